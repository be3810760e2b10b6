package com.stepstone.base.network.request.component.host

import android.app.Application
import com.stepstone.cwjobs.R
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * The API host most requests go to: system property "cwjobs.api.host", else the string resource api_host.
 */
@Singleton
@InjectConstructor
class SCDefaultHostRequestComponent(application: Application) :
    SCHostRequestComponent(application, "cwjobs.api.host", R.string.api_host)
