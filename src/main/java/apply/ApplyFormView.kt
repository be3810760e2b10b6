/*
 * Declares the view contract for the apply form screen. A presenter drives it by toggling loading
 * and submit state, filling in title, subtitle, user data and questionnaire content, and opening
 * row editors or document rows chosen by ApplyRowType. Outcomes are reported as success, save
 * success, retry, offline, input errors or prompt dialogs.
 */
package apply

import mvp.LanguageSettingsView
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import questionnaire.Questionnaire
import questionnaire.QuestionnaireItem
import model.JobDocument
import model.UserData

internal interface ApplyFormView : LanguageSettingsView {

    fun navigateUp()

    fun setSubmitEnabled(enabled: Boolean)

    fun openDocumentRow(row: ApplyRowType)

    fun showQuestionnaire(formItem: QuestionnaireItem)

    fun openRowEditor(row: ApplyRowType)

    /**
     * Receives the questionnaire state together with its list of questions, so both reach the view
     * in one call.
     */
    fun showQuestions(state: Questionnaire, questions: List<QuestionModel>)

    fun showTitle(formTitle: String)

    fun showSubtitle(documentTitle: String)

    fun showEmptyState()

    fun showUserInfo(userInfo: UserData)

    fun setLoading(loading: Boolean)

    fun showRetry()

    fun showOfflineError()

    fun showPromptDialog(title: String, message: String)

    fun showDocumentDetails(document: JobDocument, uploadText: String, updatedText: String)

    fun showSuccess()

    fun dismissDialog()

    fun showMessage(message: String)

    /**
     * Takes an Int rather than text, unlike showMessage, which takes a ready String.
     */
    fun showErrorRes(messageRes: Int)

    fun showInputError()

    fun showSaveSuccess()

    fun hideKeyboard()

    fun hideProgress()
}
