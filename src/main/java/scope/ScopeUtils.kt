package scope

import android.app.Activity
import activitymodules.AdditionalActivityModulesProvider
import android.app.Application
import di.PresenterScope
import com.stepstone.base.SCAbstractActivityModule
import toothpick.Scope
import toothpick.Toothpick
import toothpick.config.Module
import toothpick.ktp.delegate.DelegateNotifier
import toothpick.smoothie.module.SmoothieApplicationModule

/**
 * The app's Toothpick scopes: the application scope is the root, each activity opens a child scope
 * named by the activity. Injection fills @Inject members (generated member injectors) and the KTP
 * delegates of the target.
 */
object ScopeUtils {

    private lateinit var application: Application

    fun openApplicationScope(application: Application, vararg modules: Module): Scope {
        this.application = application
        return Toothpick.openScope(application).apply {
            installModules(SmoothieApplicationModule(application), *modules)
        }
    }

    /**
     * Opens the activity's scope with the activity bound (as SCActivity too), the modules the
     * application's AdditionalActivityModulesProvider gives, then the activity's own.
     */
    fun openScope(activity: Activity, modules: List<Module>): Scope =
        Toothpick.openScopes(activity.application, activity).apply {
            supportScopeAnnotation(ActivityScope::class.java)
            supportScopeAnnotation(PresenterScope::class.java)
            val additionalModules = getInstance(AdditionalActivityModulesProvider::class.java).getModules()
            installModules(object : SCAbstractActivityModule(activity) {}, *additionalModules, *modules.toTypedArray())
        }

    fun inject(target: Any, scopeName: Any) {
        val scope = scopeOf(scopeName)
        Toothpick.inject(target, scope)
        DelegateNotifier.notifyDelegates(target, scope)
    }

    fun bind(target: Any, scopeName: Any) = inject(target, scopeName)

    fun closeScope(scopeName: Any) = Toothpick.closeScope(scopeName)

    fun <T> getInstance(clazz: Class<T>): T = Toothpick.openScope(application).getInstance(clazz)

    private fun scopeOf(name: Any): Scope =
        if (name is Activity) Toothpick.openScopes(name.application, name) else Toothpick.openScope(name)
}
