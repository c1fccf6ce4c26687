/*
 * Wraps a list of premium offers and defaults to an empty list.
 */
package com.bratavex.data.entities

data class PremiumList(val list: List<Premium> = emptyList<Premium>())
