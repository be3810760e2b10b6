package ui

/**
 * What the apply button shows: its text and icon, whether it is enabled, and the apply result when
 * one is known and to be shown.
 */
data class ApplyStatus(
    val jobOfferTitle: String?,
    val text: String,
    val iconRes: Int,
    val source: String?,
    val result: String?,
    val showResult: Boolean = false
) {
    fun isResultKnown(): Boolean = result != null
}
