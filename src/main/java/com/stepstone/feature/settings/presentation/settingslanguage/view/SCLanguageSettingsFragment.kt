/*
 * Shows a dialog where the user picks one language from the presenter's list and saves it. The
 * presenter is attached and then initialised in onCreate, and detached in onDestroyView.
 * onCreateDialog reads the current index from the presenter and builds a single-choice
 * AlertDialog. Each tap only updates selectedLanguageIndex, and the Save button hands that index
 * to presenter.saveLanguage.
 */
package com.stepstone.feature.settings.presentation.settingslanguage.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.resourceids.AppResources
import mvp.LanguageSettingsView
import com.stepstone.base.common.component.dialog.SCDialogHeader
import com.stepstone.base.common.fragment.SCDialogFragment
import com.stepstone.feature.settings.presentation.settingslanguage.SCSettingsLanguageContract
import toothpick.ktp.delegate.inject

class SCLanguageSettingsFragment : SCDialogFragment(), LanguageSettingsView {
    private val presenter: SCSettingsLanguageContract.Presenter by inject()

    /**
     * Holds the highlighted row between taps and Save. It is replaced by the presenter's index in
     * onCreateDialog, so the 0 only lasts until the dialog is built. For example, tapping the
     * third of three languages sets it to 2, and Save then calls saveLanguage(2).
     */
    private var selectedLanguageIndex = 0

    override fun onDialogShown() {
        super.onDialogShown()
        // Passes the show event to the presenter after the base class has handled it.
        presenter.onDialogShown()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.run {
            // The view is attached before initialize, so the presenter has a view to call back
            // into while it initialises.
            attachView(this@SCLanguageSettingsFragment)
            initialize()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireHostActivity()
        // Read here and not in onCreate, so that a rebuilt dialog starts from the presenter's
        // current choice.
        selectedLanguageIndex = presenter.getSelectedLanguageIndex()

        val customDialogHeader = SCDialogHeader(context)
        customDialogHeader.setTitle(AppResources.dialog_select_language_title)
        customDialogHeader.setDescription(AppResources.dialog_select_language_content)

        // Tapping an item neither saves nor closes the dialog. Only the positive button calls
        // saveLanguage, and it passes the last tapped index.
        return AlertDialog.Builder(requireActivity())
            .setCustomTitle(customDialogHeader)
            .setPositiveButton(AppResources.generic_save) { _, _ -> presenter.saveLanguage(selectedLanguageIndex) }
            .setSingleChoiceItems(presenter.getLanguages().toTypedArray(), selectedLanguageIndex) { _, which ->
                selectedLanguageIndex = which
            }
            .create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with attachView in onCreate, so the presenter drops its view reference when the
        // view is destroyed.
        presenter.detachView()
    }
}
