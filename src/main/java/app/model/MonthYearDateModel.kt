/*
 * Represents one month of one year and orders two such values chronologically.
 */
package app.model

data class MonthYearDateModel(val month: Int, val year: Int)
{
    // Orders dates chronologically: year first, then month.
    private val sortKey: Int
        get() = (year * 100) + month

    /**
     * Returns 1 when this is later, -1 when earlier, and 0 for the same month; for example, 202403
     * against 202305 gives 1.
     */
    fun compare(another: MonthYearDateModel): Int {
        return when {
            another.sortKey < this.sortKey -> 1
            another.sortKey > this.sortKey -> -1
            else -> 0
        }
    }

}
