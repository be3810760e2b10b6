package com.stepstone.feature.apply

import applymodels.Attachment
import applyrepository.ApplyNativeRepository
import backend.BackendServer
import java.net.URL
import java.nio.file.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import scope.ScopeUtils
import screening.ScreeningAnswerApi

/** J15: the app's bound native apply repository sends an application to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NativeApplyTest {

    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer.start(0, Path.of("stubs/backend/data"))
        System.setProperty("cwjobs.api.host", backend.url() + "api/")
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("cwjobs.api.host")
    }

    @Test
    fun theApplicationReachesTheBackendWithCoverLetterAnswersAndAttachments() {
        val application = ScopeUtils.getInstance(ApplyNativeRepository::class.java).sendApplication(
            "1002",
            "I would like to join your team.",
            listOf(Attachment("cv-1", "cv.pdf")),
            listOf(ScreeningAnswerApi("q-1", 2, "Two years", "Kotlin and Java"))
        ).blockingGet()

        assertEquals("SENT", application.applicationStatus)
        val held = URL(backend.url() + "api/listings/1002/applications").readText()
        assertEquals(
            """[{"coverLetter":"I would like to join your team.","attachments":[{"id":"cv-1","name":"cv.pdf"}],""" +
                """"screeningAnswers":[{"answerId":"q-1","answerValue":"2","answerLabel":"Two years","answerText":"Kotlin and Java"}],""" +
                """"id":"${application.id}","applicationStatus":"SENT"}]""",
            held
        )
    }
}
