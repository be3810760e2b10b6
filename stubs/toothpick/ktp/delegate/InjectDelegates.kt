/*
 * Stand-in for Toothpick's Kotlin extension (KTP), which no registry serves: property delegates that
 * are filled from a scope when their owner is injected (scope.ScopeUtils.inject). `by inject()` looks
 * the instance up on first read; EagerDelegateProvider looks it up at injection time.
 */
package toothpick.ktp.delegate

import toothpick.Scope
import java.util.WeakHashMap
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

inline fun <reified T : Any> inject(): InjectDelegateProvider<T> = InjectDelegateProvider(T::class.java, eager = false)

open class InjectDelegateProvider<T : Any>(private val clazz: Class<T>, private val eager: Boolean) {
    operator fun provideDelegate(thisRef: Any, property: KProperty<*>): ReadOnlyProperty<Any, T> {
        val delegate = InjectDelegate(clazz, eager)
        DelegateNotifier.register(thisRef, delegate)
        return delegate
    }
}

class EagerDelegateProvider<T : Any>(clazz: Class<T>) : InjectDelegateProvider<T>(clazz, eager = true)

class InjectDelegate<T : Any>(private val clazz: Class<T>, private val eager: Boolean) : ReadOnlyProperty<Any, T> {
    private var scope: Scope? = null
    private var instance: T? = null

    fun onInjected(scope: Scope) {
        this.scope = scope
        if (eager) instance = scope.getInstance(clazz)
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        instance?.let { return it }
        val scope = checkNotNull(scope) { "${property.name} of ${thisRef.javaClass.simpleName} is read before its owner is injected" }
        return scope.getInstance(clazz).also { instance = it }
    }
}

object DelegateNotifier {
    private val delegates = WeakHashMap<Any, MutableList<InjectDelegate<*>>>()

    @Synchronized
    fun register(owner: Any, delegate: InjectDelegate<*>) {
        delegates.getOrPut(owner) { mutableListOf() }.add(delegate)
    }

    fun notifyDelegates(owner: Any, scope: Scope) {
        val pending = synchronized(this) { delegates.remove(owner) } ?: return
        pending.forEach { it.onInjected(scope) }
    }
}
