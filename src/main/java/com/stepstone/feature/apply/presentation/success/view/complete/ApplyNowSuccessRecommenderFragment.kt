/*
 * Shows the apply-success screen with recommended job listings and a search suggestion built from
 * the listing the user applied to. The arguments set in newInstance are read lazily and handed to
 * the view model in setupView. The view model then pushes recommendations, a view state and search
 * criteria through LiveData, which is observed against the view lifecycle. Item clicks go through
 * the view model for tracking before navigator opens the listing or ad. The suggestion button
 * leads to a search activity, and a successful result from it triggers a recommendations refetch.
 */
package com.stepstone.feature.apply.presentation.success.view.complete

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources2.R
import util.BundleFormatter
import butterknife.BindView
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.common.view.recyclerview.SCRecyclerView
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.apply.presentation.success.navigator.ApplySuccessNavigator
import com.stepstone.feature.apply.presentation.success.view.complete.ApplyNowSuccessRecommenderViewModel.ViewState
import decoration.SpacingItemDecoration
import scope.ScopeUtils
import intentfactory.ApplyIntentFactory
import javax.inject.Inject
import listeners.RecommendationListener
import listing.JobListing
import origin.SearchOrigin
import recommender.RecommendationAdapter
import search.tracking.SearchTrackingInfo
import ui.onClick
import ui.setInvisible
import ui.setVisible

class ApplyNowSuccessRecommenderFragment : SCFragment(), RecommendationListener {

    @BindView(R.id.apply_now_success_recommendations_list)
    lateinit var recyclerView: SCRecyclerView

    @BindView(R.id.apply_now_success_recommendations_header)
    lateinit var recommendationsHeader: TextView

    @BindView(R.id.apply_now_success_recommendation_button)
    lateinit var suggestionButton: ConstraintLayout

    @BindView(R.id.apply_now_success_recommendation_search_what)
    lateinit var suggestionWhat: TextView

    @BindView(R.id.apply_now_success_recommendation_search_where)
    lateinit var suggestionWhere: TextView

    @BindView(R.id.confirmation_screen_sub_header)
    lateinit var jobNameSubtitle: TextView

    @Inject
    lateinit var navigator: ApplySuccessNavigator

    @Inject
    lateinit var intentFactory: ApplyIntentFactory

    @BindView(R.id.apply_now_success_recommender_we_recommend_label)
    lateinit var weRecommendLabel: TextView

    @BindView(R.id.job_details_transparency_recommendations_separator)
    lateinit var recommendationSeparator: View

    lateinit var adapter: RecommendationAdapter

    /**
     * No default, so a missing or wrongly typed "recommendations" argument makes the first read
     * throw through requireNotNull.
     */
    private val recommendations by argument<ArrayList<JobListing>>("recommendations", null)

    private val listingServerId by argument("listingServerId", "")

    private val listingTitle by argument("listingTitle", "")
    /**
     * newInstance may store null title or location with putString; get then returns null and the
     * "" default is used instead.
     */
    private val listingLocation by argument("listingLocation", "")

    /**
     * Built on first access with the factory from ScopeUtils; ViewModelProvider hands back the
     * same instance while this fragment's ViewModelStore lives.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ScopeUtils.getInstance(ViewModelFactory::class.java))[ApplyNowSuccessRecommenderViewModel::class.java]
    }

    companion object Factory {

        fun newInstance(
            recommendations: ArrayList<JobListing>,
            listingId: String,
            listingTitle: String?,
            listingLocation: String?
        ): ApplyNowSuccessRecommenderFragment {
            val fragment = ApplyNowSuccessRecommenderFragment()
            val bundle = Bundle()
            // These keys must match the ones the argument delegates read; the id goes in as a
            // Serializable String, which still casts back to String.
            bundle.putSerializable("recommendations", recommendations)
            bundle.putSerializable("listingServerId", listingId)
            bundle.putString("listingTitle", listingTitle)
            bundle.putString("listingLocation", listingLocation)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Lazily reads the fragment argument stored under [key], falling back to [defaultValue]
     * when it is missing or of another type, and fails when no value is left.
     */
    private inline fun <reified T : Any> argument(key: String, defaultValue: T?): Lazy<T> = lazy {
        // The safe cast also treats a value of another type as missing; for ArrayList<JobListing>
        // only ArrayList is checked at runtime, since generic element types are erased.
        val value = arguments?.get(key) as? T ?: defaultValue
        requireNotNull(value) {
            "Value for key '$key' was null. Key present: '${arguments?.containsKey(key)}'. " +
                "Arguments: ${BundleFormatter.format(arguments)}"
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_apply_now_success_recommender

    override fun setupView(state: Bundle?) {
        super.setupView(state)

        // A new adapter is made on each setupView call; the fragment is its listener, so row
        // clicks come back to the onItem methods below.
        adapter = RecommendationAdapter(requireActivity())
        adapter.setRecommendationListener(this)

        // The fetch count comes from an integer resource, so it can differ per resource
        // configuration.
        viewModel.setupRecommendationsData(
            listingTitle,
            listingLocation,
            listingServerId,
            resources.getInteger(R.integer.sc_recommendations_job_offers_to_fetch),
            recommendations
        )

        with(recyclerView) {
            layoutManager = LinearLayoutManager(getScActivity())
            adapter = this@ApplyNowSuccessRecommenderFragment.adapter
            itemAnimator = null // Disable blinking effect on update
            addItemDecoration(SpacingItemDecoration(context))
        }

        viewModel.recommendations.observe(viewLifecycleOwner) { recommendationList ->
            showRecommendations(recommendationList)
        }

        viewModel.viewState.observe(viewLifecycleOwner) {
            when (it) {
                ViewState.IdleState -> {
                    suggestionButton.setInvisible()
                    weRecommendLabel.setInvisible()
                    recommendationSeparator.setInvisible()
                }

                is ViewState.AppliedState -> {
                    suggestionButton.setVisible()
                    weRecommendLabel.setVisible()
                    recommendationSeparator.setVisible()
                    jobNameSubtitle.text =
                        getString(R.string.confirmation_screen_sub_header_you_applied, it.query)
                    suggestionWhat.text = it.query
                    // A blank location, for example "   ", is shown as the all-locations text
                    // rather than left empty.
                    suggestionWhere.text =
                        it.location.ifBlank { getString(R.string.search_all_locations) }
                }
            }
        }

        // Each emitted criteria starts the search activity with request code 1, the same code
        // onActivityResult checks.
        viewModel.getSearchCriteria().observe(viewLifecycleOwner) { searchCriteria ->
            intentFactory.getSearchIntent(searchCriteria, SearchOrigin.APPLY_CONFIRM)
                .let { searchIntent ->
                    startActivityForResult(searchIntent, 1)
                }
        }

        // The click only asks the view model; the resulting criteria arrives through the
        // getSearchCriteria observer above.
        suggestionButton.onClick { viewModel.showJobListings() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 1 refetches; a cancelled search leaves the current
        // list as it is.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            viewModel.fetchRecommendations()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so returning to the screen reloads the data.
        viewModel.loadData()
    }

    override fun releaseResources() {
        viewModel.clear()
    }

    fun openListing(listing: JobListing, trackingInfo: SearchTrackingInfo, openAd: Boolean) {
        if (openAd) navigator.navigateToAd(listing, trackingInfo)
        else navigator.navigateToJobListing(listing, trackingInfo)
    }

    /**
     * An empty list hides the header and the list but does not clear the adapter, so its old items
     * stay in place while hidden.
     */
    fun showRecommendations(recommendationsList: List<JobListing>) {
        if (recommendationsList.isNotEmpty()) {
            recommendationsHeader.visibility = View.VISIBLE
            recyclerView.visibility = View.VISIBLE
            adapter.replaceAll(recommendationsList)
        } else {
            recyclerView.visibility = View.GONE
            recommendationsHeader.visibility = View.GONE
        }
    }

    override fun onItemClicked(listingPosition: Int, position: Int) {
        // The view model is told first, then the listing and tracking info are looked up at the
        // same listingPosition and opened as a normal listing.
        viewModel.onItemClicked(listingPosition)
        openListing(
            viewModel.getJobListing(listingPosition),
            viewModel.getRecommendationsTrackingInfo(listingPosition),
            false
        )
    }

    override fun onItemOpenAdClicked(listingPosition: Int, position: Int) {
        // The ad path records onOpenAdClicked before the item click, then opens through
        // navigateToAd.
        viewModel.onOpenAdClicked()
        viewModel.onItemClicked(listingPosition)
        openListing(
            viewModel.getJobListing(listingPosition),
            viewModel.getRecommendationsTrackingInfo(listingPosition),
            true
        )
    }

    override fun onItemActionClicked(listingPosition: Int, position: Int) {
        // Reads the row from the adapter rather than the view model and casts it, so the item at
        // listingPosition must be a JobListing or the cast throws.
        val listing = adapter.items[listingPosition] as JobListing
        viewModel.onAdClicked(listing, listingPosition)
    }
}
