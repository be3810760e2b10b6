package screening

/**
 * The answer the user gave to one screening question of a native application.
 */
data class ScreeningAnswerApi(
    val id: String,
    val value: Int,
    val title: String? = null,
    val text: String? = null
)
