package com.stepstone.base.util.fragment

/**
 * Fragment helpers shared by the app's fragments.
 */
class SCFragmentUtil
