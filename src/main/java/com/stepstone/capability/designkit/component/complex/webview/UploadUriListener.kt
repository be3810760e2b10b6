package com.stepstone.capability.designkit.component.complex.webview

import android.net.Uri

internal object UploadUriListener : (Uri?) -> Unit {

    override fun invoke(uri: Uri?) {
        // A dismissed picker yields null, which is passed on to complete the pending chooser.
        if (uri == null) getFileChooserCallback()?.onReceiveValue(null) else uri.deliverUri()
    }
}

internal fun Uri.deliverUri() {
    // The picked file is passed on as a one-element array.
    getFileChooserCallback()?.onReceiveValue(arrayOf(this))
}
