package network

import okhttp3.Interceptor
import toothpick.InjectConstructor

/**
 * Adds the interceptors a build wants on the app's HTTP stack before it is built, such as a debug
 * network inspector. This build has none to add.
 */
@InjectConstructor
class NetworkInterceptorAppender {

    fun append(interceptors: MutableList<Interceptor>) = Unit
}
