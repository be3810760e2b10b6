package com.stepstone.base.core.singlelisting.di

import toothpick.config.Module

/**
 * Activity-scope bindings of the single-listing feature, installed in every activity scope through
 * AdditionalActivityModulesProvider. The listing screen step adds its bindings here.
 */
class SCSingleListingActivityFeatureModule : Module()
