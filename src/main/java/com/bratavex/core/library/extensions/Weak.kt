package com.bratavex.core.library.extensions

/**
 * Creates a WeakRef, which is meant for use as a by delegate.
 */
fun <T> weak(obj: T? = null) = WeakRef(obj)
