package ui

/**
 * What the apply button shows: its text and icon, whether it is enabled, and the apply result when
 * one is known and to be shown.
 */
data class ApplyStatus(
    val text: String,
    val iconRes: Int,
    val result: String?,
    val showResult: Boolean = false
) {
    fun isResultKnown(): Boolean = result != null
}
