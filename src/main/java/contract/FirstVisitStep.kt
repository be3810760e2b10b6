package contract

/**
 * A step of the first visit; the screen's skip button hands the skip to the step shown.
 */
interface FirstVisitStep {

    fun onSkipRequested()
}
