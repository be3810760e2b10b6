package com.stepstone.feature.coverletter.presentation.viewmodel

import androidx.lifecycle.ViewModel

/**
 * What the cover-letter generator's screens share: the kind of listing the letter is for.
 */
class CoverLetterSharedViewModel : ViewModel() {

    enum class Source {
        NATIVE_LISTING, OTHER_LISTING
    }
}
