/*
 * Data-free shop UI event; because it is an object, every emission is the same instance.
 */
package com.bratavex.features.main.shop.common

object BuyFreezeDialog : ShopUIEvents()
