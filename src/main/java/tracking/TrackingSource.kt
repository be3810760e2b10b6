package tracking

/**
 * Where a listing interaction was tracked from; its value is sent with the event.
 */
class TrackingSource(val value: String)
