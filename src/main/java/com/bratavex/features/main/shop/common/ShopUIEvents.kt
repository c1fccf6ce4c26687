/*
 * A sealed root for shop UI events, so every subclass must sit in this package and module.
 */
package com.bratavex.features.main.shop.common

sealed class ShopUIEvents
