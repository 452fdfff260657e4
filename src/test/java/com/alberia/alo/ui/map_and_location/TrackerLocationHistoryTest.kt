package com.alberia.alo.ui.map_and_location

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.alberia.alo.R
import com.alberia.alo.stubs.google.MapStandIn
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.map_and_location.VtsSession.Companion.todayAt
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A vehicle's location history for a date and time range (TrackerLocationHistoryActivity), as the home's "History" opens it. */
@RunWith(RobolectricTestRunner::class)
class TrackerLocationHistoryTest {
    private val run = AppRunner()
    private lateinit var vts: VtsSession
    private var van = 0L

    @Before
    fun up() {
        run.start()
        vts = VtsSession(run)
        van = vts.vehicle("Van 1", "IMEI-1")
        vts.cacheDevices()
    }

    @After
    fun down() = run.stop()

    private fun open() = run.launch(
        TrackerLocationHistoryActivity::class.java,
        Intent(vts.app, TrackerLocationHistoryActivity::class.java).putExtra("device_category", "VTS")
    )

    private fun points() = MapStandIn.markers.mapNotNull { it.tag as? TrackerInfoWindowModel }

    @Test
    fun replayTodayThenAPointsAddressAndItsVehicle() {
        run.backend.addLocation("IMEI-1", 23.70, 90.40, todayAt(1), speed = 20.0, ignition = true)
        run.backend.addLocation("IMEI-1", 23.71, 90.41, todayAt(2), speed = 35.0, ignition = true)
        run.backend.addLocation("IMEI-1", 23.72, 90.42, todayAt(3), speed = 0.0, ignition = false)
        run.backend.registerAddress(23.72, 90.42, "Motijheel, Dhaka")

        val history = open()
        assertTrue(run.idleUntil { points().map { it.latLng.latitude }.toSet() == setOf(23.70, 23.71, 23.72) })
        assertEquals(setOf("Van 1"), points().map { it.deviceName }.toSet())

        // the date and time dialog asks again (the whole day)
        val calls = run.backend.calls().count { it.endsWith("v1/tracker/v2/locationHistory") }
        history.binding.btnCalender.performClick()
        assertTrue(run.idleUntil { history.supportFragmentManager.findFragmentByTag("time-date")?.view != null })
        history.supportFragmentManager.findFragmentByTag("time-date")!!.requireView().findViewById<View>(R.id.tvNext).performClick()
        assertTrue(run.idleUntil { run.backend.calls().count { it.endsWith("v1/tracker/v2/locationHistory") } > calls })

        // the last point's sheet: its address and the way to its vehicle
        history.onMarkerClick(MapStandIn.markers.last { (it.tag as? TrackerInfoWindowModel)?.latLng?.latitude == 23.72 })
        val sheet = { history.supportFragmentManager.findFragmentByTag("mapHistoryMarkerInfoDialog") as? DialogFragment }
        assertTrue(run.idleUntil { sheet()?.view?.findViewById<TextView>(R.id.tvLastLocation)?.text?.toString() == "Motijheel, Dhaka" })
        assertEquals(vts.app.getString(R.string.text_engine_off), sheet()!!.requireView().findViewById<TextView>(R.id.tvIgnitionStatus).text.toString())
        sheet()!!.requireView().findViewById<View>(R.id.btnVehicle).performClick()
        val vehicle = run.nextIntent()!!
        assertEquals(VehicleDetailsActivity::class.java.name, vehicle.component!!.className)
        assertEquals("$van", vehicle.getStringExtra("ID"))
    }

    @Test
    fun aRangeWithNoPointsShowsNoData() {
        // points of yesterday only
        run.backend.addLocation("IMEI-1", 23.70, 90.40, todayAt(12) - 24 * 3_600_000L, speed = 20.0, ignition = true)

        val history = open()
        // the no-data view shows from the start; the map hides once the empty day came
        assertTrue(run.idleUntil { history.findViewById<View>(R.id.mapTrackerDevice).visibility == View.GONE })
        assertEquals(View.VISIBLE, history.findViewById<View>(R.id.noDataView).visibility)
        assertTrue(ShadowToast.showedToast(vts.app.getString(R.string.no_data_available)))
        assertTrue(points().isEmpty())
    }
}
