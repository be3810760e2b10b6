/*
 * Sends a native job application. It builds an apply request from the listing id, cover letter,
 * mapped attachments and mapped screening answers, runs it through the network request manager,
 * and maps the response to a JobApplication. The work is wrapped in Single.fromCallable, so
 * nothing is sent until subscription. An exception from building or running the request reaches
 * the subscriber as an error.
 */
package com.stepstone.feature.apply.data.repository

import applymodels.Attachment
import applyrepository.ApplyNativeRepository
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.feature.apply.data.mapper.SCAttachmentMapper
import com.stepstone.feature.apply.data.mapper.SCJobApplicationMapper
import com.stepstone.questionnaire.data.mapper.ScreeningQuestionsMapper
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import screening.ScreeningAnswerApi

@Singleton
class ApplyNativeRepositoryImpl @Inject constructor(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val attachmentMapper: SCAttachmentMapper,
    private val jobApplicationMapper: SCJobApplicationMapper,
    private val screeningQuestionsMapper: ScreeningQuestionsMapper
) : ApplyNativeRepository {

    override fun sendApplication(
        listingServerId: String,
        coverLetterContent: String?,
        attachments: List<Attachment>?,
        screeningAnswerModelList: List<ScreeningAnswerApi>?
    ) = Single.fromCallable {
        // Null attachments stay null after mapping; the request factory gets them that way.
        val request = requestFactory.createApplyRequest(
            listingServerId = listingServerId,
            coverLetterContent = coverLetterContent,
            attachments = attachmentMapper.mapToApiAttachments(attachments),
            screeningAnswerList = screeningQuestionsMapper.mapAnswers(screeningAnswerModelList)
        )
        // The mapper accepts a null result and then returns a JobApplication with null id and
        // status, so the Single still emits a value.
        return@fromCallable jobApplicationMapper.map(requestManager.execute(request).result())
    }
}
