package recommendation

import javax.inject.Singleton
import model.JobListing
import toothpick.InjectConstructor

/**
 * The listings last recommended for a listing applied to, kept in memory for the apply-complete
 * screen.
 */
@Singleton
@InjectConstructor
class RecommendationsLocalRepository {

    @Volatile
    private var recommendations: List<JobListing> = emptyList()

    fun getRecommendations(): List<JobListing> = recommendations

    fun setRecommendations(recommendations: List<JobListing>) {
        this.recommendations = recommendations
    }
}
