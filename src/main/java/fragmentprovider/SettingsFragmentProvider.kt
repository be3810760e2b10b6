/*
 * The country and language pickers are returned as dialogs and the options screen as a full
 * fragment.
 */
package fragmentprovider

import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment

/**
 * Creates the settings screens and dialogs.
 */
interface SettingsFragmentProvider {

    /**
     * Both arguments are nullable, so the dialog can open with no preselected country and no
     * intent.
     */
    fun createCountrySettingsFragment(newSelectedCountryCode: String?, intent: Intent?): DialogFragment

    /**
     * Unlike the picker, this requires a country code and an intent; only the entry point may be
     * null.
     */
    fun createCountryConfirmationFragment(newCountryCode: String, intent: Intent, entryPoint: SCListingScreenEntryPoint?): DialogFragment

    fun createOptionsFragment(): SCFragment

    fun createLanguageSettingsFragment(): DialogFragment
}
