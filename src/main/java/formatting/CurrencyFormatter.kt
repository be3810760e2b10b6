package formatting

/**
 * Salaries as the app shows them: as the API words them (with their currency), none as empty.
 */
object CurrencyFormatter {

    fun format(salary: String?): String = salary?.trim().orEmpty()
}
