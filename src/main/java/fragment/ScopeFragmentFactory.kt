package fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import toothpick.Scope

/**
 * Makes an activity's fragments again when it is recreated: a fragment without a no-argument
 * constructor (one that takes its dependencies, such as ListingFragment) comes from the activity's
 * scope.
 */
class ScopeFragmentFactory(private val scope: Scope) : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        val fragmentClass = loadFragmentClass(classLoader, className)
        return if (fragmentClass.constructors.any { it.parameterCount == 0 }) {
            super.instantiate(classLoader, className)
        } else {
            scope.getInstance(fragmentClass)
        }
    }
}
