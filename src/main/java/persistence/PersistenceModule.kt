package persistence

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import scope.ScopeUtils
import timber.log.Timber

/**
 * The harmonized features' access to what the app keeps: its preferences, package, analytics and
 * stored attachments, all taken from the app's Toothpick scope.
 */
class PersistenceModule {

    fun provideSharedPreferences(): SharedPreferences = ScopeUtils.getInstance(SharedPreferences::class.java)

    fun providePackageInfo(): PackageInfo =
        ScopeUtils.getInstance(Application::class.java).let { it.packageManager.getPackageInfo(it.packageName, 0) }

    // Analytics stand-in: events are logged until the app's trackers are joined here.
    fun provideTracking(): Tracking = Tracking { event -> Timber.d("track %s %s", event.name, event.attributes) }

    fun provideLocalStorage(): SharedPreferences =
        ScopeUtils.getInstance(Application::class.java).getSharedPreferences("attachments", Context.MODE_PRIVATE)
}

/**
 * Where the harmonized features report their analytics events.
 */
fun interface Tracking {
    fun trackEvent(event: TrackingEvent)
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
