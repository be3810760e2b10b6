/*
 * Base for the search fragment's states: by default a state does not handle back and ignores
 * activity results, logging and returning false so the result counts as unhandled.
 */
package com.stepstone.base.screen.search.fragment.state

import android.content.Intent
import com.stepstone.base.screen.search.fragment.SCSearchFragment
import fragmentstate.ActivityResultHandler
import fragmentstate.BaseFragmentState
import timber.log.Timber

internal abstract class SearchFragmentState : BaseFragmentState<SCSearchFragment>(), ActivityResultHandler {

    open fun canHandleBack(): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        Timber.d("onActivityResult IGNORED")
        return false
    }
}
