package com.alberia.alo.ui.alo_circle

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Looper
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.model.alo_circle.calibration.MemberPermissionResponseModel
import com.alberia.alo.stubs.google.ShadowLocationServicesStandIn
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.alo_circle.util.AutostartReceiver
import com.alberia.alo.ui.alo_circle.util.TrackingServiceUpdated
import com.alberia.alo.ui.alo_circle.util.WakefulBroadcastReceiver
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.ui.splash.SplashActivity
import com.google.android.gms.location.LocationResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.concurrent.Executors

/**
 * Background tracking of a circle member's phone: the tracking service (TrackingServiceUpdated)
 * sends each location and the device state, and keeps in tbl_user_current_location what could not
 * be sent; AutostartReceiver starts it again after a reboot; the keep-alive worker that the home
 * schedules reports when tracking has gone silent. WorkManager runs on Robolectric's clock here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["androidx.work"])
class TrackingTest {
    private val run = AppRunner()
    private lateinit var user: CircleUser
    private val io = Executors.newSingleThreadExecutor()

    @Before
    fun up() {
        run.start()
        ShadowLocationServicesStandIn.callbacks.clear()
        val app = RuntimeEnvironment.getApplication()
        val cfg = Configuration.Builder().setDefaultProcessName(Application.getProcessName()).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, cfg, WorkManagerTaskExecutor(cfg.taskExecutor)))
        user = CircleUser(run).logIn()
    }

    @After
    fun down() {
        io.shutdown()
        run.stop()
    }

    private fun unsent() = io.submit<Int> { RoomDBHelper.getInstance(user.app).getCommonDeviceDao().getOfflineUserLocations().size }.get()

    private fun moveTo(lat: Double) = ShadowLocationServicesStandIn.callbacks.toList().forEach {
        it.onLocationResult(LocationResult.create(listOf(Location("fused").apply { latitude = lat; longitude = CircleUser.LON })))
    }

    /**
     * Robolectric's clock moves on a minute at a time until [done] holds: WorkManager schedules each run of the
     * keep-alive on its own thread, so a run is timed from when that thread got to it.
     */
    private fun minutesPassUntil(done: () -> Boolean) =
        run.idleUntil(15_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1)); done() }

    private fun posts() = run.backend.calls().count { it.contains("api/v1/locationData") }

    @Test
    fun theServiceSendsMyLocationsAndKeepsWhatCouldNotBeSent() {
        user.grantTracking()
        Robolectric.buildService(TrackingServiceUpdated::class.java).create().startCommand(0, 1)
        assertTrue(run.idleUntil { run.backend.locations(user.msisdn).size == 1 && unsent() == 0 })
        assertTrue(run.idleUntil { run.backend.mdmLogs("rafiq").size == 1 })
        val reported = ACCalibrationVM().getAloCircleMemberPermissionStatusById(user.api, user.prefs, 7).blockingGet() as MemberPermissionResponseModel
        assertEquals(true, reported.data!!.first { it.permissionName == "backgroundLocation" }.active)

        // the tracker API refuses the session: the point waits in the table
        val token = user.prefs.getString("pref_key_auth_token", "")
        user.prefs.edit().putString("pref_key_auth_token", "expired").commit()
        moveTo(23.80)
        assertTrue(run.idleUntil { posts() == 2 })
        run.idleUntil(500) { false }
        assertEquals(1, unsent())

        // back in session: the next point goes with the one that waited
        user.prefs.edit().putString("pref_key_auth_token", token).commit()
        moveTo(23.81)
        assertTrue(run.idleUntil { run.backend.locations(user.msisdn).size == 3 && unsent() == 0 })
    }

    @Test
    fun afterARebootTheReceiverStartsTrackingOnlyWhileItIsOn() {
        // the receiver the manifest declares for the boot, as the system hands it the broadcast
        val boot = Intent(Intent.ACTION_BOOT_COMPLETED)
        val receiver = user.app.packageManager.queryBroadcastReceivers(boot, 0).single().activityInfo.name
        assertEquals(AutostartReceiver::class.java.name, receiver)
        AutostartReceiver().onReceive(user.app, boot)
        assertNull(shadowOf(user.app).nextStartedService)

        user.prefs.edit().putBoolean("personal_tracker_key_status", true).commit()
        AutostartReceiver().onReceive(user.app, boot)
        val start = shadowOf(user.app).nextStartedService
        assertEquals(TrackingServiceUpdated::class.java.name, start.component!!.className)
        // the receiver holds a wake lock until the service has started
        val lock = start.getIntExtra("android.support.content.wakelockid", 0)
        assertTrue(WakefulBroadcastReceiver.activeWakeLocks.get(lock).isHeld)
        user.grantTracking()
        Robolectric.buildService(TrackingServiceUpdated::class.java, start).create().startCommand(0, 1)
        assertNull(WakefulBroadcastReceiver.activeWakeLocks.get(lock))
    }

    @Test
    fun theKeepAliveWorkerReportsWhenTrackingIsSilent() {
        // the home starts tracking with every permission, and schedules the keep-alive
        user.grantTracking()
        run.launch(SplashActivity::class.java)
        assertTrue(run.next() is HomeActivityBximco)
        assertEquals(TrackingServiceUpdated::class.java.name, shadowOf(user.app).nextStartedService.component!!.className)

        // a permission taken back meanwhile: the worker reports it and asks the user with a notification
        user.prefs.edit().putBoolean("autostartRequested", false).commit()
        val notifications = user.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(minutesPassUntil { shadowOf(notifications).allNotifications.isNotEmpty() })
        val reported = ACCalibrationVM().getAloCircleMemberPermissionStatusById(user.api, user.prefs, 7).blockingGet() as MemberPermissionResponseModel
        assertEquals(false, reported.data!!.first { it.permissionName == "autoStart" }.active)

        // all allowed again: the next run sends the last location and the device state
        user.prefs.edit().putBoolean("autostartRequested", true).commit()
        assertTrue(minutesPassUntil { run.backend.locations(user.msisdn).isNotEmpty() && run.backend.mdmLogs("rafiq").isNotEmpty() })
    }
}
