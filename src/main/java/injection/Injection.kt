package injection

import android.app.Activity
import scope.ScopeUtils
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * Injects this object's members from the activity's scope.
 */
fun Any.inject(activity: Activity) = ScopeUtils.inject(this, activity)

/**
 * True for an activity that is still usable: present, not finishing and not destroyed.
 */
@OptIn(ExperimentalContracts::class)
fun Activity?.isAvailable(): Boolean {
    contract { returns(true) implies (this@isAvailable != null) }
    return this != null && !isFinishing && !isDestroyed
}
