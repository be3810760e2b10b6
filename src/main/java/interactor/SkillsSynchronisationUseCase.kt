/*
 * Synchronises the skills as a SingleUseCase. The base class is handed the executor, the
 * post-execution thread and the rx factory. This class only supplies the repository's Single.
 */
package interactor

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import repository.SkillsSynchronisationRepository
import search.filters.ToggleFilterRequest
import toothpick.InjectConstructor
import usecase.SingleUseCase

/**
 * Synchronises the user's skills between the app and the API.
 */
@InjectConstructor
class SkillsSynchronisationUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val skillsSynchronisationRepository: SkillsSynchronisationRepository
) : SingleUseCase<Boolean, Unit>(threadExecutor, postExecutionThread, rxFactory), ToggleFilterRequest {

    /**
     * The params are ignored. The repository's Single is returned unchanged, so its Boolean or its
     * error reaches the subscriber as emitted.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<Boolean> = skillsSynchronisationRepository.synchroniseSkills()
}
