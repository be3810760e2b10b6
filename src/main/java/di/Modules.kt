/*
 * Pairs each instance module with a holder object whose @JvmStatic function takes the module
 * instance and forwards to it, so Java callers reach each provider as a static method. The
 * providers form a chain: Resources comes from the Context, LocalizationResources wraps those
 * Resources, and ServerConfig is built from string resources and the legacy system, user and debug
 * repositories.
 */
package di

import android.content.Context
import android.content.res.Resources
import com.stepstone.cwjobs.R
import com.stepstone.installed.harmonizedappadapters.LegacyDebugSettingsRepository
import com.stepstone.installed.harmonizedappadapters.LegacySystemInfoProvider
import com.stepstone.installed.harmonizedappadapters.LegacyUserSettingsRepository
import config.ServerConfig
import localization.LocalizationResources

class ResourcesModule {
    fun provideResources(context: Context): Resources = context.resources
}

object ResourcesProvider {
    /**
     * Java sees this as a static method that takes the module instance as its first argument.
     */
    @JvmStatic
    fun provideResources(instance: ResourcesModule, context: Context) = instance.provideResources(context)
}

class LocalizationModule {
    /**
     * Depends on the Resources from ResourcesModule, so those have to be available first.
     */
    fun provideLocalizationResources(resources: Resources) = LocalizationResources(resources)
}

object LocalizationResourcesModule {
    @JvmStatic
    fun provideLocalizationResources(instance: LocalizationModule, resources: Resources) =
        instance.provideLocalizationResources(resources)
}

/**
 * Only the two URLs take a debug value; the cookie name, client id and app name always come from
 * resources. userDetails joins the OS details and the country with "; ". For example, OS details
 * "Android 13" and country "GB" give "Android 13; GB".
 */
class RepositoryModule {

    /**
     * The debug settings may point the app at other servers; otherwise the app's resources say
     * which.
     */
    fun provideSettings(
        context: Context,
        systemInfoProvider: LegacySystemInfoProvider,
        userSettingsRepository: LegacyUserSettingsRepository,
        debugSettingsRepository: LegacyDebugSettingsRepository,
    ) = ServerConfig(
        apiUrl = debugSettingsRepository.apiUrl ?: context.getString(R.string.api_host),
        harmonizeUrl = debugSettingsRepository.harmonizeUrl ?: context.getString(R.string.network_harmonize_url),
        legacyAuthorizationCookieName = context.getString(R.string.network_legacy_authorization_cookie_name),
        legacyClientId = context.getString(R.string.network_legacy_client_id),
        appName = context.getString(R.string.registration_app_name),
        appVersionWithBuild = systemInfoProvider.appVersionWithBuild,
        userDetails = "${systemInfoProvider.osDetails}; ${userSettingsRepository.country}",
    )
}

object SettingsModule {
    /**
     * Passes each dependency on unchanged and in the same order.
     */
    @JvmStatic
    fun provideSettings(
        instance: RepositoryModule,
        context: Context,
        systemInfoProvider: LegacySystemInfoProvider,
        userSettingsRepository: LegacyUserSettingsRepository,
        debugSettingsRepository: LegacyDebugSettingsRepository,
    ) = instance.provideSettings(context, systemInfoProvider, userSettingsRepository, debugSettingsRepository)
}
