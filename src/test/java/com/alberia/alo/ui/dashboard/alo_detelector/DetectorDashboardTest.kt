package com.alberia.alo.ui.dashboard.alo_detelector

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.alberia.alo.R
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.alo_detector.DetectorUser
import com.alberia.alo.ui.alo_detector.asset_management.AssetListActivity
import com.alberia.alo.ui.alo_detector.device_list.AloDetectorListActivity
import com.alberia.alo.ui.alo_detector.reports.ReportDashboardActivity
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementActivity
import com.alberia.alo.ui.dashboard.DashboardTodaysAlertActivity
import com.alberia.alo.ui.geofence.GeoFenceListActivity
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity
import com.alberia.alo.ui.map_and_location.TrackerLocationHistoryActivity
import com.github.mikephil.charting.charts.BarChart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The detector dashboard as the home's devices tab opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class DetectorDashboardTest {
    private val run = AppRunner()
    private lateinit var user: DetectorUser

    @Before
    fun up() {
        run.start()
        user = DetectorUser(run)
    }

    @After
    fun down() {
        user.close()
        run.stop()
    }

    private fun open() = user.fromHome(R.id.btnDashboard, ActivityAloDetectorDashBoard::class.java).get()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun todaysAlertsTheTrendOfEachTagAndTheExpiredOnes() {
        val day = 24 * 60 * 60 * 1000L
        val now = System.currentTimeMillis()
        val old = user.device("DETECTOR", "TAG-2", "Old tag", -3)
        val raise = { device: Long, severity: String, time: Long ->
            run.backend.alerts.raiseAlert("nadia", device, "GEOFENCE_EXIT", severity, severity, severity, time)
        }
        listOf("Critical", "Critical", "Minor").forEach { raise(user.tag, it, now) }
        raise(user.tag, "Major", now - 3 * day)
        raise(old, "Major", now - day)
        raise(user.car, "Critical", now)

        val board = open()
        val root = board.window.decorView
        assertTrue(run.idleUntil { root.text(R.id.tvCriticalValues) == "2" })
        assertEquals(listOf("1", "0"), listOf(root.text(R.id.tvMinorValue), root.text(R.id.tvMajorValue)))
        assertEquals("2 Devices", root.text(R.id.tvTotalDevices))
        assertEquals("detector (tag)", root.text(R.id.tvDeviceName))
        assertTrue(run.idleUntil { root.findViewById<View>(R.id.deviceBlockAlert).visibility == View.VISIBLE })
        assertEquals("1 Device Blocked!", root.text(R.id.tvDeviceBlock))

        // seven days ending today, a bar a day: all tags, then the bag tag alone
        val chart = root.findViewById<BarChart>(R.id.barChartAlertTrend)
        val bars = { chart.data?.getDataSetByIndex(0)?.let { set -> (0 until set.entryCount).map { set.getEntryForIndex(it).y } } }
        assertTrue(run.idleUntil { bars() == listOf(0f, 0f, 0f, 1f, 0f, 1f, 3f) })
        val spinner = root.findViewById<Spinner>(R.id.spinnerTrackerListAlertTrend)
        spinner.setSelection((0 until spinner.count).first { (spinner.getItemAtPosition(it) as CommonDeviceModel).deviceName == "Bag tag" })
        assertTrue(run.idleUntil { bars() == listOf(0f, 0f, 0f, 1f, 0f, 0f, 3f) })
    }

    @Test
    fun shortcuts() {
        val board = open()
        run.idleUntil(1000) { false }
        val options = mapOf(
            R.id.btnAssets to AssetListActivity::class.java,
            R.id.btnDevices to AloDetectorListActivity::class.java,
            R.id.btnReport to ReportDashboardActivity::class.java,
            R.id.btnGeoFencing to GeoFenceListActivity::class.java,
            R.id.btnMap to TrackerCurrentLocationActivity::class.java,
            R.id.btnHistory to TrackerLocationHistoryActivity::class.java,
            R.id.VehicleAlerts to DashboardTodaysAlertActivity::class.java,
            R.id.btnReactivate to B2CBillingManagementActivity::class.java
        )
        options.forEach { (id, screen) ->
            board.findViewById<View>(id).performClick()
            assertEquals(screen.name, run.nextIntent()!!.component!!.className)
        }
        board.findViewById<View>(R.id.btnManual).performClick()
        assertEquals("https://app.example/user-manuals/detector-tag.html", run.nextIntent()!!.dataString)
    }
}
