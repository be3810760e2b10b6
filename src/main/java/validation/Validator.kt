/*
 * A single-method interface, so a lambda can map an input string to a ValidationResult.
 */
package validation

fun interface Validator {
    fun validate(input: String): ValidationResult
}
