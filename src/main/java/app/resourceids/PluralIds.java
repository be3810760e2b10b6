/*
 * Holds sixteen int identifiers numbered consecutively from 2131886080 to 2131886095 in
 * declaration order. Ten are blank finals assigned by the static block at class initialization, so
 * readers load them at run time. The six with inline values are compile-time constants copied into
 * callers.
 */
package app.resourceids;

public final class PluralIds {
    public static final int dateLabel_days;
    public static final int dateLabel_hours;
    public static final int dateLabel_minutes;
    public static final int dateLabel_months;
    public static final int dateLabel_weeks;
    public static final int dateLabel_years;
    public static final int distance_unit;
    public static final int jobalert_list_badge_new_jobs = 2131886087;
    public static final int mtrl_badge_content_description = 2131886088;
    public static final int onboarding_job_count_subtitle = 2131886089;
    public static final int profile_skills_item_count = 2131886090;
    public static final int profile_work_experience_duration_month;
    public static final int profile_work_experience_duration_year;
    public static final int recent_search_bar_jobs_count = 2131886093;
    public static final int search_form_filters_results_count_label = 2131886094;
    public static final int search_form_filters_selected_count_label;

    static {
        // The six dateLabel fields and distance_unit take the first seven values, 2131886080 to
        // 2131886086, ahead of the first inline constant at 2131886087.
        dateLabel_days = 2131886080;
        dateLabel_hours = 2131886081;
        dateLabel_minutes = 2131886082;
        dateLabel_months = 2131886083;
        dateLabel_weeks = 2131886084;
        dateLabel_years = 2131886085;
        distance_unit = 2131886086;
        profile_work_experience_duration_month = 2131886091;
        profile_work_experience_duration_year = 2131886092;
        search_form_filters_selected_count_label = 2131886095;
    }
}
