package com.stepstone.base.util.analytics.command.pageview.factory

import toothpick.InjectConstructor

/**
 * Makes the page views the screens report; the result screens hold one for their tracking.
 */
@InjectConstructor
class SCPageViewFactory
