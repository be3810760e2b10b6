package com.stepstone.feature.alerts.screen.list.fragment

import com.stepstone.base.common.fragment.SCFragment
import res.R

/**
 * The alerts tab of the home screen; its entry source comes in the "appEntranceSource" argument.
 */
class AlertListFragment : SCFragment() {

    override fun getLayoutResId(): Int = R.layout.sc_fragment_alert_list
}
