/*
 * Maps the activity's entrance-source string to a navigation choice: "recent_search" opens the
 * shortcut intents and "savedJobs" goes home. Each choice first reports that same string as the
 * used shortcut id. Any other value does nothing, so the activity stays as it is.
 */
package com.stepstone.feature.appshortcuts.presenter

import mvp.BasePresenter

import com.stepstone.feature.appshortcuts.domain.interactor.SCReportAppShortcutUsedUseCase

import app.drawable2.AppShortcutManagementPresenter
import app.drawable2.AppShortcutManagementView

import toothpick.InjectConstructor

@InjectConstructor
class SCAppShortcutManagementPresenter(
    private val reportAppShortcutUsedUseCase: SCReportAppShortcutUsedUseCase
) : BasePresenter<AppShortcutManagementView>(), AppShortcutManagementPresenter {

    override fun onEntranceSourceReceived(appEntranceSource: String) =
        dispatchEntranceSource(appEntranceSource)

    private fun dispatchEntranceSource(appEntranceSource: String) =
        when (appEntranceSource) {
            "recent_search" -> onRecentSearchSelected(appEntranceSource)
            "savedJobs" -> onSavedJobsSelected(appEntranceSource)
            else -> Unit
        }

    private fun onRecentSearchSelected(source: String) {
        reportAppShortcutUsedUseCase.reportShortcutUsed(source)
        view?.navigateToShortcuts()
    }

    private fun onSavedJobsSelected(source: String) {
        reportAppShortcutUsedUseCase.reportShortcutUsed(source)
        view?.navigateToHome()
    }
}
