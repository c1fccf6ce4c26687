/*
 * Shared profile settings values: notification time format and default, two locale codes, and
 * daily-goal choices in minutes.
 */
package com.bratavex.features.main.profile.settings

const val NOTIFICATION_FORMAT_TIME_PATTERN = "HH:mm"
const val DEFAULT_NOTIFICATION_TIME = "12:00"
const val RUSSIAN_LOCALE_CODE = "ru"
const val UKRAINIAN_LOCALE_CODE = "uk"
const val FIVE_MIN_PER_DAY = 5
const val TEN_MIN_PER_DAY = 10
const val FIFTEEN_MIN_PER_DAY = 15
const val TWENTY_MIN_PER_DAY = 20
