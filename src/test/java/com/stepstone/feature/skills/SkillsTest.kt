/*
 * Tests the skills use cases, taken from the app's bindings, against the app database and a local
 * BackendServer serving the repository's stub data. The first test adds, deletes and clears skills
 * and checks three views after each step: the rows in the database, the lists the listener
 * emitted, and the slugs the server holds after synchronisation. The await helper turns each
 * single-result use case into a plain value and rethrows its error.
 */
package com.stepstone.feature.skills

import backend.BackendServer
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.feature.skills.domain.interactor.SCDeleteLocalSkillUseCase
import com.stepstone.feature.skills.domain.interactor.SCListenForSkillsUseCase
import com.stepstone.feature.skills.domain.interactor.SCMatchRelatedSkillsWithProfileUseCase
import com.stepstone.feature.skills.domain.interactor.SCSkillsAddLocalUseCase
import com.stepstone.feature.skills.domain.interactor.SCSkillsClearAllUseCase
import io.reactivex.observers.DisposableObserver
import io.reactivex.observers.DisposableSingleObserver
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Path
import model.Skill
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import scope.ScopeUtils
import search.filters.ToggleFilterRequest
import testing.waitFor

/** The skills use cases, from the app's bindings, against its database and the backend stand-in (which knows the skills of its catalog). */
@RunWith(RobolectricTestRunner::class)
class SkillsTest {

    /**
     * The server reads the repository's stub data directory directly, not a temporary copy.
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
    fun `skills added, deleted and cleared reach the database, and the stand-in on synchronisation`() {
        // SQL is posted to the server before any local skill exists, so the first synchronisation
        // brings it into the database as the first row.
        post("skills", """{"name": "SQL"}""")
        val listed = mutableListOf<List<Skill>>()
        // The observer keeps every emitted list, so each check reads the latest one; onError
        // rethrows so a failing stream fails the test.
        ScopeUtils.getInstance(SCListenForSkillsUseCase::class.java).execute(object : DisposableObserver<List<Skill>>() {
            override fun onNext(skills: List<Skill>) { listed += skills }
            override fun onError(error: Throwable) = throw error
            override fun onComplete() = Unit
        })
        val add = ScopeUtils.getInstance(SCSkillsAddLocalUseCase::class.java)
        // The execute of this type is awaited with a Boolean result as the synchronisation step
        // between local rows and the server.
        val synchronise = ScopeUtils.getInstance(ToggleFilterRequest::class.java)

        await<Long> { add.execute(it, "Kotlin") }
        await<Long> { add.execute(it, "Cobol") } // a skill the API does not know
        await<Long> { add.execute(it, "Java") }
        // Rows read as slug:name:deleted. Skills added locally have no slug yet and deleted 0, in
        // the order they were added.
        assertEquals(listOf(":Kotlin:0", ":Cobol:0", ":Java:0"), databaseRows())
        assertEquals(listOf("Kotlin", "Cobol", "Java"), waitFor { listed.lastOrNull()?.map { it.name }?.takeIf { it.size == 3 } })

        await<Boolean> { synchronise.execute(it) }
        // After synchronisation the server holds sql, kotlin and java. Cobol is neither there nor
        // in the database, because the API does not know it.
        assertEquals(listOf("sql", "kotlin", "java"), standInSlugs())
        assertEquals(listOf("sql:SQL:0", "kotlin:Kotlin:0", "java:Java:0"), databaseRows())

        val javaId = ScopeUtils.getInstance(SCDatabaseHelper::class.java).readableDatabase
            .rawQuery("SELECT id FROM skills WHERE skill_name = ?", arrayOf("Java")).use { it.moveToFirst(); it.getLong(0) }
        // Delete reports 1 affected row, but the row stays with deleted set to 1 until the next
        // synchronisation, while the listener already leaves it out.
        assertEquals(1, await<Int> { ScopeUtils.getInstance(SCDeleteLocalSkillUseCase::class.java).execute(it, javaId) })
        assertEquals(listOf("sql:SQL:0", "kotlin:Kotlin:0", "java:Java:1"), databaseRows())
        assertEquals(listOf("SQL", "Kotlin"), waitFor { listed.lastOrNull()?.map { it.name }?.takeIf { it.size == 2 } })

        // The second synchronisation removes java on the server and drops the deleted row locally.
        await<Boolean> { synchronise.execute(it) }
        assertEquals(listOf("sql", "kotlin"), standInSlugs())
        assertEquals(listOf("sql:SQL:0", "kotlin:Kotlin:0"), databaseRows())

        // Clearing empties the database and the listened list but leaves the server's slugs
        // unchanged.
        ScopeUtils.getInstance(SCSkillsClearAllUseCase::class.java).execute()
        waitFor { listed.lastOrNull()?.takeIf { it.isEmpty() } }
        assertEquals(emptyList<String>(), databaseRows())
        assertEquals(listOf("sql", "kotlin"), standInSlugs())
    }

    @Test
    fun `related skills for a job title come back once each, those in the profile selected, else the profile skills`() {
        await<Long> { ScopeUtils.getInstance(SCSkillsAddLocalUseCase::class.java).execute(it, "Kotlin") }
        val match = ScopeUtils.getInstance(SCMatchRelatedSkillsWithProfileUseCase::class.java)

        val related = await { match.execute(it, "Android developer") }
        // Kotlin is in the profile, so it is selected. The related skills come in the order
        // Kotlin, Java, Android, each once.
        assertEquals(listOf("Kotlin" to true, "Java" to false, "Android" to false), related.map { it.skill.name to it.isSelected })

        val unrelated = await { match.execute(it, "Gardener") }
        // A title with no related skills gives back the profile skills instead.
        assertEquals(listOf("Kotlin"), unrelated.map { it.skill.name })
    }

    /**
     * Rows are ordered by id, so the lists above follow insertion order.
     */
    private fun databaseRows(): List<String> = ScopeUtils.getInstance(SCDatabaseHelper::class.java).readableDatabase
        .rawQuery("SELECT skill_slug, skill_name, deleted FROM skills ORDER BY id", null).use { cursor ->
            generateSequence { if (cursor.moveToNext()) "${cursor.getString(0)}:${cursor.getString(1)}:${cursor.getInt(2)}" else null }.toList()
        }

    /**
     * Reads the server's skills list and extracts each slug; the pattern needs no space after the
     * colon and word characters only.
     */
    private fun standInSlugs(): List<String> =
        Regex("\"slug\":\"(\\w+)\"").findAll(URL(backend.url() + "api/skills").readText()).map { it.groupValues[1] }.toList()

    /**
     * Fails the test unless the server answers 200.
     */
    private fun post(path: String, json: String) = (URL(backend.url() + "api/" + path).openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        outputStream.use { it.write(json.toByteArray()) }
        assertEquals(200, responseCode)
    }

    /**
     * Runs the use case with an observer that stores success or failure. waitFor polls until a
     * result is set, and getOrThrow then returns the value or rethrows the error.
     */
    private fun <T> await(run: (DisposableSingleObserver<T>) -> Unit): T {
        var result: Result<T>? = null
        run(object : DisposableSingleObserver<T>() {
            override fun onSuccess(value: T & Any) { result = Result.success(value) }
            override fun onError(error: Throwable) { result = Result.failure(error) }
        })
        return waitFor { result }.getOrThrow()
    }
}
