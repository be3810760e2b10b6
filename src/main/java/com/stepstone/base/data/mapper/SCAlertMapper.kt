package com.stepstone.base.data.mapper

import com.stepstone.base.api.AlertApi
import com.stepstone.base.db.model.Alert
import toothpick.InjectConstructor

/**
 * A job alert kept on the device as the API knows it: its id and the search it runs.
 */
@InjectConstructor
class SCAlertMapper(private val searchCriteriaMapper: SCSearchCriteriaMapper) {

    fun toAlertApi(alert: Alert): AlertApi = AlertApi(id = alert.id, searchCriteria = searchCriteriaMapper.map(alert))
}
