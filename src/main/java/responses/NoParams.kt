package responses

/**
 * The answer of a request that gives nothing back.
 */
class NoParams
