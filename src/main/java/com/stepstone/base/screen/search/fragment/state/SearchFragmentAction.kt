package com.stepstone.base.screen.search.fragment.state

/**
 * What the search screen does once a search has been run: it opens the search's results.
 */
class SearchFragmentAction
