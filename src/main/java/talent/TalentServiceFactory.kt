/*
 * Static provider that hands building the talent service to the given TalentModule, along with the
 * localization resources.
 */
package talent

import localization.LocalizationResources

object TalentServiceFactory {
    /**
     * JvmStatic lets Java callers use it as a static method, without going through INSTANCE.
     */
    @JvmStatic
    fun provideTalentService(instance: TalentModule, localizationResources: LocalizationResources) =
        instance.provideTalentService(localizationResources)
}
