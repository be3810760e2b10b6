/*
 * Checks FiltersRepository against a local backend that serves one filters file. A refresh stores
 * the kept filters, and a failed refresh returns its error while the stored ones remain.
 */
package com.stepstone.base.data.repository

import backend.BackendServer
import com.android.volley.ClientError
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.FiltersRepository
import scope.ScopeUtils

/** Filters come from the backend stand-in through the app's own request layer into its database. */
@RunWith(RobolectricTestRunner::class)
class FiltersRepositoryTest {

    private val dataDir = Files.createTempDirectory("backend")
    private val filtersFile = File(dataDir.toFile(), "ui/default.gb-en.json")
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        filtersFile.parentFile.mkdirs()
        // Four filters: a multi list with a sub-item, a range, a single list without items and a
        // single list with one item.
        filtersFile.writeText(
            """{"filters": [
              {"type": "list-multi", "value": "contract", "label": "Contract", "items": [{"value": "perm", "subItems": [{"value": "full"}]}]},
              {"type": "range", "value": "salary", "items": [{"value": "20000"}]},
              {"type": "list-single", "value": "sector", "items": []},
              {"type": "list-single", "value": "posted", "items": [{"value": "7"}]}]}"""
        )
        // Port 0 lets the server pick a free port, which url() then reports.
        backend = BackendServer.start(0, dataDir)
        System.setProperty("cwjobs.api.host", backend.url() + "api/")
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("cwjobs.api.host")
    }

    @Test
    fun `refresh keeps the selectable filters with items in order and clears pre-filled sub-items`() {
        val repository = ScopeUtils.getInstance(FiltersRepository::class.java)

        repository.refreshFilters().blockingAwait()

        val filters = repository.getFilters().blockingGet()
        // contract was first and posted fourth in the file, yet they are stored at positions 0 and
        // 1.
        assertEquals(listOf("contract" to 0, "posted" to 1), filters.map { it.value to it.position })
        // Every stored filter matches the gb-en suffix of the file name.
        assertEquals(listOf("gb-en"), filters.map { "${it.countryCode}-${it.languageCode}" }.distinct())
        assertFalse(filters[0].items.contains("full"))
    }

    @Test
    fun `an error answer fails the refresh and leaves the stored filters`() {
        val repository = ScopeUtils.getInstance(FiltersRepository::class.java)
        repository.refreshFilters().blockingAwait()
        filtersFile.delete()

        // On a Completable, blockingGet returns the error instead of throwing it.
        val error = repository.refreshFilters().blockingGet()

        assertTrue(error is ClientError)
        assertEquals(404, (error as ClientError).networkResponse.statusCode)
        // Still the two filters from the first refresh.
        assertEquals(2, repository.getFilters().blockingGet().size)
    }
}
