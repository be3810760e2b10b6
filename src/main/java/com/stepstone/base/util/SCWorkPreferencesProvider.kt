package com.stepstone.base.util

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.stepstone.base.domain.model.WorkPreferencesModel
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * The signed-in user's work preferences as last fetched from the backend, kept in the "user"
 * preferences beside the user's data.
 */
@Singleton
@InjectConstructor
class SCWorkPreferencesProvider(application: Application) {

    private val preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    var workPreferences: WorkPreferencesModel?
        get() = preferences.getString(KEY_WORK_PREFERENCES, null)?.let { Gson().fromJson(it, WorkPreferencesModel::class.java) }
        set(value) = preferences.edit().putString(KEY_WORK_PREFERENCES, value?.let(Gson()::toJson)).apply()

    private companion object {
        const val PREFERENCES_NAME = "user"
        const val KEY_WORK_PREFERENCES = "workPreferences"
    }
}
