/*
 * Checks the request factory and the network manager end to end against a local backend server
 * that serves stubs/backend/data. A search request is built from search parameters, its URL is
 * checked, and it is executed so its parsed total count can be read. Then an application request
 * is sent and its returned status is read.
 */
package com.stepstone.base.network.factory

import backend.BackendServer
import com.stepstone.base.api.AttachmentApiModel
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.network.manager.SCNetworkRequestManager
import java.nio.file.Path
import models.SearchQuery
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import requests.MainSectionSearchRequest
import scope.ScopeUtils
import search.SearchParams

/** Requests built by the app's factory and sent by its manager to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SCRequestFactoryTest {

    /**
     * This is a field initializer, and JUnit makes a new instance for each test. So every test
     * starts its own server and points the API host property at it before the test body runs.
     */
    private val backend = BackendServer.start(0, Path.of("stubs/backend/data")).also {
        System.setProperty("cwjobs.api.host", it.url() + "api/")
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("cwjobs.api.host")
    }

    @Test
    fun `a search page and an application go out with locale, criteria and sort and come back parsed`() {
        val factory = ScopeUtils.getInstance(SCRequestFactory::class.java)
        val manager = ScopeUtils.getInstance(SCNetworkRequestManager::class.java)

        // Page index 1 with sort key date comes out as offset=50 in the URL checked below. The
        // empty location still appears as location= with no value.
        val search = factory.createSearchRequestFromParams(SearchParams(1, SearchCriteria(SearchQuery("northwind", "")), true, "date", "desc"))
        assertTrue(search is MainSectionSearchRequest)
        assertTrue(search.createUrl().contains("/api/listings/search?country=gb&language=en&keywords=northwind&location=&offset=50&sortKey=date"))
        assertEquals(2, manager.execute(search).totalCount)

        val application = manager.execute(factory.createApplyRequest("1002", "Hello", listOf(AttachmentApiModel("7", "cv.pdf")), null)).result()
        assertEquals("SENT", application?.applicationStatus())
    }
}
