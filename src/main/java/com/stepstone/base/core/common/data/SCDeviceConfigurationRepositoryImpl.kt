package com.stepstone.base.core.common.data

import android.app.ActivityManager
import android.content.res.Resources
import app.resourceids.FeatureFlagIds
import repository.DeviceConfigurationRepository
import javax.inject.Inject

/**
 * Device facts: tablet from the size-qualified configuration resource, low end from the system.
 */
class SCDeviceConfigurationRepositoryImpl @Inject constructor(
    private val resources: Resources,
    private val activityManager: ActivityManager
) : DeviceConfigurationRepository {

    override fun isTablet(): Boolean = resources.getBoolean(FeatureFlagIds.sc_configuration_is_tablet)

    override fun isLowEnd(): Boolean = activityManager.isLowRamDevice
}
