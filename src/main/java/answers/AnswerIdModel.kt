/*
 * Holds a chosen answer's id and its optional text.
 */
package answers

data class AnswerIdModel(
    val questionId: String,
    val answerId: Int,
    val text: String?
)
