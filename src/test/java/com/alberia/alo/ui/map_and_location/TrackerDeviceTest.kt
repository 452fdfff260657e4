package com.alberia.alo.ui.map_and_location

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.alberia.alo.R
import com.alberia.alo.model.user_devices.Device
import com.alberia.alo.stubs.google.MapStandIn
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.map_and_location.VtsSession.Companion.todayAt
import com.github.mikephil.charting.charts.BarChart
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The single-tracker screen (TrackerDeviceActivity) and its tabs: tracking, reports, health, settings. */
@RunWith(RobolectricTestRunner::class)
class TrackerDeviceTest {
    private val run = AppRunner()
    private lateinit var vts: VtsSession
    private lateinit var tracker: TrackerDeviceActivity

    @Before
    fun up() {
        run.start()
        vts = VtsSession(run)
        val van = vts.vehicle("Van 1", "IMEI-1")
        run.backend.addLocation("IMEI-1", 23.70, 90.40, todayAt(1), speed = 20.0, ignition = true)
        run.backend.addLocation("IMEI-1", 23.79, 90.40, todayAt(2), speed = 42.0, ignition = true)
        // the device as its opener passes it
        val device = Device("IMEI-1", "Van 1", "VTS", true, van.toInt())
        tracker = run.launch(
            TrackerDeviceActivity::class.java,
            Intent(vts.app, TrackerDeviceActivity::class.java).putExtra(TrackerDeviceActivity.TRACKER_INFO, device)
        )
    }

    @After
    fun down() = run.stop()

    private fun shown(): Fragment =
        tracker.supportFragmentManager.findFragmentById(R.id.nav_host_tracker_device)!!.childFragmentManager.primaryNavigationFragment!!

    private fun tab(id: Int): Fragment {
        tracker.findViewById<BottomNavigationView>(R.id.bottomNavTracker).selectedItemId = id
        run.idleUntil(1000) { false }
        return shown()
    }

    private fun text(fragment: Fragment, id: Int) = fragment.requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun lastLocationsThenJourneyHistoryWithItsDistance() {
        // the tracking tab opens first
        val tracking = shown()
        assertTrue(run.idleUntil { MapStandIn.markers.count { it.tag is TrackerInfoWindowModel } == 2 })
        assertEquals("42.0 Km/h", text(tracking, R.id.tvSpeed))
        assertEquals(vts.app.getString(R.string.text_engine_on), text(tracking, R.id.tvEngineStatus))

        // journey history of the whole day: its distance along the points (10 km due north)
        tracking.requireView().findViewById<View>(R.id.btnGetHistory).performClick()
        val dialog = { tracking.childFragmentManager.findFragmentByTag("time-date") }
        assertTrue(run.idleUntil { dialog()?.view != null })
        dialog()!!.requireView().findViewById<View>(R.id.tvNext).performClick()
        assertTrue(run.idleUntil { text(tracking, R.id.distanceTV) == "10.01 Km" })

        // directions from the last point, and the trips
        tracking.requireView().findViewById<View>(R.id.btnGetDirection).performClick()
        assertEquals(GetDirectionActivity::class.java.name, run.nextIntent()!!.component!!.className)
        tracking.requireView().findViewById<View>(R.id.btnTrips).performClick()
        assertEquals(TripsListActivity::class.java.name, run.nextIntent()!!.component!!.className)
    }

    @Test
    fun distanceChartAndTheSettingsSpeedLimitCheck() {
        val report = tab(R.id.navigation_tracker_report)
        assertTrue(run.idleUntil { text(report, R.id.tvDistanceCovered) == "10.01 km" })
        val chart = report.requireView().findViewById<BarChart>(R.id.barChartDistanceHistory)
        assertEquals(1, chart.data.getDataSetByIndex(0).entryCount)
        assertTrue(run.backend.calls().any { it.endsWith("v2/getCarSpeedHistory") })

        val settings = tab(R.id.navigation_tracker_settings)
        settings.requireView().findViewById<View>(R.id.speedLimitBTN).performClick()
        val sheet = { settings.childFragmentManager.findFragmentByTag("speedLimit") as? DialogFragment }
        assertTrue(run.idleUntil { sheet()?.view != null })
        val speed = sheet()!!.requireView().findViewById<TextView>(R.id.etSpeed)
        val error = { sheet()!!.requireView().findViewById<TextInputLayout>(R.id.speedLimitContainer).error?.toString() }
        sheet()!!.requireView().findViewById<View>(R.id.tvNext).performClick()
        assertEquals(vts.app.getString(R.string.speed_cannot_be_empty), error())
        speed.text = "8"
        sheet()!!.requireView().findViewById<View>(R.id.tvNext).performClick()
        assertEquals(vts.app.getString(R.string.speed_limit_cannot_below_10), error())
        speed.text = "60"
        sheet()!!.requireView().findViewById<View>(R.id.tvNext).performClick()
        assertEquals("Setting speed limit", run.lastToast())

        // remote disarm: asked twice, then the operation is not offered yet
        settings.requireView().findViewById<View>(R.id.engineDisarm).performClick()
        repeat(2) {
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            run.idleUntil(300) { false }
        }
        val operations = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        operations.listView.performItemClick(operations.listView, 0, 0)
        assertEquals("Coming soon...", run.lastToast())
    }
}
