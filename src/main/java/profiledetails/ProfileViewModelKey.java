package profiledetails;

/**
 * The key of com.stepstone.profile.details.ProfileViewModel in the view-model map of InstalledComponents.
 */
public final class ProfileViewModelKey {
    private ProfileViewModelKey() {
    }

    public static String key() {
        return "com.stepstone.profile.details.ProfileViewModel";
    }
}
