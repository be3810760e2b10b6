package com.stepstone.base.domain.interactor

import com.stepstone.base.core.singlelisting.domain.interactor.FetchListingUseCase

/**
 * The listing with the given server id, from the API, under the name the job link resolver uses;
 * the app keeps no store of listings, so nothing is persisted.
 */
typealias FetchAndPersistListingUseCase = FetchListingUseCase
