package testing

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import com.stepstone.base.util.SCSessionUtil
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import responses.OAuthTokensResponse
import scope.ScopeUtils

/** Opens the activity the manifest names for the launcher, as the launcher does (with the link the app is opened with), and gives what it starts. */
fun startLauncher(link: String? = null): Intent {
    val app = ApplicationProvider.getApplicationContext<Application>()
    val launcher = app.packageManager.queryIntentActivities(
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0
    ).single().activityInfo.name
    @Suppress("UNCHECKED_CAST")
    val splash = Robolectric.buildActivity(Class.forName(launcher) as Class<Activity>,
        Intent(Intent.ACTION_MAIN).setClassName(app, launcher).setData(link?.let(Uri::parse))).setup().get()
    return shadowOf(splash).nextStartedActivity
}

/** Home, as the launcher opens it for a returning user. */
fun startHome(): BottomNavigationActivity =
    Robolectric.buildActivity(BottomNavigationActivity::class.java, startLauncher()).setup().get()

/** Runs the main looper (its clock 20 ms on each turn) until the condition gives a value other than null or false; fails after 10 s. */
fun <T> waitFor(condition: () -> T?): T {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        condition()?.takeIf { it != false }?.let { return it }
        check(System.currentTimeMillis() < end) { "Timed out" }
        Thread.sleep(10)
    }
}

/** Opens an account at the backend stand-in, signs in there and keeps the tokens as the app keeps them. */
fun signIn(backend: BackendServer, email: String) {
    backend.send("POST", "accounts", """{"email": "$email"}""")
    val tokens = jacksonObjectMapper().readValue(backend.send("POST", "auth/login", """{"username": "$email"}"""), OAuthTokensResponse::class.java)
    ScopeUtils.getInstance(SCSessionUtil::class.java).saveTokens(tokens)
}

/** Sends a JSON body to the backend stand-in's API, as another client of the backend would, and gives its answer. */
fun BackendServer.send(method: String, path: String, body: String): String =
    (URL(url() + "api/" + path).openConnection() as HttpURLConnection).run {
        requestMethod = method
        doOutput = true
        setRequestProperty("Content-Type", "application/json")
        outputStream.use { it.write(body.toByteArray()) }
        inputStream.bufferedReader().readText()
    }

/** The user keeps a document on the harmonized profile (the stand-in's upload form). */
fun BackendServer.upload(type: String, name: String, text: String) {
    val connection = URL(url() + "profile/attachments").openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=b")
    connection.outputStream.use {
        it.write(("--b\r\nContent-Disposition: form-data; name=\"type\"\r\n\r\n$type\r\n--b\r\n" +
            "Content-Disposition: form-data; name=\"file\"; filename=\"$name\"\r\n\r\n$text\r\n--b--\r\n").toByteArray())
    }
    check(connection.responseCode == 200)
}
