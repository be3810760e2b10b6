package tracking

/**
 * The kind of result list a loaded page belongs to; its value is sent with the event.
 */
class ResultListScreenType(val value: String)
