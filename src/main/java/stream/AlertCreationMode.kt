package stream

/**
 * Whether a job alert is offered for the listing's search once the listing has been seen.
 */
enum class AlertCreationMode {
    DONT_CREATE, CREATE
}
