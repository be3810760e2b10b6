package app.drawable2

/**
 * Where a launcher shortcut leads.
 */
interface AppShortcutManagementView {

    fun navigateToHome()

    fun navigateToShortcuts()
}
