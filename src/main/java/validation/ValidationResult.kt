/*
 * The outcome of a validation: either valid, or invalid with an integer error message.
 */
package validation

sealed class ValidationResult {
    data class Invalid(val errorMessage: Int) : ValidationResult()
    object Valid : ValidationResult()
}
