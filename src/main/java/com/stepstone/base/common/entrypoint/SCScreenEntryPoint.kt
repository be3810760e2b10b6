package com.stepstone.base.common.entrypoint

import android.os.Parcel
import android.os.Parcelable

/**
 * How the user reached a screen, passed along in the screen's intent or arguments. Every entry
 * point is parcelled as its class name (and [parcelValue]); objects come back as the same object.
 */
abstract class SCScreenEntryPoint : Parcelable {

    protected open val parcelValue: String?
        get() = null

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(javaClass.name)
        dest.writeString(parcelValue)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SCScreenEntryPoint> {
            override fun createFromParcel(source: Parcel): SCScreenEntryPoint {
                val type = Class.forName(source.readString()!!)
                val value = source.readString()
                val instance = type.declaredFields.firstOrNull { it.name == "INSTANCE" }?.get(null)
                return (instance ?: type.getConstructor(String::class.java).newInstance(value)) as SCScreenEntryPoint
            }

            override fun newArray(size: Int) = arrayOfNulls<SCScreenEntryPoint>(size)
        }
    }
}
