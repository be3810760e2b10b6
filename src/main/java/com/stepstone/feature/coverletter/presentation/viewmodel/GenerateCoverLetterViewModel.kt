/*
 * Drives a cover-letter generation screen: it loads the selected CV, checks the CV's language
 * against the configured supported locales, runs the generation use case and publishes the result.
 * The whole look of the screen is one ScreenState in a LiveData, which each show method replaces
 * or copies with a new subtitle, icon set and button state. One-off actions such as animations,
 * URL opens, results and permission requests go out through a SingleLiveEvent. generateCoverLetter
 * needs selectedCv to have been filled by loadAttachments, or it only reveals the add-CV prompt. A
 * 15-second timer moves the icons from parsing to generating while a request runs.
 */
package com.stepstone.feature.coverletter.presentation.viewmodel

import android.os.Build
import android.os.CountDownTimer
import android.text.SpannableString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import attachments.Attachment
import com.stepstone.base.core.common.data.SCFileRepository
import com.stepstone.base.domain.interactor.MarkCLGAsSeenUseCase
import com.stepstone.base.util.experiment.listing.CoverLetterGeneratorExperiment
import com.stepstone.base.util.text.SCClickableLegalTextProvider
import com.stepstone.feature.coverletter.domain.interactor.GetGeneratedCoverLetterUseCase
import com.stepstone.feature.coverletter.domain.interactor.GetHarmonizedAttachmentsUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCGetSelectedAttachmentFilesUseCase
import documents.CvDocument
import documents.CvItem
import features.FeatureFlag
import features.FeatureResolver
import java.util.Locale
import javax.inject.Inject
import jobs.JobInfo
import kotlinx.coroutines.launch
import lifecycle.events.SingleLiveEvent
import observers.ResultObserver
import repository.ConfigRepository
import repository.PreferencesRepository
import app.drawables.DrawableIds
import resources.StringIds
import applyrepository.ApplyEventTrackingRepository
import tracking.PageViewTrackingRepository

class GenerateCoverLetterViewModel @Inject constructor(
    private val getSelectedAttachmentFilesUseCase: SCGetSelectedAttachmentFilesUseCase,
    private val getGeneratedCoverLetterUseCase: GetGeneratedCoverLetterUseCase,
    private val configRepository: ConfigRepository,
    private val fileRepository: SCFileRepository,
    private val applyEventTrackingRepository: ApplyEventTrackingRepository,
    private val coverLetterPageViewTrackingRepository: PageViewTrackingRepository,
    private val termsProvider: SCClickableLegalTextProvider,
    private val coverLetterGeneratorExperiment: CoverLetterGeneratorExperiment,
    private val preferencesRepository: PreferencesRepository,
    private val markCLGAsSeenUseCase: MarkCLGAsSeenUseCase,
    private val featureResolver: FeatureResolver,
    private val getHarmonizedAttachmentsUseCase: GetHarmonizedAttachmentsUseCase,
) : ViewModel() {
    /**
     * Written by validateCvLanguage with the result of its locale check.
     */
    private var isSupportedLocale: Boolean = false
    /**
     * Starts at the initial state so observers receive a complete ScreenState before any CV is
     * loaded or validated.
     */
    private val screenState = MutableLiveData<ScreenState?>(initialScreenState())
    /**
     * Resolves to the same object as screenState, so reading through getCurrentScreenState and
     * writing screenState touch one LiveData.
     */
    private val screenStateLazy by lazy { getScreenStateLiveData() }
    private val events: SingleLiveEvent<CoverLetterEvent> = SingleLiveEvent()
    private val selectedCv = MutableLiveData<CvItem?>()
    private val selectedCvLiveData: LiveData<CvItem?> = selectedCv
    /**
     * Built once on first access; each tapped link in the terms text emits a GoToUrl event
     * carrying that link's URL.
     */
    private val termsTextLazy by lazy {
        termsProvider.buildTerms { url -> events.value = CoverLetterEvent.GoToUrl(url) }
    }

    // Switches the icons to the generating state once the timer runs out
    private val timeoutTimer = object : CountDownTimer(15000, 5000) {
        // Ticks every 5000 ms are ignored; only the end of the full 15000 ms changes the screen.
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            showGeneratingState()
        }
    }

    /**
     * Starts from initialScreenState rather than the current state, so the subtitle resets and
     * icons return to NOT_STARTED, with the CV error and add-CV prompt shown and the button
     * disabled.
     */
    private fun showServerError() {
        screenState.value = initialScreenState().copy(
            addCvVisibility = true,
            cvErrorVisibility = true,
            infoVisibility = false,
            buttonState = ButtonState(
                false, false, StringIds.fdt_coverletter_bottomsheet_cta,
            )
        )
    }

    private fun showErrorState() {
        // Copies the current state, so visibility flags set earlier are kept; if the current value
        // is null the result stays null.
        screenState.value = getCurrentScreenState().value?.copy(
            subtitle = StringIds.coverletter_info_sub_headline,
            iconsState = IconsState.NOT_STARTED,
            buttonState = ButtonState(
                true, false, StringIds.fdt_coverletter_bottomsheet_cta,
            )
        )
    }

    private fun showGeneratingState() {
        screenState.value = getCurrentScreenState().value?.copy(
            iconsState = IconsState.CL_GENERATING,
        )
    }

    private fun showParsingState() {
        // The animation event is sent before the state change, so the illustration starts together
        // with the loading subtitle and busy button.
        events.value = CoverLetterEvent.AnimateIllustration(
            DrawableIds.cover_letter_generator_animated_vector_in
        )
        screenState.value = getCurrentScreenState().value?.copy(
            subtitle = StringIds.coverletter_loading_sub_headline,
            iconsState = IconsState.CV_PARSING,
            buttonState = ButtonState(
                false, true, StringIds.cover_letter_generator_cta_loading,
            )
        )
    }

    /**
     * Both success events are emitted after the state moves to SUCCESS; withManagement only
     * chooses which event type carries the text.
     */
    private fun showSuccess(coverLetter: String, withManagement: Boolean) {
        events.value = CoverLetterEvent.AnimateIllustration(
            DrawableIds.cover_letter_generator_animated_vector_out
        )
        screenState.value = getCurrentScreenState().value?.copy(
            subtitle = StringIds.coverletter_info_sub_headline,
            iconsState = IconsState.SUCCESS,
            buttonState = ButtonState(
                true, false, StringIds.fdt_coverletter_bottomsheet_cta,
            )
        )
        if (withManagement) {
            events.value = CoverLetterEvent.SuccessWithManagement(coverLetter)
        } else {
            events.value = CoverLetterEvent.Success(coverLetter)
        }
    }

    /**
     * True only on Android 9 (API 28) or lower while the management variant of the experiment is
     * on.
     */
    private fun requiresStoragePermission(): Boolean {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.P &&
            coverLetterGeneratorExperiment.isManagementEnabled()
    }

    private inner class CvPreviewObserver : ResultObserver<List<CvItem>>() {
        override fun onSuccess(result: List<CvItem>) {
            super.onSuccess(result)
            // Takes the first item whose document type is exactly "CV"; an empty list or no match
            // sets selectedCv to null.
            selectedCv.value = result.firstOrNull {
                it.document.type == "CV"
            }
        }
    }

    private fun initialScreenState() = ScreenState(
        subtitle = StringIds.coverletter_info_sub_headline,
        addCvVisibility = false,
        cvErrorVisibility = false,
        infoVisibility = true,
        iconsState = IconsState.NOT_STARTED,
        buttonState = ButtonState(true, false, StringIds.fdt_coverletter_bottomsheet_cta)
    )

    private fun showError(e: Throwable) {
        // A Throwable with no message is tracked as "unknown error".
        applyEventTrackingRepository.trackError(e.localizedMessage ?: "unknown error")
        events.value = CoverLetterEvent.AnimateIllustration(
            DrawableIds.cover_letter_generator_animated_vector_out
        )
        // ClearEvent follows the animation event straight away, so events ends up holding
        // ClearEvent after any error.
        events.value = CoverLetterEvent.ClearEvent
        // Any message containing the substring "500", for example "HTTP 500", selects the
        // server-error state; a null message becomes empty and falls through to showErrorState.
        if ((e.localizedMessage ?: "").contains("500")) {
            showServerError()
        } else {
            showErrorState()
        }
    }

    private fun hasSeenCoverLetterGuide(): Boolean {
        // Defaults to false, so a missing preference counts as the guide not yet seen.
        return preferencesRepository.getBoolean("CLGWasSeen", false)
    }

    private fun handleAttachments(list: List<Attachment>) {
        // Only an attachment that is both a CV and marked selected qualifies; if none does,
        // selectedCv becomes null and clears any earlier CV.
        val attachment = list.firstOrNull { it.type == Attachment.Type.CV && it.isSelected }
        // The attachment name fills both id and name, uri stays null and the status starts as
        // DEFAULT.
        val newCvItem = attachment?.let { CvItem(
            document = CvDocument(
                id = it.name,
                name = it.name,
                size = it.size,
                type = it.type.name,
                path = it.path,
                uri = null,
                language = it.language
            ),
            status = CvItem.Status.DEFAULT,
            0
        ) }
        selectedCv.value = newCvItem
    }

    fun trackScreenView() {
        coverLetterPageViewTrackingRepository.trackScreenView()
    }

    fun validateCvLanguage(cv: CvItem?) {
        // Null when the CV, its path or the resolved path is null, which makes the locale check
        // fail.
        val localPath: String? = cv?.document?.path?.let { fileRepository.resolvePath(path = it) }
        val supportedLocales: Array<String> = configRepository.getSupportedLocales()

        // A null path never matches, so a CV with no path counts as unsupported. Otherwise the CV's
        // language has to be the language of one of the supported locales (e.g. "en" of "en_GB").
        isSupportedLocale = localPath != null && supportedLocales.any { it.substringBefore('_') == cv?.document?.language }

        if (isSupportedLocale) {
            screenState.value = initialScreenState()
        } else {
            // The unsupported case is tracked, the info text is hidden, the add-CV prompt is shown
            // and the button is disabled.
            coverLetterPageViewTrackingRepository.trackUnsupportedLocale()
            screenState.value = initialScreenState().copy(
                addCvVisibility = true,
                infoVisibility = false,
                buttonState = ButtonState(
                    false, false, StringIds.fdt_coverletter_bottomsheet_cta,
                    )
            )
        }
    }

    fun getTermsText(): SpannableString {
        return termsTextLazy
    }

    fun onGenerateClicked(jobInfo: JobInfo) {
        // When permission is needed, generation is not started here; only a PermissionRequired
        // event is sent.
        if (requiresStoragePermission()) {
            events.value = CoverLetterEvent.PermissionRequired
        } else {
            generateCoverLetter(jobInfo)
        }
    }

    fun generateCoverLetter(jobInfo: JobInfo) {
        // Both tracking calls run even when no CV is selected and nothing is generated.
        applyEventTrackingRepository.trackGenerateStarted()
        coverLetterPageViewTrackingRepository.trackGenerate()
        selectedCvLiveData.value?.let { selectedCvItem ->
            showParsingState()
            // The timer starts before the request. Each callback cancels it, so a reply after 3
            // seconds goes from CV_PARSING straight to SUCCESS, while one after 20 seconds first
            // shows CL_GENERATING at 15 seconds.
            timeoutTimer.start()
            getGeneratedCoverLetterUseCase.execute(
                GetGeneratedCoverLetterUseCase.Params(
                    jobInfo = jobInfo,
                    cvDocument = selectedCvItem.document
                ),
                onSuccess = { coverLetter ->
                    timeoutTimer.cancel()
                    showSuccess(
                        coverLetter = coverLetter,
                        withManagement = coverLetterGeneratorExperiment.isManagementEnabled(),
                    )
                },
                onError = { e ->
                    timeoutTimer.cancel()
                    showError(e)
                }
            )
        } ?: run {
            // Without a selected CV only the add-CV prompt is revealed and the info hidden;
            // subtitle, icons and button keep their current values.
            screenState.value = getCurrentScreenState().value?.copy(
                addCvVisibility = true,
                infoVisibility = false,
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops a pending onFinish from writing screen state after the view model is
        // cleared.
        timeoutTimer.cancel()
        selectedCv.value = null
    }

    fun getScreenStateLiveData(): MutableLiveData<ScreenState?> {
        return screenState
    }

    fun getEvents(): SingleLiveEvent<CoverLetterEvent> {
        return events
    }

    fun getCurrentScreenState(): MutableLiveData<ScreenState?> {
        return screenStateLazy
    }

    fun loadAttachments() {
        // The feature flag chooses the source; both paths end by setting selectedCv, one through a
        // coroutine and one through CvPreviewObserver.
        if (featureResolver.isEnabled(FeatureFlag.HARMONIZED_PROFILE)) {
            loadHarmonizedAttachments()
        } else {
            getSelectedAttachmentFilesUseCase.execute(CvPreviewObserver())
        }
    }

    private fun loadHarmonizedAttachments() {
        viewModelScope.launch {
            val result = getHarmonizedAttachmentsUseCase.execute()
            // A failed result is dropped, leaving selectedCv as it was.
            if (result.isSuccess) {
                handleAttachments(result.getOrThrow())
            }
        }
    }

    fun getSelectedCvLiveData(): LiveData<CvItem?> {
        return selectedCvLiveData
    }

    fun showCoverLetterGuideIfNeeded() {
        // The mark-as-seen use case runs only while the stored CLGWasSeen flag is false; nothing
        // else happens here.
        if (!hasSeenCoverLetterGuide()) {
            markCLGAsSeenUseCase.execute()
        }
    }

    /**
     * subtitle holds a string resource id; the flags map straight to view visibility.
     */
    data class ScreenState(
        val subtitle: Int,
        val addCvVisibility: Boolean,
        val cvErrorVisibility: Boolean,
        val infoVisibility: Boolean,
        val iconsState: IconsState,
        val buttonState: ButtonState,
    )

    /**
     * text is a string resource id; inProgress marks the busy look used during parsing.
     */
    data class ButtonState(
        val isEnabled: Boolean,
        val inProgress: Boolean,
        val text: Int,
    )

    /**
     * Each constant bundles drawable ids and visibility for the CV-parsing and letter-generating
     * steps. For example, CL_GENERATING shows a tick for parsing and hides the generating icon.
     */
    enum class IconsState(
        val cvParsingIcon: Int,
        val cvParsingIconVisibility: Boolean,
        val clGeneratingIcon: Int,
        val clGeneratingIconVisibility: Boolean
    ) {
        NOT_STARTED(
            cvParsingIcon = DrawableIds.ic_magic_24dp,
            cvParsingIconVisibility = true,
            clGeneratingIcon = DrawableIds.ic_magic_24dp,
            clGeneratingIconVisibility = true
        ),
        CV_PARSING(
            cvParsingIcon = DrawableIds.ic_magic_24dp,
            cvParsingIconVisibility = false,
            clGeneratingIcon = DrawableIds.ic_magic_24dp,
            clGeneratingIconVisibility = true
        ),
        CL_GENERATING(
            cvParsingIcon = DrawableIds.ic_tick_24dp,
            cvParsingIconVisibility = true,
            clGeneratingIcon = DrawableIds.ic_magic_24dp,
            clGeneratingIconVisibility = false
        ),
        SUCCESS(
            cvParsingIcon = DrawableIds.ic_tick_24dp,
            cvParsingIconVisibility = true,
            clGeneratingIcon = DrawableIds.ic_tick_24dp,
            clGeneratingIconVisibility = true
        ),
    }

    /**
     * One-off messages to the view, sent through the SingleLiveEvent returned by getEvents.
     */
    sealed class CoverLetterEvent {
        /**
         * Only showSuccess creates this event, always with a non-null letter, even though the type
         * allows null.
         */
        data class Success(val coverLetter: String?) : CoverLetterEvent()
        data class SuccessWithManagement(val coverLetter: String) : CoverLetterEvent()
        data class GoToUrl(val url: String) : CoverLetterEvent()
        /**
         * animRes is a drawable id of the animated vector to play.
         */
        data class AnimateIllustration(val animRes: Int) : CoverLetterEvent()
        object ClearEvent : CoverLetterEvent()
        object PermissionRequired : CoverLetterEvent()
    }
}
