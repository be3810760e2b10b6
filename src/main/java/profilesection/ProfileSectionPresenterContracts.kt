/*
 * Four presenter contracts, each tied to its own view type: attachView binds the view and a later
 * detachView releases it. Only the other-documents presenter also tracks an event.
 */
package profilesection

/**
 * The presenters of the signed-in user's profile sections.
 */
interface UserBasicInfoPresenterContract {

    fun attachView(mvpView: UserBasicInfoView)

    fun detachView()
}

interface ProfileDetailsPresenterContract {

    fun attachView(mvpView: ProfileDetailsView)

    fun detachView()
}

interface EducationPresenterContract {

    fun attachView(mvpView: EducationView)

    fun detachView()
}

interface OtherDocumentsPresenterContract {

    fun attachView(mvpView: OtherDocumentsView)

    fun detachView()

    fun trackEvent()
}
