/*
 * Creates the step objects for the single-offer notification chain. Each call returns a new
 * instance, so steps share no state between notifications. Only listingStep takes input, the
 * server id of the listing to load.
 */
package com.stepstone.base.util.fcm.singleoffer.step.factory

import javax.inject.Singleton
import steps.ActionStep
import steps.BackgroundStep
import steps.ContentStep
import steps.ListingStep
import steps.ResultStep
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCSingleOfferNotificationUtilStepFactory {
    fun listingStep(
            listingServerId: String
    ): ListingStep {
        return ListingStep(listingServerId)
    }

    fun backgroundStep(): BackgroundStep {
        return BackgroundStep()
    }

    fun contentStep(): ContentStep {
        return ContentStep()
    }

    fun actionStep(): ActionStep {
        return ActionStep()
    }

    fun resultStep(): ResultStep {
        return ResultStep()
    }
}
