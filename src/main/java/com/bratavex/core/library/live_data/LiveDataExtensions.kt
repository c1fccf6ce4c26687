package com.bratavex.core.library.live_data

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Observes liveData for the fragment's view lifecycle, so call it once the view exists.
 */
fun <T> Fragment.observe(liveData: LiveData<T>, observer: (T) -> Unit) {
    liveData.observe(viewLifecycleOwner) { observer(it) }
}

/**
 * A property backed by liveData: reads its value, which must be set, and writes go to it on the
 * main thread.
 */
fun <T : Any> delegate(liveData: MutableLiveData<T>): ReadWriteProperty<Any?, T> =
    object : ReadWriteProperty<Any?, T> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T =
            checkNotNull(liveData.value) { "${property.name} has no value yet" }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            liveData.value = value
        }
    }
