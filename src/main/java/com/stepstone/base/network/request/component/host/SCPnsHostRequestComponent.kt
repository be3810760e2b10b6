package com.stepstone.base.network.request.component.host

import android.app.Application
import com.stepstone.cwjobs.R
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * The push-notification host (devices and alerts): system property "cwjobs.pns.host", else the string
 * resource pns_host.
 */
@Singleton
@InjectConstructor
class SCPnsHostRequestComponent(application: Application) :
    SCHostRequestComponent(application, "cwjobs.pns.host", R.string.pns_host)
