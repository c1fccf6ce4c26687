/*
 * Callback interface with a single method that takes no arguments and returns nothing.
 */
package com.bratavex.features.main.lesson_list.navigator

interface OnButtonClickListener {
    fun onButtonClickListener()
}
