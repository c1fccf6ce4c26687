/*
 * A one-method callback interface; onFreezeBuyClicked takes no arguments and returns nothing.
 */
package com.bratavex.features.main.lessons

interface BuyFreezeCallback {
    fun onFreezeBuyClicked()
}
