package fo

data class Cookie(val name: String, val value: String)

/**
 * The Cookie request header: "name=value; name2=value2".
 */
data class CookieHeader(val cookies: List<Cookie>) {
    val value: String get() = cookies.joinToString("; ") { "${it.name}=${it.value}" }
}
