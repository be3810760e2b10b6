/*
 * Tests the settings screen from home under Robolectric against a local BackendServer that serves
 * filter configuration only for de-de and gb-en. Helpers open settings from the toolbar, lay out
 * the options list, click an option by its title, and pick an item and a button in the newest
 * dialog. The test changes the country, follows the restart of home, changes the language, and
 * then reads which configuration file answered the next filters request.
 */
package com.stepstone.feature.settings

import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.FiltersRepository
import repository.PreferencesRepository
import res.R
import scope.ScopeUtils
import testing.startHome

/** Settings from home list the options; a country and a language chosen there go with the next request and its stored rows. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val dataDir = Files.createTempDirectory("backend")
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        File(dataDir.toFile(), "ui").mkdirs()
        // The two files differ by their country-language key, so the codes of the stored filters
        // show which request was made.
        File(dataDir.toFile(), "ui/default.de-de.json").writeText("""{"filters": [{"type": "list-single", "value": "posted", "items": [{"value": "7"}]}]}""")
        File(dataDir.toFile(), "ui/default.gb-en.json").writeText("""{"filters": [{"type": "list-single", "value": "posted", "items": [{"value": "3"}]}]}""")
        backend = BackendServer.start(0, dataDir)
        System.setProperty("cwjobs.api.host", backend.url() + "api/")
        // Marks the first start as done, so home opens directly when the test starts it.
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit()
            .putBoolean(SCSharedPreferencesRepository.KEY_FIRST_START, false).commit()
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("cwjobs.api.host")
    }

    private fun openSettings(home: BottomNavigationActivity): RecyclerView {
        // Opens settings through the toolbar menu item, then runs the fragment transaction so the
        // list exists.
        home.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.bottom_navigation_settings, 0)
        home.supportFragmentManager.executePendingTransactions()
        val list = home.findViewById<RecyclerView>(R.id.sc_options_recycler_view)!!
        // Under Robolectric the list has no size until it is measured and laid out. The fixed 1080
        // by 4000 bounds make it bind its rows; without them childCount is 0.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return list
    }

    /**
     * Only rows laid out as children are read, which is why openSettings gives the list its tall
     * bounds.
     */
    private fun RecyclerView.titles() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.sc_options_item_title)!! }

    private fun RecyclerView.clickOption(label: String) {
        // single fails if the label is missing or shown twice. The click goes to the title's
        // parent row, and idling the main looper runs the work the click posted.
        titles().single { it.text == label }.let { (it.parent as android.view.View).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun BottomNavigationActivity.choose(item: String, button: Int = DialogInterface.BUTTON_POSITIVE) {
        // The last DialogFragment is the newest dialog. An empty item only presses the button,
        // which is how the confirmation dialog after a country change is answered.
        val dialog = supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog as AlertDialog
        if (item.isNotEmpty()) {
            // The index of the item is found by equality with the adapter's item, so the label
            // must match an adapter entry exactly.
            val index = (0 until dialog.listView.adapter.count).single { dialog.listView.adapter.getItem(it) == item }
            dialog.listView.performItemClick(null, index, index.toLong())
        }
        dialog.getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `the options are listed and a chosen country and language go with the next request`() {
        val home = startHome()
        val options = openSettings(home)
        val titles = options.titles().map { it.text.toString() }
        assertEquals(listOf("Sign in", "Country", "Language", "Notifications and permissions", "Share the app", "Rate the app",
            "Terms of use", "Privacy policy", "Imprint"), titles)

        options.clickOption("Country")
        // Choosing a country opens a second dialog, confirmed with an empty item, after which home
        // finishes and starts itself again.
        home.choose("Germany")
        home.choose("")
        assertTrue(home.isFinishing)
        val restarted = shadowOf(home).nextStartedActivity
        assertEquals(BottomNavigationActivity::class.java.name, restarted.component?.className)

        // The next home is built from the restart intent, as the system would start it.
        val newHome = Robolectric.buildActivity(BottomNavigationActivity::class.java, restarted).setup().get()
        openSettings(newHome).clickOption("Language")
        newHome.choose("Deutsch")

        val preferences = ScopeUtils.getInstance(PreferencesRepository::class.java)
        assertEquals("de" to "de", preferences.getCountryCode() to preferences.getSelectedLanguageCode())
        // The stand-in answers the filters for de-de only: the request carried the chosen language.
        val filters = ScopeUtils.getInstance(FiltersRepository::class.java).run { refreshFilters().blockingAwait(); getFilters().blockingGet() }
        assertEquals(listOf("de-de"), filters.map { "${it.countryCode}-${it.languageCode}" })

        // The next country lacks the chosen language: the United Kingdom goes with the device's English.
        openSettings(newHome).clickOption("Country")
        newHome.choose("United Kingdom")
        newHome.choose("")
        // Home is started again from the restart intent before the filters are refreshed for the
        // new country.
        Robolectric.buildActivity(BottomNavigationActivity::class.java, shadowOf(newHome).nextStartedActivity).setup()
        val ukFilters = ScopeUtils.getInstance(FiltersRepository::class.java).run { refreshFilters().blockingAwait(); getFilters().blockingGet() }
        assertEquals(listOf("gb-en"), ukFilters.map { "${it.countryCode}-${it.languageCode}" })
    }
}
