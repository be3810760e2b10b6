/*
 * Builds the apply form in onCreate. It loads the user's harmonized attachments as check boxes,
 * then fetches the listing again for its screening questions, and enables send only after that
 * fetch succeeds. Each shown question adds a closure to answers that reads its widgets when
 * sending, and documents maps each check box to its attachment. send gathers the checked
 * documents, the cover letter and the answers, records tracking and the send trace, and posts the
 * application off the main thread. Success closes the screen with RESULT_OK; failure turns the
 * send button back on.
 */
package com.stepstone.feature.apply.presentation

import android.os.Bundle
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import applyrepository.ApplyEventTrackingRepository
import applyrepository.ApplyNativeRepository
import applyrepository.SendApplicationTraceRepository
import attachments.Attachment
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.cwjobs.R
import com.stepstone.feature.apply.data.mapper.SCAttachmentMapper
import com.stepstone.feature.apply.presentation.success.view.complete.ApplyCompleteActivity
import com.stepstone.feature.coverletter.domain.interactor.GetHarmonizedAttachmentsUseCase
import com.stepstone.questionnaire.data.mapper.ScreeningQuestionsMapper
import intents.ApplyNowIntentFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.JobListing
import models.UserAttachmentModel
import qw.ScreeningQuestion
import screening.ScreeningAnswerApi
import timber.log.Timber
import toothpick.ktp.delegate.inject

/**
 * The native apply screen, in its plainest form: the listing's title, the user's documents on the
 * harmonized profile to attach, a cover letter, the listing's screening questions and a send button.
 * The application goes through ApplyNativeRepository inside the send trace; once sent, apply complete
 * opens when asked for and the listing gets RESULT_OK under the apply request code it started this
 * screen with; a refused one shows the error harmonized apply shows, and the screen stays.
 */
class ApplyActivity : SCActivity() {

    private val applyNativeRepository: ApplyNativeRepository by inject()
    private val applyEventTrackingRepository: ApplyEventTrackingRepository by inject()
    private val sendApplicationTraceRepository: SendApplicationTraceRepository by inject()
    private val getHarmonizedAttachmentsUseCase: GetHarmonizedAttachmentsUseCase by inject()
    private val attachmentMapper: SCAttachmentMapper by inject()
    private val screeningQuestionsMapper: ScreeningQuestionsMapper by inject()
    private val requestManager: SCNetworkRequestManager by inject()
    private val requestFactory: SCRequestFactory by inject()

    /**
     * The listing extra must be present and be a JobListing, or the first read in onCreate throws.
     */
    @Suppress("DEPRECATION")
    private val listing by lazy { intent.getSerializableExtra(ApplyNowIntentFactory.EXTRA_LISTING) as JobListing }
    /**
     * Keyed by the check box shown for each attachment, so that send can pick out the checked
     * ones.
     */
    private val documents = mutableMapOf<CheckBox, Attachment>()
    /**
     * One closure per shown question, run only at send time, so the answers reflect the widgets as
     * they are then.
     */
    private val answers = mutableListOf<() -> ScreeningAnswerApi?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apply)
        supportActionBar?.title = listing.title
        // Only a fresh start counts as an apply start; a recreated activity is not tracked again.
        if (savedInstanceState == null) applyEventTrackingRepository.trackApplyStarted()
        // The button stays disabled until the listing fetch succeeds, so nothing can be sent
        // before the questions are shown.
        val sendButton = findViewById<TextView>(R.id.apply_send)!!.apply { isEnabled = false }
        sendButton.setOnClickListener { send() }
        val documentList = findViewById<LinearLayout>(R.id.apply_documents)!!
        lifecycleScope.launch {
            // A failure to load attachments is only logged. The form then offers no documents but
            // still loads the questions.
            getHarmonizedAttachmentsUseCase.execute().onFailure(Timber::e).getOrNull()?.forEach { document ->
                documents[CheckBox(this@ApplyActivity).apply { text = document.name }.also(documentList::addView)] = document
            }
            // The listing as the API gives it now, for its screening questions; a listing without any asks none.
            runCatching { withContext(Dispatchers.IO) { requestManager.execute(requestFactory.createListingRequest(listing.id)).screeningQuestions } }
                .onFailure { error ->
                    Timber.e(error)
                    // On this failure the send button stays disabled, so no application can be
                    // sent from this screen.
                    Toast.makeText(this@ApplyActivity, R.string.generic_alert_something_wrong_try_again, Toast.LENGTH_LONG).show()
                }
                .onSuccess { sendButton.isEnabled = true }
                .getOrNull()?.let(screeningQuestionsMapper::mapQuestions)?.sortedBy { it.questionPosition }?.forEach(::showQuestion)
        }
    }

    /** A question with texts is answered by choosing one (its position is the value), any other by typing. */
    private fun showQuestion(question: ScreeningQuestion) {
        val form = findViewById<LinearLayout>(R.id.apply_questions)!!
        form.addView(TextView(this).apply { text = question.questionName })
        // With texts Yes and No there are two radio buttons. Choosing No gives value 1 with title
        // No; choosing nothing gives null, which send drops.
        if (question.texts.isNotEmpty()) {
            val choices = RadioGroup(this).also(form::addView)
            val buttons = question.texts.map { RadioButton(this).apply { text = it.title }.also(choices::addView) }
            answers += {
                val chosen = buttons.indexOfFirst { it.isChecked }
                question.texts.getOrNull(chosen)?.let { ScreeningAnswerApi(question.questionId, chosen, it.title) }
            }
        } else {
            val answer = EditText(this).also(form::addView)
            // Typed text that is a whole number also becomes the value, and any other text gives
            // 0. The text itself is always sent.
            answers += { ScreeningAnswerApi(question.questionId, answer.text.toString().toIntOrNull() ?: 0, text = answer.text.toString()) }
        }
    }

    private fun send() {
        // Disabled at once so a second tap cannot send twice. Only the failure path turns it back
        // on.
        findViewById<TextView>(R.id.apply_send)!!.isEnabled = false
        val chosen = documents.filterKeys { it.isChecked }.values
        // A blank cover letter is sent as null.
        val coverLetter = findViewById<EditText>(R.id.apply_cover_letter)!!.text.toString().ifBlank { null }
        // Choice questions left unanswered give null and are left out.
        val screeningAnswers = answers.mapNotNull { it() }
        chosen.forEach { applyEventTrackingRepository.trackFileType(it.type.name) }
        // Tracked whenever any question was shown, whether or not it was answered.
        if (answers.isNotEmpty()) applyEventTrackingRepository.trackApplyNext()
        sendApplicationTraceRepository.start(chosen.size)
        // Sizes are summed and then divided by 1024 in integer division. For example, 1500 and 700
        // sum to 2200, which gives 2.
        sendApplicationTraceRepository.onTotalFilesSize(chosen.sumOf { it.size } / 1024)
        val attachments = attachmentMapper.mapToAttachments(chosen.map { UserAttachmentModel(it.id, it.name) })
        lifecycleScope.launch {
            runCatching {
                // blockingGet waits on the IO dispatcher, so the main thread stays free, and any
                // error it throws becomes the failure below.
                withContext(Dispatchers.IO) { applyNativeRepository.sendApplication(listing.id, coverLetter, attachments, screeningAnswers).blockingGet() }
            }.onSuccess { application ->
                sendApplicationTraceRepository.onSendSuccess()
                // The trace is stopped on both paths, after its outcome is recorded.
                sendApplicationTraceRepository.stop()
                applyEventTrackingRepository.trackApplyDetails(null, application.id, listing.applyType?.name?.lowercase(), null)
                // Apply complete opens only when the starting intent asked for it. Either way the
                // screen then closes with RESULT_OK.
                if (intent.getBooleanExtra(ApplyNowIntentFactory.EXTRA_SHOW_PROMOTION_SEARCH, false)) {
                    startActivity(ApplyCompleteActivity.Navigator.createIntent(this@ApplyActivity, listing, chosen.size.toString(), application.id, null))
                }
                setResult(RESULT_OK)
                finish()
            }.onFailure { error ->
                Timber.e(error)
                sendApplicationTraceRepository.onSendFailure()
                sendApplicationTraceRepository.stop()
                applyEventTrackingRepository.trackApplyFailure()
                // Turned back on so that the user can retry with the same inputs.
                findViewById<TextView>(R.id.apply_send)!!.isEnabled = true
                Toast.makeText(this@ApplyActivity, R.string.generic_alert_something_wrong_try_again, Toast.LENGTH_LONG).show()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Tracked before the default back handling closes the screen.
        applyEventTrackingRepository.trackApplyCancelled()
        super.onBackPressed()
    }
}
