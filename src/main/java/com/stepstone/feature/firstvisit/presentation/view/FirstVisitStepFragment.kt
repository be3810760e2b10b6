package com.stepstone.feature.firstvisit.presentation.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.cwjobs.R
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator
import contract.FirstVisitStep
import contract.FirstVisitView
import extensions.show
import models.SearchQuery
import toothpick.ktp.delegate.inject

/**
 * One step of the first visit, the screen named by the destination's "screen" argument: the what
 * step takes the keywords, the where step the location, the summaries show them, registration takes
 * an email. Next keeps what was typed and moves on; skip moves on without it; the last step ends at
 * home.
 */
class FirstVisitStepFragment : SCFragment(), FirstVisitStep {

    private val navigator: FirstVisitNavigator by inject()

    private val screen: FirstVisitScreen by lazy { FirstVisitScreen.valueOf(requireArguments().getString(ARG_SCREEN)!!) }

    private val firstVisitView: FirstVisitView
        get() = requireActivity() as FirstVisitView

    private lateinit var input: EditText

    override fun getLayoutResId(): Int = R.layout.first_visit_step

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.firstVisitStepTitle)!!.setText(screen.titleRes)
        input = view.findViewById(R.id.firstVisitStepInput)!!
        val query = firstVisitView.getSearchCriteria().query
        when (screen) {
            FirstVisitScreen.WHAT, FirstVisitScreen.OBLIGATORY_WHAT -> showInput(R.string.first_visit_what_hint, query.keywords)
            FirstVisitScreen.WHERE -> showInput(R.string.first_visit_where_hint, query.location)
            FirstVisitScreen.REGISTRATION -> showInput(R.string.first_visit_email_hint, "")
            FirstVisitScreen.WHAT_SUMMARY, FirstVisitScreen.WHERE_SUMMARY ->
                view.findViewById<TextView>(R.id.firstVisitStepSummary)!!.apply {
                    text = listOf(query.keywords, query.location).filter { it.isNotEmpty() }.joinToString(" - ")
                    show()
                }
            else -> Unit
        }
        view.findViewById<Button>(R.id.firstVisitStepNext)!!.setOnClickListener { onNextClicked() }
        if (screen == FirstVisitScreen.WELCOME) {
            view.findViewById<Button>(R.id.firstVisitStepLogin)!!.apply {
                setOnClickListener { navigator.startLoginWithEmail(this@FirstVisitStepFragment) }
                show()
            }
        }
        if (screen == FirstVisitScreen.WHAT_SUMMARY) {
            view.findViewById<Button>(R.id.firstVisitStepSkills)!!.apply {
                setOnClickListener { navigator.navigateToSkills() }
                show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        NavHostFragment.findNavController(this).currentDestination?.let { firstVisitView.onCurrentDestinationChanged(it.id) }
    }

    private fun showInput(hintRes: Int, value: String) {
        input.setHint(hintRes)
        input.setText(value)
        input.show()
    }

    private fun onNextClicked() {
        val text = input.text.toString().trim()
        val criteria = firstVisitView.getSearchCriteria()
        when (screen) {
            FirstVisitScreen.WHAT, FirstVisitScreen.OBLIGATORY_WHAT ->
                firstVisitView.applySearchCriteria(criteria.copy(query = SearchQuery(text, criteria.query.location)))
            FirstVisitScreen.WHERE ->
                firstVisitView.applySearchCriteria(criteria.copy(query = SearchQuery(criteria.query.keywords, text)))
            FirstVisitScreen.REGISTRATION -> return navigator.openRegistrationWithEmail(text)
            else -> Unit
        }
        navigator.navigateToScreen(screen)
    }

    override fun onSkipRequested() {
        if (screen.destinationId == null) navigator.launchHome() else navigator.navigateToScreen(screen)
    }

    companion object {
        const val ARG_SCREEN = "screen"
    }
}
