/*
 * Wraps an error value; the mutable value starts as e and can be reassigned later.
 */
package com.bratavex.core.base.data.network

data class TechnicalErrorChannel<T>(val e: T) {
    var value: T = e
}
