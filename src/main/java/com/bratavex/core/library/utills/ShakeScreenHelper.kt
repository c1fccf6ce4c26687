/*
 * Lets an owner pause and resume shake detection from its own lifecycle.
 */
package com.bratavex.core.library.utills

interface ShakeScreenHelper {

    fun onPause()

    fun onResume()
}
