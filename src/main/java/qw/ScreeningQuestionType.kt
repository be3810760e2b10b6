/*
 * The six kinds a ScreeningQuestion's questionType can take.
 */
package qw

enum class ScreeningQuestionType {
    SINGLE_CHOICE,
    CONSENT,
    OPEN_QUESTION,
    NUMBER,
    TOGGLE,
    UNKNOWN
}
