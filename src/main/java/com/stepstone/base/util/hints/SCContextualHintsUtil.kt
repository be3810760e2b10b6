package com.stepstone.base.util.hints

import toothpick.InjectConstructor

/**
 * The contextual hints a screen's components may show beside their controls.
 */
@InjectConstructor
class SCContextualHintsUtil
