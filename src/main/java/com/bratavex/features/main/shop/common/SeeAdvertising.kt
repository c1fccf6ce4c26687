/*
 * Singleton shop UI event carrying no data, so handlers react to its type alone.
 */
package com.bratavex.features.main.shop.common

object SeeAdvertising : ShopUIEvents()
