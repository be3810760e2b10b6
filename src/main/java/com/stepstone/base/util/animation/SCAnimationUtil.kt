package com.stepstone.base.util.animation

import javax.inject.Inject

/**
 * View animations of the screens. SCActivity holds one; no screen calls it yet.
 */
class SCAnimationUtil @Inject constructor()
