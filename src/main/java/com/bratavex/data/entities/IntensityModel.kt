/*
 * Pairs an intensity name with its time, both stored as plain strings.
 */
package com.bratavex.data.entities

data class IntensityModel(val intensityName: String, val intensityTime: String)
