package listingstate

import android.os.Bundle

/**
 * The display state of a listing's details: kept, paused, resumed and let go with the screen.
 */
interface ListingStateListener {

    fun saveDisplayState(): Bundle

    fun setDisplayActive(isActive: Boolean)

    fun resetDisplay()

    fun releaseResources()

    fun clearEntryPoint()

    /** The instance id kept from an earlier instance of this view; 0 when there was none. */
    fun getPreviousInstanceId(): Int

    fun getCurrentInstanceId(): Int = System.identityHashCode(this)
}
