package repository

import com.stepstone.base.domain.model.UserPreferences
import io.reactivex.Completable
import model.ApplyStatusParams

/**
 * Keeps a listing's apply status on the backend, for the country and language of the preferences.
 */
interface ApplyStatusRepository {

    fun updateApplyStatus(params: ApplyStatusParams, userPreferences: UserPreferences, harmonised: Boolean): Completable
}
