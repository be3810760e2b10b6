/*
 * Toothpick module that maps the shortcut service and management presenter interfaces to these
 * implementations, so injection points that ask for the interface types receive these classes.
 */
package com.stepstone.feature.appshortcuts.di

import com.stepstone.feature.appshortcuts.data.service.SCAppShortcutServiceImpl
import com.stepstone.feature.appshortcuts.presenter.SCAppShortcutManagementPresenter

import rj.AppShortcutService

import toothpick.config.Module
import toothpick.ktp.binding.bind

import app.drawable2.AppShortcutManagementPresenter

class SCAppShortcutsFeatureModule : Module() {

    init {
        bind<AppShortcutService>().to<SCAppShortcutServiceImpl>()
        bind<AppShortcutManagementPresenter>().to<SCAppShortcutManagementPresenter>()
    }
}
