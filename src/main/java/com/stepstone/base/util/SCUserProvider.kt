package com.stepstone.base.util

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import model.UserData
import repository.UserRepository
import toothpick.InjectConstructor

/**
 * The signed-in user's data as last fetched from the backend, kept in the "user" preferences so
 * that it outlives the process like the session does.
 */
@Singleton
@InjectConstructor
class SCUserProvider(application: Application) : UserRepository {

    private val preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    private val gson = Gson()

    private val userDataFlow = MutableStateFlow(loadUser())

    val userData: UserData?
        get() = userDataFlow.value

    override val currentUser: UserData?
        get() = userData

    fun currentUserData(): UserData? = userData

    /**
     * Reads the stored data anew.
     */
    override fun loadUser(): UserData? =
        preferences.getString(KEY_USER_DATA, null)?.let { gson.fromJson(it, UserData::class.java) }

    /**
     * Stores the user's data (null forgets it) and hands it to the observers.
     */
    fun saveUserData(userData: UserData?) {
        preferences.edit().putString(KEY_USER_DATA, userData?.let(gson::toJson)).apply()
        userDataFlow.value = userData
    }

    /**
     * The stored data now and after each change.
     */
    fun observeUserData(): Flow<UserData?> = userDataFlow

    private companion object {
        const val PREFERENCES_NAME = "user"
        const val KEY_USER_DATA = "userData"
    }
}
