/*
 * Pass-through activity that the shortcut intents target. On create it attaches itself to the
 * injected presenter and passes in the required appEntranceSource extra. The presenter then calls
 * back navigateToHome or navigateToShortcuts, and both hand off to the navigator. IntentFactory
 * builds the intent that the shortcut service publishes, setting that extra to "recent_search".
 * The presenter is detached in onDestroy.
 */
package com.stepstone.feature.appshortcuts.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import app.drawable2.AppShortcutManagementPresenter
import app.drawable2.AppShortcutManagementView

import com.stepstone.base.common.activity.SCActivity
import com.stepstone.feature.appshortcuts.navigation.SCAppShortcutsManagementActivityNavigator

import util.BundleFormatter

import javax.inject.Inject

class SCAppShortcutsManagementActivity : SCActivity(), AppShortcutManagementView {

    @Inject
    lateinit var appShortcutManagementPresenter: AppShortcutManagementPresenter

    @Inject
    lateinit var navigator: SCAppShortcutsManagementActivityNavigator

    /**
     * This is never changed from false here, so isOrientationAllowed always reports false.
     */
    private var toolbarVisible: Boolean = false

    // Required extra; a missing or non-string value fails with a description of the intent
    private val appEntranceSource: String by lazy {
        val value = intent?.extras?.get("appEntranceSource") as? String
        requireNotNull(value) {
            "Value for key 'appEntranceSource' was null. Key present: " +
                "'${intent?.extras?.containsKey("appEntranceSource")}'. Intent: $intent" +
                ", intent extras: ${BundleFormatter.format(intent?.extras)}"
        }
    }

    override fun navigateToHome() = navigator.navigateToHome()

    override fun navigateToShortcuts() = navigator.startShortcutIntents()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appShortcutManagementPresenter.apply {
            attachView(this@SCAppShortcutsManagementActivity)
            // attachView must run first, because the presenter reaches the view only through its
            // nullable view reference and would otherwise skip the navigation.
            onEntranceSourceReceived(appEntranceSource)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        appShortcutManagementPresenter.detachView()
    }

    override val isOrientationAllowed: Boolean get() = toolbarVisible

    object IntentFactory {

        @JvmStatic
        fun createSearchIntent(context: Context, searchId: Int): Intent =
            createBaseIntent(context)
                .putExtra("searchId", searchId)

        private fun createBaseIntent(context: Context): Intent =
            Intent(context, SCAppShortcutsManagementActivity::class.java)
                .setAction(Intent.ACTION_VIEW)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra("appEntranceSource", "recent_search")
    }
}
