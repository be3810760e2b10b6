package persistence

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import com.stepstone.base.core.tracking.command.TrackerCommand
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.SCTrackerManager
import scope.ScopeUtils

/**
 * The harmonized features' access to what the app keeps: its preferences, package, analytics and
 * stored attachments, all taken from the app's Toothpick scope.
 */
class PersistenceModule {

    fun provideSharedPreferences(): SharedPreferences = ScopeUtils.getInstance(SharedPreferences::class.java)

    fun providePackageInfo(): PackageInfo =
        ScopeUtils.getInstance(Application::class.java).let { it.packageManager.getPackageInfo(it.packageName, 0) }

    // The app's analytics: its tracker manager hands each event to the app's trackers.
    fun provideTracking(): Tracking = Tracking { event -> ScopeUtils.getInstance(SCTrackerManager::class.java).trackCommand(event) }

    fun provideLocalStorage(): SharedPreferences =
        ScopeUtils.getInstance(Application::class.java).getSharedPreferences("attachments", Context.MODE_PRIVATE)
}

/**
 * Where the harmonized features report their analytics events.
 */
fun interface Tracking {
    fun trackEvent(event: TrackerCommand)
}

/**
 * An analytics action with its data, as the harmonized features name them.
 */
class TrackingEvent(application: Application, val name: String, val attributes: Map<String, String>) : TrackerCommand(application) {

    override fun report(adobeAnalyticsReporter: AdobeAnalyticsReporter) =
        adobeAnalyticsReporter.trackActionWithData(name, attributes.toMutableMap())
}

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
