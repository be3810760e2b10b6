package com.stepstone.base.util

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * Text with simple HTML markup (such as <b>) as styled text.
 */
fun parseHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
