package listeners

/**
 * Actions a listing's content can ask for: scrolling to the apply button.
 */
interface ActionListener {

    fun showApplyNowComponentDelayed()
}
