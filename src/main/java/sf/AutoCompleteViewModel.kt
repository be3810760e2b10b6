package sf

import wf.ViewHolderType

/**
 * An autocomplete suggestion as its row shows it.
 */
data class AutoCompleteViewModel(
    val title: String,
    val description: String?,
    val imageUrl: String?,
    val viewHolderType: ViewHolderType,
    val subtitle: String?,
    val id: Long = 0,
    val type: String? = null
)
