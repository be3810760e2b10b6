package com.stepstone.feature.splash.presentation.view

import com.stepstone.base.common.activity.SCAbstractDeepLinkForwardingActivity

/**
 * The app's entry for job links of the brand's site: each starts the link's resolution in a task of
 * its own.
 */
class SCJobDeepLinkActivity : SCAbstractDeepLinkForwardingActivity(SCSingleJobDeepLinkResolverActivity::class.java)
