/*
 * Detects shakes from the default accelerometer and calls a callback when one is seen. Each sensor
 * event turns the three axes into one magnitude and compares it with the previous magnitude. The
 * change is folded into a decaying sum that is checked against a threshold. Listening starts at
 * construction and is stopped and restarted through onPause and onResume.
 */
package com.bratavex.core.library.utills

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

class ShakeScreenHelperImpl(
    context: Context,
    private val onShakeAction: () -> Unit
) : ShakeScreenHelper {

    private var sensorManager: SensorManager? = (context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager)
    private var acceleration = 0f
    private var currentAcceleration = 0f
    private var lastAcceleration = 0f

    private val sensorListener: SensorEventListener = object : SensorEventListener {

        override fun onSensorChanged(event: SensorEvent) {
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]
            lastAcceleration = currentAcceleration
            currentAcceleration = sqrt((x * x + y * y + z * z).toDouble()).toFloat()
            val delta: Float = currentAcceleration - lastAcceleration
            // Older changes fade by 10% per event. At rest the first event lifts the magnitude
            // from 0 to about 9.8, which stays under 12. A jolt from 9.8 to 23 gives a delta of
            // 13.2 and fires the callback, which runs again on each event while the sum stays
            // above 12.
            acceleration = acceleration * 0.9f + delta
            if (acceleration > 12) onShakeAction.invoke()
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    }

    init {
        sensorManager?.registerListener(sensorListener, sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL)
    }


    override fun onPause() {
        sensorManager?.unregisterListener(sensorListener)
    }

    override fun onResume() {
        sensorManager?.registerListener(sensorListener, sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL)
    }

}
