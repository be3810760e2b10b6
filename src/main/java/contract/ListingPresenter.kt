package contract

/** The listing screen's presenter under the name the presenter implements. */
typealias ListingPresenter = ts.ListingActivityContract.Presenter

/** The listing screen under the name its presenter talks to. */
typealias ListingView = ts.ListingActivityContract.View
