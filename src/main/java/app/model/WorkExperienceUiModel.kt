/*
 * Carries one work-experience entry for display, including role, employer, optional dates and
 * identifiers.
 */
package app.model

data class WorkExperienceUiModel(
    val id: Int? = null,
    val position: String,
    val companyName: String,
    val startDate: MonthYearDateModel?,
    val endDate: MonthYearDateModel?,
    val isCurrent: Boolean? = null,
    val localId: String? = null
)
