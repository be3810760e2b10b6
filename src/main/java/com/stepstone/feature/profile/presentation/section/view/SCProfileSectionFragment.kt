/*
 * Serves as the view of ProfileSectionPresenter and of four section presenters. The main presenter
 * is attached when the view is built, refreshed on each resume and destroyed with the view. It
 * picks the state by calling showLoggedIn, showLoggedOut or showName. The section presenters are
 * attached only when their sections apply and detached on logout and view destruction, always
 * before the main presenter is destroyed. All visibility changes go through view?.findViewById, so
 * calls that arrive after the view is gone change nothing.
 */
package com.stepstone.feature.profile.presentation.section.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.profile.ProfileView
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.feature.filemanager.presentation.view.HarmonizedAttachmentsActivity
import com.stepstone.feature.profile.presentation.section.presenter.ProfileSectionPresenter
import features.FeatureFlag
import features.FeatureResolver
import profilesection.EducationPresenterContract
import profilesection.EducationView
import profilesection.OtherDocumentsPresenterContract
import profilesection.OtherDocumentsView
import profilesection.ProfileDetailsPresenterContract
import profilesection.ProfileDetailsView
import profilesection.ProfileSectionView
import profilesection.UserBasicInfoPresenterContract
import profilesection.UserBasicInfoView
import res.R
import toothpick.ktp.delegate.inject
import upload.AttachmentUpload
import ve.LoginScreenIntentFactory

/**
 * The profile tab of the home screen: the sign-in for a signed-out user; for a signed-in one the
 * basic info and, outside the harmonized profile, the profile details, education and other documents.
 */
class SCProfileSectionFragment : SCFragment(), ProfileSectionView, UserBasicInfoView, ProfileDetailsView, EducationView,
    OtherDocumentsView {

    private val presenter: ProfileSectionPresenter by inject()

    private val userBasicInfoPresenter: UserBasicInfoPresenterContract by inject()

    private val profileDetailsPresenter: ProfileDetailsPresenterContract by inject()

    private val educationPresenter: EducationPresenterContract by inject()

    private val otherDocumentsPresenter: OtherDocumentsPresenterContract by inject()

    private val loginScreenIntentFactory: LoginScreenIntentFactory by inject()

    private val featureResolver: FeatureResolver by inject()

    override fun getLayoutResId(): Int = R.layout.sc_fragment_profile_section

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe calls: a layout without these ids just gets no listener.
        view.findViewById<View>(R.id.profile_section_login)?.setOnClickListener { startActivity(loginScreenIntentFactory.createIntent()) }
        view.findViewById<View>(R.id.profile_section_other_documents)?.setOnClickListener {
            // The event is tracked before the attachments screen opens, with its status set to
            // OTHER.
            otherDocumentsPresenter.trackEvent()
            startActivity(Intent(requireContext(), HarmonizedAttachmentsActivity::class.java)
                .putExtra(HarmonizedAttachmentsActivity.EXTRA_STATUS, AttachmentUpload.Status.OTHER))
        }
        // Attached after the click listeners are set, so a state the presenter shows at once has
        // working buttons.
        presenter.attachView(this)
        // With the harmonized profile on, a signed-in user's profile is its web page.
        if (featureResolver.isEnabled(FeatureFlag.HARMONIZED_PROFILE)) {
            // With the flag off, the compose view never gets content.
            view.findViewById<ComposeView>(R.id.profile_section_harmonized)!!.setContent { ProfileView() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so signing in or out elsewhere is picked up when the tab returns;
        // a page view is tracked each time as well.
        presenter.refreshContent()
        presenter.trackPageView(getString(R.string.profile_section_page_view))
    }

    override fun onDestroyView() {
        // Section presenters are detached before the main presenter is destroyed.
        detachSectionPresenters()
        presenter.destroy()
        super.onDestroyView()
    }

    override fun showLoggedIn() {
        // Shows both the signed-in header and the sections, then attaches all four section
        // presenters to fill them.
        showState(isLoggedIn = true, showsSections = true)
        userBasicInfoPresenter.attachView(this)
        profileDetailsPresenter.attachView(this)
        educationPresenter.attachView(this)
        otherDocumentsPresenter.attachView(this)
    }

    override fun showLoggedOut() {
        // Hides the signed-in parts and detaches the section presenters.
        showState(isLoggedIn = false, showsSections = false)
        detachSectionPresenters()
    }

    /**
     * The harmonized profile shows the sections itself; here the basic info stays, read again when
     * a new name came.
     */
    override fun showName(hasName: Boolean) {
        // Read before showState changes visibility. On a first call after being signed out,
        // wasShown is false, so basic info is attached even when hasName is false; later calls
        // reattach only when hasName is true. The other three section presenters are not attached
        // here.
        val wasShown = requireView().findViewById<View>(R.id.profile_section_logged_in)?.isVisible == true
        showState(isLoggedIn = true, showsSections = false)
        if (hasName || !wasShown) userBasicInfoPresenter.attachView(this)
    }

    override fun setDisplayName(displayName: String) {
        requireView().findViewById<TextView>(R.id.profile_section_display_name)?.text = displayName
    }

    override fun setEmail(email: String) {
        requireView().findViewById<TextView>(R.id.profile_section_email)?.text = email
    }

    override fun setQuestionnaireVisible(isVisible: Boolean) = setVisible(R.id.profile_section_questionnaire, isVisible)

    override fun setEducationVisible(isVisible: Boolean) = setVisible(R.id.profile_section_education, isVisible)

    override fun setDocumentsVisible(isVisible: Boolean) = setVisible(R.id.profile_section_other_documents, isVisible)

    /**
     * Signed out shows only the sign-in group. showLoggedIn shows the header and the sections, and
     * showName shows the header alone.
     */
    private fun showState(isLoggedIn: Boolean, showsSections: Boolean) {
        setVisible(R.id.profile_section_logged_out, !isLoggedIn)
        setVisible(R.id.profile_section_logged_in, isLoggedIn)
        setVisible(R.id.profile_section_authorized_sections, showsSections)
    }

    private fun setVisible(viewId: Int, isVisible: Boolean) {
        // Returns quietly when the view is gone or the id is not in the layout.
        view?.findViewById<View>(viewId)?.isVisible = isVisible
    }

    private fun detachSectionPresenters() {
        userBasicInfoPresenter.detachView()
        profileDetailsPresenter.detachView()
        educationPresenter.detachView()
        otherDocumentsPresenter.detachView()
    }

    companion object {
        fun newInstance(appEntrySource: String?) = SCProfileSectionFragment().apply {
            // The entry source is stored under "appEntranceSource".
            arguments = bundleOf("appEntranceSource" to appEntrySource)
        }
    }
}
