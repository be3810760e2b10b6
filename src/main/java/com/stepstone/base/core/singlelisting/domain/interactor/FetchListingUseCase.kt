package com.stepstone.base.core.singlelisting.domain.interactor

import com.stepstone.base.api.ListingApi
import com.stepstone.base.data.mapper.SalaryDetailsMapper
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Observable
import model.ApplyStatusModel
import model.ApplyType
import model.JobListing
import model.ListingType
import model.RecruiterContact
import toothpick.InjectConstructor
import usecase.ObservableUseCase

/**
 * The listing with the given server id, from the API (listings/<id>), saved when the favourites hold
 * it. An unknown id fails with the error answer the API gives.
 */
@InjectConstructor
class FetchListingUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val requestFactory: SCRequestFactory,
    private val requestManager: SCNetworkRequestManager,
) : ObservableUseCase<JobListing, String>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseObservable(params: String?): Observable<JobListing> = Observable.fromCallable {
        requireNotNull(params) { "A listing id is needed" }
        requestManager.execute(requestFactory.createListingRequest(params)).toJobListing(params)
            .copy(isSaved = requestManager.execute(requestFactory.createFavouriteListRequest()).any { it.listingServerId == params })
    }
}

/**
 * The listing an API answer describes; an answer without an id keeps the one it was asked for. A date
 * applied marks the listing applied (FINISHED); coordinates of 0.0, 0.0 are no position.
 */
fun ListingApi.toJobListing(requestedId: String) = JobListing(
    id = id ?: requestedId,
    title = title,
    companyName = companyName,
    companyId = companyId.takeIf { it != 0L },
    companyLogoUrl = companyLogoUrl,
    location = location,
    description = content,
    category = jobCategory,
    sector = sector,
    employmentType = employmentType,
    salary = salary,
    salaryDetails = SalaryDetailsMapper().mapSalaryDetails(salaryDetails),
    datePosted = datePosted,
    dateExpire = dateExpire,
    labels = listingLabels,
    applyType = ApplyType.from(applyType),
    applyUrl = applyUrl,
    type = if (ApplyType.from(applyType) == ApplyType.NATIVE) ListingType.NATIVE else ListingType.OTHER,
    source = sourceSiteId,
    latitude = latitude.takeUnless { latitude == 0.0 && longitude == 0.0 },
    longitude = longitude.takeUnless { latitude == 0.0 && longitude == 0.0 },
    recruiter = recruiter?.let { RecruiterContact(it.name, it.email, it.phone) },
    applyStatus = dateApplied?.let { ApplyStatusModel(ApplyStatusModel.FINISHED, it) },
)
