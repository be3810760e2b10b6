package com.stepstone.base.util.inspector

import flipper.FlipperConfiguration
import toothpick.InjectConstructor

/**
 * No inspector plugins are configured: Flipper is not part of this build.
 */
@InjectConstructor
class FlipperConfigurationImpl : FlipperConfiguration
