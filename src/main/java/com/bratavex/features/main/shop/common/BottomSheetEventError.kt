/*
 * Holds the same four resource ids as BottomSheetEvent, but as its own ShopUIEvents type.
 */
package com.bratavex.features.main.shop.common

class BottomSheetEventError(
	val imageResId: Int,
	val titleResId: Int,
	val textResId: Int,
	val buttonTextResId: Int
) : ShopUIEvents()
