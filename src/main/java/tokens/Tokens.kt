/*
 * Design values of a brand: colour tokens, spacing sizes, an icon resource, and Int extensions
 * that change a colour's alpha or turn an ARGB Int into a Compose Color. Tokens wraps ColorTokens,
 * and Spacing gives each size both as size and as dp.
 */
package tokens

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.graphics.ColorUtils
import com.stepstone.cwjobs.R
import kotlin.math.roundToInt

/**
 * A brand's colours, as ARGB values.
 */
class ColorTokens(
    val background: Int,
    val iconPrimary: Int,
    val textPrimary: Int,
    val divider: Int,
    private val brandSecondary: Int,
) {
    fun brandSecondary(): Int = brandSecondary
}

/**
 * The design values of one brand.
 */
class Tokens(val colors: ColorTokens)

enum class Spacing(val size: Dp) {
    Small(8.dp),
    Medium(16.dp),
    Large(24.dp);

    val dp: Dp get() = size
}

object DesignIcons {
    @DrawableRes
    val Close: Int = R.drawable.ic_designkit_close
}

/**
 * Alpha from 0 to 1 is scaled to 0..255 and rounded, so 0.5 gives 128; the RGB bits stay as they
 * are.
 */
fun Int.withAlpha(alpha: Float): Int = ColorUtils.setAlphaComponent(this, (alpha * 255).roundToInt())

fun Int.toComposeColor(): Color = Color(this)

fun Int.toColor(): Color = toComposeColor()
