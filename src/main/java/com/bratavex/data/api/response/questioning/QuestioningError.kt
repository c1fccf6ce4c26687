package com.bratavex.data.api.response.questioning

/**
 * Error question data class
 *
 * @param message: error message, may be null
 */
data class QuestioningError(val message: String?)
