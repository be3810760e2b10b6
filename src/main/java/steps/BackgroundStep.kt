package steps

/**
 * A step the single-offer step factory can make; the notification's chain does not use it.
 */
class BackgroundStep
