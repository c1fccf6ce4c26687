/*
 * Property delegate that gives a FragmentActivity an observer tying shake detection to its resume
 * and pause. Each detected shake opens the feedback bottom sheet. getValue builds the shake helper
 * and returns the delegate itself for registration.
 */
package com.bratavex.core.library.utills

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bratavex.features.main.technical_screens.fragments.feedback.BottomSheetFeedBackFragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ShakeScreenLifecycleDelegate :
    ReadOnlyProperty<FragmentActivity, DefaultLifecycleObserver>, DefaultLifecycleObserver{

    /**
     * Set only in getValue, so the property must be read before onResume or onPause, or those
     * calls throw.
     */
    private lateinit var sensorHelper: ShakeScreenHelper

    override fun getValue(
        thisRef: FragmentActivity,
        property: KProperty<*>)
    : DefaultLifecycleObserver {
        sensorHelper = ShakeScreenHelperImpl(thisRef.baseContext) {
            BottomSheetFeedBackFragment.newInstance().show(thisRef.supportFragmentManager)
        }
        return this
    }

    override fun onResume(owner: LifecycleOwner) {
        sensorHelper.onResume()
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        sensorHelper.onPause()
        super.onPause(owner)
    }

}
