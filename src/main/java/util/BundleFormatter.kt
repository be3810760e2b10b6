package util

import android.os.Bundle

/**
 * Writes a bundle's entries out for error messages, e.g. "{searchId=3, searchType=SEARCH}".
 */
object BundleFormatter {

    @Suppress("DEPRECATION")
    fun format(bundle: Bundle?): String =
        bundle?.keySet()?.joinToString(prefix = "{", postfix = "}") { key -> "$key=${bundle.get(key)}" } ?: "null"
}
