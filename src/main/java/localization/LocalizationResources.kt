package localization

import android.content.res.Resources
import com.stepstone.cwjobs.R

/**
 * The market's talent module settings, read from the app's resources.
 */
class LocalizationResources(resources: Resources) {
    val moduleId: String = resources.getString(R.string.talent_module_id)
    val moduleType: String = resources.getString(R.string.talent_module_type)
    val moduleRef: String = resources.getString(R.string.talent_module_ref)
    val adRef: String = resources.getString(R.string.talent_ad_ref)
}
