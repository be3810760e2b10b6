package attachments

/**
 * One of the user's documents as the harmonized profile lists it: its name, size in bytes and kind,
 * whether it is the CV the user chose (the primary one), where it lives, for a CV the language the
 * server read it in, and its id (what an application names it by).
 */
data class Attachment(
    val name: String,
    val size: Long,
    val type: Type,
    val isSelected: Boolean,
    val path: String?,
    val language: String?,
    val id: String? = null
) {
    enum class Type { CV, OTHER }
}
