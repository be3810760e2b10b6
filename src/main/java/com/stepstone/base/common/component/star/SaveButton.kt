package com.stepstone.base.common.component.star

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The save star: activated while the listing is saved. A tap on a checkable star flips it and tells
 * the listener.
 */
class SaveButton(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    private var saveClickListener: SaveClickListener? = null
    private var checkable = true

    init {
        setOnClickListener {
            if (checkable) isActivated = !isActivated
            saveClickListener?.onSaveClick(isActivated)
        }
    }

    fun setOnSaveClickListener(listener: SaveClickListener) {
        saveClickListener = listener
    }

    fun setSaveIconCheckable(checkable: Boolean) {
        this.checkable = checkable
    }
}
