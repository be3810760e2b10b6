/*
 * Writes an optional body as JSON and reads the answer through one shared Jackson mapper. The
 * answer type is found by walking up from the concrete class's generic superclasses until this
 * class is reached.
 */
package com.stepstone.base.network.generic

import com.android.volley.Response
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.stepstone.base.util.SCByteArrayRequest
import holders.RequestComponentsHolder
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * An API request that talks JSON: [createBody], when not null, is sent as JSON and the answer is read
 * into RESPONSE, the type argument the request gives this class. An empty answer reads as {}.
 */
abstract class SCApiRequest<RESPONSE>(requestComponentsHolder: RequestComponentsHolder<*, *>) :
    SCGenericRequest<RESPONSE, ByteArray, SCByteArrayRequest>(requestComponentsHolder) {

    protected open fun createBody(): Any? = null

    override fun createVolleyRequest(
        url: String,
        listener: Response.Listener<ByteArray>,
        errorListener: Response.ErrorListener
    ): SCByteArrayRequest = SCByteArrayRequest(method, url, listener, errorListener).apply {
        // A null body leaves requestBody null.
        requestBody = createBody()?.let { objectMapper.writeValueAsBytes(it) }
    }

    /**
     * An empty answer is replaced with {} so Jackson reads an object; a non-empty answer is parsed
     * as it is.
     */
    override fun parseResponse(response: ByteArray): RESPONSE =
        objectMapper.readValue(response.takeIf { it.isNotEmpty() } ?: EMPTY_OBJECT, responseType())

    private fun responseType(): JavaType {
        var type: Type = javaClass
        // Climbs from the concrete class until it meets SCApiRequest<X>. For example,
        // ActiveEmailAlertCreateRequest's generic superclass is already
        // SCApiRequest<ActiveEmailAlertApi>, so the loop does not run and ActiveEmailAlertApi
        // becomes the answer type.
        while (type !is ParameterizedType || type.rawType != SCApiRequest::class.java) {
            type = ((if (type is ParameterizedType) type.rawType else type) as Class<*>).genericSuperclass
        }
        return objectMapper.typeFactory.constructType(type.actualTypeArguments[0])
    }

    companion object {
        private val EMPTY_OBJECT = "{}".toByteArray()

        /**
         * Unknown JSON properties are ignored when reading; null values and null contents are left
         * out when writing.
         */
        val objectMapper = jacksonObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .setDefaultPropertyInclusion(JsonInclude.Value.construct(JsonInclude.Include.NON_NULL, JsonInclude.Include.NON_NULL))
    }
}
