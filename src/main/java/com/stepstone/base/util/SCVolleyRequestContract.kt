package com.stepstone.base.util

/**
 * Marks the Volley requests the app's request factory builds.
 */
interface SCVolleyRequestContract
