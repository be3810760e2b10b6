package mj

/**
 * A suggestion the autocomplete offers for what the user types.
 */
data class AutoSuggestModel(
    val id: String,
    val title: String,
    val subtitle: String?,
    val type: String?,
    val description: String? = null,
    val imageUrl: String? = null
)
