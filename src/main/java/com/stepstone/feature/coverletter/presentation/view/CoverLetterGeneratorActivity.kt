/*
 * Generates a cover letter for one listing from the user's chosen CV and shows it. The view model
 * drives the screen through three streams. The screen state sets texts, visibility, the stage
 * icons and the button. The selected CV sets the CV title and starts a language check. One-off
 * events fill or clear the letter, open links, animate the illustration or ask for storage
 * permission. The listing comes from the intent's "jobInfo" extra, and both the generate button
 * and a granted permission pass it to the view model.
 */
package com.stepstone.feature.coverletter.presentation.view

import android.Manifest
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.drawables.ViewIds
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.coverletter.presentation.viewmodel.GenerateCoverLetterViewModel
import com.stepstone.feature.coverletter.presentation.viewmodel.GenerateCoverLetterViewModel.CoverLetterEvent
import com.stepstone.feature.coverletter.presentation.viewmodel.GenerateCoverLetterViewModel.ScreenState
import documents.CvItem
import jobs.JobInfo
import resources.LayoutIds
import resources.StringIds
import scope.ScopeUtils
import toothpick.ktp.delegate.inject

/**
 * Writes a cover letter for the listing it is given ("jobInfo", titled "coverLetterTitle") from the
 * user's chosen CV, and shows it.
 */
class CoverLetterGeneratorActivity : SCActivity() {

    private val intentUtil: SCIntentUtil by inject()
    /**
     * Created on first use, in onCreate, through the ViewModelFactory that ScopeUtils provides.
     */
    private val viewModel: GenerateCoverLetterViewModel by lazy {
        ViewModelProvider(this, ScopeUtils.getInstance(ViewModelFactory::class.java))[GenerateCoverLetterViewModel::class.java]
    }
    /**
     * Read on first use, which is the first button click or granted permission. A missing extra,
     * or one that is not a JobInfo, throws at that point, not at creation.
     */
    private val jobInfo by lazy { intent.getSerializableExtra("jobInfo") as JobInfo }
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity starts. A denied permission does nothing.
     */
    private val storagePermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) viewModel.generateCoverLetter(jobInfo)
    }

    /**
     * requireViewById throws when the id is not in the layout, so a missing view fails at once
     * instead of giving null.
     */
    private fun <T : View> requireView(id: Int): T = ActivityCompat.requireViewById(this, id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_cover_letter_generator)
        supportActionBar?.title = intent.getStringExtra("coverLetterTitle")
        requireView<TextView>(ViewIds.coverLetterDisclaimer).apply {
            text = viewModel.getTermsText()
            movementMethod = LinkMovementMethod.getInstance()
        }
        requireView<Button>(ViewIds.coverLetterButton).setOnClickListener { viewModel.onGenerateClicked(jobInfo) }
        // Null states are skipped, so showState always gets a real state.
        viewModel.getScreenStateLiveData().observe(this) { state -> state?.let(::showState) }
        viewModel.getSelectedCvLiveData().observe(this, ::showCv)
        viewModel.getEvents().observe(this, ::onEvent)
        // Runs only on a fresh start, not when the activity is recreated with saved state. The
        // screen view is then tracked, the guide checked and the attachments loaded once per
        // start.
        if (savedInstanceState == null) {
            viewModel.trackScreenView()
            viewModel.showCoverLetterGuideIfNeeded()
            viewModel.loadAttachments()
        }
    }

    private fun showState(state: ScreenState) {
        requireView<TextView>(ViewIds.coverLetterSubtitle).setText(state.subtitle)
        requireView<TextView>(ViewIds.coverLetterUploadCVBlock).isVisible = state.addCvVisibility
        requireView<TextView>(ViewIds.coverLetterCVErrorTextView).isVisible = state.cvErrorVisibility
        requireView<View>(ViewIds.coverLetterInfoBlock).isVisible = state.infoVisibility
        // A stage's icon is hidden while it runs; its progress bar shows instead.
        with(state.iconsState) {
            showIcon(ViewIds.coverLetterInfoParsingCVIcon, ViewIds.coverLetterInfoParsingCVProgressBar, cvParsingIcon, cvParsingIconVisibility)
            showIcon(ViewIds.coverLetterInfoGeneratingIcon, ViewIds.coverLetterInfoGeneratingProgressBar, clGeneratingIcon, clGeneratingIconVisibility)
        }
        requireView<Button>(ViewIds.coverLetterButton).apply {
            isEnabled = state.buttonState.isEnabled
            setText(state.buttonState.text)
        }
        // The main progress indicator follows the button state's inProgress flag, not a flag of
        // its own.
        if (state.buttonState.inProgress) showMainProgress() else hideMainProgress()
    }

    private fun showIcon(iconId: Int, progressId: Int, icon: Int, visible: Boolean) {
        requireView<ImageView>(iconId).apply {
            setImageResource(icon)
            isVisible = visible
        }
        // The icon and its progress bar are always opposite. visible true shows the icon and hides
        // the bar.
        requireView<View>(progressId).isVisible = !visible
    }

    /**
     * The chosen CV is named on the screen, and its language checked; with none, generating shows
     * the prompt to add one.
     */
    private fun showCv(cv: CvItem?) {
        // With no CV the generic title is used. A CV named e.g. "cv.pdf" is placed into the
        // title-with-name string instead.
        requireView<TextView>(ViewIds.coverLetterInfoParsingCVTitle).text =
            cv?.let { getString(StringIds.cover_letter_generator_cv_title_with_name, it.document.name) }
                ?: getString(StringIds.cover_letter_generator_cv_title)
        // The language check runs each time a non-null CV arrives, including when the same CV is
        // delivered again after recreation.
        cv?.let(viewModel::validateCvLanguage)
    }

    /**
     * The letter field is looked up before the branch, so every event, even one that never touches
     * it, needs that view in the layout.
     */
    private fun onEvent(event: CoverLetterEvent) {
        val letter = requireView<EditText>(ViewIds.editCoverLetterEditText)
        // Both success kinds show the letter the same way: they fill the text and make the field
        // visible.
        when (event) {
            is CoverLetterEvent.Success -> letter.apply { setText(event.coverLetter); isVisible = true }
            is CoverLetterEvent.SuccessWithManagement -> letter.apply { setText(event.coverLetter); isVisible = true }
            is CoverLetterEvent.GoToUrl -> startActivity(intentUtil.createBrowserIntent(event.url))
            is CoverLetterEvent.AnimateIllustration -> requireView<ImageView>(ViewIds.coverLetterImageView).apply {
                // Only an Animatable drawable, such as an animated vector, starts playing. Any
                // other image is just shown.
                setImageResource(event.animRes)
                (drawable as? Animatable)?.start()
            }
            // Clearing empties the field and hides it until the next success event.
            CoverLetterEvent.ClearEvent -> letter.apply { text = null; isVisible = false }
            // The result goes to storagePermission, which calls generateCoverLetter for this
            // listing only when the permission is granted.
            CoverLetterEvent.PermissionRequired -> storagePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }
}
