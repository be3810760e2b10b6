/*
 * Converts screening questions and their answers from API objects into the app's models. Each
 * question's type string is mapped to a ScreeningQuestionType, and an unrecognised string becomes
 * UNKNOWN instead of failing. Missing text lists, titles and subtitles become empty values.
 * Answers are converted one for one, and a null list stays null.
 */
package com.stepstone.questionnaire.data.mapper

import com.stepstone.base.api.ScreeningAnswerDto
import com.stepstone.base.api.ScreeningQuestionApi
import com.stepstone.base.api.ScreeningQuestionTextApi
import javax.inject.Singleton
import screening.ScreeningAnswerApi
import qw.ScreeningQuestion
import qw.ScreeningQuestionText
import qw.ScreeningQuestionType

@Singleton
class ScreeningQuestionsMapper {
    fun mapQuestions(questions: List<ScreeningQuestionApi>): List<ScreeningQuestion> {

        return questions.map { questionApi ->
            ScreeningQuestion(
                questionId = questionApi.id,
                questionName = questionApi.name,
                questionPosition = questionApi.position,
                questionDescription = questionApi.description,
                questionType = mapQuestionType(questionApi.typeApi),
                questionIsRequired = questionApi.settings.required,
                maxLength = questionApi.settings.maxLength,
                texts = questionApi.texts?.map { mapQuestionApi(it) } ?: emptyList()

            )

        }
    }

    fun mapAnswers(answerList: List<ScreeningAnswerApi>?): List<ScreeningAnswerDto>? {
        return answerList?.map { answerApi ->
            ScreeningAnswerDto(
                answerId = answerApi.id,
                answerValue = answerApi.value.toString(),
                answerLabel = answerApi.title,
                answerText = answerApi.text
            )
        }

    }

    /**
     * A null title or subtitle becomes "", so the resulting text entries always hold non-null
     * strings.
     */
    private fun mapQuestionApi(questionApi: ScreeningQuestionTextApi): ScreeningQuestionText {
        return ScreeningQuestionText(
            title = questionApi.title ?: "",
            subtitle = questionApi.subtitle ?: ""

        )
    }

    /**
     * Matching is exact and case-sensitive, so "radio" or "Radio" falls through to UNKNOWN.
     */
    private fun mapQuestionType(typeApi: String): ScreeningQuestionType {
        return when (typeApi) {
            "RADIO" -> ScreeningQuestionType.SINGLE_CHOICE
            "CHECKBOX" -> ScreeningQuestionType.CONSENT
            "TEXT" -> ScreeningQuestionType.OPEN_QUESTION
            "NUMBER" -> ScreeningQuestionType.NUMBER
            "RADIOTOGGLE" -> ScreeningQuestionType.TOGGLE
            else -> ScreeningQuestionType.UNKNOWN
        }
    }
}
