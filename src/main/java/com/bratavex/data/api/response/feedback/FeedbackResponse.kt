/*
 * Reply to a feedback call, carrying an optional message.
 */
package com.bratavex.data.api.response.feedback

data class FeedbackResponse(val message: String?)
