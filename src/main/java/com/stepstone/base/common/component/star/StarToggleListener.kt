package com.stepstone.base.common.component.star

/**
 * A screen whose listing can be saved with the star (see SaveButton).
 */
interface StarToggleListener
