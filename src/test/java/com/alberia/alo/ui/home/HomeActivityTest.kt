package com.alberia.alo.ui.home

import android.Manifest
import android.app.ActivityManager
import android.app.Notification
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.PowerManager
import androidx.core.os.bundleOf
import com.alberia.alo.event_bus.FCMTokenUpdateEventBus
import com.alberia.alo.firebase.MqttCriticalLevelAlarmService
import com.alberia.alo.firebase.PushNotificationService
import com.alberia.alo.model.firebase.PushDetailsModel
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.alo_circle.ACDeviceCalibrationActivity
import com.alberia.alo.ui.alo_circle.util.TrackingServiceUpdated
import com.alberia.alo.ui.mqtt_devices.MqttDeviceCriticalLevelAlarmActivity
import com.google.firebase.messaging.RemoteMessage
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** The consumer home (HomeActivity) as the number login or a push opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class HomeActivityTest {
    private val run = AppRunner()
    private val h = HomeRun(run)

    @Before
    fun up() {
        run.start()
    }

    @After
    fun down() = h.stop()

    @Test
    fun openingTheHomeRegistersThePhoneAndCachesTheDevices() {
        h.user()
        h.device("VTS", "OBD", "Van 1")
        run.backend.setAppConfig("android_google_api_key", "maps-key-1")
        val home = h.login()

        // FCM: this install's token reaches the backend, the profile and app config are saved
        assertTrue(run.idleUntil { run.backend.fcmTokens("nadia").size == 1 })
        val registered = run.backend.fcmTokens("nadia").single()
        assertEquals(h.prefs.getString("pref_key_fcm_token", ""), registered.get("fcmToken").asString)
        assertEquals(h.prefs.getString("pref_key_device_id", ""), registered.get("deviceId").asString)
        assertTrue(run.idleUntil { h.prefs.getString("pref_user_name", "") == "Nadia Rahman" })
        assertEquals("b2c", h.prefs.getString("pref_user_user_type", ""))
        // the app config comes in its own answer
        assertTrue(run.idleUntil { h.prefs.getString("pref_key_google_key", "") == "maps-key-1" })
        // the dashboard has cached the device list in Room
        h.dashboard(home, 1)
        assertTrue(run.idleUntil { h.dao.getDevicesByCategory("VTS").blockingFirst().map { it.deviceName } == listOf("Van 1") })

        // a new token (FCM's onNewToken) is updated on the backend
        h.prefs.edit().putString("pref_key_fcm_token", "fcm-2").commit()
        EventBus.getDefault().post(FCMTokenUpdateEventBus())
        assertTrue(run.idleUntil { run.backend.fcmTokens("nadia").single().get("fcmToken").asString == "fcm-2" })
    }

    @Test
    fun aCircleMemberIsTrackedOnlyWithEveryPermission() {
        h.user(circleMemberId = 7)
        h.login()
        // no permissions yet: tracking stays off and the permission screen opens
        assertEquals(ACDeviceCalibrationActivity::class.java.name, run.nextScreen()?.component?.className)
        assertTrue(!h.prefs.getBoolean("personal_tracker_key_status", true))

        shadowOf(h.app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.POST_NOTIFICATIONS
        )
        shadowOf(h.app.getSystemService(Context.POWER_SERVICE) as PowerManager).setIgnoringBatteryOptimizations(h.app.packageName, true)
        shadowOf(h.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        h.prefs.edit().putBoolean("autostartRequested", true).commit()
        h.launched(Intent(h.app, HomeActivity::class.java), HomeActivity::class.java)
        assertTrue(run.idleUntil { shadowOf(h.app).nextStartedService?.component?.className == TrackingServiceUpdated::class.java.name })
    }

    @Test
    fun aCircleMemberAlreadyTrackedStaysOnTheHome() {
        h.user(circleMemberId = 7)
        shadowOf(h.app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.POST_NOTIFICATIONS
        )
        shadowOf(h.app.getSystemService(Context.POWER_SERVICE) as PowerManager).setIgnoringBatteryOptimizations(h.app.packageName, true)
        shadowOf(h.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        h.prefs.edit().putBoolean("autostartRequested", true).putBoolean("personal_tracker_key_status", true).commit()
        // every permission, and the tracking service already runs
        shadowOf(h.app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setServices(listOf(
            ActivityManager.RunningServiceInfo().apply { service = ComponentName(h.app, TrackingServiceUpdated::class.java) }
        ))
        h.login()
        // tracking stays on and no permission screen opens
        assertEquals(null, run.nextScreen(5_000)?.component?.className)
        assertTrue(h.prefs.getBoolean("personal_tracker_key_status", false))
    }

    @Test
    fun aCriticalGasPushOpensTheAlarmOverTheHome() {
        h.user()
        val kitchen = h.device("GAS DETECTOR", "GAS", "Kitchen")
        h.login()
        run.idleUntil { h.prefs.getLong("pref_user_user_id", -1) > 0 }

        // FCM hands the push to the app; the alarm service's notification opens the home with it
        val alert = run.backend.alerts.raiseAlert("nadia", kitchen, "Gas Exceeded the Limit", "Gas leak", "Kitchen: 1200 ppm", "Critical")
        val service = Robolectric.buildService(PushNotificationService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(bundleOf(*run.backend.alerts.push(alert).toList().toTypedArray())))
        val start = shadowOf(h.app).nextStartedService
        assertEquals(MqttCriticalLevelAlarmService::class.java.name, start.component!!.className)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(5000, -1) }
        val alarm = Robolectric.buildService(MqttCriticalLevelAlarmService::class.java, start).create().startCommand(0, 1)
        val notification: Notification = shadowOf(alarm.get()).lastForegroundNotification
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, opens.component!!.className)

        h.launched(opens, HomeActivity::class.java)
        val screen = run.nextScreen()!!
        assertEquals(MqttDeviceCriticalLevelAlarmActivity::class.java.name, screen.component!!.className)
        assertEquals("Gas leak", screen.getParcelableExtra<PushDetailsModel>("PUSH_DATA")!!.messageTitle)
    }
}
