/*
 * A ShopUIEvents with no data, a single shared instance compared by identity.
 */
package com.bratavex.features.main.shop.common

object WatchedAdvertising : ShopUIEvents()
