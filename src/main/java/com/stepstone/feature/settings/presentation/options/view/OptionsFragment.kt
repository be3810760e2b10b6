/*
 * Shows the settings options that fit the current session state and turns a click on one into a
 * navigator call or a dialog. The adapter is built in onViewCreated, refilled on every onResume
 * from OptionItem.entries filtered by isListed, and read by position when a click arrives, so a
 * click maps to the list most recently set. Each resume also sends a page view through the tracker
 * manager.
 */
package com.stepstone.feature.settings.presentation.options.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resourceids.AppResources
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.settings.presentation.options.view.adapter.OptionsItemOnClickListener
import com.stepstone.feature.settings.presentation.options.view.adapter.SCOptionsRecyclerViewAdapter
import com.stepstone.feature.settings.presentation.settings.navigation.SCSettingsNavigator
import com.stepstone.feature.settings.util.analytics.command.pageview.factory.SCSettingsPageViewFactory
import fragmentprovider.SettingsFragmentProvider
import res.R
import ru.OptionItem
import toothpick.ktp.delegate.inject

/**
 * The settings options screen, opened from home: the options for the user's session state, each
 * opening its dialog, screen or page.
 */
class OptionsFragment : SCFragment(), OptionsItemOnClickListener {

    private val settingsNavigator: SCSettingsNavigator by inject()

    private val settingsFragmentProvider: SettingsFragmentProvider by inject()

    private val sessionUtil: SCSessionUtil by inject()

    private val settingsPageViewFactory: SCSettingsPageViewFactory by inject()

    private val trackerManager: SCTrackerManager by inject()

    /**
     * Set in onViewCreated; onResume and onOptionClicked read it, so calling either before the
     * view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var optionsAdapter: SCOptionsRecyclerViewAdapter

    override fun getLayoutResId(): Int = R.layout.sc_fragment_options

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        optionsAdapter = SCOptionsRecyclerViewAdapter(requireActivity(), this)
        // If the layout lacks this id, the list is not attached, but the adapter field is still
        // set, so onResume does not fail.
        view.findViewById<RecyclerView>(R.id.sc_options_recycler_view)?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = optionsAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        val isUserLoggedIn = sessionUtil.isUserLoggedIn()
        // The list is rebuilt on each resume, so coming back from the login screen lists the
        // entries for isListed(true) instead of isListed(false).
        optionsAdapter.setItems(OptionItem.entries.filter { it.isListed(isUserLoggedIn) })
        trackerManager.trackCommand(settingsPageViewFactory.createPageViewEvent(AppResources.settings_page_view_options))
    }

    override fun onOptionClicked(view: View, position: Int) {
        when (optionsAdapter.getItem(position)) {
            OptionItem.LOGIN -> settingsNavigator.openLoginForResult(this, null)
            OptionItem.RESET_PASSWORD -> settingsNavigator.openForgotPassword()
            // The country and language dialogs share TAG_DIALOG on the parent fragment manager.
            OptionItem.COUNTRY -> settingsFragmentProvider.createCountrySettingsFragment(null, null).show(parentFragmentManager, TAG_DIALOG)
            OptionItem.LANGUAGE -> settingsFragmentProvider.createLanguageSettingsFragment().show(parentFragmentManager, TAG_DIALOG)
            OptionItem.APP_SETTINGS -> settingsNavigator.openApplicationSettings()
            OptionItem.SHARE_APP -> settingsNavigator.shareApp()
            OptionItem.RATE_APP -> settingsNavigator.openRateApp()
            OptionItem.TERMS_OF_USE -> settingsNavigator.openTermsOfUse()
            OptionItem.PRIVACY_POLICY -> settingsNavigator.openPrivacyPolicy()
            OptionItem.IMPRINT -> settingsNavigator.openImprint()
        }
    }

    companion object {
        private const val TAG_DIALOG = "settingsDialog"

        fun newInstance() = OptionsFragment()
    }
}
