/*
 * Stand-in for Toothpick's Kotlin extension (KTP), which no registry serves: the binding DSL that the
 * app's modules call, written over toothpick-runtime's own Binding API.
 */
package toothpick.ktp.binding

import toothpick.config.Binding
import toothpick.config.Module
import javax.inject.Provider

inline fun <reified T : Any> Module.bind(): CanBeBound<T> = CanBeBound(bind(T::class.java))

class CanBeBound<T : Any>(@PublishedApi internal val binding: Binding<T>.CanBeBound) {

    inline fun <reified P : T> toClass(): Binding<T>.CanBeSingleton = binding.to(P::class.java)

    inline fun <reified P : T> to(): Binding<T>.CanBeSingleton = toClass<P>()

    fun toInstance(instance: T) = binding.toInstance(instance)

    fun toProviderInstance(provider: () -> T): Binding<T>.CanProvideSingleton =
        binding.toProviderInstance(Provider { provider() })
}
