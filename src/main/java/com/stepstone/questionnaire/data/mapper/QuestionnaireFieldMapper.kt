/*
 * Converts single API questions and answers into questionnaire domain models, with one public
 * method per question kind. QuestionnaireFieldCollectionMapper calls these methods after it has
 * picked the kind. Nested answer lists pass through private extension helpers that turn a null
 * list into an empty one, so the answer lists in the question models built here are never null.
 */
package com.stepstone.questionnaire.data.mapper

import com.stepstone.questionnaire.domain.model.form.FieldTypeAutosuggestModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeDropdownModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeOpenQuestionModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceWithDropdownModel
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeSingleChoiceWithDropdownModel
import javax.inject.Singleton
import rw.AnswerWithBoolean
import rw.AnswerWithId
import rw.AnswerWithText
import answers.AnswerBooleanModel
import answers.AnswerIdModel
import answers.AnswerTextModel
import xd.DropdownAnswerApi
import xd.GenericAnswerApi
import xd.QuestionApi

@Singleton
internal class QuestionnaireFieldMapper {

    fun mapSingleChoiceQuestion(question: QuestionApi): FieldTypeSingleChoiceModel =
        FieldTypeSingleChoiceModel(question.id, question.title, question.required, question.singleChoiceAnswers.mapGenericAnswers())

    fun mapDropdownQuestion(question: QuestionApi): FieldTypeDropdownModel =
        FieldTypeDropdownModel(question.id, question.title, question.description, question.required, question.dropdownAnswers.mapGenericAnswers())

    fun mapSingleChoiceWithDropdownQuestion(question: QuestionApi): FieldTypeSingleChoiceWithDropdownModel =
        FieldTypeSingleChoiceWithDropdownModel(question.id, question.title, question.required, question.singleChoiceWithDropdownAnswers.mapDropdownAnswers())

    /**
     * The !! throws NullPointerException for a question without autosuggest data; the collection
     * mapper calls this only when that field is non-null. The later access to parameter compiles
     * without !! because the first access smart-casts the property.
     */
    fun mapAutosuggestQuestion(question: QuestionApi): FieldTypeAutosuggestModel =
        FieldTypeAutosuggestModel(
            question.id,
            question.title,
            question.description,
            question.autosuggest!!.url,
            question.autosuggest.parameter
        )

    /**
     * Like the autosuggest mapping, the !! throws when openQuestion is null, so callers must check
     * that field first.
     */
    fun mapOpenQuestion(question: QuestionApi): FieldTypeOpenQuestionModel =
        FieldTypeOpenQuestionModel(question.id, question.title, question.description, question.openQuestion!!.placeholder)

    fun mapAnswerWithText(answerWithText: AnswerWithText): AnswerTextModel =
        AnswerTextModel(answerWithText.id, answerWithText.text)

    fun mapAnswerWithBoolean(answerWithBoolean: AnswerWithBoolean): AnswerBooleanModel =
        AnswerBooleanModel(answerWithBoolean.id, answerWithBoolean.value)

    /**
     * A missing value becomes 0, so AnswerIdModel cannot tell a null value from an explicit 0.
     */
    fun mapAnswerWithId(answerWithId: AnswerWithId): AnswerIdModel =
        AnswerIdModel(answerWithId.id, answerWithId.value ?: 0, answerWithId.text)

    private fun mapGenericAnswer(genericAnswer: GenericAnswerApi): ItemTypeIdValueModel =
        ItemTypeIdValueModel(genericAnswer.id, genericAnswer.value)

    private fun mapSubAnswer(subAnswer: DropdownAnswerApi.SubAnswerApi): ItemTypeSingleChoiceWithDropdownModel.SubItemTypeIdValueModel =
        ItemTypeSingleChoiceWithDropdownModel.SubItemTypeIdValueModel(subAnswer.id, subAnswer.value)

    /**
     * Unlike the top-level answer lists, subAnswers is used as a non-null list. Each sub-answer
     * keeps only id and value, while the dropdown answer also carries label and isDefault.
     */
    private fun mapDropdownAnswer(answer: DropdownAnswerApi): ItemTypeSingleChoiceWithDropdownModel =
        ItemTypeSingleChoiceWithDropdownModel(answer.id, answer.value, answer.label, answer.isDefault, answer.subAnswers.mapSubAnswers())

    private fun List<DropdownAnswerApi.SubAnswerApi>.mapSubAnswers(): List<ItemTypeSingleChoiceWithDropdownModel.SubItemTypeIdValueModel> =
        this.map { mapSubAnswer(it) }

    /**
     * A null list maps to an empty list, so a direct call with null answers yields a model with no
     * items instead of failing.
     */
    private fun List<DropdownAnswerApi>?.mapDropdownAnswers(): List<ItemTypeSingleChoiceWithDropdownModel> =
        this?.map { mapDropdownAnswer(it) } ?: emptyList()

    private fun List<GenericAnswerApi>?.mapGenericAnswers(): List<ItemTypeIdValueModel> =
        this?.map { mapGenericAnswer(it) } ?: emptyList()

}
