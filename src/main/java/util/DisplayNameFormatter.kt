package util

/**
 * A name for display: surrounding and repeated blanks dropped, each word starting in upper case.
 */
fun String.formatDisplayName(): String =
    trim().split(Regex("\\s+")).joinToString(" ") { word -> word.replaceFirstChar { it.titlecase() } }
