/*
 * Wraps a JSON "errors" field of any shape, which is null when absent.
 */
package com.bratavex.core.base.data.network

import com.google.gson.annotations.SerializedName

open class BaseErrors<T>(@SerializedName("errors") val errors: T? = null)
