/*
 * Maps lists of questionnaire API questions and answers to domain models and hands each element to
 * QuestionnaireFieldMapper. A question's kind is taken from whichever answer field is non-null,
 * checked in a fixed order. The answer-list mappers keep a null input as null rather than turning
 * it into an empty list.
 */
package com.stepstone.questionnaire.data.mapper

import com.stepstone.questionnaire.domain.model.form.QuestionModel
import javax.inject.Inject
import javax.inject.Singleton
import rw.AnswerWithBoolean
import rw.AnswerWithId
import rw.AnswerWithText
import answers.AnswerBooleanModel
import answers.AnswerIdModel
import answers.AnswerTextModel
import xd.QuestionApi

@Singleton
internal class QuestionnaireFieldCollectionMapper @Inject constructor(private val fieldMapper: QuestionnaireFieldMapper) {

    fun mapQuestions(questions: List<QuestionApi>): List<QuestionModel> = questions.map { mapQuestion(it) }

    fun mapAnswersWithBoolean(answersWithBoolean: List<AnswerWithBoolean>?): List<AnswerBooleanModel>? =
        answersWithBoolean?.map { fieldMapper.mapAnswerWithBoolean(it) }

    fun mapAnswersWithId(answersWithId: List<AnswerWithId>?): List<AnswerIdModel>? =
        answersWithId?.map { fieldMapper.mapAnswerWithId(it) }

    fun mapAnswersWithText(answersWithText: List<AnswerWithText>?): List<AnswerTextModel>? =
        answersWithText?.map { fieldMapper.mapAnswerWithText(it) }

    /**
     * The first non-null field wins, so a question with both single-choice and dropdown answers is
     * mapped as single choice. A question with none of the five fields throws, which makes
     * mapQuestions fail for the whole list.
     */
    private fun mapQuestion(question: QuestionApi): QuestionModel =
        when {
            question.singleChoiceAnswers != null -> fieldMapper.mapSingleChoiceQuestion(question)
            question.dropdownAnswers != null -> fieldMapper.mapDropdownQuestion(question)
            question.singleChoiceWithDropdownAnswers != null -> fieldMapper.mapSingleChoiceWithDropdownQuestion(question)
            question.autosuggest != null -> fieldMapper.mapAutosuggestQuestion(question)
            question.openQuestion != null -> fieldMapper.mapOpenQuestion(question)
            else -> throw IllegalArgumentException("No mapper for provided SCQuestionApi")
        }
}
