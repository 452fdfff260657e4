package com.alberia.alo.ui.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Vibrator
import androidx.core.os.bundleOf
import com.alberia.alo.firebase.MqttCriticalLevelAlarmService
import com.alberia.alo.firebase.PushNotificationService
import com.alberia.alo.model.firebase.PushDetailsModel
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.home.HomeActivity
import com.alberia.alo.util.SharedPreferenceUtil
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Pushes (PushNotificationService) as FCM hands them to the app, and the alarm of a critical gas or smoke push. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class PushNotificationTest {
    private val run = AppRunner()
    private val alerts = AlertRun(run)
    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Before
    fun up() {
        run.start()
        alerts.loggedIn()
        // the user the home has read from the profile
        SharedPreferenceUtil.getSharedPreferences(app)!!.edit()
            .putLong("pref_user_user_id", alerts.userId).commit()
    }

    @After
    fun down() = run.stop()

    /** FCM's delivery of a data message to the app's messaging service. */
    private fun deliver(data: Map<String, String>) {
        val service = Robolectric.buildService(PushNotificationService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(bundleOf(*data.toList().toTypedArray())))
    }

    private fun posted(title: String): Notification? =
        notifications.allNotifications.firstOrNull { it.extras.getString(Notification.EXTRA_TITLE) == title }

    @Test
    fun aPushBecomesANotificationThatOpensTheAlert() {
        val alert = run.backend.alerts.raiseAlert("rafiq", alerts.van, "OVERSPEED", "Overspeed", "Van 9 at 92 km/h", "Major",
            latitude = 23.78, longitude = 90.41, speed = 92.0)
        deliver(run.backend.alerts.push(alert))

        val notification = posted("Overspeed")!!
        assertEquals("Van 9 at 92 km/h", notification.extras.getString(Notification.EXTRA_TEXT))
        // a tap opens the home and, above it, the alert on the map
        val opens = shadowOf(notification.contentIntent).savedIntents
        assertEquals(listOf(HomeActivity::class.java.name, VTSAlertDetailsActivity::class.java.name), opens.map { it.component!!.className })
        assertEquals(alert.get("uniqueId").asString, opens[1].getStringExtra("UNIQUE_ID"))

        // an alert without a place opens the home only
        deliver(run.backend.alerts.push(run.backend.alerts.raiseAlert("rafiq", alerts.sniffer, "OFFLINE", "Offline", "Kitchen went offline", "Minor")))
        assertEquals(1, shadowOf(posted("Offline")!!.contentIntent).savedIntents.size)
    }

    @Test
    fun pushesOfAnotherUserOrOlderThanThreeDaysAreDropped() {
        val alert = run.backend.alerts.push(run.backend.alerts.raiseAlert("rafiq", alerts.van, "SOS", "SOS", "Help", "Critical"))
        deliver(alert + ("userId" to "999"))
        val old = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date(System.currentTimeMillis() - 73 * 3600_000L))
        deliver(alert + ("eventTime" to old))
        assertNull(posted("SOS"))
        deliver(alert)
        assertTrue(posted("SOS") != null)
    }

    @Test
    fun aCriticalGasPushStartsTheAlarm() {
        val alert = run.backend.alerts.raiseAlert("rafiq", alerts.sniffer, "Gas Exceeded the Limit", "Gas leak", "Kitchen: 1200 ppm", "Critical")
        deliver(run.backend.alerts.push(alert))

        val start = shadowOf(app).nextStartedService
        assertEquals(MqttCriticalLevelAlarmService::class.java.name, start.component!!.className)
        assertEquals(MqttCriticalLevelAlarmService.ACTION_START_VIBRATION, start.action)
        assertNull(posted("Gas leak"))

        // the alarm: a foreground notification with its dismiss action, the sound and the phone vibrating
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(5000, -1) }
        val alarm = Robolectric.buildService(MqttCriticalLevelAlarmService::class.java, start).create().startCommand(0, 1)
        val shown = shadowOf(alarm.get()).lastForegroundNotification
        assertEquals("Gas leak", shown.extras.getString(Notification.EXTRA_TITLE))
        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
        assertTrue(vibrator.isVibrating)

        // dismiss: the vibration stops
        shadowOf(shown.actions[0].actionIntent).savedIntent.let { alarm.withIntent(it).startCommand(0, 2) }
        assertTrue(!vibrator.isVibrating)
    }
}
