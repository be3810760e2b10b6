package attachments;

/**
 * The key of com.stepstone.profile.attachments.presentation.AttachmentsViewModel in the view-model map of InstalledComponents.
 */
public final class AttachmentsViewModelKey {
    private AttachmentsViewModelKey() {
    }

    public static String key() {
        return "com.stepstone.profile.attachments.presentation.AttachmentsViewModel";
    }
}
