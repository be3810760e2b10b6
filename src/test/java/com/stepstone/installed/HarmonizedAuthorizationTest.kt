/*
 * Runs two attachment uploads through the repository that ScopeUtils returns, against a local JDK
 * HTTP server. The server records the Cookie and User-Agent headers of each request and answers
 * with Set-Cookie headers and a numbered attachment id. The test redirects the requests by storing
 * the server's address in the default shared preferences before it takes the repository. It then
 * expects the first request to carry no cookies and the second to carry those the first response
 * set.
 */
package com.stepstone.installed

import android.app.Application
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.stepstone.profile.attachments.repository.networking.AttachmentsNetworkingRepository
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import scope.ScopeUtils
import upload.AttachmentUpload

/**
 * Harmonized authorization as the app's own component wires it: the cookies a server sets are
 * stored by the response cookie handler and sent back by the cookie header provider.
 */
@RunWith(RobolectricTestRunner::class)
class HarmonizedAuthorizationTest {

    /**
     * Port 0 lets the operating system choose a free port, which is read back later from
     * server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * getFirst returns null when the header is absent, so a request without cookies is recorded as
     * null.
     */
    private val cookies = mutableListOf<String?>()
    private val userAgents = mutableListOf<String?>()

    /**
     * A delay of 0 stops the server without waiting for exchanges still open.
     */
    @After
    fun stopServer() = server.stop(0)

    @Test
    fun `cookies set by the server go back with the next request`() = runBlocking {
        server.createContext("/profile/attachments") { exchange ->
            cookies.add(exchange.requestHeaders.getFirst("Cookie"))
            userAgents.add(exchange.requestHeaders.getFirst("User-Agent"))
            exchange.responseHeaders.add("Set-Cookie", "AuthCA=token1; Expires=Wed, 21 Oct 2099 07:28:00 GMT; Path=/")
            exchange.responseHeaders.add("Set-Cookie", "AuthCARefresh=token2; Expires=Wed, 21 Oct 2099 07:28:00 GMT")
            // A second AuthCA value without Expires; the assertion below expects token1, so this
            // value must not replace it.
            exchange.responseHeaders.add("Set-Cookie", "AuthCA=ignored; Path=/")
            // The id counts the requests seen so far: the first upload gets attachment1, the
            // second attachment2.
            val body = """{"id":"attachment${cookies.size}"}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The preference must be written before the repository is taken and used, since the
        // uploads arrive at this server only through it.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("debugHarmonizeUrl", "http://127.0.0.1:${server.address.port}").commit()
        // Taken from the Toothpick side, which HiltAdapterModule hands it to from InstalledComponents.
        val repository = ScopeUtils.getInstance(AttachmentsNetworkingRepository::class.java)
        val file = File(app.filesDir, "cv.pdf").apply { writeText("cv") }

        assertEquals("attachment1", repository.uploadAttachment(file, AttachmentUpload.Status.CV, false).getOrThrow())
        assertEquals("attachment2", repository.uploadAttachment(file, AttachmentUpload.Status.CV, false).getOrThrow())

        // Only the second request carries cookies, with both of them in the order they were set
        // and joined by "; ".
        assertEquals(listOf(null, "AuthCA=token1; AuthCARefresh=token2"), cookies)
        // The manifest's versionName and versionCode.
        assertTrue(userAgents.all { "/235.0.0.235 (" in it.orEmpty() })
    }
}
