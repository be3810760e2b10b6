/*
 * Holds a yes-or-no answer to the question with questionId.
 */
package answers

data class AnswerBooleanModel(
    val questionId: String,
    val value: Boolean
)
