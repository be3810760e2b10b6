/*
 * Holds the listing for the apply-complete screen and runs its one-off actions: a profile refresh,
 * apply event tracking and page-view tracking. The listing's apply type decides which tracking
 * calls run. setListingModel must be called before requireListingModel. Recommendations are read
 * from the local repository on every access.
 */
package com.stepstone.feature.apply.presentation.success.view.complete

import androidx.lifecycle.ViewModel
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase
import util.orThrow
import applyrepository.ApplyEventTrackingRepository
import applyrepository.ApplyPageViewTrackingRepository
import model.ApplyType
import listing.JobListing
import listing.Recommendation
import recommendation.RecommendationsLocalRepository
import search.tracking.SearchTrackingInfo
import toothpick.InjectConstructor

@InjectConstructor
class ApplyCompleteSharedViewModel(private val applyPageViewTrackingRepository: ApplyPageViewTrackingRepository,
                                   private val applyEventTrackingRepository: ApplyEventTrackingRepository,
                                   private val recommendationsLocalRepository: RecommendationsLocalRepository,
                                   private val refreshUserInfoUseCase: SCRefreshUserInfoUseCase) : ViewModel() {

    private var listingModel: JobListing? = null

    fun requireListingModel(): JobListing {
        return listingModel.orThrow()
    }

    /**
     * Copies the repository result into a new ArrayList on every read, so callers can change the
     * list without touching the stored data.
     */
    val recommendations: ArrayList<Recommendation>
        get() = ArrayList(recommendationsLocalRepository.getRecommendations())

    fun syncUserProfile() {
        refreshUserInfoUseCase.execute(params = "Apply - profile sync")
    }

    fun setListingModel(listingModel: JobListing) {
        this.listingModel = listingModel
    }

    /**
     * INTERNAL, ATSI_PARTIAL, ATSI and NATIVE send the submitted event and then the completed
     * event. Any other apply type sends nothing.
     */
    fun sendEventTracking(listingModel: JobListing) {
        when (listingModel.applyType) {
            ApplyType.INTERNAL, ApplyType.ATSI_PARTIAL, ApplyType.ATSI, ApplyType.NATIVE -> {
                applyEventTrackingRepository.trackApplySubmitted()
                applyEventTrackingRepository.trackApplyCompleted()
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * INTERNAL records the edit page view and ignores the document count and application id.
     * ATSI_PARTIAL, ATSI and NATIVE record the documents page view with both values. Other types
     * record nothing.
     */
    fun trackPageView(listingModel: JobListing, numberOfDocuments: String, jobApplicationId: String?, trackingInfo: SearchTrackingInfo?) {
        when (listingModel.applyType) {
            ApplyType.INTERNAL -> {
                applyPageViewTrackingRepository.trackEditPageView(listingModel, trackingInfo)
            }
            ApplyType.ATSI_PARTIAL, ApplyType.ATSI, ApplyType.NATIVE -> {
                applyPageViewTrackingRepository.trackDocumentsPageView(listingModel, numberOfDocuments, jobApplicationId, trackingInfo)
            }
            else -> {
                // do nothing
            }
        }
    }
}
