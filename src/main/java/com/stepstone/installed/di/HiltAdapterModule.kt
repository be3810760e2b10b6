/*
 * Bridges Hilt into Toothpick. It fetches one Hilt entry point object, keeps it as a Toothpick
 * singleton, and exposes the token storage and attachments repository from it as ordinary
 * Toothpick bindings.
 */
package com.stepstone.installed.di

import android.app.Application

import com.stepstone.capability.network.api.token.TokenStorage
import com.stepstone.profile.attachments.repository.networking.AttachmentsNetworkingRepository

import dagger.hilt.EntryPoints

import scope.ScopeUtils

import toothpick.config.Module
import toothpick.ktp.binding.bind

// Exposes dependencies provided by Hilt to the Toothpick graph.
class HiltAdapterModule : Module() {

    interface HiltDependencies {
        val tokenStorage: TokenStorage
        val attachmentsNetworkingRepository: AttachmentsNetworkingRepository
    }

    init {
        // Runs lazily on first request, then is cached by providesSingleton. The Application must
        // already be resolvable through ScopeUtils at that point.
        bind<HiltDependencies>().toProviderInstance {
            EntryPoints.get(ScopeUtils.getInstance(Application::class.java), HiltDependencies::class.java)
        }.providesSingleton()
        // Not a singleton binding, so each injection asks the cached HiltDependencies again and
        // gets whatever Hilt returns for it.
        bind<TokenStorage>().toProviderInstance {
            ScopeUtils.getInstance(HiltDependencies::class.java).tokenStorage
        }
        bind<AttachmentsNetworkingRepository>().toProviderInstance {
            ScopeUtils.getInstance(HiltDependencies::class.java).attachmentsNetworkingRepository
        }
    }
}
