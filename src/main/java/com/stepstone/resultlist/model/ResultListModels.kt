package com.stepstone.resultlist.model

import android.net.Uri

class ResultListWebConfig(val uri: Uri, val cookies: List<String>)

/**
 * The events the harmonized result list page posts to the app.
 */
enum class ResultListEventType(val eventName: String) {
    JOB_AD_CLICKED("jobAdClicked"),
    JOB_ALERT_BANNER_CLICKED("jobAlertBannerClicked"),
    LOGIN_BANNER_CLICKED("loginBannerClicked")
}

class ResultListEventData(val jobAdId: String?, val whatText: String?, val whereText: String?)
