package ni

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

object DrawableUtils {

    /**
     * The drawable tinted with the colour, null when the drawable cannot be loaded. A mutated copy
     * leaves other users of the same drawable untinted.
     */
    fun getTintedDrawable(context: Context, drawableRes: Int, colorRes: Int, mutate: Boolean): Drawable? {
        val drawable = AppCompatResources.getDrawable(context, drawableRes) ?: return null
        return DrawableCompat.wrap(if (mutate) drawable.mutate() else drawable).also {
            DrawableCompat.setTint(it, ContextCompat.getColor(context, colorRes))
        }
    }
}
