package persistence

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import com.stepstone.base.core.tracking.command.TrackerCommand
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.SCEvent
import scope.ScopeUtils

/**
 * The harmonized features' access to what the app keeps: its preferences, package, analytics and
 * stored attachments, all taken from the app's Toothpick scope.
 */
class PersistenceModule {

    fun provideSharedPreferences(): SharedPreferences = ScopeUtils.getInstance(SharedPreferences::class.java)

    fun providePackageInfo(): PackageInfo =
        ScopeUtils.getInstance(Application::class.java).let { it.packageManager.getPackageInfo(it.packageName, 0) }

    // The harmonized features' events reach the app's trackers as named events.
    fun provideTracking(): Tracking = Tracking { event ->
        ScopeUtils.getInstance(SCTrackerManager::class.java)
            .trackCommand(SCEvent(ScopeUtils.getInstance(Application::class.java), event.name, event.attributes))
    }

    fun provideLocalStorage(): SharedPreferences =
        ScopeUtils.getInstance(Application::class.java).getSharedPreferences("attachments", Context.MODE_PRIVATE)
}

/**
 * Where the harmonized features report their analytics events.
 */
fun interface Tracking {
    fun trackEvent(event: TrackingEvent)

    /**
     * An event the app's own analytics names (tracking.events) goes to its trackers as it is.
     */
    fun trackCommand(command: TrackerCommand) = ScopeUtils.getInstance(SCTrackerManager::class.java).trackCommand(command)
}

class TrackingEvent(val name: String, val attributes: Map<String, String>)

object SharedPreferencesProvider {
    @JvmStatic
    fun provideSharedPreferences(instance: PersistenceModule) = instance.provideSharedPreferences()
}

object PackageInfoProvider {
    @JvmStatic
    fun providePackageInfo(instance: PersistenceModule) = instance.providePackageInfo()
}

object TrackingFactory {
    @JvmStatic
    fun provideTracking(instance: PersistenceModule) = instance.provideTracking()
}

object LocalStorageProvider {
    @JvmStatic
    fun provideLocalStorage(instance: PersistenceModule) = instance.provideLocalStorage()
}
