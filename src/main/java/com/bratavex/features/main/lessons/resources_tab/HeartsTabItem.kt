/*
 * Holds the resource ids that describe one card in the resources tab.
 */
package com.bratavex.features.main.lessons.resources_tab

data class HeartsTabItem(
    val img: Int,
    val textContent: Int,
    val buttonTitle: Int,
    val colorBackground: Int,
    val contentColor: Int,
    val navigation: Int
)
