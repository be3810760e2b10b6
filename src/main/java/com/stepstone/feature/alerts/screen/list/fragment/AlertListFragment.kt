/*
 * Runs the alerts tab. The presenter's form calls back into createAlert, each resume tracks the
 * page and reloads the list from the backend, and each row opens or deletes its alert. Every
 * repository call blocks, so each one goes through inBackground, which runs it on the IO
 * dispatcher and hands the result to the view only while the view exists. After a create, a delete
 * or a failed open, the list is reloaded so that it matches the backend.
 */
package com.stepstone.feature.alerts.screen.list.fragment

import alert.ui.AlertPresenter
import alerts.support.hasNonBlankValue
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.search.SearchType
import com.stepstone.base.api.AlertApi
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.AlertCreator
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.alerts.data.repository.SCAlertsRepository
import com.stepstone.feature.alerts.domain.model.InactiveEmailAlertModel
import com.stepstone.feature.alerts.util.analytics.command.pageview.AlertPageViewFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.SearchResultScreenIntentFactory
import res.R
import timber.log.Timber
import toothpick.ktp.delegate.inject

/**
 * The alerts tab of the home screen; its entry source comes in the "appEntranceSource" argument.
 * It creates an alert from the search typed into its form, lists the user's alerts from the backend,
 * opens one as search results and deletes one.
 */
class AlertListFragment : SCFragment(), AlertCreator {

    private val alertsRepository: SCAlertsRepository by inject()

    private val alertPageViewFactory: AlertPageViewFactory by inject()

    private val trackerManager: SCTrackerManager by inject()

    private val searchResultScreenIntentFactory: SearchResultScreenIntentFactory by inject()

    private val appEntranceSource: String?
        get() = arguments?.getString("appEntranceSource")

    override fun getLayoutResId(): Int = R.layout.sc_fragment_alert_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter wraps the create-alert form and sends its input to createAlert. The !!
        // fails at once if the layout lacks the form.
        AlertPresenter(view.findViewById(R.id.alerts_create_alert)!!).run {
            applyAlertCreator(this@AlertListFragment)
            show()
        }
        // This is tracked once per view creation; the page views in onResume repeat each time the
        // tab comes back.
        trackerManager.trackCommand(alertPageViewFactory.createAlertPageView(appEntranceSource))
        // Opened for a job (the web result list's job-alert banner), the form proposes an alert for jobs like it.
        parentFragmentManager.setFragmentResultListener(JOB_FOR_ALERT, viewLifecycleOwner) { _, result ->
            inBackground({ alertsRepository.getListing(result.getString(JOB_FOR_ALERT)!!) }) { listing ->
                view.findViewById<EditText>(R.id.create_alert_keywords)?.setText(listing.title)
                view.findViewById<EditText>(R.id.create_alert_location)?.setText(listing.location)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        trackerManager.trackCommand(alertPageViewFactory.createTrackedPageView(R.string.alerts_page_view))
        appEntranceSource?.let { trackerManager.trackCommand(alertPageViewFactory.createAppEntranceView(it)) }
        // Reloading on each resume keeps the list current after the user returns from the results
        // screen.
        loadAlerts()
    }

    /**
     * An alert needs keywords; the title names the search.
     */
    override fun createAlert(keywords: String, location: String) {
        // Keywords " nurse " with location "Leeds" give the location title filled with nurse and
        // Leeds. A blank location gives just "nurse".
        val title = if (location.isBlank()) keywords.trim() else getString(R.string.alerts_title_in_location, keywords.trim(), location.trim())
        // The model is inactive and has an empty id, since only the backend assigns ids. Job type
        // and radius stay unset, and the alert mails daily.
        val model = InactiveEmailAlertModel("", title, keywords.trim(), null, null, location.trim(), ALERT_FREQUENCY)
        if (!model.hasNonBlankValue()) {
            // Nothing is sent to the backend when the check fails.
            showMessage(getString(R.string.alerts_blank_keywords))
            return
        }
        inBackground({ alertsRepository.createAlert(model) }) { alert ->
            showMessage(getString(R.string.alerts_created, alert.title))
            // The reload shows the new alert among those the backend lists.
            loadAlerts()
        }
    }

    private fun loadAlerts() {
        // showAlerts replaces the whole list, so when loads overlap, the last result to arrive
        // wins.
        inBackground({ alertsRepository.getAlerts() }, ::showAlerts)
    }

    private fun showAlerts(alerts: List<AlertApi>) {
        // When the view is gone, nothing is drawn.
        val list = view?.findViewById<LinearLayout>(R.id.alerts_list) ?: return
        list.removeAllViews()
        // The old rows are cleared before the empty message shows. A list that is not empty leaves
        // the previous message as it was.
        if (alerts.isEmpty()) showMessage(getString(R.string.alerts_empty))
        // Alerts without an id are skipped, since they could be neither opened nor deleted.
        alerts.forEach { alert ->
            val alertId = alert.id ?: return@forEach
            LayoutInflater.from(list.context).inflate(R.layout.item_alert, list, false).apply {
                findViewById<TextView>(R.id.alert_title)?.text = alert.name
                setOnClickListener { openAlert(alertId) }
                // The list reloads once the backend and the device have both dropped the alert.
                findViewById<View>(R.id.alert_delete)?.setOnClickListener { inBackground({ alertsRepository.deleteAlert(alertId) }) { loadAlerts() } }
                list.addView(this)
            }
        }
    }

    private fun openAlert(alertId: String) {
        // The alert counts as available only with both a backend answer and its local search row.
        // A 404 gives false, and any other error reaches the generic error in inBackground.
        inBackground({ alertsRepository.isAlertAvailable(alertId) }) { isAvailable ->
            if (isAvailable) {
                val entryPoint = SCSearchResultsScreenEntryPoint.SearchWithCustomEntrySource(ALERT_LIST_SOURCE)
                startActivity(searchResultScreenIntentFactory.createIntent(requireContext(), alertId, SearchType.ALERT, entryPoint))
            } else {
                showMessage(getString(R.string.alerts_not_available))
                // Reloading removes a row the backend no longer has.
                loadAlerts()
            }
        }
    }

    private fun showMessage(message: String) {
        // One text view holds every message, so each new message replaces the last.
        view?.findViewById<TextView>(R.id.alerts_message)?.text = message
    }

    /**
     * Runs the call off the main thread and hands its result to the view while it stands; a failure
     * shows the generic error, the view's end (the tab left) only stops the call.
     */
    private fun <T> inBackground(call: () -> T, onResult: (T) -> Unit) {
        // The view's lifecycle scope cancels the call when the view is destroyed, so onResult
        // never reaches a destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                onResult(withContext(Dispatchers.IO) { call() })
            } catch (e: CancellationException) {
                // Rethrown so that cancellation ends the coroutine instead of showing the generic
                // error.
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                showMessage(getString(R.string.generic_error))
            }
        }
    }

    companion object {
        /**
         * The same string is the fragment-result key and the key of the listing id inside the
         * result bundle.
         */
        const val JOB_FOR_ALERT = "jobForAlert"
        private const val ALERT_FREQUENCY = "DAILY"
        private const val ALERT_LIST_SOURCE = "alert_list"
    }
}
