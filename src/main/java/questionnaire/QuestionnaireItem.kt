package questionnaire

/**
 * One item of an application form that opens a questionnaire, as apply.ApplyFormView takes it.
 */
class QuestionnaireItem
