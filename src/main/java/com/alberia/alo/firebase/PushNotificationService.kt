/*
 * Receives Firebase Cloud Messaging pushes and token refreshes, and turns each push into either a
 * notification or a started alarm service. A push's data map becomes JSON and is parsed by Gson
 * into PushDetailsModel. The push is dropped if its user id differs from the stored one or its
 * event time is more than 72 hours old, and otherwise routed by device category and alert text.
 * Gas-limit and smoke alerts start MqttCriticalLevelAlarmService, or post a soundless-channel
 * notification during a phone call or if starting fails; other pushes become ordinary
 * notifications. The prefs field is set at the start of onMessageReceived and read later by the
 * intent builders.
 */
package com.alberia.alo.firebase

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.SharedPreferences
import android.media.AudioManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.graphics.drawable.toBitmap
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.alberia.alo.R
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.event_bus.FCMTokenUpdateEventBus
import com.alberia.alo.model.firebase.PushDetailsModel
import com.alberia.alo.ui.home.HomeActivity
import com.alberia.alo.ui.notification.VTSAlertDetailsActivity
import com.alberia.alo.ui.splash.SplashActivity
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logError
import java.text.SimpleDateFormat
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class PushNotificationService : FirebaseMessagingService() {
    companion object {
        /**
         * Inside a companion object javaClass is the companion's own class, so this tag ends in
         * $Companion.
         */
        val TAG = javaClass.name
    }

    /**
     * Holds the app preferences. onMessageReceived, saveFcmToken and shouldCreateNotification
     * assign it before any read, so getPendingIntentByCategory and
     * createMqttCriticalLevelNotificationOnly rely on being reached only after one of them.
     */
    private lateinit var prefs: SharedPreferences

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Assigned first because the notification builders read prefs later; the !! throws out of
        // this method if the util returns null.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!

        logError("Message received ${remoteMessage.messageId}", "PushNotificationService")
        logError("Message received ${remoteMessage.notification?.body}", "PushNotificationService")
        logError("Message received ${remoteMessage.messageType}", "PushNotificationService")
        logError("onMessageReceived() remoteMessage: $remoteMessage", TAG)
        val data = remoteMessage.data
        // The data map holds only string values, so JSON is the bridge that lets Gson map its keys
        // onto the model's fields.
        val jsonObject = JSONObject(data)
        logError("onMessageReceived() toJson: $jsonObject", TAG)
        parseAndProcessPushData(jsonObject.toString())
    }

    override fun onNewToken(token: String) {
        logError("Refreshed token: $token", TAG)
        // androidx edit applies to memory at once, so anything reacting to the event below already
        // reads the new token.
        saveFcmToken(token)
        EventBus.getDefault().post(FCMTokenUpdateEventBus())
    }

    @SuppressLint("SimpleDateFormat")
    private fun parseAndProcessPushData(data: String?) {
        try {
            val pushModel: PushDetailsModel = Gson().fromJson(data, PushDetailsModel::class.java)
            logError("parsePushData() pushModel: $pushModel", TAG)

            // With no stored user the default -1 is compared, so pushes are shown only for the
            // user id saved in preferences.
            if (!shouldCreateNotification(pushModel.userId.toLong())) {
                return
            }

            //Filter out all push notification which is not in 72 hour of the server notification
            pushModel.eventTime?.let {
                // 259200000 ms is 72 × 3,600,000. An event time three days and one minute old is
                // dropped, while an empty string skips the filter. Parsing uses the device's
                // default time zone, and a malformed time throws into the catch below, dropping
                // the push.
                if (it.isNotEmpty() && SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(
                        it
                    )!!.time < System.currentTimeMillis() - 259200000
                ) {
                    return
                }
            }

            // Ensures the shared channel exists before either the alarm path or a notification
            // posts to it.
            createNotificationChannel()
            createNotificationByCategory(pushModel)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun createNotificationByCategory(pushDetailsModel: PushDetailsModel) {
        try {
            // Both category and alert text must match exactly; the text comparison is
            // case-sensitive, so any other wording falls through to an ordinary notification.
            if (pushDetailsModel.deviceCatName.isNotEmpty() && pushDetailsModel.deviceCatName== DeviceCategory.ALO_GAS_DETECTOR.category && !pushDetailsModel.alertType.isNullOrEmpty()
                && pushDetailsModel.alertType=="Gas Exceeded the Limit") {
                startForeGroundServiceForAlert(pushDetailsModel)
                return
            }
            if (pushDetailsModel.deviceCatName== DeviceCategory.ALO_SMOKE_DETECTOR.category && !pushDetailsModel.alertType.isNullOrEmpty()
                && pushDetailsModel.alertType=="Smoke Detected"
            ) {
                startForeGroundServiceForAlert(pushDetailsModel)
                return
            }
            createNotification(pushDetailsModel)
        }catch (e:Exception){
            e.printStackTrace()
           logError("createNotificationByCategory() Unknown Push",TAG)
        }
    }

    /**
     * Builds a dismissible, expandable notification on the shared channel, with an icon chosen by
     * severity and category and a tap target from getPendingIntentByCategory.
     */
    private fun createNotification(pushDetailsModel: PushDetailsModel) {
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        val mBuilder: NotificationCompat.Builder

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            createNotificationChannel()
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            val channel = notificationManager.getNotificationChannel("alo_notification_channel")
            channel?.canBypassDnd()
        }
        val pendingIntent: PendingIntent = getPendingIntentByCategory(pushDetailsModel)
        // This id must match the channel created in createNotificationChannel, or the notification
        // won't show on Android O and later.
        mBuilder = NotificationCompat.Builder(this, "alo_notification_channel")
        mBuilder.setColor(ContextCompat.getColor(this, R.color.colorPrimary))
        mBuilder.setContentTitle(pushDetailsModel.messageTitle)
        mBuilder.setContentText(pushDetailsModel.messageBody)
        mBuilder.setContentIntent(pendingIntent)
        // Priority and defaults only matter below Android O; from O on the channel's importance
        // decides.
        mBuilder.priority = NotificationCompat.PRIORITY_MAX
        mBuilder.setDefaults(NotificationCompat.DEFAULT_ALL)
        val style = NotificationCompat.BigTextStyle()
        style.bigText(pushDetailsModel.messageBody)
        mBuilder.setStyle(style)
        mBuilder.setSmallIcon(R.drawable.app_icon_notification)

        val bitmapDrawable = AppCompatResources.getDrawable(baseContext.applicationContext, IotUtils.getAlertTypeIconBySeverityAndCategory(pushDetailsModel.alertSeverity, pushDetailsModel.deviceCatName))
        // If no drawable is found the large icon is left null and only the small icon shows.
        mBuilder.setLargeIcon(bitmapDrawable?.toBitmap())

        mBuilder.setAutoCancel(true)
        if (pushDetailsModel.eventTime!=null && pushDetailsModel.eventTime.isNotEmpty()){
            // Shows the server's event time rather than arrival time; the string uses the same
            // pattern as the 72-hour filter.
            mBuilder.setWhen(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(pushDetailsModel.eventTime)!!.time)
            mBuilder.setShowWhen(true)
        }
        mBuilder.build().flags = Notification.FLAG_AUTO_CANCEL
        // The same uniqueId also serves as the PendingIntent request code, so a repeated id
        // replaces the earlier notification.
        notificationManager.notify(pushDetailsModel.uniqueId.toInt(), mBuilder.build())
    }

    /**
     * Android keeps the importance, sound and lock-screen settings of an existing channel id, so
     * these settings take hold only when no channel with this id exists yet.
     */
    private fun createNotificationChannel() {
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "alo_notification_channel",
                "Alo Notification",
                NotificationManager.IMPORTANCE_HIGH
            )
            configureChannel(channel, notificationManager)
        }
    }

    /**
     * The !! throws on null; the one caller passes a freshly built channel.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun configureChannel(
        channel: NotificationChannel?,
        notificationManager: NotificationManager
    ) {
        channel?.canBypassDnd()
        channel?.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        notificationManager.createNotificationChannel(channel!!)
    }

    @SuppressLint("RestrictedApi")
    private fun getPendingIntentByCategory(pushModel: PushDetailsModel): PendingIntent {
        // The stored token expiry is in epoch milliseconds; a missing value reads as 0, so the
        // user lands on the splash screen.
        val intent = if (prefs.getLong("pref_key_auth_token_exp", 0L) > System.currentTimeMillis()) {
            Intent(this, HomeActivity::class.java)
        } else {
            Intent(this, SplashActivity::class.java)
        }

        intent.putExtra("PUSH_DATA", pushModel)
        val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(this).apply {
            addNextIntent(intent)
            // Adding the details screen after Home or Splash makes Back from it return to that
            // screen.
            if (pushModel.latitude!=null && pushModel.longitude!=null && pushModel.uniqueId!=null){
                val vtsAlertDetailsIntent = Intent(this@PushNotificationService, VTSAlertDetailsActivity::class.java)
                vtsAlertDetailsIntent.putExtra("UNIQUE_ID", pushModel.uniqueId)
                addNextIntent(vtsAlertDetailsIntent)
            }
        }

        // Reuses uniqueId as request code, tying each tap target to its notification id.
        return stackBuilder.getPendingIntent(pushModel.uniqueId.toInt(), PendingIntent.FLAG_MUTABLE)!!
    }

    private fun saveFcmToken(token: String) {
        // Assigned here because onNewToken can run before any message has set prefs.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        prefs.edit {
            putString("pref_key_fcm_token", token)
            // Marks the new token as not yet delivered to the server.
            putBoolean("pref_key_is_fcm_token_sent_to_server", false)
        }
        logError("Token Saved", TAG)
    }

    private fun shouldCreateNotification(userId: Long): Boolean {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        return prefs.getLong("pref_user_user_id", -1L) == userId

    }

    //// Mqtt Alert Notification

    private fun startForeGroundServiceForAlert(pushModel: PushDetailsModel) {
        try {
            // During a phone call no alarm service is started; the alert only appears as a
            // notification.
            if (!isCallActive) {
                //start Service
                val intent = Intent(baseContext, MqttCriticalLevelAlarmService::class.java)
                intent.putExtra("push_data", pushModel)
                intent.action = "start_vibration"

                // A running alarm is stopped and restarted so the new push data replaces the old
                // one.
                if (isMyServiceRunning(MqttCriticalLevelAlarmService::class.java)) {
                    baseContext.applicationContext.stopService(intent)
                    ContextCompat.startForegroundService(baseContext.applicationContext, intent)
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        baseContext.applicationContext.startForegroundService(intent)
                    } else {
                        baseContext.applicationContext.startService(intent)
                    }
                }
            } else {
                createMqttCriticalLevelNotificationOnly(pushModel)
            }

        } catch (e: Exception) {
            createMqttCriticalLevelNotificationOnly(pushModel)
        }
    }

    /**
     * Posts the critical alert as a notification, with the channel sound cleared and its tap
     * target always Home or Splash, never the details screen.
     */
    private fun createMqttCriticalLevelNotificationOnly(pushModel: PushDetailsModel) {
        logError("starting foreground service", TAG)

        val intent: Intent =
            if (prefs.getLong("pref_key_auth_token_exp", 0L) > System.currentTimeMillis()) {
                Intent(this, HomeActivity::class.java)
            } else {
                Intent(this, SplashActivity::class.java)
            }

        intent.putExtra("PUSH_DATA", pushModel)

        val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(this)
        stackBuilder.addNextIntent(intent)
        val pendingIntent: PendingIntent =
            stackBuilder.getPendingIntent(pushModel.uniqueId.toInt(), PendingIntent.FLAG_MUTABLE)!!
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "alo_notification_channel",
                "Alo Notification",
                NotificationManager.IMPORTANCE_HIGH
            )
            // Only takes effect if the channel doesn't exist yet; an existing channel keeps its
            // earlier sound.
            channel.setSound(null, null);
            channel.canBypassDnd()
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            notificationManager.createNotificationChannel(channel)
        }
        val builder =
            NotificationCompat.Builder(this, "alo_notification_channel")
                .apply {
                    setSmallIcon(R.drawable.app_icon_notification) //small icon will be displayed in the top system bar
                    val bitmapDrawable = AppCompatResources.getDrawable(baseContext.applicationContext, IotUtils.getAlertTypeIconBySeverityAndCategory(pushModel.alertSeverity, pushModel.deviceCatName))
                    setLargeIcon(bitmapDrawable?.toBitmap())
                    setColor(ContextCompat.getColor(this@PushNotificationService, R.color.colorPrimary))
                    priority = NotificationCompat.PRIORITY_HIGH
                    setContentTitle(pushModel.messageTitle)
                    setContentText(pushModel.messageBody)
                    // Marked as a service-category notification, unlike the ordinary path, and
                    // without DEFAULT_ALL.
                    setCategory(Notification.CATEGORY_SERVICE)
                    val style = NotificationCompat.BigTextStyle()
                    style.bigText(pushModel.messageBody)
                    setStyle(style)
                    setContentIntent(pendingIntent)
                    if (pushModel.eventTime!=null && pushModel.eventTime.isNotEmpty()){
                        setWhen(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(pushModel.eventTime)!!.time)
                        setShowWhen(true)
                    }
                }
        builder.build().flags = Notification.FLAG_AUTO_CANCEL
        notificationManager.notify(pushModel.uniqueId.toInt(), builder.build()) //Post the notification.
    }

    /**
     * Only MODE_IN_CALL counts; any other audio mode reads as no call.
     */
    private val isCallActive: Boolean
        get() {
            val manager = getSystemService(AUDIO_SERVICE) as AudioManager
            return manager.mode == AudioManager.MODE_IN_CALL
        }

    /**
     * Compares class names against running services. On newer Android versions the list holds only
     * the app's own services, which suffices since it looks for one of them.
     */
    private fun isMyServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

}
