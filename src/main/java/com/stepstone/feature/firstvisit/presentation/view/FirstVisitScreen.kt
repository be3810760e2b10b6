package com.stepstone.feature.firstvisit.presentation.view

import androidx.annotation.StringRes
import app.drawable.ViewIds
import com.stepstone.cwjobs.R

/**
 * The steps of the first visit (destinations of navigation_firstvisit, which names each step's
 * screen in its "screen" argument): the step's number, title, the next destination (none ends the
 * first visit), the destination back leads to and the destination popped when the step is left
 * for good.
 */
enum class FirstVisitScreen(
    val stepNumber: Int,
    @StringRes val titleRes: Int,
    val destinationId: Int?,
    val backDestinationId: Int?,
    val popUpToId: Int
) {
    WELCOME(1, R.string.first_visit_welcome_title, ViewIds.whatFragment, null, ViewIds.welcomeFragment),
    INTRODUCTION(1, R.string.first_visit_introduction_title, ViewIds.obligatoryWhatFragment, null, ViewIds.introductionFragment),
    OBLIGATORY_WHAT(2, R.string.first_visit_what_title, ViewIds.whatSummaryFragment, ViewIds.introductionFragment, ViewIds.obligatoryWhatFragment),
    WHAT(2, R.string.first_visit_what_title, ViewIds.whatSummaryFragment, ViewIds.welcomeFragment, ViewIds.whatFragment),
    WHAT_SUMMARY(3, R.string.first_visit_what_summary_title, ViewIds.whereFragment, ViewIds.whatFragment, ViewIds.whatSummaryFragment),
    SKILLS(3, R.string.first_visit_skills_title, ViewIds.whereFragment, ViewIds.whatSummaryFragment, ViewIds.skillsFragment),
    WHERE(4, R.string.first_visit_where_title, ViewIds.whereSummaryFragment, ViewIds.whatSummaryFragment, ViewIds.whereFragment),
    WHERE_SUMMARY(5, R.string.first_visit_where_summary_title, ViewIds.jobAlertFragment, ViewIds.whereFragment, ViewIds.whereSummaryFragment),
    JOB_ALERT(6, R.string.first_visit_job_alert_title, ViewIds.registrationFragment, ViewIds.whereSummaryFragment, ViewIds.jobAlertFragment),
    REGISTRATION(7, R.string.first_visit_registration_title, null, ViewIds.jobAlertFragment, ViewIds.registrationFragment)
}
