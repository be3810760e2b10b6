package theming

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes

/**
 * The colour a theme attribute of this context's theme gives.
 */
fun Context.getColorFromAttr(@AttrRes attr: Int): Int = resolve(attr).data

/**
 * The resource id (a drawable, a style) a theme attribute of this context's theme points at.
 */
fun Context.getResourceIdFromAttr(@AttrRes attr: Int): Int = resolve(attr).resourceId

private fun Context.resolve(attr: Int): TypedValue = TypedValue().also { theme.resolveAttribute(attr, it, true) }
