package mvp

/**
 * Base of the views a presenter is attached to.
 */
interface LanguageSettingsView
