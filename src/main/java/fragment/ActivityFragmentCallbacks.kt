package fragment

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.fragment.SCDialogFragment
import com.stepstone.base.common.fragment.SCFragment
import scope.ScopeUtils

/**
 * Injects the activity's fragments (and their child fragments) from the activity scope before
 * they attach, restored ones included.
 */
class ActivityFragmentCallbacks(private val activity: SCActivity) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
        if (f is SCFragment || f is SCDialogFragment) {
            ScopeUtils.inject(f, activity)
        }
    }
}
