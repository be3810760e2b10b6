package io

import fo.Cookie
import ho.ResponseHeader

/**
 * The name=value pairs of one Set-Cookie header, attributes (Expires, Path, ...) included.
 */
data class ParsedHeader(val cookies: List<Cookie>)

class HeaderParser {

    /**
     * Gives null for any header other than Set-Cookie.
     */
    fun parse(header: ResponseHeader): ParsedHeader? {
        if (!header.name.equals("Set-Cookie", ignoreCase = true)) return null
        val cookies = header.value.split(';').mapNotNull { part ->
            val index = part.indexOf('=')
            if (index <= 0) null else Cookie(part.substring(0, index).trim(), part.substring(index + 1).trim())
        }
        return ParsedHeader(cookies)
    }
}
