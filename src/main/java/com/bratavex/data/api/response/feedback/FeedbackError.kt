/*
 * Error body of a feedback call, with an optional message.
 */
package com.bratavex.data.api.response.feedback

data class FeedbackError(val message: String?)
