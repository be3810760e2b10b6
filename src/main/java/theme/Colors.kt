package theme

import android.content.Context
import android.util.TypedValue

/**
 * The colour a theme attribute gives in the context's theme.
 */
fun getColor(context: Context, attr: Int): Int {
    val value = TypedValue()
    context.theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
}
