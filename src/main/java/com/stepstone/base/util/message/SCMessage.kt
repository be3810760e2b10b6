package com.stepstone.base.util.message

import com.google.android.material.snackbar.Snackbar

/**
 * A message for the user by its string resource (see [Message]).
 */
class SCMessage @JvmOverloads constructor(textRes: Int, duration: Int = Snackbar.LENGTH_LONG) : Message(textRes, duration)
