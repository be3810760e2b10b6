package legacy

/**
 * The profile endpoints of the legacy API.
 */
interface LegacyProfileApi
