package com.stepstone.questionnaire.domain.model.form

/**
 * One field of a questionnaire form; its kind decides how the form shows it.
 */
interface QuestionModel
