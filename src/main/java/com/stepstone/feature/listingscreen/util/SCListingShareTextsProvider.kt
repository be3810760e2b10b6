package com.stepstone.feature.listingscreen.util

import model.JobListing
import toothpick.InjectConstructor

/**
 * The texts a listing is shared with: its title as the subject, its company as the text.
 */
@InjectConstructor
class SCListingShareTextsProvider {

    fun getListingTitle(listing: JobListing): String? = listing.title

    fun getCompanyName(listing: JobListing): String = listing.companyName.orEmpty()
}
