/*
 * Wraps a list of QuestionPairs items; unlike PremiumList, it has no default.
 */
package com.bratavex.data.entities

data class QuestionPairsList(val list: List<QuestionPairs>)
