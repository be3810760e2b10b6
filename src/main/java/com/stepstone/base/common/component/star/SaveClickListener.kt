package com.stepstone.base.common.component.star

/**
 * Told when the save star is tapped, with the state it now shows.
 */
fun interface SaveClickListener {

    fun onSaveClick(isSaved: Boolean)
}
