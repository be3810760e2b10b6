/*
 * Walks the first-visit flow the launcher opens on a first start, with a BackendServer over the
 * stub data answering its requests. Helpers read the current navigation destination and find views
 * inside the current step's fragment, and they run the main looper after every click or back press
 * so each navigation has finished before the next assertion. The first test goes through every
 * step to home and checks what it keeps: a skill in the local skills table, the search shown at
 * home and the stored search source. The others cover leaving on the welcome step, the
 * introduction start, and which search criteria each step clears when it is left.
 */
package com.stepstone.feature.firstvisit

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.drawable.ViewIds
import backend.BackendServer
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import com.stepstone.base.db.model.SearchFilter
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.cwjobs.R
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitActivity
import testing.startLauncher
import testing.waitFor
import ve.LoginScreenIntentFactory
import java.nio.file.Path
import models.SearchQuery
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scope.ScopeUtils

/** The launcher's first visit, its steps, skip and back, and the criteria each step keeps. */
@RunWith(RobolectricTestRunner::class)
class FirstVisitTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Started when the test instance is built, so the API host property is set before the launcher
     * runs; the teardown stops the server and clears the property.
     */
    private val backend = BackendServer.start(0, Path.of("stubs/backend/data")).also {
        System.setProperty("cwjobs.api.host", it.url() + "api/")
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("cwjobs.api.host")
    }

    /**
     * Reads the skills table straight from the app's database; the sequence ends at the first
     * null, after the last row, and use closes the cursor.
     */
    private fun profileSkills(): List<String> = ScopeUtils.getInstance(SCDatabaseHelper::class.java).readableDatabase
        .rawQuery("SELECT skill_name FROM skills", null).use { generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList() }

    /**
     * With no first-start flag written, the launcher must pick the first visit; anything else
     * fails the check.
     */
    private fun startFirstVisit(): FirstVisitActivity {
        val intent = startLauncher()
        assertEquals(FirstVisitActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(FirstVisitActivity::class.java, intent).setup().get()
    }

    /**
     * Navigation and click handling are posted to the main looper, so the queue is run before the
     * result is read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val FirstVisitActivity.destination: Int
        get() = Navigation.findNavController(this, ViewIds.firstVisitNavHostFragment).currentDestination!!.id

    /**
     * The primary navigation fragment is the current step, so a view id is looked up only inside
     * that step's view.
     */
    private fun <T : View> FirstVisitActivity.stepView(id: Int): T {
        val host = supportFragmentManager.findFragmentById(ViewIds.firstVisitNavHostFragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById(id)!!
    }

    /**
     * With no text, the input is left as it is before Next is pressed.
     */
    private fun FirstVisitActivity.next(typed: String? = null) {
        typed?.let { stepView<EditText>(R.id.firstVisitStepInput).setText(it) }
        stepView<View>(R.id.firstVisitStepNext).performClick()
        idle()
    }

    private fun FirstVisitActivity.skip() {
        findViewById<View>(ViewIds.skipButton)!!.performClick()
        idle()
    }

    private fun FirstVisitActivity.back() {
        // Goes through the activity's back handling, so the navigation's own back behaviour runs.
        @Suppress("DEPRECATION")
        onBackPressed()
        idle()
    }

    private val FirstVisitActivity.skipShown: Boolean
        get() = findViewById<View>(ViewIds.skipButton)!!.visibility == View.VISIBLE

    @Test
    fun firstStartGoesThroughTheStepsToHomeAndTheNextStartGoesHome() {
        val firstVisit = startFirstVisit()
        assertEquals(ViewIds.welcomeFragment, firstVisit.destination)
        assertFalse(firstVisit.supportActionBar!!.isShowing)

        // The welcome step's login button starts the login page for a result, with the
        // onboarding-welcome entry point as an extra.
        firstVisit.stepView<View>(R.id.firstVisitStepLogin).performClick()
        val login = shadowOf(firstVisit).nextStartedActivityForResult.intent
        assertEquals("/login", login.data?.path)
        @Suppress("DEPRECATION")
        assertEquals(SCLoginFlowEntryPoint.LoginWithEmail.OnBoardingWelcome, login.getParcelableExtra(LoginScreenIntentFactory.EXTRA_ENTRY_POINT))

        firstVisit.next()
        assertEquals(ViewIds.whatFragment, firstVisit.destination)
        assertTrue(firstVisit.supportActionBar!!.isShowing)
        assertTrue(firstVisit.skipShown)
        firstVisit.next("Nurse")
        assertEquals(ViewIds.whatSummaryFragment, firstVisit.destination)
        assertEquals("Nurse", firstVisit.stepView<TextView>(R.id.firstVisitStepSummary).text.toString())

        // Going back from the summary returns to the what step with an empty input, so the typed
        // text is not kept on that step.
        firstVisit.back()
        assertEquals(ViewIds.whatFragment, firstVisit.destination)
        assertEquals("", firstVisit.stepView<EditText>(R.id.firstVisitStepInput).text.toString())
        firstVisit.next("Android developer")
        // The skills button on the what summary leads to the skills step, where skip is hidden.
        firstVisit.stepView<View>(R.id.firstVisitStepSkills).performClick()
        idle()
        assertEquals(ViewIds.skillsFragment, firstVisit.destination)
        assertFalse(firstVisit.skipShown)
        val skills = firstVisit.stepView<LinearLayout>(R.id.firstVisitStepSkillsList)
        // waitFor with a nullable result waits for non-null, so this holds until the skills list
        // has three entries.
        waitFor { skills.takeIf { it.childCount == 3 } }
        (skills.getChildAt(1) as CheckBox).apply { assertEquals("Java", text) }.isChecked = true
        firstVisit.next()
        // Next after ticking saves the chosen skill to the local skills table; the wait returns
        // the list once it has rows.
        assertEquals(listOf("Java"), waitFor { profileSkills().takeIf { it.isNotEmpty() } })
        assertEquals(ViewIds.whereFragment, firstVisit.destination)
        firstVisit.next("London")
        assertEquals(ViewIds.whereSummaryFragment, firstVisit.destination)
        assertEquals("Android developer - London", firstVisit.stepView<TextView>(R.id.firstVisitStepSummary).text.toString())

        // Skipping here leads to the job alert step, and skipping that leads to registration with
        // the typed what and where kept as the query.
        firstVisit.skip()
        assertEquals(ViewIds.jobAlertFragment, firstVisit.destination)
        assertTrue(firstVisit.skipShown)
        firstVisit.skip()
        assertEquals(ViewIds.registrationFragment, firstVisit.destination)
        assertEquals(SearchQuery("Android developer", "London"), firstVisit.getSearchCriteria().query)
        firstVisit.skip()

        waitFor { firstVisit.takeIf { it.isFinishing } }
        val homeIntent = shadowOf(firstVisit).nextStartedActivity
        assertEquals(BottomNavigationActivity::class.java.name, homeIntent.component?.className)
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java, homeIntent).setup().get()
        val keywords = home.findViewById<TextView>(R.id.search_keywords)!!
        // Home fills its search fields asynchronously, so the wait returns the keywords once they
        // are non-empty.
        assertEquals("Android developer", waitFor { keywords.text.toString().takeIf { it.isNotEmpty() } })
        assertEquals("London", home.findViewById<TextView>(R.id.search_location)!!.text.toString())
        // The default preferences file stores where the search came from, here the onboarding.
        assertEquals("MobileAppOnboarding", app.getSharedPreferences(app.packageName + "_preferences", 0).getString("searchSource", null))

        // A second launcher start goes straight home, so finishing the first visit is remembered.
        assertEquals(BottomNavigationActivity::class.java.name, startLauncher().component?.className)
    }

    @Test
    fun aFirstVisitLeftOnItsWelcomeStepIsOverAndTheNextStartGoesHome() {
        // Going back on the welcome step finishes the first visit, and the next launcher start
        // goes home, as after a complete visit.
        val firstVisit = startFirstVisit()
        firstVisit.back()
        assertTrue(firstVisit.isFinishing)
        assertEquals(BottomNavigationActivity::class.java.name, startLauncher().component?.className)
    }

    @Test
    fun askedForTheObligatoryWhatItStartsWithTheIntroductionAndBackThereCloses() {
        // This extra makes the first visit start on the introduction step with skip hidden, and
        // back there closes the activity.
        val intent = startLauncher().putExtra("showObligatoryWhatOnboarding", true)
        val firstVisit = Robolectric.buildActivity(FirstVisitActivity::class.java, intent).setup().get()
        assertEquals(ViewIds.introductionFragment, firstVisit.destination)
        assertFalse(firstVisit.skipShown)
        firstVisit.back()
        assertTrue(firstVisit.isFinishing)
    }

    @Test
    fun eachStepClearsItsOwnCriteriaWhenLeft() {
        // Three expected states: everything set, the query emptied, or the source emptied and the
        // result count set to -1, the other fields kept.
        val full = SearchCriteria(SearchQuery("Nurse", "Leeds"), "MobileAppOnboarding", 12, listOf(SearchFilter("sector", "health")))
        val noQuery = full.copy(query = SearchQuery())
        val noCount = full.copy(searchSource = "", resultCount = -1)
        val firstVisit = startFirstVisit()
        // Moves from welcome to the what step, where the checks start.
        firstVisit.next()

        // Each check first applies the full criteria, so it sees only what the step just left
        // clears.
        fun leave(expected: SearchCriteria, to: Int, leaveStep: FirstVisitActivity.() -> Unit) {
            firstVisit.applySearchCriteria(full)
            firstVisit.leaveStep()
            assertEquals(to, firstVisit.destination)
            assertEquals(expected, firstVisit.getSearchCriteria())
        }
        // Traced: skipping from what to its summary clears the query, from the summary to where
        // clears it again, from where to its summary clears source and count, and back to where
        // also empties the filters. Two skips then reach job alert, and neither skipping to
        // registration nor going back from it clears anything.
        leave(noQuery, ViewIds.whatSummaryFragment) { skip() }
        leave(noQuery, ViewIds.whereFragment) { skip() }
        leave(noCount, ViewIds.whereSummaryFragment) { skip() }
        leave(noCount.copy(selectedFilters = emptyList()), ViewIds.whereFragment) { back() }
        firstVisit.skip()
        firstVisit.skip()
        leave(full, ViewIds.registrationFragment) { skip() }
        leave(full, ViewIds.jobAlertFragment) { back() }
    }
}
