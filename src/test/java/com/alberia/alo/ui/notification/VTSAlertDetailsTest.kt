package com.alberia.alo.ui.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.alberia.alo.R
import com.alberia.alo.firebase.PushNotificationService
import com.alberia.alo.stubs.google.MapStandIn
import com.alberia.alo.support.AppRunner
import com.alberia.alo.util.SharedPreferenceUtil
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** One alert on the map (VTSAlertDetailsActivity), as a tap on its push notification opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class VTSAlertDetailsTest {
    private val run = AppRunner()
    private val alerts = AlertRun(run)
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() {
        run.start()
        alerts.loggedIn()
        SharedPreferenceUtil.getSharedPreferences(app)!!.edit().putLong("pref_user_user_id", alerts.userId).commit()
    }

    @After
    fun down() = run.stop()

    @Test
    fun seeAGeofenceAlertOnTheMapAndItIsRead() {
        run.backend.registerAddress(23.7805, 90.4105, "Road 11, Banani, Dhaka")
        val alert = run.backend.alerts.raiseAlert("rafiq", alerts.van, "GEOFENCE_EXIT", "Left Office", "Van 9 left Office", "Major",
            latitude = 23.7805, longitude = 90.4105, speed = 31.5, geofenceType = 2,
            geofenceArea = "POLYGON ((23.78 90.41,23.79 90.41,23.79 90.42,23.78 90.41))")
        val service = Robolectric.buildService(PushNotificationService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(bundleOf(*run.backend.alerts.push(alert).toList().toTypedArray())))
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
            .first { it.extras.getString(Notification.EXTRA_TITLE) == "Left Office" }

        val screen = Robolectric.buildActivity(VTSAlertDetailsActivity::class.java, shadowOf(notification.contentIntent).savedIntents.last())
            .setup().get()
        assertTrue(run.idleUntil { alerts.text(screen.window.decorView, R.id.tvVehicleName) == "Van 9" })
        assertEquals("31.50 Km/h", alerts.text(screen.window.decorView, R.id.tvSpeedStatus))
        assertTrue(run.idleUntil { alerts.text(screen.window.decorView, R.id.tvLastLocation) == "Road 11, Banani, Dhaka" })
        // the vehicle and the fence's four corners
        assertEquals(5, MapStandIn.markers.size)
        assertTrue(run.idleUntil { run.backend.alerts.isRead(alert.get("id").asLong) })

        screen.findViewById<View>(R.id.fabButtonTripInfo).performClick()
        run.idleUntil(300) { false }
        val details = screen.supportFragmentManager.findFragmentByTag("alertDetailsDialogFragment") as DialogFragment
        assertEquals("Van 9 left Office", details.requireView().findViewById<TextView>(R.id.etDetails).text.toString())
    }

    @Test
    fun anAlertWithoutAPlaceShowsNoMap() {
        val alert = run.backend.alerts.raiseAlert("rafiq", alerts.van, "SOS", "SOS", "Help", "Critical")
        val screen = Robolectric.buildActivity(VTSAlertDetailsActivity::class.java,
            android.content.Intent(app, VTSAlertDetailsActivity::class.java).putExtra("UNIQUE_ID", alert.get("uniqueId").asString)).setup().get()
        assertTrue(run.idleUntil { run.backend.alerts.isRead(alert.get("id").asLong) })
        assertTrue(run.idleUntil { screen.findViewById<View>(R.id.mapTrackerDevice).visibility == View.GONE })
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.noDataView).visibility)
        assertEquals(0, MapStandIn.markers.size)
    }
}
