/*
 * Runs an FFmpeg command array in a foreground service and reports its state to the caller through
 * a Messenger passed in the start intent. onCreate posts the ongoing notification and enters the
 * foreground before any command arrives. onStartCommand copies the extras into fields and starts a
 * thread on commandRunnable, which reads those same fields. That thread sends a loading or
 * progress message, streams progress while FFmpeg runs, sends success or failure, and then leaves
 * the foreground and stops the service.
 */
package com.dorvetor.videoslideshow.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import androidx.core.app.NotificationCompat
import com.arthenica.mobileffmpeg.Config
import com.dorvetor.videoslideshow.R
import unnamed.FFmpegRunner
import unnamed.FfmpegStatistics
import unnamed.FfmpegStatisticsListener

class RunFFmpegService : Service() {

    private val message = Message.obtain()

    private var messenger: Messenger? = null

    private var commands: Array<String> = emptyArray()

    private var isProgress = false

    private var duration = 0L

    private var progressFile: String? = null

    private var notification: Notification? = null
    /**
     * From Android O a notification channel must exist, so one is created and its id is used;
     * older versions create no channel.
     */
    private val notificationBuilder by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createServiceChannel(
                "my_service",
                "My Background Service"
            )
        } else {
            ""
        }.let { NotificationCompat.Builder(this, it) }
    }

    private val mNotificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onCreate() {
        super.onCreate()
        with(notificationBuilder) {
            setPriority(NotificationCompat.PRIORITY_MIN)
            setAutoCancel(true)
            setSmallIcon(R.mipmap.ic_launcher)
            setOngoing(true)

            setContentTitle(getString(R.string.create_video))
            setCategory(NotificationCompat.CATEGORY_SERVICE)

            this@RunFFmpegService.notification = build()
        }

        // Done in onCreate so the service is already in the foreground when the first command
        // thread starts.
        startForeground(101, notification)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * With no extras the fields keep their previous values. With extras, each missing key resets
     * its field to null, false, 0 or an empty command array.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.extras?.apply {
            messenger = get("key_messenger") as? Messenger
            commands = getStringArray("key_cmd") ?: emptyArray()
            isProgress = getBoolean("key_is_progress")
            duration = getLong("key_duration")
            progressFile = getString("key_output")
        }

        Thread(commandRunnable).apply {
            start()
        }

        // START_STICKY asks the system to recreate the service if its process is killed.
        return START_STICKY
    }

    private val commandRunnable = object : Runnable {
        override fun run() {
            send(if (isProgress) "key_show_progress" else "key_show_loading")
            // Progress is elapsed time as a percentage of duration: a time of 4500 with a duration
            // of 9000 gives 50. Updates are sent only when isProgress is set.
            Config.enableStatisticsCallback(object : FfmpegStatisticsListener {
                override fun onStatisticsUpdate(statistics: FfmpegStatistics) {
                    if (isProgress) send("key_update_progress") {
                        putInt("key_progress", (statistics.time.toFloat() / duration * 100).toInt())
                    }
                }
            })
            // An exit code of zero counts as success; any other code sends key_faild with
            // FFmpegRunner's last error message.
            if (FFmpegRunner.execute(commands) == 0) {
                send("key_success")
            } else {
                send("key_faild") { putString("key_message_faild", FFmpegRunner.lastErrorMessage()) }
            }
            // Runs after either result, removing the notification and then ending the service.
            stopForeground(true)
            stopSelf()
        }
    }

    /** A new Message each time: a sent Message belongs to the receiver. */
    private fun send(key: String, extras: Bundle.() -> Unit = {}) {
        messenger?.send(Message.obtain().apply { data = Bundle().apply { putString("data", key); extras() } })
    }

    /**
     * Returns the id it was given, so the lazy builder can pass it straight to
     * NotificationCompat.Builder.
     */
    private fun createServiceChannel(CHANNEL_ID: String, channelName: String): String {
        val channel =
            NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_NONE)
        channel.lightColor = Color.BLUE
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE

        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(channel)

        return CHANNEL_ID
    }

    /**
     * Returning null means clients can only start the service, not bind to it; results travel back
     * through the Messenger instead.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
