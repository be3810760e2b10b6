/*
 * Hosts the onboarding steps in a nav host and holds the search criteria the steps build up as the
 * user moves through them. On each destination change it decides whether the action bar, back
 * arrow and skip button are shown. The skip button is found in the options menu, and its clicks go
 * to whichever FirstVisitStep fragment was resumed last, which fragment lifecycle callbacks keep
 * track of. Keywords, location, source, result count and filters live here; they are read through
 * getSearchCriteria and overwritten by applySearchCriteria. Leaving a what or where screen by
 * back, up or skip clears the part of the criteria that screen owns.
 */
package com.stepstone.feature.firstvisit.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.db.model.SearchFilter
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.firstvisit.presentation.handler.OnBackPressHandler
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitActivityViewModel
import contract.FirstVisitStep
import contract.FirstVisitView
import databinding.FirstVisitBinding
import delegates.ActivityDelegates
import scope.ScopeUtils
import extensions.hide
import extensions.show
import javax.inject.Inject
import models.SearchQuery
import app.drawable.DrawableIds
import resources.MenuIds
import resources.NavigationIds
import app.drawable.ViewIds

class FirstVisitActivity : SCActivity(), FirstVisitView {

    // region properties
    @Inject
    lateinit var onBackPressHandler: OnBackPressHandler

    /**
     * Built lazily with the ViewModelFactory taken from ScopeUtils; its first use is
     * markFirstStartOver in onCreate.
     */
    private val viewModel: FirstVisitActivityViewModel by lazy {
        ViewModelProvider(this, ScopeUtils.getInstance(ViewModelFactory::class.java))[FirstVisitActivityViewModel::class.java]
    }

    private var isWelcomeShown: Boolean = false
    private var currentDestinationId: Int? = null
    private var skipButton: AppCompatButton? = null
    private var currentFragment: FirstVisitStep? = null

    /**
     * Read lazily and false unless set; only when it is true can the flow start at the
     * introduction screen.
     */
    private val obligatoryWhatOnboardingFlag: Boolean by ActivityDelegates.lazyValue(
        this,
        "showObligatoryWhatOnboarding",
        false
    )

    private var keywords: String = ""
    private var location: String = ""
    private var source: String = ""
    /**
     * -1 means no result count is known; clearResultsCount puts it back to -1.
     */
    private var resultsCount: Int = -1
    private val selectedFilters = mutableListOf<SearchFilter>()

    private val navHostFragment: NavHostFragment by lazy {
        supportFragmentManager.findFragmentById(ViewIds.firstVisitNavHostFragment) as NavHostFragment
    }

    private val navController by lazy { navHostFragment.navController }

    private lateinit var binding: FirstVisitBinding

    // endregion

    private val destinationListener =
        NavController.OnDestinationChangedListener { _, destination, _ ->

            handleDestinationChange(destination.id)
        }

    /**
     * Destinations not listed here leave the bar and skip button as they were. On the job alert
     * screen, skip shows only when viewModel.isJobAlertEnabled() is true.
     */
    private fun handleDestinationChange(destId: Int) {

        if (destId == ViewIds.welcomeFragment) {
            hideActionBar()
            updateWelcomeFlag(destId)
        } else if (destId == ViewIds.introductionFragment
            || destId == ViewIds.obligatoryWhatFragment
            || destId == ViewIds.skillsFragment
        ) {
            showBackArrow()
            hideSkipButton()
        } else if (destId == ViewIds.whatFragment
            || destId == ViewIds.whatSummaryFragment
            || destId == ViewIds.whereFragment
            || destId == ViewIds.whereSummaryFragment
            || destId == ViewIds.registrationFragment
        ) {
            showBackArrow()
            showSkipButton()
        } else if (destId == ViewIds.jobAlertFragment) {
            showBackArrow()

            if (viewModel.isJobAlertEnabled()) showSkipButton()
            else hideSkipButton()
        }
    }

    private fun updateWelcomeFlag(destId: Int) {
        // True only when the welcome fragment is entered while onCurrentDestinationChanged has
        // already reported it as current; any other reported id makes it false.
        isWelcomeShown = currentDestinationId == destId
    }

    private fun setupStartDestination() {
        val destId: Int =
            if (obligatoryWhatOnboardingFlag && viewModel.shouldStartWithIntroduction()) {
                ViewIds.introductionFragment
            } else ViewIds.welcomeFragment
        setGraph(NavigationIds.navigation_firstvisit, destId)
    }

    private fun setGraph(@NavigationRes graphId: Int, @IdRes destId: Int) {
        // The graph is inflated fresh and its start destination overridden before it is assigned,
        // so the controller starts at the destination chosen here.
        navController.graph = navController.navInflater.inflate(graphId).apply {
            setStartDestination(destId)
        }
    }

    private fun updateSkipButtonVisibility() {
        // This only hides the button; on every other destination its visibility comes from
        // handleDestinationChange.
        if (navController.currentDestination?.id == ViewIds.welcomeFragment ||
            navController.currentDestination?.id == ViewIds.introductionFragment
        ) {
            hideSkipButton()
        }
    }

    private fun bindSkipButton() {
        // The screen's state is cleared before the step handles skip; if no FirstVisitStep is
        // resumed, only the clearing happens.
        skipButton?.setOnClickListener {
            clearStateForDestination()
            currentFragment?.onSkipRequested()
        }
    }

    private fun showSkipButton() {
        skipButton?.show()
    }

    private fun hideSkipButton() {
        skipButton?.hide()
    }

    private fun showBackArrow() {
        // Home-as-up is turned off and an explicit back icon is set in its place, so the bar shows
        // the ic_back drawable.
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            setNavigationIconRes(DrawableIds.ic_back)
            show()
        }
    }

    private fun hideActionBar() {
        supportActionBar?.hide()
    }

    private fun registerFragmentListener() {
        fragmentUtil.findFragment(ViewIds.firstVisitNavHostFragment)?.apply {
            fragmentUtil.clearBackStack()
            // With true as the last argument, nested child fragments are reported too. Resuming a
            // fragment that is not a FirstVisitStep sets currentFragment to null, which makes the
            // skip button do nothing.
            childFragmentManager.registerFragmentLifecycleCallbacks(
                object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                        super.onFragmentResumed(fm, f)
                        if (f is FirstVisitStep) {
                            currentFragment = f
                            return
                        }

                        currentFragment = null
                    }
                },
                true
            )
        }
    }

    private fun clearSelectedFilters() = selectedFilters.clear()

    private fun clearKeywords() {
        keywords = ""
        location = ""
    }

    private fun clearResultsCount() {
        source = ""
        resultsCount = -1
    }

    /**
     * Each read builds a new SearchCriteria, but selectedFilters is passed as the live list, not a
     * copy.
     */
    private val dataSearchCriteria
        get() = SearchCriteria(
            query = SearchQuery(
                keywords = keywords,
                location = location
            ),
            searchSource = source,
            resultCount = resultsCount,
            selectedFilters = selectedFilters
        )

    override fun getSearchCriteria(): SearchCriteria = dataSearchCriteria

    override fun applySearchCriteria(criteriaSearchModel: SearchCriteria) {
        keywords = criteriaSearchModel.query.keywords
        location = criteriaSearchModel.query.location
        source = criteriaSearchModel.searchSource
        resultsCount = criteriaSearchModel.resultCount

        // The list is copied before clearing because the incoming criteria may hold this same
        // selectedFilters list, for example one returned by getSearchCriteria. Clearing first
        // would otherwise empty the source, and the filters would be lost.
        val newFilters = criteriaSearchModel.selectedFilters.toList()
        clearSelectedFilters()
        selectedFilters.addAll(newFilters)
    }

    override fun onCurrentDestinationChanged(fragmentId: Int) {
        currentDestinationId = fragmentId
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results are forwarded only to the first child fragment of the nav host, in addition to
        // the activity's own handling.
        val fragment = navHostFragment.childFragmentManager.fragments.firstOrNull()
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // State is cleared for the screen being left before the back stack changes.
        clearStateForDestination()

        // At the graph's start destination, back goes to onBackPressHandler instead of the
        // default, which would leave the activity; on any other destination the default back
        // handling runs.
        if (navController.currentDestination != null
            && navController.graph.startDestinationId == navController.currentDestination!!.id
        ) {
            onBackPressHandler.handle()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.markFirstStartOver()

        binding = FirstVisitBinding.inflate(layoutInflater)
        setupStartDestination()
        setContentView(binding.root)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(MenuIds.first_visit_menu, menu)

        // skipButton stays null if the menu lacks the item or its action view; every use of it is
        // null-safe.
        skipButton = menu?.findItem(ViewIds.menu_skip_action)
            ?.actionView?.findViewById(ViewIds.skipButton)

        bindSkipButton()
        updateSkipButtonVisibility()
        return true
    }

    override fun onStart() {
        // The destination listener is attached on every start and removed in onStop, so
        // destination changes are only handled while the activity is started.
        navController.addOnDestinationChangedListener(destinationListener)
        registerFragmentListener()

        super.onStart()
    }

    override fun onStop() {
        super.onStop()

        navController.removeOnDestinationChangedListener(destinationListener)
    }

    override fun onNavigateBack() {
        clearStateForDestination()
        super.onNavigateBack()
    }

    override fun clearStateForDestination() {
        // For example, leaving whereSummaryFragment clears the source, the result count and the
        // filters. Leaving whereFragment clears only the source and count, and leaving either what
        // screen clears keywords and location.
        navController.currentDestination?.let {
            if (it.id == ViewIds.whereFragment) {
                clearResultsCount()
            } else if (it.id == ViewIds.whereSummaryFragment) {
                clearResultsCount()
                clearSelectedFilters()
            } else if (it.id == ViewIds.whatFragment ||
                it.id == ViewIds.whatSummaryFragment
            )
                clearKeywords()
        }
    }

}
