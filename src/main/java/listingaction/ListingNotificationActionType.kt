package listingaction

import android.app.Application
import android.app.PendingIntent
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.app.TaskStackBuilder
import com.stepstone.cwjobs.R
import intentfactory.HomeIntentFactory
import intentfactory.ListingScreenIntentFactory
import pushnotification.NotificationTransferObject

/**
 * The action button of a single-offer notification: with the listing's details shown it offers to
 * apply, else to look at the listing. Either opens the listing above home.
 */
enum class ListingNotificationActionType(@DrawableRes private val iconResId: Int, @StringRes private val titleResId: Int) {
    APPLY(R.drawable.notification_small_icon, R.string.notification_action_apply),
    VIEW(R.drawable.notification_small_icon, R.string.notification_action_view);

    fun getIconResId(): Int = iconResId

    fun getTitleResId(): Int = titleResId

    /**
     * Its request code differs from the notification's own content intent, which opens the same
     * screens, so neither replaces the other.
     */
    fun createPendingIntent(
        application: Application,
        alertId: String,
        listingServerId: String,
        notificationTransferObject: NotificationTransferObject?
    ): PendingIntent = TaskStackBuilder.create(application)
        .addNextIntent(HomeIntentFactory().createIntent(application))
        .addNextIntentWithParentStack(ListingScreenIntentFactory(application).createIntent(listingServerId, alertId, notificationTransferObject))
        .getPendingIntent("$name$alertId$listingServerId".hashCode(), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)!!

    companion object {
        fun from(showingListingNotification: Boolean): ListingNotificationActionType = if (showingListingNotification) APPLY else VIEW
    }
}
