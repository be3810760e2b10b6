package com.stepstone.base.core.common.data

import android.app.Application
import java.io.File
import toothpick.InjectConstructor

/**
 * The app's files on the device.
 */
@InjectConstructor
class SCFileRepository(private val application: Application) {

    /**
     * The local file a document path names: an absolute path as it is, any other path under the
     * app's files folder.
     */
    fun resolvePath(path: String): String =
        File(path).takeIf { it.isAbsolute }?.path ?: File(application.filesDir, path).path
}
