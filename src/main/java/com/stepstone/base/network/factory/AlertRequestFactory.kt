/*
 * Builds an AlertRequest for a given alert id, each time with a new RequestComponentsHolder
 * pairing the injected current search locale component with the default host component.
 */
package com.stepstone.base.network.factory

import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent

import javax.inject.Singleton

import toothpick.InjectConstructor

import holders.RequestComponentsHolder

import requests.AlertRequest

@Singleton
@InjectConstructor
class AlertRequestFactory(
    private val defaultHostRequestComponent: SCDefaultHostRequestComponent,
    private val currentLocaleRequestComponent: SCCurrentSearchLocaleRequestComponent
) {

    fun createAlertRequest(alertId: String): AlertRequest =
        AlertRequest(createComponentsHolder(), alertId)

    /**
     * The locale component comes first and the host second, the same order as SCRequestFactory's
     * createDefaultHostLocaleHolder.
     */
    private fun createComponentsHolder() = RequestComponentsHolder(
        currentLocaleRequestComponent,
        defaultHostRequestComponent)
}
