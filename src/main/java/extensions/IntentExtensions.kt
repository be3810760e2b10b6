package extensions

import android.content.Intent

/**
 * The string extra under the key; a missing one is a caller's error.
 */
fun Intent.requireStringExtra(key: String): String =
    requireNotNull(getStringExtra(key)) { "Missing string extra '$key' in $this" }
