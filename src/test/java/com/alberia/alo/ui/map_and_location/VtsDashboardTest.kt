package com.alberia.alo.ui.map_and_location

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.model.tracker.fuel_mileage.FuelMileageUpdateRequestModel
import com.alberia.alo.model.tracker.over_speed.OverSpeedUpdateRequestModel
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.dashboard.vts.VehicleListActivity
import com.alberia.alo.ui.map_and_location.VtsSession.Companion.todayAt
import com.alberia.alo.ui.map_and_location.vm.VTSSettingsVM
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The vehicles' current status list (dashboard VehicleListActivity) and the VTS dashboard (ActivityVTSDashBoard). */
@RunWith(RobolectricTestRunner::class)
class VtsDashboardTest {
    private val run = AppRunner()
    private lateinit var vts: VtsSession
    private var van = 0L

    @Before
    fun up() {
        run.start()
        vts = VtsSession(run)
        van = vts.vehicle("Van 1", "IMEI-1")
        vts.vehicle("Car 2", "IMEI-2")
        vts.vehicle("Truck 3", "IMEI-3")
        // the van drives 10 km north and ends above 30 km/h; the car idles; the truck is off
        run.backend.addLocation("IMEI-1", 23.70, 90.40, todayAt(1), speed = 20.0, ignition = true)
        run.backend.addLocation("IMEI-1", 23.79, 90.40, todayAt(2), speed = 42.0, ignition = true)
        run.backend.addLocation("IMEI-2", 23.75, 90.39, todayAt(2), speed = 0.0, ignition = true)
        run.backend.addLocation("IMEI-3", 23.80, 90.41, todayAt(2), speed = 0.0, ignition = false)
        vts.cacheDevices()
    }

    @After
    fun down() = run.stop()

    private fun names(rv: RecyclerView) = (0 until rv.adapter!!.itemCount).map { position ->
        val adapter = rv.adapter!!
        adapter.createViewHolder(rv, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
            .itemView.findViewById<TextView>(R.id.tvVehicleName).text.toString()
    }

    @Test
    fun allVehiclesStatusWithTheQuickFilter() {
        val list = run.launch(VehicleListActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.rvList)
        val count = list.findViewById<TextView>(R.id.tvNumberOfVehicles)
        assertTrue(run.idleUntil { rv.adapter?.itemCount == 3 })
        assertEquals("3 Vehicles", count.text.toString())
        listOf(R.id.btnActive to "Van 1", R.id.btnIdle to "Car 2", R.id.btnInActive to "Truck 3").forEach { (button, vehicle) ->
            list.findViewById<View>(button).performClick()
            assertTrue(run.idleUntil { names(rv) == listOf(vehicle) })
            assertEquals("1 Vehicle", count.text.toString())
        }
        list.findViewById<View>(R.id.btnAll).performClick()
        assertTrue(run.idleUntil { rv.adapter?.itemCount == 3 })
    }

    @Test
    fun dashboardStatusChartsAndOptions() {
        // the van's settings, as the settings screens save them
        VTSSettingsVM.updateOverSpeedLimit(vts.api, vts.prefs, OverSpeedUpdateRequestModel(van, 30.0)).subscribeOn(Schedulers.io()).blockingGet()
        vts.api.updateFuelMileageByDeviceId("Bearer " + run.backend.issueToken(VtsSession.USER).token, "WFM", FuelMileageUpdateRequestModel(van, 10.0))
            .subscribeOn(Schedulers.io()).blockingGet()

        val board = run.launch(ActivityVTSDashBoard::class.java)
        val text = { id: Int -> board.findViewById<TextView>(id).text.toString() }
        assertTrue(run.idleUntil { text(R.id.tvVehicleValues) == "3" })
        assertEquals("1", text(R.id.tvDrivingValue))
        assertEquals("1", text(R.id.tvEngineOffValue))
        assertEquals("3 Devices", text(R.id.tvTotalDevices))

        // the last seven days of all vehicles, today last: 10.01 km, one over-speed alert, 10 km/L
        val distance = board.findViewById<BarChart>(R.id.barChartDistanceHistory)
        assertTrue(run.idleUntil { distance.data?.getDataSetByIndex(0)?.entryCount == 7 })
        assertEquals(10.01f, distance.data.getDataSetByIndex(0).getEntryForIndex(6).y, 0.01f)
        val alerts = board.findViewById<BarChart>(R.id.barChartAlertTrend)
        assertTrue(run.idleUntil { alerts.data?.getDataSetByIndex(0)?.entryCount == 7 })
        assertEquals(1f, alerts.data.getDataSetByIndex(0).getEntryForIndex(6).y)
        val mileage = board.findViewById<LineChart>(R.id.lineChartFuelMilage)
        assertTrue(run.idleUntil { mileage.data?.getDataSetByIndex(0)?.entryCount == 1 })
        assertEquals(10f, mileage.data.getDataSetByIndex(0).getEntryForIndex(0).y, 0.01f)

        // the options open the other VTS screens
        board.findViewById<View>(R.id.vehicleList).performClick()
        assertEquals(VehicleListActivity::class.java.name, run.nextIntent()!!.component!!.className)
        board.findViewById<View>(R.id.btnSettings).performClick()
        assertEquals(ActivityVTSSettings::class.java.name, run.nextIntent()!!.component!!.className)
        board.findViewById<View>(R.id.btnTrips).performClick()
        assertEquals(TripsListActivity::class.java.name, run.nextIntent()!!.component!!.className)
    }
}
