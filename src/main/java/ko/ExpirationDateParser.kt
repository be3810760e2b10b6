package ko

import java.time.Instant
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Parses a cookie's Expires attribute (RFC 1123, e.g. "Wed, 21 Oct 2026 07:28:00 GMT").
 */
object ExpirationDateParser {

    fun parse(dateTime: String): Expiration =
        Expiration(ZonedDateTime.parse(dateTime.trim(), DateTimeFormatter.RFC_1123_DATE_TIME).toInstant())

    class Expiration(private val instant: Instant) {
        fun toEpochMillis(): Long = instant.toEpochMilli()
    }
}
