/*
 * Declares sending a native application as an RxJava Single that emits one JobApplication or an
 * error. Only the listing's server id is non-null.
 */
package applyrepository

import applymodels.Attachment
import applymodels.JobApplication
import io.reactivex.Single
import screening.ScreeningAnswerApi

/**
 * Sends a native application for a listing.
 */
interface ApplyNativeRepository {

    fun sendApplication(
        listingServerId: String,
        coverLetterContent: String?,
        attachments: List<Attachment>?,
        screeningAnswerModelList: List<ScreeningAnswerApi>?
    ): Single<JobApplication>
}
