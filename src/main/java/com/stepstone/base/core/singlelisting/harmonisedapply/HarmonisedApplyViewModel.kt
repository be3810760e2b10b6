/*
 * Records the outcome of the apply disclaimer as an apply status and tells the screen what to do
 * next through posted screen actions. setJobId has to be called before either callback, since both
 * status updates and the listing fetch read the stored job id. Confirming submits a FINISHED
 * status stamped with the current time in milliseconds and then fetches the listing, whose result
 * becomes ListingLoaded or ErrorAction. Dismissing submits PENDING with no timestamp and posts
 * CloseAction. The listing use case is disposed after the first listing arrives and again when the
 * view model is cleared.
 */
package com.stepstone.base.core.singlelisting.harmonisedapply

import io.reactivex.observers.DisposableObserver
import androidx.lifecycle.ViewModel
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.core.singlelisting.domain.interactor.FetchListingUseCase
import lifecycle.events.SingleLiveEvent
import timber.log.Timber
import model.ApplyStatusParams
import model.JobListing
import toothpick.InjectConstructor

@InjectConstructor
class HarmonisedApplyViewModel(
    private val updateApplyStatusUseCase: UpdateListingHarmonisedApplyStatusUseCase,
    private val fetchListingUseCase: FetchListingUseCase,
    private val dateProvider: SCDateProvider,
) : ViewModel() {

    private var jobId: String? = null
    val screenActions = SingleLiveEvent<ScreenAction>()

    fun setJobId(jobId: String) {
        this.jobId = jobId
    }

    fun onApplyConfirmed() {
        // The status call hands nothing back here, so the listing fetch starts whether or not the
        // status update succeeds.
        submitFinishedStatus()
        fetchListing()
    }

    fun onApplyDismissed() {
        submitPendingStatus()
        screenActions.postValue(ScreenAction.CloseAction)
    }

    private fun submitPendingStatus() {
        updateApplyStatusUseCase.execute(
            params = ApplyStatusParams(
                jobId,
                null,
                "PENDING"
            )
        )
    }

    private fun submitFinishedStatus() {
        updateApplyStatusUseCase.execute(
            params = ApplyStatusParams(
                jobId,
                dateProvider.getCurrentTimeMillis().toString(),
                "FINISHED"
            )
        )
    }

    private fun fetchListing() {
        fetchListingUseCase.execute(object : DisposableObserver<JobListing>() {
            override fun onNext(jobListing: JobListing) {
                Timber.d("Got listing $jobListing")
                // If setJobId was never called, a loaded listing posts no action and the screen
                // stays open.
                jobId?.let { screenActions.postValue(ScreenAction.ListingLoaded(it, jobListing)) }
                fetchListingUseCase.dispose()
            }

            override fun onComplete() {}

            override fun onError(error: Throwable) {
                Timber.e(error)
                screenActions.postValue(ScreenAction.ErrorAction)
            }
        }, jobId)
    }

    override fun onCleared() {
        fetchListingUseCase.dispose()
        super.onCleared()
    }

    sealed class ScreenAction {
        object CloseAction : ScreenAction()
        class ListingLoaded(val jobId: String, val jobListing: JobListing) : ScreenAction()
        object ErrorAction : ScreenAction()
    }
}
