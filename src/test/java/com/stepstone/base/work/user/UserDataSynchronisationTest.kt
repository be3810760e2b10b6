/*
 * Runs the splash activity against a local backend. It checks that an expired session is refreshed
 * and that the user profile, skills and work preferences are loaded into their providers and DAO.
 * The first test creates an account and its data on the server with plain HTTP calls through send.
 * It keeps the refresh token from the login answer and stores it with an expired access token. The
 * second test calls the refresh use case directly with a refresh token the server rejects, and
 * checks that the session is left as it was.
 */
package com.stepstone.base.work.user

import backend.BackendServer
import com.stepstone.base.domain.interactor.RefreshOAuthTokensIfExpiredUseCase
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.SCUserProvider
import com.stepstone.base.util.SCWorkPreferencesProvider
import com.stepstone.feature.splash.presentation.view.SCSplashActivity
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import responses.OAuthTokensResponse
import scope.ScopeUtils
import service.TokenRefreshEvent
import skillsdao.SkillsDao
import testing.waitFor

/** The launcher's user data synchronisation, run by WorkManager with the app's worker factory, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserDataSynchronisationTest {

    private val backend = BackendServer.start(0, Path.of("stubs/backend/data")).also {
        System.setProperty("cwjobs.api.host", it.url() + "api/")
    }
    /**
     * Fetched once per test instance from the app scope; both tests write tokens into it.
     */
    private val session = ScopeUtils.getInstance(SCSessionUtil::class.java)

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("cwjobs.api.host")
    }

    @Test
    fun `on start an expired session is refreshed, then the user, skills and work preferences come from the stand-in`() {
        send("POST", "accounts", """{"email": "ann@example.com"}""")
        // Pulls the refresh token out of the login answer's JSON with a regex; !! fails if the
        // answer lacks one.
        val refreshToken = Regex("\"refreshToken\":\"([^\"]+)\"")
            .find(send("POST", "auth/login", """{"username": "ann@example.com", "password": "secret"}"""))!!.groupValues[1]
        send("PUT", "user", """{"id": "u1", "firstName": "Ann", "lastName": "Lee", "email": "ann@example.com"}""")
        send("POST", "skills", """{"name": "Kotlin"}""")
        send("PUT", "work-preferences", """{"preferred": [{"id": 1, "type": "jobTitle", "name": "Android developer"}], "excluded": []}""")
        // An expiry of 0 makes the stored access token count as expired, as the second test's
        // check confirms, so the start has to refresh it.
        session.saveTokens(OAuthTokensResponse("expired", refreshToken, 0))

        Robolectric.buildActivity(SCSplashActivity::class.java).setup()

        val user = waitFor { ScopeUtils.getInstance(SCUserProvider::class.java).userData }
        assertEquals("Ann Lee <ann@example.com>", "${user.displayName} <${user.email}>")
        // Yields null until the DAO has rows, so waitFor keeps polling.
        val skills = waitFor { ScopeUtils.getInstance(SkillsDao::class.java).getAll().blockingGet().takeIf { it.isNotEmpty() } }
        // The skill slug is the lower-cased name here: Kotlin becomes kotlin.
        assertEquals(listOf("kotlin:Kotlin"), skills.map { "${it.skillSlug}:${it.skillName}" })
        val workPreferences = waitFor { ScopeUtils.getInstance(SCWorkPreferencesProvider::class.java).workPreferences }
        assertEquals(listOf("Android developer"), workPreferences.preferred.map { it.name })
        assertFalse(session.isAccessTokenExpired())
        // A successful refresh replaces the refresh token with a new one.
        assertTrue(session.getRefreshToken() != refreshToken)
    }

    @Test
    fun `a refresh token the stand-in refuses fails the refresh and keeps the session`() {
        session.saveTokens(OAuthTokensResponse("expired", "unknown", 0))
        var event: TokenRefreshEvent? = null

        ScopeUtils.getInstance(RefreshOAuthTokensIfExpiredUseCase::class.java).execute("test") { event = it }

        // waitFor returns the event once the callback has set it.
        assertTrue(waitFor { event } is TokenRefreshEvent.Failure)
        assertEquals("unknown", session.getRefreshToken())
        assertTrue(session.isAccessTokenExpired())
        // A failed refresh loads no user data.
        assertNull(ScopeUtils.getInstance(SCUserProvider::class.java).userData)
    }

    private fun send(method: String, path: String, json: String): String =
        (URL(backend.url() + "api/" + path).openConnection() as HttpURLConnection).run {
            requestMethod = method
            // doOutput lets the JSON be written as the request body for both POST and PUT.
            doOutput = true
            outputStream.use { it.write(json.toByteArray()) }
            // Any status other than 200 fails the test before the body is read.
            assertEquals(200, responseCode)
            inputStream.bufferedReader().readText()
        }
}
