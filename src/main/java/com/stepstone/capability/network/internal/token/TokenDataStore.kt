/*
 * Keeps each token under two preference keys made from its type name, one for the value and one
 * for the expiry. Saving a token of a type replaces the earlier token of that type.
 */
package com.stepstone.capability.network.internal.token

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import un.HarmonizedToken
import un.HarmonizedTokenType

/**
 * Keeps one token of each type, with its expiry, in the preferences data store.
 */
internal class TokenDataStore(context: Context, private val dataStore: DataStore<Preferences>) {

    suspend fun getToken(type: HarmonizedTokenType): HarmonizedToken? {
        val preferences = dataStore.data.first()
        // A missing value means no token, whatever expiry is stored.
        val value = preferences[valueKey(type)] ?: return null
        // A value stored without an expiry reads as expiring at 0, which TokenProvider treats as
        // already expired.
        return HarmonizedToken(type, value, preferences[expiringKey(type)] ?: 0L)
    }

    suspend fun saveToken(token: HarmonizedToken) {
        // Both keys are written in one edit, so a reader sees the value and the expiry change
        // together.
        dataStore.edit {
            it[valueKey(token.type)] = token.value
            it[expiringKey(token.type)] = token.expiring
        }
    }

    /**
     * For HARMONIZED_AUTHORIZATION the keys are HARMONIZED_AUTHORIZATION_value and
     * HARMONIZED_AUTHORIZATION_expiring.
     */
    private fun valueKey(type: HarmonizedTokenType) = stringPreferencesKey("${type.name}_value")

    private fun expiringKey(type: HarmonizedTokenType) = longPreferencesKey("${type.name}_expiring")
}
