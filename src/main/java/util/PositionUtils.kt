package util

/**
 * Positions as tracking reports them: counted from 1, where list indexes count from 0.
 */
object PositionUtils {

    fun toPosition(index: Int): Int = index + 1
}
