package responses

/**
 * A UI description served by the API; data is what the request asked for.
 */
class UiResponse(val data: Any)
