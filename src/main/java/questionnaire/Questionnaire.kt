package questionnaire

/**
 * The state of an application's questionnaire, as apply.ApplyFormView takes it.
 */
class Questionnaire
