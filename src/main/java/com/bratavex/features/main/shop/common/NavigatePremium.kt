/*
 * Argument-free singleton shop UI event; receivers can only match it by identity or type.
 */
package com.bratavex.features.main.shop.common

object NavigatePremium : ShopUIEvents()
