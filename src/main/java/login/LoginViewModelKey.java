package login;

/**
 * The key of com.stepstone.account.login.LoginViewModel in the view-model map of InstalledComponents.
 */
public final class LoginViewModelKey {
    private LoginViewModelKey() {
    }

    public static String key() {
        return "com.stepstone.account.login.LoginViewModel";
    }
}
