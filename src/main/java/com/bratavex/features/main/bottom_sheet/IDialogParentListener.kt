/*
 * Parent callbacks that MainInfoBottomSheet calls from its primary and secondary buttons.
 */
package com.bratavex.features.main.bottom_sheet

interface IDialogParentListener {
    fun primaryButtonClicked()
    fun secondaryButtonClicked()
}
