package features

import app.resourceids.FeatureFlagIds

/**
 * An on/off feature. Each source is consulted only when its key is set: baseConfigId is a bool
 * resource of the brand config, preferenceKey a user preference, remoteConfigKey a remote config
 * entry (each feature of the brand config has one: its name in lower case). Every feature can be
 * overridden on a debug build, under its debugKey.
 */
enum class FeatureFlag(
    val baseConfigId: Int? = null,
    val preferenceKey: String? = null,
    val defaultValue: Boolean = true
) {
    SHOW_USER_RECOMMENDATIONS(FeatureFlagIds.settings_feature_user_recommendations),
    FACEBOOK_LOGIN(FeatureFlagIds.sc_settings_feature_facebook_login),
    GOOGLE_LOGIN(FeatureFlagIds.sc_settings_feature_google_login),
    SHOW_WORK_PREFERENCES_SECTION(FeatureFlagIds.settings_feature_work_preferences_section),
    SHOW_REGISTRATION_QUESTIONNAIRE(FeatureFlagIds.sc_settings_feature_registration_questionnaire),
    PROFILE_EDUCATION(FeatureFlagIds.sc_settings_feature_profile_education),
    SHOULD_MANAGE_OTHER_DOCS_VIA_FILE_MANAGER(FeatureFlagIds.settings_feature_other_docs_via_file_manager),
    OVERRIDE_APPLY_URL(FeatureFlagIds.sc_settings_feature_override_apply_url_for_internal_apply),
    SHOULD_MOVE_LOGIN_WALL_FOR_NATIVE_APPLY,
    HARMONIZED_APPLY(FeatureFlagIds.settings_harmonized_apply_enabled),
    HARMONIZED_PROFILE(FeatureFlagIds.settings_harmonized_profile_enabled),
    HARMONIZED_RESULT_LIST(FeatureFlagIds.settings_harmonized_result_list_enabled),
    SKILLS(FeatureFlagIds.sc_settings_feature_skills),
    JOB_ALERT_DURING_ONBOARDING(FeatureFlagIds.settings_feature_job_alert_during_onboarding),
    ONBOARDING_NEW_WHAT_FLOW(FeatureFlagIds.settings_feature_onboarding_new_what_flow);

    val remoteConfigKey: String?
        get() = baseConfigId?.let { name.lowercase() }

    val debugKey: String?
        get() = "debug_feature_" + name.lowercase()
}
