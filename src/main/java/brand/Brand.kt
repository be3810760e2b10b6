package brand

import tokens.ColorTokens
import tokens.Tokens

/**
 * The brands the design kit can be built for, each with its design values.
 */
enum class Brand(val key: String, val tokens: Tokens) {
    CWJOBS(
        "cwjobs",
        Tokens(
            ColorTokens(
                background = 0xFFFFFFFF.toInt(),
                iconPrimary = 0xFF1A237E.toInt(),
                textPrimary = 0xFF212121.toInt(),
                divider = 0xFFBDBDBD.toInt(),
                brandSecondary = 0xFFE8EAF6.toInt(),
            )
        )
    );

    companion object {
        fun findByKey(key: String): Brand? = values().firstOrNull { it.key == key }
    }
}
