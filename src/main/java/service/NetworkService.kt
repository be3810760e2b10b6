package service

/**
 * The login endpoints of the legacy API.
 */
interface NetworkService
