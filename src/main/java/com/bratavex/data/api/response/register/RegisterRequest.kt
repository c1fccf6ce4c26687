/*
 * Mutable sign-up data that implements Serializable, so instances can be written to object
 * streams.
 */
package com.bratavex.data.api.response.register

import java.io.Serializable

/**
 * Unset fields keep their defaults: empty strings, goal id "4", and id lists holding only 1.
 */
data class RegisterRequest(
  var birthday: String = "",
  var daily_goal_id: String = "4",
  var email: String = "",
  var found_us_way_ids: List<Int> = listOf(1),
  var learning_goal_ids: List<Int> = listOf(1),
  var name: String = "",
  var password: String = ""
) : Serializable
