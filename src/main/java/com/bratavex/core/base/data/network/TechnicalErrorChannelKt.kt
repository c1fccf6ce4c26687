/*
 * Shared mutable flow of wrapped errors; without replay, late collectors miss earlier emissions.
 */
@file:JvmName("TechnicalErrorChannelKt")

package com.bratavex.core.base.data.network

import kotlinx.coroutines.flow.MutableSharedFlow

var errorChannel = MutableSharedFlow<TechnicalErrorChannel<Any>>()
