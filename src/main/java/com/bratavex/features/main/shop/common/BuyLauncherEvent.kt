/*
 * Shop UI event holding an optional function, which the receiver calls with an Activity.
 */
package com.bratavex.features.main.shop.common

import android.app.Activity

class BuyLauncherEvent(val buyLauncher: ((activity: Activity) -> Unit)?) : ShopUIEvents()
