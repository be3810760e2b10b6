package repository

import io.reactivex.Single

/**
 * Brings the app's skills and the API's into agreement.
 */
interface SkillsSynchronisationRepository {

    fun synchroniseSkills(): Single<Boolean>
}
