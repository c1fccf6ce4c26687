/*
 * Uses reflection to write a value into a field named by the receiver string.
 */
package com.bratavex.core.library.extensions

import java.lang.reflect.Field

fun String.findFieldAndSetValue(instance: Any, value: Any?) {
    // Any reflection failure is dropped, and a missing field does nothing.
    runCatching {
        instance.javaClass.findFieldRecursive(this)?.let { field ->
            field.isAccessible = true
            field[instance] = value
        }
    }
}

/**
 * The most derived class is searched first, and null comes back at the top of the hierarchy.
 */
fun Class<*>.findFieldRecursive(name: String): Field? {
    for (field in this.declaredFields) {
        if (field.name == name) return field
    }
    return superclass?.findFieldRecursive(name)
}
