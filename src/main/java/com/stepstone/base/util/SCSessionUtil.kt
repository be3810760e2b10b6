package com.stepstone.base.util

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.stepstone.capability.network.api.token.TokenStorage
import core.SessionEvents
import io.reactivex.Observable
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import responses.OAuthTokensResponse
import session.SessionException
import toothpick.InjectConstructor
import toothpick.Lazy
import un.HarmonizedToken
import un.HarmonizedTokenType

/**
 * The signed-in user's OAuth session as the app keeps it in its "session" preferences; its access
 * token is also the legacy token of the harmonized side (TokenStorage), whose pages carry it as
 * their session cookie when they have no harmonized tokens.
 */
@Singleton
@InjectConstructor
class SCSessionUtil(application: Application, private val userProvider: SCUserProvider, private val tokenStorage: Lazy<TokenStorage>) {

    private val preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun isUserLoggedIn(): Boolean = !preferences.getString(ACCESS_TOKEN, null).isNullOrEmpty()

    val isSessionActive: Boolean
        get() = isUserLoggedIn()

    /**
     * A login event each time the session's access token is stored or removed.
     */
    fun observeLoginEvents(): Observable<SessionEvents.LoginEvent> = Observable.create { emitter ->
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == ACCESS_TOKEN) emitter.onNext(SessionEvents.LoginEvent(isUserLoggedIn()))
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        emitter.setCancellable { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    /**
     * The signed-in user's name as their stored data gives it, now and after each change; nothing
     * while no user data is stored.
     */
    fun observeUserName(): Flow<String?> = userProvider.observeUserData().filterNotNull().map { it.displayName }

    /**
     * The refresh token of the session; throws [SessionException] when there is none.
     */
    @Throws(SessionException::class)
    fun getRefreshToken(): String = preferences.getString(REFRESH_TOKEN, null)?.takeIf { it.isNotEmpty() }
        ?: throw SessionException("No refresh token in the session")

    fun getAccessToken(): String? = preferences.getString(ACCESS_TOKEN, null)?.takeIf { it.isNotEmpty() }

    fun isAccessTokenExpired(): Boolean = preferences.getLong(EXPIRES_AT, 0L) <= System.currentTimeMillis()

    /**
     * Keeps the session's tokens; the access token expires expiresIn seconds from now.
     */
    fun saveTokens(tokens: OAuthTokensResponse) {
        val expiresAt = System.currentTimeMillis() + tokens.expiresIn * 1000
        preferences.edit()
            .putString(ACCESS_TOKEN, tokens.accessToken)
            .putString(REFRESH_TOKEN, tokens.refreshToken)
            .putLong(EXPIRES_AT, expiresAt)
            .apply()
        runBlocking { tokenStorage.get().saveToken(HarmonizedToken(HarmonizedTokenType.LEGACY_AUTHORIZATION, tokens.accessToken, expiresAt)) }
    }

    private companion object {
        const val PREFERENCES_NAME = "session"
        const val ACCESS_TOKEN = "access_token"
        const val REFRESH_TOKEN = "refresh_token"
        const val EXPIRES_AT = "expires_at"
    }
}
