/*
 * Providers that build the network layer's configs and API clients from ServerConfig and injected
 * providers. The config modules copy fields of ServerConfig into smaller config types. The header
 * modules fix the Accept header plus one app header. The API modules combine header providers into
 * an AuthApi, and only provideAuthApi also passes a response handler. FixedHeaders adapts a fixed
 * RequestHeaders to the provider list those clients take.
 */
package network

import com.stepstone.capability.network.internal.authorization.AuthorizationRepository
import com.stepstone.capability.network.internal.configuration.UrlProvider
import com.stepstone.capability.network.internal.request.TokenProvider
import com.stepstone.capability.network.internal.request.authorization.LegacyAuthorizationHeaderProvider
import com.stepstone.capability.network.internal.request.cookie.HarmonizedAuthorizationCookieHeaderProvider
import com.stepstone.capability.network.internal.request.useragent.DefaultUserAgentProvider
import com.stepstone.capability.network.internal.response.cookie.HarmonizedCookieAuthorizationResponseHeaderHandler
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import api.AuthApi
import authorization.AuthorizationService
import config.HostConfig
import config.LegacyAuthorizationConfig
import config.ServerConfig
import headers.RequestHeaders
import io.HeaderParser
import networkconfig.AppConfig
import networkconfig.NetworkConfig

// The providers of the network graph, called by the singleton component in InstalledComponents.

object DataStoreModule {
    /**
     * The DataStore library allows one active DataStore per file in a process, so the graph must
     * create this network_tokens store only once.
     */
    @JvmStatic
    fun provideDataStore(context: Context): DataStore<Preferences> =
        PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("network_tokens") }
}

/**
 * Copies the API url and the legacy session cookie name out of ServerConfig.
 */
object NetworkConfigModule {
    @JvmStatic
    fun provideNetworkConfig(serverConfig: ServerConfig) =
        NetworkConfig(serverConfig.apiUrl, serverConfig.legacyAuthorizationCookieName)
}

/**
 * Copies the app name, the version with build and the user details that the user agent is built
 * from.
 */
object AppConfigModule {
    @JvmStatic
    fun provideAppConfig(serverConfig: ServerConfig) =
        AppConfig(serverConfig.appName, serverConfig.appVersionWithBuild, serverConfig.userDetails)
}

object HostConfigModule {
    @JvmStatic
    fun provideHostConfig(serverConfig: ServerConfig) = HostConfig(serverConfig.harmonizeHost)
}

object LegacyAuthorizationConfigModule {
    @JvmStatic
    fun provideLegacyAuthorizationConfig(serverConfig: ServerConfig) = LegacyAuthorizationConfig(serverConfig.legacyClientId)
}

object SerializationModule {
    @JvmStatic
    fun provideSerialization() = HeaderParser()
}

internal object RequestHeadersModule {
    /**
     * Every request using these headers asks for JSON and sends the value of appVersionWithBuild
     * as X-App-Version. The legacy variant below sends X-App-Name instead.
     */
    @JvmStatic
    fun provideRequestHeaders(tokenProvider: TokenProvider, networkConfig: NetworkConfig, appConfig: AppConfig) =
        RequestHeaders(mapOf("Accept" to "application/json", "X-App-Version" to appConfig.appVersionWithBuild()))
}

internal object LegacyRequestHeadersModule {
    @JvmStatic
    fun provideLegacyRequestHeaders(tokenProvider: TokenProvider, networkConfig: NetworkConfig, appConfig: AppConfig) =
        RequestHeaders(mapOf("Accept" to "application/json", "X-App-Name" to appConfig.appName()))
}

/**
 * The harmonized API: legacy and harmonized authorization, and the tokens the server sets are kept.
 */
internal object AuthApiModule {
    /**
     * Header providers are listed in this order: legacy authorization, harmonized cookie, user
     * agent, then the fixed headers. This is the only module here that passes a response handler.
     */
    @JvmStatic
    fun provideAuthApi(
        legacyAuthorizationHeaderProvider: LegacyAuthorizationHeaderProvider,
        cookieHeaderProvider: HarmonizedAuthorizationCookieHeaderProvider,
        userAgentProvider: DefaultUserAgentProvider,
        requestHeaders: RequestHeaders,
        urlProvider: UrlProvider,
        responseHeaderHandler: HarmonizedCookieAuthorizationResponseHeaderHandler,
    ) = AuthApi(
        listOf(legacyAuthorizationHeaderProvider, cookieHeaderProvider, userAgentProvider, FixedHeaders(requestHeaders)),
        listOf(responseHeaderHandler)
    )
}

internal object AuthorizationApiModule {
    /**
     * Builds the same client as provideAuthApi, but without the harmonized cookie provider and
     * with an empty response handler list.
     */
    @JvmStatic
    fun provideAuthorizationApi(
        legacyAuthorizationHeaderProvider: LegacyAuthorizationHeaderProvider,
        userAgentProvider: DefaultUserAgentProvider,
        requestHeaders: RequestHeaders,
        urlProvider: UrlProvider,
    ) = AuthApi(listOf(legacyAuthorizationHeaderProvider, userAgentProvider, FixedHeaders(requestHeaders)), emptyList())
}

internal object LoginApiModule {
    /**
     * Built exactly like provideAuthorizationApi, but each call creates a separate AuthApi
     * instance.
     */
    @JvmStatic
    fun provideLoginApi(
        legacyAuthorizationHeaderProvider: LegacyAuthorizationHeaderProvider,
        userAgentProvider: DefaultUserAgentProvider,
        requestHeaders: RequestHeaders,
        urlProvider: UrlProvider,
    ) = AuthApi(listOf(legacyAuthorizationHeaderProvider, userAgentProvider, FixedHeaders(requestHeaders)), emptyList())
}

internal object LoginDataSourceModule {
    /**
     * Wraps the authorization repository in AuthorizationService, which serves as the login data
     * source.
     */
    @JvmStatic
    fun provideLoginDataSource(authorizationRepository: AuthorizationRepository) = AuthorizationService(authorizationRepository)
}

/**
 * A provider whose get returns the same RequestHeaders instance on every call. It lets fixed
 * headers sit among the dynamic header providers.
 */
private class FixedHeaders(private val requestHeaders: RequestHeaders) : co.RequestProvider<RequestHeaders> {
    override suspend fun get() = requestHeaders
}
