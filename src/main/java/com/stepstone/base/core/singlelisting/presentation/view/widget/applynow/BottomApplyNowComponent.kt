package com.stepstone.base.core.singlelisting.presentation.view.widget.applynow

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.apply.view.ApplyView
import applyflow.ApplyEvent
import com.stepstone.base.R
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCWebApplyTypeDetails
import com.stepstone.base.core.singlelisting.harmonisedapply.HarmonisedApplyViewModel
import com.stepstone.base.core.singlelisting.harmonisedapply.HarmonisedApplyViewModel.ScreenAction
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.navigator.BottomApplyNowNavigator
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.viewmodel.ApplyNowComponentViewModel
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.hints.SCContextualHintsUtil
import com.stepstone.feature.apply.presentation.success.view.complete.ApplyCompleteActivity
import container.ListingContainer
import model.JobListing
import scope.ScopeUtils
import search.tracking.SearchTrackingInfo
import search.tracking.mystepstoneAppliedJobs
import toothpick.ktp.delegate.EagerDelegateProvider
import ui.ApplyStatus
import webview.WebViewConfig

/**
 * The apply button at the bottom of a listing. A tap leads to login for a logged-out user and to
 * the apply flow otherwise (see ApplyNowComponentViewModel); a web apply's page, with the headers the
 * view model gives for it, opens in the apply sheet over the listing, whose messages go to the apply
 * flow as in harmonized apply: a finished flow confirms (FINISHED, apply complete), closing dismisses (PENDING).
 */
class BottomApplyNowComponent(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val viewModelFactory: ViewModelFactory by EagerDelegateProvider(ViewModelFactory::class.java)

    private lateinit var activity: FragmentActivity
    internal lateinit var viewModel: ApplyNowComponentViewModel
    private lateinit var applyFlow: HarmonisedApplyViewModel
    private var webApplySheet: View? = null

    private val applyButton: Button get() = findViewById<Button>(R.id.sc_component_bottom_apply_now_button)!!

    init {
        View.inflate(context, R.layout.sc_component_bottom_apply_now, this)
    }

    fun attachTo(activity: FragmentActivity, contextualHintsUtil: SCContextualHintsUtil) {
        this.activity = activity
        ScopeUtils.inject(this, activity)
        viewModel = ViewModelProvider(activity, viewModelFactory)[ApplyNowComponentViewModel::class.java]
        viewModel.resultLiveData.observe(activity) { (url, headers) -> showWebApply(url, headers) }
        applyFlow = ViewModelProvider(activity, viewModelFactory)[HarmonisedApplyViewModel::class.java]
        applyFlow.screenActions.observe(activity, ::onApplyFlowAction)
    }

    /** The page in the apply sheet, the headers set as its cookies; the flow's end or the sheet's closing ends it. */
    private fun showWebApply(url: String, headers: Map<String, String>) {
        val config = WebViewConfig(Uri.parse(url), headers.map { (name, value) -> "$name=$value" })
        applyFlow.setJobId(viewModel.applyTypeDetails.listing.id)
        val sheet = ComposeView(activity).also { webApplySheet = it }
        sheet.setContent {
            ApplyView(config, showInternetError = false, onMessageReceived = { message ->
                if (message.eventName == ApplyEvent.FLOW_ENDED.eventName) applyFlow.onApplyConfirmed()
            }, onApplyFlowDismissed = applyFlow::onApplyDismissed)
        }
        activity.addContentView(sheet, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * As in HarmonizedApplyActivity: the confirmed listing opens apply complete, whose result comes
     * back under the apply request code so the listing reloads; an error shows; the sheet closes.
     */
    private fun onApplyFlowAction(action: ScreenAction) {
        when (action) {
            is ScreenAction.ListingLoaded -> viewModel.listingContainer.startActivityForResult(
                ApplyCompleteActivity.Navigator.createIntent(activity, action.jobListing, "0", action.jobId, mystepstoneAppliedJobs()),
                viewModel.applyTypeDetails.requestCode
            )
            ScreenAction.ErrorAction -> Toast.makeText(activity, R.string.generic_alert_something_wrong_try_again, Toast.LENGTH_LONG).show()
            ScreenAction.CloseAction -> Unit
        }
        (webApplySheet?.parent as? ViewGroup)?.removeView(webApplySheet)
    }

    fun show(
        host: Fragment,
        listing: JobListing,
        recommendationsOptions: SearchTrackingInfo?,
        screenEntryPoint: SCScreenEntryPoint?,
        listingContainer: ListingContainer
    ) {
        viewModel.initialize(listing, recommendationsOptions, screenEntryPoint, listingContainer)
        showApplyStatus(viewModel.getApplyStatus())
        applyButton.setOnClickListener {
            viewModel.onApplyClicked(shouldShowPromotionSearch = true, view = this, hideBottomApplyNowBottomSheet = true)
        }
        visibility = VISIBLE
    }

    /** A listing applied to (its apply finished) says so on the button. */
    private fun showApplyStatus(applyStatus: ApplyStatus) {
        applyButton.text = if (viewModel.applyTypeDetails.listing.isFinished()) context.getString(R.string.listing_applied_label) else applyStatus.text
        applyButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, applyStatus.iconRes, 0)
    }

    fun setEnabledState(enabled: Boolean) {
        isEnabled = viewModel.isApplyButtonEnabled(enabled)
        applyButton.isEnabled = isEnabled
    }

    fun hideKeyboard() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }

    fun scrollToApplyNow() {
        applyButton.requestFocus()
    }

    /** Back from login or apply: the sheet shows again with the listing's current apply state. */
    fun onActivityResult() {
        visibility = VISIBLE
        showApplyStatus(viewModel.getApplyStatus())
    }

    /** An apply screen's result is tracked, and the button shows the apply state of the listing as loaded after it. */
    fun showApplyResult(resultCode: Int, listing: JobListing) {
        viewModel.onApplyResultReceived(resultCode)
        listing.applyStatus?.let { showApplyStatus(viewModel.updateApplyStatus(it)) }
    }

    fun navigateToLogin(navigator: BottomApplyNowNavigator, applyTypeDetails: SCApplyTypeDetails) {
        navigator.openLogin(viewModel.listingContainer, applyTypeDetails)
    }

    /**
     * A web apply is prepared by the view model, which gives its page and headers as its result;
     * other applies open their screen, and the sheet hides when asked to.
     */
    fun navigateToApply(navigator: BottomApplyNowNavigator, applyTypeDetails: SCApplyTypeDetails, hideBottomApplyNowBottomSheet: Boolean) {
        if (applyTypeDetails is SCWebApplyTypeDetails) {
            viewModel.handleApplyType()
        } else {
            navigator.openApply(activity, viewModel.listingContainer, this, applyTypeDetails, shouldShowPromotionSearch = true)
            if (hideBottomApplyNowBottomSheet) visibility = GONE
        }
    }
}
