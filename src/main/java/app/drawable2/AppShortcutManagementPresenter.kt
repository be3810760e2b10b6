package app.drawable2

/**
 * Acts on the launcher shortcut an app start came from.
 */
interface AppShortcutManagementPresenter {

    fun attachView(mvpView: AppShortcutManagementView)

    fun detachView()

    fun onEntranceSourceReceived(appEntranceSource: String)
}
