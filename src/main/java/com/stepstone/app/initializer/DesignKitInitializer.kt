/*
 * App Startup initializer that sets the cwjobs brand on DesignKit and returns the Brand that
 * DesignKit builds.
 */
package com.stepstone.app.initializer

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer
import brand.Brand
import designkit.DesignKit

@Keep
class DesignKitInitializer : Initializer<Brand> {

    override fun create(context: Context): Brand {
        // findByKey gives null for an unknown key, and that null becomes an
        // IllegalArgumentException.
        DesignKit.setBrand(Brand.findByKey("cwjobs") ?: throw IllegalArgumentException("Unknown brand cwjobs"))
        return DesignKit.build()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

}
