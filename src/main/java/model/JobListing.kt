package model

import java.io.Serializable

/**
 * A job listing as the app's screens use it: the listing screen and its header, apply, the result
 * lists and tracking. It travels in intents and arguments, so it is [Serializable].
 */
data class JobListing(
    val id: String,
    val title: String? = null,
    val companyName: String? = null,
    val location: String? = null,
    val companyId: Long? = null,
    val companyLogoUrl: String? = null,
    val description: String? = null,
    val category: String? = null,
    val sector: String? = null,
    val employmentType: String? = null,
    val salary: String? = null,
    val salaryDetails: SalaryDetails? = null,
    val datePosted: String? = null,
    val dateExpire: String? = null,
    val labels: List<String> = emptyList(),
    val applyType: ApplyType? = null,
    val applyUrl: String? = null,
    val type: ListingType? = null,
    val source: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val displayHeight: Int = 0,
    val infoId: String? = null,
    val infoType: String? = null,
    val isSaved: Boolean = false,
    var applyStatus: ApplyStatusModel? = null,
    val recruiter: RecruiterContact? = null,
) : Serializable {

    fun updateStatus(applyStatus: ApplyStatusModel) {
        this.applyStatus = applyStatus
    }

    /** An application was started for this listing (it has an apply status of any kind). */
    fun isStarted(): Boolean = applyStatus != null

    fun isFinished(): Boolean = applyStatus?.status == ApplyStatusModel.FINISHED
}
