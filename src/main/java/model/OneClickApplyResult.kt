package model

/**
 * How a one-click apply ended: applied, the apply form is needed, or no apply is possible.
 */
enum class OneClickApplyResult {
    SUCCESS,
    USE_APPLY_FORM,
    APPLY_NOT_POSSIBLE
}
