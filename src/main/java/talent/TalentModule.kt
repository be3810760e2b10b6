/*
 * Builds a TalentService from four localization settings.
 */
package talent

import localization.LocalizationResources as TalentConfig
import javax.inject.Singleton
import service.TalentService

class TalentModule {

    @Singleton
    fun provideTalentService(talentConfig: TalentConfig): TalentService {
        return TalentService(
            talentConfig.moduleId,
            talentConfig.moduleType,
            talentConfig.moduleRef,
            talentConfig.adRef
        )
    }
}
