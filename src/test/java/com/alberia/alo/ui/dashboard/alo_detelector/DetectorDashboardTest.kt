package com.alberia.alo.ui.dashboard.alo_detelector

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.alberia.alo.R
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

/** The detector dashboard as the home's dashboard opens it. */
@RunWith(RobolectricTestRunner::class)
class DetectorDashboardTest {
    private val run = AppRunner()
    private lateinit var user: DetectorUser

    @Before
    fun up() {
        run.start()
        user = DetectorUser(run)
        user.cacheDevices()
    }

    @After
    fun down() {
        user.close()
        run.stop()
    }

    private fun open() = user.open(
        ActivityAloDetectorDashBoard::class.java,
        Intent(user.app, ActivityAloDetectorDashBoard::class.java).putExtra("device_category", "DETECTOR")
    ).get()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun todaysAlertsAndTheWeeksTrend() {
        val day = 24 * 60 * 60 * 1000L
        val now = System.currentTimeMillis()
        listOf("Critical", "Critical", "Minor").forEach { run.backend.detector.addAlert(user.tag, it, now) }
        run.backend.detector.addAlert(user.tag, "Major", now - 3 * day)
        run.backend.detector.addAlert(user.car, "Critical", now)

        val board = open()
        val root = board.window.decorView
        assertTrue(run.idleUntil { root.text(R.id.tvCriticalValues) == "2" })
        assertEquals(listOf("1", "0"), listOf(root.text(R.id.tvMinorValue), root.text(R.id.tvMajorValue)))
        assertEquals("1 Device", root.text(R.id.tvTotalDevices))
        assertEquals("detector (tag)", root.text(R.id.tvDeviceName))

        // seven days ending today, a bar a day
        val chart = root.findViewById<BarChart>(R.id.barChartAlertTrend)
        assertTrue(run.idleUntil { chart.data != null })
        val bars = chart.data!!.getDataSetByIndex(0)
        assertEquals(listOf(0f, 0f, 0f, 1f, 0f, 0f, 3f), (0 until bars.entryCount).map { bars.getEntryForIndex(it).y })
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
