/*
 * Sealed root with no members; only classes in this package and module may extend it.
 */
package com.bratavex.features.main.shop.common

sealed class Price
