package com.bratavex.core.library.extensions

import java.lang.ref.WeakReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property delegate that holds its value through a WeakReference.
 */
class WeakRef<T>(obj: T? = null) : ReadWriteProperty<Any?, T?> {

    private var wRef = obj?.let {
        WeakReference<T>(it)
    }

    /**
     * Returns null when the value was null or has been garbage-collected.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>) = wRef?.get()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        // Setting null drops the reference.
        wRef = value?.let { WeakReference<T>(value) }
    }
}
