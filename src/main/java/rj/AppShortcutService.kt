package rj

/**
 * The app's launcher shortcuts: the recent-search shortcut is published after a search, a used
 * shortcut is reported to the launcher.
 */
interface AppShortcutService {

    fun reportShortcutUsed(shortcutId: String)

    fun showSearchShortcut(searchId: Int)
}
