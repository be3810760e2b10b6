/*
 * Builds WorkPreferencesModel from the network object, converting items through
 * WorkPreferenceItemMapper. A missing preferred or excluded list becomes an empty list, so neither
 * field is ever null.
 */
package com.stepstone.base.data.mapper

import com.stepstone.base.api.WorkPreferencesApi
import com.stepstone.base.domain.model.WorkPreferencesModel
import javax.inject.Singleton
import mapper.WorkPreferenceItemMapper
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class WorkPreferencesMapper {

    fun mapWorkPreferences(api: WorkPreferencesApi) = WorkPreferencesModel(
        preferred = api.preferred?.let { WorkPreferenceItemMapper.map(it) } ?: emptyList(),
        excluded = api.excluded?.let { WorkPreferenceItemMapper.map(it) } ?: emptyList()
    )
}
