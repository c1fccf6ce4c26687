/*
 * Turns a scheduled broadcast into a user notification that opens MainActivity.
 * createPendingIntent packs a title and content into a broadcast PendingIntent aimed at this
 * receiver. When that broadcast arrives, onReceive builds the notification from those extras,
 * creating the notification channel first on Android O and later. It then posts the notification
 * under a random id and briefly wakes the screen if it is off.
 */
package com.bratavex.features.main

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import com.bratavex.R

class NotificationReceiver : BroadcastReceiver() {

    companion object {
        const val NOTIFICATION_CHANNEL_ID = "bratavex_notification_channel_id"
        const val NOTIFICATION_CHANNEL_NAME = "bratavex_notification_channel_name"

        private const val WAKE_LOCK_TAG = "bratavex::WakeLock"
        private const val WAKED_LOCK_TIME = 3000L
        private const val NOTIFICATION_TITLE = "notification_title"
        private const val NOTIFICATION_CONTENT = "notification_content"
        private const val REQUEST_CODE = 0

        /**
         * Request code 0 and FLAG_UPDATE_CURRENT make every call return the same PendingIntent,
         * with its extras replaced by the latest title and content. FLAG_IMMUTABLE is added from
         * Android S, where a mutability flag is required.
         */
        @SuppressLint("UnspecifiedImmutableFlag")
        fun createPendingIntent(context: Context, title: String, content: String): PendingIntent {
            val intent = Intent(context, NotificationReceiver::class.java).apply {
                putExtras(
                    bundleOf(
                        NOTIFICATION_TITLE to title,
                        NOTIFICATION_CONTENT to content
                    )
                )
            }

            return PendingIntent.getBroadcast(
                context,
                REQUEST_CODE,
                intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            )
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The activity intent carries no extras, so tapping the notification just opens
        // MainActivity.
        val pendingIntent = PendingIntent.getActivity(
            context,
            REQUEST_CODE,
            Intent(context, MainActivity::class.java),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = createNotification(context, intent, pendingIntent, notificationManager)
        // A random id in 0 until Int.MAX_VALUE keeps a new notification from replacing an earlier
        // one, except on an id collision.
        notificationManager.notify((Math.random() * Int.MAX_VALUE).toInt(), notification)
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        // ACQUIRE_CAUSES_WAKEUP turns the screen on for an off device; the timed acquire releases
        // the lock on its own after 3000 ms.
        if (!powerManager.isInteractive) {
            powerManager
                .newWakeLock(
                    PowerManager.ACQUIRE_CAUSES_WAKEUP or PowerManager.SCREEN_DIM_WAKE_LOCK,
                    WAKE_LOCK_TAG
                )
                .apply { acquire(WAKED_LOCK_TIME) }
        }
    }

    private fun createNotification(
        context: Context,
        intent: Intent,
        pendingIntent: PendingIntent,
        notificationManager: NotificationManager
    ): Notification = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
        .apply {
            setSmallIcon(R.drawable.ic_notification_small_icon)
            setLargeIcon(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_notification_large_icon
                )?.toBitmap()
            )
            // A missing extra gives null, and the notification then shows no title or text.
            setContentTitle(intent.getStringExtra(NOTIFICATION_TITLE))
            setContentText(intent.getStringExtra(NOTIFICATION_CONTENT))
            // Auto-cancel removes the notification once the user taps it and MainActivity opens.
            setAutoCancel(true)
            setContentIntent(pendingIntent)
            setupNotificationChannel(notificationManager, this)
        }
        .build()

    private fun setupNotificationChannel(
        notificationManager: NotificationManager,
        notificationBuilder: NotificationCompat.Builder
    ) {
        // Channels only exist from Android O; creating one whose id already exists leaves the
        // user's settings for it unchanged, so it is safe to call on every notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                NOTIFICATION_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_LOW
            )
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.enableVibration(true)
            // The values are alternating off and on durations in milliseconds, starting with a
            // wait.
            channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            notificationManager.createNotificationChannel(channel)
            notificationBuilder.setChannelId(channel.id)
        }
    }
}
