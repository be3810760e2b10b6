/*
 * Holds what a listing's detail display needs and builds the display strategy from part of it.
 */
package displaystrategy

import appnaming.ApplicationApkNamingProvider
import com.stepstone.base.core.singlelisting.presentation.view.displaystategy.predictedsalary.PredictedSalaryInfoLayoutProvider
import features.FeatureResolver
import model.JobListing
import repository.ConfigRepository
import webdisplay.WebViewDisplayStrategy

/**
 * Builds the display strategy of a listing's details view.
 */
class ListingDisplayStrategyFactory(
    private val inflater: ListingInflater,
    private val viewGroup: ListingViewGroup,
    private val configRepository: ConfigRepository,
    private val featureResolver: FeatureResolver,
    private val listing: JobListing?,
    private val webViewDisplayStrategy: WebViewDisplayStrategy,
    private val applicationApkNamingProvider: ApplicationApkNamingProvider,
    private val predictedSalaryInfoLayoutProvider: PredictedSalaryInfoLayoutProvider
) {

    /**
     * Each call returns a new strategy, but all of them share the same view group and web display
     * strategy, so they act on the same views.
     */
    fun create(): ListingDisplayStrategy =
        ListingDisplayStrategy(viewGroup, configRepository, webViewDisplayStrategy, predictedSalaryInfoLayoutProvider)
}
