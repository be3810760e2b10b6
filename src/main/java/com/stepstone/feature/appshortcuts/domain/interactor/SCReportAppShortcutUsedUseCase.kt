/*
 * Use case that forwards a shortcut id to the shortcut service for usage reporting; invoke
 * delegates to reportShortcutUsed, and a null id is silently dropped.
 */
package com.stepstone.feature.appshortcuts.domain.interactor

import lj.UseCase

import rj.AppShortcutService

import toothpick.InjectConstructor

@InjectConstructor
class SCReportAppShortcutUsedUseCase(
    private val appShortcutService: AppShortcutService
) : UseCase<String?, Unit> {

    override fun invoke(params: String?) {
        reportShortcutUsed(params)
    }

    fun reportShortcutUsed(params: String?) {
        params?.let { appShortcutService.reportShortcutUsed(it) }
    }
}
