package theme

import designkit.DesignKit
import tokens.ColorTokens
import tokens.Tokens

// The built design kit's values, under the names the screens read them by.

object DesignKitTheme {
    val tokens: Tokens get() = DesignKit.tokens
}

object ThemeProvider {
    val theme: Tokens get() = DesignKit.tokens
}

object AppRes {
    fun get(): AppRes = this

    fun colors(): ColorTokens = DesignKit.tokens.colors
}
