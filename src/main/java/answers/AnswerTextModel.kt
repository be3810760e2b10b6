/*
 * Holds a free-text answer to the question with questionId.
 */
package answers

data class AnswerTextModel(
    val questionId: String,
    val text: String
)
