/*
 * Defines a Completable that, on subscription, runs the job-preferences request synchronously
 * through the request manager. It maps the answer and stores the result in the work-preferences
 * provider.
 */
package interactor

import com.stepstone.base.data.mapper.WorkPreferencesMapper
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.SCWorkPreferencesProvider
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import search.filters.PriceFilterRequest
import toothpick.InjectConstructor
import usecase.CompletableUseCase

/**
 * Fetches the user's work preferences from the API and keeps them in the app.
 */
@InjectConstructor
class WorkPreferencesSynchronizeUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val workPreferencesMapper: WorkPreferencesMapper,
    private val workPreferencesProvider: SCWorkPreferencesProvider
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory), PriceFilterRequest {

    /**
     * fromAction defers the blocking request until subscription. An exception from the request or
     * from the mapper ends the Completable with that error.
     */
    override fun buildUseCaseCompletable(params: Unit?): Completable = Completable.fromAction {
        val workPreferences = requestManager.execute(requestFactory.createJobPreferencesRequest())
        // The provider is assigned only after both the request and the mapping have succeeded. On
        // failure it keeps its earlier preferences.
        workPreferencesProvider.workPreferences = workPreferencesMapper.mapWorkPreferences(workPreferences)
    }
}
