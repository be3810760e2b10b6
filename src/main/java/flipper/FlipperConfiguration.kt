package flipper

/**
 * Set-up of the Flipper desktop inspector for debug builds; nothing reads it yet.
 */
interface FlipperConfiguration
