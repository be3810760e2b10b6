package model

/**
 * How a listing is applied to; the API sends the name in any case ("native", "EXTERNAL").
 */
enum class ApplyType {
    INTERNAL, EXTERNAL, NATIVE, ATSI_PARTIAL, ATSI, EMAIL;

    companion object {
        fun from(value: String?): ApplyType? = values().firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
