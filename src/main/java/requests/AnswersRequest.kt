/*
 * Posts answers of three shapes in one body: answers chosen by id, free text and yes/no. NoParams
 * means nothing is read back.
 */
package requests

import com.android.volley.Request
import com.stepstone.base.network.generic.SCApiRequest
import answers.AnswerBooleanModel
import answers.AnswerIdModel
import answers.AnswerTextModel
import holders.RequestComponentsHolder
import responses.NoParams

/**
 * Sends questionnaire answers; a null list is left out.
 */
class AnswersRequest(
    requestComponentsHolder: RequestComponentsHolder<*, *>,
    private val answersWithId: List<AnswerIdModel>?,
    private val answersWithText: List<AnswerTextModel>?,
    private val answersWithBoolean: List<AnswerBooleanModel>?
) : SCApiRequest<NoParams>(requestComponentsHolder) {

    override val method = Request.Method.POST

    override val path = "questionnaire/answers"

    /**
     * Each list goes under a fixed key, so a caller with only text answers passes null for the
     * other two.
     */
    override fun createBody() = mapOf("answersWithId" to answersWithId, "answersWithText" to answersWithText, "answersWithBoolean" to answersWithBoolean)
}
