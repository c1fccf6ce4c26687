/*
 * Holds GOOGLE_API; JvmName names the Java facade class GoogleApiKt.
 */
@file:JvmName("GoogleApiKt")

package com.bratavex.data.api

const val GOOGLE_API = "GoogleApi"
