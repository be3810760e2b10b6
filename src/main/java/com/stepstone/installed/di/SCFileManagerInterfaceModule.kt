/*
 * Toothpick module that binds the attachment synchronisation proxy interfaces and the
 * store-attachment-files use case to their file manager implementations. The bindings are split
 * into two helpers called from init.
 */
package com.stepstone.installed.di

import com.stepstone.feature.filemanager.data.repository.proxies.SCAttachmentsSynchronisationProxyImpl
import com.stepstone.feature.filemanager.data.repository.proxies.SCSingleAttachmentSynchronisationProxyImpl
import com.stepstone.feature.filemanager.domain.interactor.SCStoreAttachmentFilesUseCase

import attachmentsync.AttachmentSynchronisationProxy
import attachmentsync.SingleAttachmentSynchronisationProxy

import attachments.StoreAttachmentFilesUseCase

import toothpick.config.Module
import toothpick.ktp.binding.bind

class SCFileManagerInterfaceModule : Module() {

    /**
     * The helpers bind three distinct interfaces, so their order does not change which class a
     * request resolves to.
     */
    init {
        bindAttachmentSynchronisationProxies()
        bindStoreAttachmentFilesUseCase()
    }

    private fun bindAttachmentSynchronisationProxies() {
        // One proxy for the set of attachments and a separate one for a single attachment, each
        // bound to its own implementation.
        bind<AttachmentSynchronisationProxy>().toClass<SCAttachmentsSynchronisationProxyImpl>()
        bind<SingleAttachmentSynchronisationProxy>().toClass<SCSingleAttachmentSynchronisationProxyImpl>()
    }

    private fun bindStoreAttachmentFilesUseCase() {
        // Requests for the interface are served by the file manager feature's class.
        bind<StoreAttachmentFilesUseCase>().toClass<SCStoreAttachmentFilesUseCase>()
    }

}
