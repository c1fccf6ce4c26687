/*
 * Implemented by a parent fragment; FourLivesBottomSheet calls continueClicked every time it is
 * dismissed.
 */
package com.bratavex.features.main.bottom_sheet

interface IFourLivesParentListener {
    fun continueClicked()
}
