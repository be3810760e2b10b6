package remote

/**
 * The profile endpoints of the harmonized API.
 */
interface ProfileApi
