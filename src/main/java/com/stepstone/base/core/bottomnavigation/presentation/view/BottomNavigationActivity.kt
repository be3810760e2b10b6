package com.stepstone.base.core.bottomnavigation.presentation.view

import android.os.Bundle
import com.stepstone.base.common.activity.SCActivity
import res.R

/**
 * The home screen. The tabs come with the home step.
 */
class BottomNavigationActivity : SCActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bottom_navigation)
    }
}
