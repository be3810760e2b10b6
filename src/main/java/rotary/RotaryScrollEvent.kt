/*
 * Holds one rotary scroll event: vertical and horizontal pixel deltas plus an uptime timestamp,
 * with hand-written equality, hashing and text output.
 */
package rotary

class RotaryScrollEvent(

    val verticalScrollPixels: Float,

    val horizontalScrollPixels: Float,

    val uptimeMillis: Long
) {
    // Pixel values are compared with plain float equality.
    override fun equals(other: Any?): Boolean =
        other is RotaryScrollEvent &&
            other.verticalScrollPixels == verticalScrollPixels &&
            other.horizontalScrollPixels == horizontalScrollPixels &&
            other.uptimeMillis == uptimeMillis

    /**
     * Hashes the same three fields that equals compares, in the same order, multiplying by 31
     * between steps.
     */
    override fun hashCode(): Int {
        var result = verticalScrollPixels.hashCode()
        result = 31 * result + horizontalScrollPixels.hashCode()
        result = 31 * result + uptimeMillis.hashCode()
        return result
    }

    override fun toString(): String = "RotaryScrollEvent(" +
        "verticalScrollPixels=$verticalScrollPixels," +
        "horizontalScrollPixels=$horizontalScrollPixels," +
        "uptimeMillis=$uptimeMillis)"
}
