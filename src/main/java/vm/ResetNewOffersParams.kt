package vm

/**
 * Resets an alert's count of new offers; the alert is given with it.
 */
class ResetNewOffersParams
