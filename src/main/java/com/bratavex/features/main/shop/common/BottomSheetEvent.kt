/*
 * Shop UI event that carries four resource ids: a bottom sheet's image, title, text and button
 * label.
 */
package com.bratavex.features.main.shop.common

class BottomSheetEvent(
	val imageResId: Int,
	val titleResId: Int,
	val textResId: Int,
	val buttonTextResId: Int
) : ShopUIEvents()
