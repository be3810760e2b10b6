package ui

import android.view.View

fun View.onClick(action: () -> Unit) = setOnClickListener { action() }

fun View.setVisible() {
    visibility = View.VISIBLE
}

/**
 * Hidden, but keeping its place in the layout.
 */
fun View.setInvisible() {
    visibility = View.INVISIBLE
}
