package com.stepstone.base.core.singlelisting.domain.interactor

import com.stepstone.base.api.ListingApi
import com.stepstone.base.data.mapper.SalaryDetailsMapper
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Observable
import model.ApplyType
import model.JobListing
import model.ListingType
import toothpick.InjectConstructor
import usecase.ObservableUseCase

/**
 * The listing with the given server id, from the API (listings/<id>). An unknown id fails with the
 * error answer the API gives.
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
    }
}

/**
 * The listing an API answer describes; an answer without an id keeps the one it was asked for.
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
    latitude = latitude,
    longitude = longitude,
)
