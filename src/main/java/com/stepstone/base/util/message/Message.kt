package com.stepstone.base.util.message

import com.google.android.material.snackbar.Snackbar

/**
 * A message for the user: its text resource and how long it stays (a Snackbar duration).
 */
open class Message @JvmOverloads constructor(val textRes: Int, val duration: Int = Snackbar.LENGTH_LONG)
