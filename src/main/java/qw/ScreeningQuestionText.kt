/*
 * A title and subtitle pair; a ScreeningQuestion holds a list of these.
 */
package qw

data class ScreeningQuestionText(
    val title: String,
    val subtitle: String
)
