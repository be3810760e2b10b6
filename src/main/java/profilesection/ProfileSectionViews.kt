package profilesection

/**
 * The profile tab: the signed-out state, or the signed-in user's sections.
 */
interface ProfileSectionView {

    fun showLoggedIn()

    fun showLoggedOut()

    /**
     * The signed-in state of the harmonized profile with the user's name, read again when a new one
     * came since the last call.
     */
    fun showName(hasName: Boolean)
}

interface UserBasicInfoView {

    fun setDisplayName(displayName: String)

    fun setEmail(email: String)
}

interface ProfileDetailsView {

    fun setQuestionnaireVisible(isVisible: Boolean)
}

interface EducationView {

    fun setEducationVisible(isVisible: Boolean)
}

interface OtherDocumentsView {

    fun setDocumentsVisible(isVisible: Boolean)
}
