package com.alberia.alo.ui.map_and_location

import android.content.Intent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.model.vts.trips.TripListItemModel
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

/** The vehicles' trips of a date range (TripsListActivity) and one trip's replay (TripDetailsActivity). */
@RunWith(RobolectricTestRunner::class)
class TripsTest {
    private val run = AppRunner()
    private lateinit var vts: VtsSession

    @Before
    fun up() {
        run.start()
        vts = VtsSession(run)
    }

    @After
    fun down() = run.stop()

    private fun drive(imei: String, vararg points: Triple<Long, Double, Double>) =
        points.forEach { (time, lat, speed) -> run.backend.addLocation(imei, lat, 90.40, time, speed = speed, ignition = speed > 0) }

    /** The list's row at [position], as the list binds it. */
    private fun row(rv: RecyclerView, position: Int): View {
        val adapter = rv.adapter!!
        return adapter.createViewHolder(rv, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
    }

    private fun texts(rv: RecyclerView, id: Int) = (0 until rv.adapter!!.itemCount).map { row(rv, it).findViewById<TextView>(id).text.toString() }

    @Test
    fun theWeeksTripsPerVehicleThenReplayOne() {
        val van = vts.vehicle("Van 1", "IMEI-1")
        vts.vehicle("Truck 2", "IMEI-2")
        // the van: parked, a 2.22 km trip of 20 minutes, a 1.11 km trip; one more ten days ago, out of the week
        drive("IMEI-1", Triple(todayAt(8), 23.70, 0.0), Triple(todayAt(8, 10), 23.71, 40.0), Triple(todayAt(8, 20), 23.72, 40.0),
            Triple(todayAt(8, 30), 23.73, 0.0), Triple(todayAt(10), 23.73, 30.0), Triple(todayAt(10, 15), 23.74, 0.0),
            Triple(todayAt(9) - 10 * 86_400_000L, 23.60, 30.0), Triple(todayAt(10) - 10 * 86_400_000L, 23.61, 0.0))
        drive("IMEI-2", Triple(todayAt(7), 23.80, 25.0), Triple(todayAt(7, 30), 23.81, 0.0))
        run.backend.registerAddress(23.71, 90.40, "Farmgate, Dhaka")
        vts.cacheDevices()

        val list = run.launch(TripsListActivity::class.java, Intent(vts.app, TripsListActivity::class.java).putExtra("device_category", "VTS"))
        val rv = list.findViewById<RecyclerView>(R.id.rvTrips)
        // all vehicles, then the van alone, newest first
        assertTrue(run.idleUntil(20_000) { rv.adapter?.itemCount == 3 })
        list.findViewById<Spinner>(R.id.spinnerTrackerList).setSelection(1)
        assertTrue(run.idleUntil { rv.adapter?.itemCount == 2 })
        assertEquals(listOf("1.11 KM", "2.22 KM"), texts(rv, R.id.tvDistanceCovered))
        assertEquals("Farmgate, Dhaka", texts(rv, R.id.tvStartLocationName)[1])
        assertEquals("20 minutes 0 second", texts(rv, R.id.tvTime)[1])

        // the 20-minute trip, replayed
        row(rv, 1).findViewById<View>(R.id.cardView).performClick()
        val trip = run.next() as TripDetailsActivity
        val replayed = { MapStandIn.markers.mapNotNull { it.tag as? TripListItemModel } }
        assertTrue(run.idleUntil { replayed().size == 2 })
        assertEquals(2.22, replayed().first().tripDistance!!, 0.01)
        trip.findViewById<View>(R.id.fabButtonTripInfo).performClick()
        val sheet = { trip.supportFragmentManager.findFragmentByTag("mapHistoryMarkerInfoDialog") as? DialogFragment }
        assertTrue(run.idleUntil { sheet()?.view != null })
        assertEquals("Van 1", sheet()!!.requireView().findViewById<TextView>(R.id.tvVehicleName).text.toString())
        sheet()!!.requireView().findViewById<View>(R.id.btnVehicle).performClick()
        val vehicle = run.nextIntent()!!
        assertEquals(VehicleDetailsActivity::class.java.name, vehicle.component!!.className)
        assertEquals("$van", vehicle.getStringExtra("ID"))
    }
}
