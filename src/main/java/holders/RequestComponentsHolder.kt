package holders

import android.net.Uri
import com.stepstone.base.network.request.component.host.SCHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCLocaleRequestComponent

/**
 * Pairs the locale and the host a request is sent with, and builds its url from them.
 */
class RequestComponentsHolder<LOCALE : SCLocaleRequestComponent, HOST : SCHostRequestComponent>(
    val localeRequestComponent: LOCALE,
    val hostRequestComponent: HOST
) {

    /**
     * host + path, then the country and language, then the request's own parameters. A null value
     * is left out and each element of a collection becomes one parameter of the same name.
     */
    fun createUrl(path: String, parameters: Map<String, Any?>): String {
        val builder = Uri.parse(hostRequestComponent.host).buildUpon().appendEncodedPath(path)
            .appendQueryParameter("country", localeRequestComponent.countryCode)
            .appendQueryParameter("language", localeRequestComponent.languageCode)
        parameters.forEach { (name, value) ->
            when (value) {
                null -> Unit
                is Collection<*> -> value.forEach { builder.appendQueryParameter(name, it.toString()) }
                is Array<*> -> value.forEach { builder.appendQueryParameter(name, it.toString()) }
                else -> builder.appendQueryParameter(name, value.toString())
            }
        }
        return builder.build().toString()
    }
}
