/*
 * Shows one first-visit step, chosen by the FirstVisitScreen named in the arguments. The host
 * activity, seen as FirstVisitView, holds the search criteria that all steps share: each step
 * reads them when its view is built and writes them back when Next is pressed. The navigator then
 * moves on from the current screen. Registration, or skipping it, ends the flow through
 * endFirstVisit, which saves the gathered search on a background task before home or registration
 * opens. onViewCreated must run before onNextClicked, since it assigns the input field that Next
 * reads on every screen.
 */
package com.stepstone.feature.firstvisit.presentation.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper
import com.stepstone.base.util.task.background.SCDatabaseTask
import com.stepstone.base.util.task.background.TaskCallback
import com.stepstone.cwjobs.R
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator
import com.stepstone.feature.skills.domain.interactor.SCMatchRelatedSkillsWithProfileUseCase
import com.stepstone.feature.skills.domain.interactor.SCSkillsListAddLocalUseCase
import contract.FirstVisitStep
import contract.FirstVisitView
import extensions.show
import io.reactivex.observers.DisposableSingleObserver
import model.SelectableSkill
import models.SearchQuery
import repository.PreferencesRepository
import repository.SearchRepository
import timber.log.Timber
import toothpick.ktp.delegate.inject

/**
 * One step of the first visit, the screen named by the destination's "screen" argument: the what
 * step takes the keywords, the where step the location, the summaries show them, the skills step
 * offers the skills related to the keywords, registration takes an email. Next keeps what was typed
 * or ticked and moves on; skip moves on without it; the last step ends at home, where the search
 * gathered here is the user's latest search.
 */
class FirstVisitStepFragment : SCFragment(), FirstVisitStep {

    private val navigator: FirstVisitNavigator by inject()

    private val matchRelatedSkillsWithProfileUseCase: SCMatchRelatedSkillsWithProfileUseCase by inject()

    private val skillsListAddLocalUseCase: SCSkillsListAddLocalUseCase by inject()

    private val searchCriteriaMapper: SCSearchCriteriaMapper by inject()

    private val preferencesRepository: PreferencesRepository by inject()

    private val dateProvider: SCDateProvider by inject()

    private val searchRepository: SearchRepository by inject()

    /**
     * Pairs each offered skill with its checkbox so Next can compare the ticked state with
     * isSelected, which marks a skill already in the profile. It is filled by showSkills' success
     * callback and cleared with the view, so a recreated view starts with no boxes.
     */
    private val skillBoxes = mutableListOf<Pair<SelectableSkill, CheckBox>>()

    /**
     * Read on first use; a missing argument fails on !! and a name outside FirstVisitScreen makes
     * valueOf throw.
     */
    private val screen: FirstVisitScreen by lazy { FirstVisitScreen.valueOf(requireArguments().getString(ARG_SCREEN)!!) }

    /**
     * Cast on every access, so the shared criteria are always read fresh from the activity; a host
     * not implementing FirstVisitView throws ClassCastException.
     */
    private val firstVisitView: FirstVisitView
        get() = requireActivity() as FirstVisitView

    /**
     * Read by onNextClicked on every screen, including those that never call showInput.
     */
    private lateinit var input: EditText

    override fun getLayoutResId(): Int = R.layout.first_visit_step

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.firstVisitStepTitle)!!.setText(screen.titleRes)
        input = view.findViewById(R.id.firstVisitStepInput)!!
        // Read once, so the summaries show the keywords and location as they stood when this view
        // was built.
        val query = firstVisitView.getSearchCriteria().query
        when (screen) {
            FirstVisitScreen.WHAT, FirstVisitScreen.OBLIGATORY_WHAT -> showInput(R.string.first_visit_what_hint, query.keywords)
            FirstVisitScreen.WHERE -> showInput(R.string.first_visit_where_hint, query.location)
            // The email field always starts empty.
            FirstVisitScreen.REGISTRATION -> showInput(R.string.first_visit_email_hint, "")
            FirstVisitScreen.SKILLS -> showSkills(view.findViewById(R.id.firstVisitStepSkillsList)!!, query.keywords)
            FirstVisitScreen.WHAT_SUMMARY, FirstVisitScreen.WHERE_SUMMARY ->
                view.findViewById<TextView>(R.id.firstVisitStepSummary)!!.apply {
                    // Empty parts are dropped so no stray separator shows: keywords "Android
                    // developer" with location "London" gives "Android developer - London"; with
                    // an empty location it gives just "Android developer".
                    text = listOf(query.keywords, query.location).filter { it.isNotEmpty() }.joinToString(" - ")
                    show()
                }
            else -> Unit
        }
        view.findViewById<Button>(R.id.firstVisitStepNext)!!.setOnClickListener { onNextClicked() }
        // Only the welcome step offers login.
        if (screen == FirstVisitScreen.WELCOME) {
            view.findViewById<Button>(R.id.firstVisitStepLogin)!!.apply {
                setOnClickListener { navigator.startLoginWithEmail(this@FirstVisitStepFragment) }
                show()
            }
        }
        // Only the what summary offers the optional detour to the skills step.
        if (screen == FirstVisitScreen.WHAT_SUMMARY) {
            view.findViewById<Button>(R.id.firstVisitStepSkills)!!.apply {
                setOnClickListener { navigator.navigateToSkills() }
                show()
            }
        }
    }

    override fun onDestroyView() {
        // The skills use case is disposed together with the view its success callback adds
        // checkboxes to.
        matchRelatedSkillsWithProfileUseCase.dispose()
        skillBoxes.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return through back, so the host always learns which
        // destination is on top; with no current destination nothing is reported.
        NavHostFragment.findNavController(this).currentDestination?.let { firstVisitView.onCurrentDestinationChanged(it.id) }
    }

    private fun showInput(hintRes: Int, value: String) {
        input.setHint(hintRes)
        input.setText(value)
        input.show()
    }

    /**
     * The skills related to the job title, those in the profile already ticked.
     */
    private fun showSkills(list: LinearLayout, jobTitle: String) {
        // jobTitle is passed as the use case's parameter. Each skill becomes a checkbox, ticked
        // when the skill is already in the profile. On error the failure is only logged and this
        // code never shows the list.
        matchRelatedSkillsWithProfileUseCase.execute(object : DisposableSingleObserver<List<SelectableSkill>>() {
            override fun onSuccess(skills: List<SelectableSkill>) {
                skills.forEach { selectable ->
                    val box = CheckBox(list.context).apply {
                        text = selectable.skill.name
                        isChecked = selectable.isSelected
                    }
                    list.addView(box)
                    skillBoxes += selectable to box
                }
                list.show()
            }

            override fun onError(error: Throwable) = Timber.e(error)
        }, jobTitle)
    }

    private fun onNextClicked() {
        // Trimmed, so "  London " is stored as "London".
        val text = input.text.toString().trim()
        val criteria = firstVisitView.getSearchCriteria()
        when (screen) {
            // Each input step replaces only its own half of the query and keeps the other, so
            // keywords and location survive each other's steps.
            FirstVisitScreen.WHAT, FirstVisitScreen.OBLIGATORY_WHAT ->
                firstVisitView.applySearchCriteria(criteria.copy(query = SearchQuery(text, criteria.query.location)))
            FirstVisitScreen.WHERE ->
                firstVisitView.applySearchCriteria(criteria.copy(query = SearchQuery(criteria.query.keywords, text)))
            // Returns early: registration is the last step, so navigateToScreen is skipped and
            // endFirstVisit opens registration with the typed email.
            FirstVisitScreen.REGISTRATION -> return endFirstVisit { navigator.openRegistrationWithEmail(text) }
            // Only newly ticked skills are added, meaning checked and not already selected.
            // Unticking a profile skill removes nothing, and with no new ticks the use case is not
            // called.
            FirstVisitScreen.SKILLS -> skillBoxes.filter { (selectable, box) -> box.isChecked && !selectable.isSelected }
                .map { it.first.skill }
                .takeIf { it.isNotEmpty() }
                ?.let { skillsListAddLocalUseCase.execute(it) }
            else -> Unit
        }
        // Reached by every screen but registration, after that step's input has been applied.
        navigator.navigateToScreen(screen)
    }

    override fun onSkipRequested() {
        // Among the enum's screens, only REGISTRATION has no destinationId, so skipping it goes
        // straight home without an email. Skipping any other step moves on without applying what
        // was typed.
        if (screen.destinationId == null) endFirstVisit(navigator::launchHome) else navigator.navigateToScreen(screen)
    }

    /**
     * The search gathered in the first visit, when it has what or where, is stored as the user's
     * latest search (home's search starts from it) before home opens.
     */
    private fun endFirstVisit(openHome: () -> Unit) {
        val criteria = firstVisitView.getSearchCriteria()
        // A query equal to a default SearchQuery() is not saved, and home opens at once.
        if (criteria.query == SearchQuery()) return openHome()
        val search = searchCriteriaMapper.map(criteria, preferencesRepository.getUserPreferences())
        // Success and failure both open home, so a failed save is logged and never blocks the end
        // of the first visit.
        object : SCDatabaseTask<Unit>(object : TaskCallback<Unit> {
            override fun onSaved(result: Unit) = openHome()

            override fun onSaveError(exception: Throwable) {
                Timber.e(exception)
                openHome()
            }
        }) {
            override fun doInBackground() {
                // Stamped with the current time before createOrUpdate, which inserts the search or
                // updates the existing row.
                search.setUpdateDate(dateProvider.now())
                databaseHelper.getSearchObjectDao().createOrUpdate(search)
                // Sent after the write, so listeners reload the saved search.
                searchRepository.notifySearchesChanged()
            }
        }.execute()
    }

    companion object {
        /**
         * Its value must be the name of a FirstVisitScreen constant.
         */
        const val ARG_SCREEN = "screen"
    }
}
