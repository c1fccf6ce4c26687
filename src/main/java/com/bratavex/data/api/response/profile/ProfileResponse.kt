/*
 * Wraps the profile payload under a single data key in JSON.
 */
package com.bratavex.data.api.response.profile

data class ProfileResponse(val data: ProfileResponseData)
