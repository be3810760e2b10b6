package start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import scope.ScopeUtils
import java.nio.file.Path

/**
 * The README's start command: starts the backend stand-in on the port the app's hosts name (8080),
 * then the launcher the way Android does, follows the activities it
 * starts, prints the last screen's view tree and writes it to target/screen.png.
 * Runs only when asked: -Dapp.start=true.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStart {

    @Test
    fun start() {
        assumeTrue(System.getProperty("app.start") != null)
        val backend = BackendServer.start(8080, Path.of("stubs/backend/data"))
        println("Backend stand-in at ${backend.url()}")
        val app = ApplicationProvider.getApplicationContext<Application>()
        // -Dapp.firstStart=false starts as a returning user (first visit already done).
        if (System.getProperty("app.firstStart") == "false") {
            app.getSharedPreferences(app.packageName + "_preferences", 0).edit()
                .putBoolean(SCSharedPreferencesRepository.KEY_FIRST_START, false).commit()
        }
        val launcher = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0
        ).single().activityInfo.name
        var intent: Intent? = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, launcher)
        // -Dapp.link=<url> opens the link instead, with the app's activity the system finds for it.
        System.getProperty("app.link")?.let { link ->
            val view = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link))
            intent = app.packageManager.queryIntentActivities(view, 0).firstOrNull()?.let { view.setClassName(app, it.activityInfo.name) }
        }
        var screen: Activity? = null
        var search = System.getProperty("app.search")
        while (intent != null) {
            val name = intent.component?.className
            val cls = name?.let { runCatching { Class.forName(it) }.getOrNull() }
            if (cls == null) {
                println("Started intent $intent: $name is not in the build yet")
                break
            }
            println("Starting $intent")
            @Suppress("UNCHECKED_CAST")
            screen = Robolectric.buildActivity(cls as Class<Activity>, intent).setup().get()
            settle(screen)
            intent = nextScreen(screen)
            // -Dapp.search="keywords|location" types that search into home's search tab and runs it.
            val button = screen.findViewById<View>(res.R.id.search_button)
            if (intent == null && search != null && button != null) {
                screen.findViewById<TextView>(res.R.id.search_keywords)!!.text = search.substringBefore('|')
                screen.findViewById<TextView>(res.R.id.search_location)!!.text = search.substringAfter('|', "")
                println("Searching for \"${search.substringBefore('|')}\" in \"${search.substringAfter('|', "")}\"")
                search = null
                button.performClick()
                settle(screen)
                intent = nextScreen(screen)
            }
        }
        val activity = checkNotNull(screen)
        println("Screen: ${activity.javaClass.name}")
        println("Launcher shortcuts: ${app.getSystemService(android.content.pm.ShortcutManager::class.java)!!.dynamicShortcuts.map { "${it.id} -> ${it.intent}" }}")
        println("Analytics stand-in recorded: ${ScopeUtils.getInstance(AdobeAnalyticsReporter::class.java).reports}")
        printTree(activity.window.decorView, "")
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Wrote ${png.absolutePath}")
        backend.stop()
    }

    /**
     * With a search to run or a link, lets each screen's background work (database, backend) finish and reach the screen. A screen
     * that shows nothing of its own (a link's resolver) is waited for, up to a minute, until it goes on or ends.
     */
    private fun settle(screen: Activity) {
        if (System.getProperty("app.search") == null && System.getProperty("app.link") == null) return
        val content = screen.findViewById<ViewGroup>(android.R.id.content)!!
        val end = System.currentTimeMillis() + 60_000
        while (content.childCount == 0 && !screen.isFinishing && shadowOf(screen).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(25)
        }
        repeat(80) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(25)
        }
    }

    /**
     * The screen on top of what the screen started: Robolectric gives the most recent first. A stack started at once (home below a
     * listing) shows its top; those below it are made when the user goes back to them.
     */
    private fun nextScreen(screen: Activity): Intent? =
        shadowOf(screen).nextStartedActivity?.also { while (shadowOf(screen).nextStartedActivity != null) Unit }

    private fun printTree(view: View, indent: String) {
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTree(view.getChildAt(i), "$indent  ")
    }
}
