package com.bratavex.core.base.data.network

/**
 * Response resource status result for notifying result data or loading states
 */
sealed class Resource<out T>
