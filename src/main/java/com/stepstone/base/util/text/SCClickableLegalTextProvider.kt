package com.stepstone.base.util.text

import android.app.Application
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.stepstone.cwjobs.R
import toothpick.InjectConstructor

/**
 * Legal texts whose link opens the page it names through the caller.
 */
@InjectConstructor
class SCClickableLegalTextProvider(private val application: Application) {

    /**
     * The cover-letter generator's terms: a tap on "terms of use" hands the terms page's address
     * (on the web host, network_harmonize_url) to onLinkClicked.
     */
    fun buildTerms(onLinkClicked: (String) -> Unit): SpannableString {
        val text = SpannableString(application.getString(R.string.cover_letter_generator_terms))
        val link = application.getString(R.string.cover_letter_generator_terms_link)
        val url = Uri.parse(application.getString(R.string.network_harmonize_url)).buildUpon().appendPath("terms-of-use").build().toString()
        val start = text.indexOf(link)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onLinkClicked(url)
        }, start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }
}
