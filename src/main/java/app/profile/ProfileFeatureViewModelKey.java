package app.profile;

/**
 * The key of com.stepstone.profile.profile.presentation.ProfileViewModel in the view-model map of InstalledComponents.
 */
public final class ProfileFeatureViewModelKey {
    private ProfileFeatureViewModelKey() {
    }

    public static String key() {
        return "com.stepstone.profile.profile.presentation.ProfileViewModel";
    }
}
