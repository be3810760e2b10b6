/*
 * Compose wrappers that draw text, icons and dividers in colors from ThemeProvider's current
 * theme, converted by toComposeColor. The when over TextColor is an expression, so a new TextColor
 * entry must be mapped to a theme color there before the code compiles.
 */
package components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ThemeProvider
import tokens.toComposeColor

// The design kit's basic components, drawn with the built brand's values.

enum class TextColor {
    PRIMARY,
}

sealed class TextType(val color: TextColor, val style: TextStyle) {
    /**
     * Mutable and null by default; null leaves Text's default alignment. It belongs to the
     * instance, so every place that shares one TextType also shares this alignment.
     */
    var textAlign: TextAlign? = null

    class Headline(color: TextColor) : TextType(color, TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold))
}

@Composable
fun DesignText(modifier: Modifier, text: String, type: TextType) {
    val color = when (type.color) {
        TextColor.PRIMARY -> ThemeProvider.theme.colors.textPrimary
    }
    Text(text, modifier, color.toComposeColor(), style = type.style, textAlign = type.textAlign)
}

class IconSource(@DrawableRes val drawable: Int)

enum class IconSize(val size: Dp) {
    Regular(24.dp),
}

class IconData(val source: IconSource, val size: IconSize)

@Composable
fun DesignIcon(modifier: Modifier, data: IconData) {
    /**
     * Passes null as the content description, so accessibility services treat the icon as
     * decorative.
     */
    Icon(
        painterResource(data.source.drawable),
        null,
        modifier.size(data.size.size),
        ThemeProvider.theme.colors.iconPrimary.toComposeColor()
    )
}

@Composable
fun DesignDivider() {
    HorizontalDivider(color = ThemeProvider.theme.colors.divider.toComposeColor())
}
