/*
 * Implemented by a parent fragment and called by ErrorLeavesBottomSheet after its button dismisses
 * it.
 */
package com.bratavex.features.main.bottom_sheet

interface IErrorLeavesParentListener {
    fun clickToShop()
}
