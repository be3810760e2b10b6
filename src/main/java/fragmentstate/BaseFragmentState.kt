package fragmentstate

/**
 * One state of a fragment that runs its work in states; the fragment attaches the state it enters.
 */
abstract class BaseFragmentState<HOST : Any> {

    protected lateinit var host: HOST

    open fun onAttach(fragment: HOST) {
        host = fragment
    }
}
