/*
 * Draws a design-kit icon in Compose from an IconSpec. The type picks the drawable, the size enum
 * sets its dp size through the modifier, and the tint enum is mapped to a colour token of the
 * theme.
 */
package icons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.stepstone.cwjobs.R
import theme.DesignKitTheme
import tokens.toComposeColor

enum class IconType(@DrawableRes val drawable: Int) {
    ArrowBack(R.drawable.ic_designkit_arrow_back),
    ArrowForward(R.drawable.ic_designkit_arrow_forward),
    Download(R.drawable.ic_designkit_download),
}

enum class IconSize(val size: Dp) {
    /**
     * Applied with Modifier.size, so Medium draws a 24 by 24 dp square.
     */
    Medium(24.dp),
}

enum class IconTint {
    Primary,
}

class IconSpec(val type: IconType, val size: IconSize, val tint: IconTint)

/**
 * The icon's type names it for accessibility.
 */
@Composable
fun DesignKitIcon(modifier: Modifier, spec: IconSpec) {
    /**
     * The when has no else branch, so each new IconTint needs its own branch here before the code
     * compiles.
     */
    val tint = when (spec.tint) {
        IconTint.Primary -> DesignKitTheme.tokens.colors.iconPrimary
    }
    Icon(painterResource(spec.type.drawable), spec.type.name, modifier.size(spec.size.size), tint.toComposeColor())
}
