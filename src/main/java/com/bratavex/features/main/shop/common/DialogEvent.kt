/*
 * Shop UI event with resource ids for a dialog's header, description, hint and action.
 */
package com.bratavex.features.main.shop.common

class DialogEvent(
	val headerResId: Int,
	val descriptionResId: Int,
	val textHintResId: Int,
	val actionResId: Int
) : ShopUIEvents()
