package qw

/**
 * A screening question of a listing's native application, as the apply form shows it.
 */
data class ScreeningQuestion(
    val questionId: String,
    val questionName: String,
    val questionPosition: Int,
    val questionDescription: String?,
    val questionType: ScreeningQuestionType,
    val questionIsRequired: Boolean,
    val maxLength: Int?,
    val texts: List<ScreeningQuestionText>
)
