package service

import config.ProfileConfig

/**
 * The talent (profile) module the app's profile pages belong to.
 */
class TalentService(
    val moduleId: String,
    val moduleType: String,
    val moduleRef: String,
    val adRef: String,
) : ProfileConfig {
    // Uploads above this size are refused before they are sent.
    override val maxFileSizeMb: Int? = 5
}
