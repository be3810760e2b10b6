package displaystrategy

import android.view.LayoutInflater

/**
 * The inflater a display strategy inflates extra views with.
 */
class ListingInflater(val layoutInflater: LayoutInflater)
