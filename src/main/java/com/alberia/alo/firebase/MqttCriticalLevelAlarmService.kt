/*
 * Runs a foreground service that raises a critical alert: a looping alarm sound plus a repeating
 * vibration, shown under a notification that carries the push's title and body. onCreate puts the
 * service in the foreground at once with a generic notification and picks the vibrator. An
 * ACTION_START_VIBRATION intent replaces that notification with the alert one and starts sound and
 * vibration. The stop and dismiss actions silence both and leave the foreground state. The alert's
 * dismiss button and its delete intent both send ACTION_STOP_VIBRATION back here, so swiping the
 * alert away also ends the alarm.
 */
package com.alberia.alo.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.MediaPlayer
import android.os.Build
import android.os.IBinder
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.alberia.alo.R
import com.alberia.alo.model.firebase.PushDetailsModel
import com.alberia.alo.ui.home.HomeActivity
import com.alberia.alo.ui.splash.SplashActivity
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logError
import io.reactivex.disposables.CompositeDisposable

class MqttCriticalLevelAlarmService : Service() {
    private lateinit var compositeDisposable: CompositeDisposable
    /**
     * Created only in startSound and released in setAlertOff; both guard with isInitialized
     * because no player exists until the first start action.
     */
    private lateinit var mMediaPlayer: MediaPlayer

    /**
     * Assigned in onCreate, so every onStartCommand can use it.
     */
    private lateinit var vibrator: Vibrator

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        logError("onCreate", TAG)
        // The three-argument startForeground exists from Q onward and lets the service declare the
        // media-playback type; older versions use the untyped overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // This runs before any action is handled, so the service is in the foreground even
            // when it was started without an intent.
            startForeground(
                NOTIFICATION_ID_DUMMY,
                createDummyNotification(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
            )
        } else {
            startForeground(NOTIFICATION_ID_DUMMY, createDummyNotification())
        }
        compositeDisposable = CompositeDisposable()

        // VibratorManager is available from S; earlier versions get the Vibrator directly from the
        // deprecated service name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibrator = vibratorManager.defaultVibrator
        } else {
            @Suppress("DEPRECATION") vibrator =
                getSystemService(VIBRATOR_SERVICE) as Vibrator
        }
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        logError("onDestroy", TAG)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or an unknown action does nothing here, and the generic notification from
        // onCreate stays up; START_STICKY is still returned.
        intent?.let {
            it.action?.let { action ->
                when (action) {
                    ACTION_START_VIBRATION -> {
                        logError("onStartCommand() action: $action", TAG)
                        // Precondition: the start intent must carry a PushDetailsModel under
                        // ARG_PUSH_DATA, otherwise the !! throws.
                        val pushData = it.getParcelableExtra<PushDetailsModel>(ARG_PUSH_DATA)!!
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // Calling startForeground again with a different id makes the alert
                            // notification the foreground one; createNotification has already
                            // cancelled the generic one.
                            startForeground(
                                NOTIFICATION_ID_SNIFFER,
                                createNotification(pushData),
                                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                            )
                        } else {
                            startForeground(
                                NOTIFICATION_ID_SNIFFER,
                                createNotification(pushData)
                            )
                        }
                        // Sound and vibration start only after the alert notification is posted.
                        setAlertOn()
                    }
                    ACTION_STOP_VIBRATION -> {
                        setAlertOff()
                        // Passing true removes the alert notification as the service leaves the
                        // foreground state.
                        stopForeground(true)
                    }
                    ACTION_DISMISS_NOTIFICATION -> {
                        setAlertOff()
                        stopForeground(true)
                    }
                }
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, which can
        // deliver a null intent.
        return START_STICKY
    }

    private fun createDummyNotification(): Notification {
        logError("starting createDummyNotification", TAG)
        val sharedPreferencesUtil = SharedPreferenceUtil.getSharedPreferences(this)!!
        var startIntent = Intent(this, SplashActivity::class.java)

        // True only while the stored token-expiry time in millis lies in the future; a missing key
        // reads as 0, so the tap falls back to SplashActivity.
        val isCallRequired = sharedPreferencesUtil.getLong(
            "pref_key_auth_token_exp", 0
        ) > System.currentTimeMillis()

        if (isCallRequired) {
            startIntent = Intent(this, HomeActivity::class.java)
        }

        val stackBuilder = TaskStackBuilder.create(this)
        stackBuilder.addNextIntent(startIntent)

        // Request code 0 with no extras, so repeated calls resolve to the same PendingIntent.
        val startPendingIntent = stackBuilder.getPendingIntent(
            0,
            PendingIntent.FLAG_MUTABLE
        )

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Same channel id as createNotification, so whichever method runs first creates the
        // channel and the other call re-registers it with the same settings.
        val channelId = "alo_notification_channel"

        // Create the NotificationChannel for Android Oreo and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "alo Critical Notification"
            val description = ""
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(
                channelId,
                name,
                importance
            ).apply {
                this.description = description
                lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
            }
            notificationManager.createNotificationChannel(channel)
        }

        // Create the foreground service notification
        return NotificationCompat.Builder(this, channelId)
            .apply {
                // Shows the app name and a generic running text instead of alert content.
                setSmallIcon(R.drawable.app_icon_notification)
                color = ContextCompat.getColor(this@MqttCriticalLevelAlarmService, R.color.colorPrimary)
                priority = NotificationCompat.PRIORITY_HIGH
                setContentTitle(getString(R.string.app_name))
                setContentText(getString(R.string.text_running))
                setCategory(NotificationCompat.CATEGORY_SERVICE)
                setContentIntent(startPendingIntent)
            }
            .build()
    }

    private fun createNotification(pushData: PushDetailsModel): Notification {
        val sharedPreferencesUtil = SharedPreferenceUtil.getSharedPreferences(this)!!
        val notificationManager =
            baseContext.applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Removes the generic notification so only the alert remains visible.
        notificationManager.cancel(
            NOTIFICATION_ID_DUMMY
        )

        logError("starting foreground service", TAG)

        // Targets this service, so tapping dismiss or deleting the notification arrives as
        // ACTION_STOP_VIBRATION in onStartCommand.
        val actionIntent = Intent(
            this,
            MqttCriticalLevelAlarmService::class.java
        ).apply {
            action = ACTION_STOP_VIBRATION
        }

        // The request code comes from the push's uniqueId, so pushes with different ids get
        // separate PendingIntents.
        val actionPendingIntent = PendingIntent.getService(
            this,
            pushData.uniqueId.toInt(),
            actionIntent, PendingIntent.FLAG_MUTABLE
        )

        // Same token-expiry check as in createDummyNotification: a future expiry opens
        // HomeActivity, otherwise SplashActivity.
        var startIntent = Intent(this, SplashActivity::class.java)

        val isCallRequired = sharedPreferencesUtil.getLong(
            "pref_key_auth_token_exp", 0
        ) > System.currentTimeMillis()

        if (isCallRequired) {
            startIntent = Intent(this, HomeActivity::class.java)
        }

        logError(pushData.toString(), TAG)
        // Under the key "PUSH_DATA" the opened activity receives the whole push model.
        startIntent.putExtra("PUSH_DATA", pushData)
        val stackBuilder = TaskStackBuilder.create(this)
        stackBuilder.addNextIntent(startIntent)

        // PendingIntent matching ignores extras, so the per-push request code keeps one push's
        // PUSH_DATA from being served by an earlier PendingIntent with the same intent.
        val startPendingIntent = stackBuilder.getPendingIntent(
            pushData.uniqueId.toInt(),
            PendingIntent.FLAG_IMMUTABLE
        )

        val notificationManager2 =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        val channelId = "alo_notification_channel"

        // Create the NotificationChannel for Android Oreo and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "alo Critical Notification"
            val description = ""
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(
                channelId,
                name,
                importance
            ).apply {
                this.description = description
                lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
            }
            notificationManager2.createNotificationChannel(channel)
        }

        // Create the foreground service notification
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .apply {
                setSmallIcon(R.drawable.app_icon_notification)
                color = ContextCompat.getColor(this@MqttCriticalLevelAlarmService, R.color.colorPrimary)
                priority = NotificationCompat.PRIORITY_HIGH
                setContentTitle(pushData.messageTitle)
                setContentText(pushData.messageBody)
                setCategory(NotificationCompat.CATEGORY_SERVICE)
                // Icon 0 gives a text-only action button.
                addAction(
                    0,
                    getString(R.string.text_dismiss),
                    actionPendingIntent
                )
                // BigTextStyle lets the full body show when the notification is expanded, beyond
                // the one-line content text.
                setStyle(NotificationCompat.BigTextStyle().bigText(pushData.messageBody))
                setContentIntent(startPendingIntent)
                // The delete intent reuses the dismiss PendingIntent, so swiping the notification
                // away stops the alarm the same way the button does.
                setDeleteIntent(actionPendingIntent)
            }


        // The large icon is picked from the push's severity and device category name; if the
        // drawable is null, no large icon is set.
        val icon = AppCompatResources.getDrawable(
            baseContext.applicationContext,
            IotUtils.getAlertTypeIconBySeverityAndCategory(
                pushData.alertSeverity,
                pushData.deviceCatName
            )
        )

        notificationBuilder.setLargeIcon(icon?.toBitmap())
        return notificationBuilder.build()
    }

    /**
     * Safe to call when nothing has started: each resource is touched only if initialized, and any
     * exception is printed rather than thrown.
     */
    private fun setAlertOff() {
        try {
            if (::vibrator.isInitialized) {
                vibrator.cancel()
            }
            if (::mMediaPlayer.isInitialized) {
                if (mMediaPlayer.isPlaying) {
                    mMediaPlayer.stop()
                }
                // After release the player cannot be reused; the next startSound creates a fresh
                // one.
                mMediaPlayer.release()
            }

            val notificationManager =
                baseContext.applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Any exception during start is ignored, so a failing sound or vibrator never reaches
     * onStartCommand.
     */
    private fun setAlertOn() {
        try {
            startSound()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Timings alternate off and on starting with off, and repeat index 0 loops the
                // whole array: 0 ms wait, 250 ms buzz, 2000 ms pause, that is a short buzz every
                // 2.25 s until cancel() is called.
                vibrator.vibrate(VibrationEffect.createWaveform(VIBRATION_PATTERN, 0))
            } else {
                @Suppress("DEPRECATION") vibrator.vibrate(VIBRATION_PATTERN, 0)
            }
        } catch (_: Exception) {
        }
    }

    private fun startSound() {
        try {
            // Releasing any earlier player first keeps a second start action from leaving two
            // alarms playing at once.
            if (::mMediaPlayer.isInitialized) {
                mMediaPlayer.release()
            }
            mMediaPlayer = MediaPlayer.create(this, R.raw.gas_detector_smoke_detector_alarm)
            // Looping keeps the alarm sounding until setAlertOff stops it.
            mMediaPlayer.isLooping = true
            mMediaPlayer.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private val TAG = Companion::class.java.name
        private val VIBRATION_PATTERN: LongArray = longArrayOf(0, 250L, 2000L)
        const val ARG_PUSH_DATA = "push_data"
        const val ACTION_START_VIBRATION = "start_vibration"
        const val ACTION_STOP_VIBRATION = "stop_vibration"
        const val ACTION_DISMISS_NOTIFICATION = "dismiss_notification"

        /**
         * The two ids differ, so the generic notification can be cancelled on its own while the
         * alert notification stays up.
         */
        const val NOTIFICATION_ID_DUMMY: Int = 24580
        const val NOTIFICATION_ID_SNIFFER = 23580
    }
}
