package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementActivity
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.geofence.GeoFenceListActivity
import com.alberia.alo.ui.map_and_location.ActivityVTSSettings
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity
import com.alberia.alo.ui.map_and_location.TrackerLocationHistoryActivity
import com.alberia.alo.ui.map_and_location.TripsListActivity
import com.alberia.alo.ui.mqtt_devices.MqttAllDeviceListActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferLeakageHistoryActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferLogActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferSettingsActivity
import com.alberia.alo.ui.vts.driver.DriverListActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogListActivity
import com.alberia.alo.ui.vts.fuel_log.FuelLogListActivity
import com.alberia.alo.ui.vts.health_scan.TrackerHealthScanActivity
import com.alberia.alo.ui.vts.obd_hotspot.ObdHotspotActivity
import com.alberia.alo.ui.vts.paper.PaperLogListActivity
import com.alberia.alo.ui.vts.reports.ReportDashboardActivity
import com.alberia.alo.ui.vts.vehicle.VehicleListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home's Devices tab (HomeDevicesFragment), its categories and each category's actions. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class HomeDevicesTest {
    private val run = AppRunner()
    private val h = HomeRun(run)

    @Before
    fun up() {
        run.start()
    }

    @After
    fun down() = h.stop()

    private fun row(tab: View, name: String): View {
        val list = tab.findViewById<RecyclerView>(R.id.rvDevice)
        assertTrue(run.idleUntil { (0 until list.childCount).any { name in h.texts(list.getChildAt(it)) } })
        return (0 until list.childCount).map { list.getChildAt(it) }.first { name in h.texts(it) }
    }

    private fun assertOpens(row: View, screens: Map<Int, Class<*>>) = screens.forEach { (button, screen) ->
        assertEquals(screen.name, h.opens(row.findViewById(button))?.component?.className)
    }

    @Test
    fun eachCategoryOpensItsScreens() {
        h.user()
        h.device("VTS", "OBD", "Van 1")
        h.device("VTS", "OBD", "Van 2", -3)
        h.device("GAS DETECTOR", "gas", "Kitchen")
        h.device("SOCKET", "socket", "Plug 1")
        val home = h.login()
        h.dashboard(home, 3)
        val tab = h.tab(home, R.id.navigation_devices).requireView()

        // the categories of the installed devices, and the expired van counted apart
        assertTrue(run.idleUntil { tab.findViewById<TextView>(R.id.tvCategories).text == "3 Categories - 4 Devices" })
        assertEquals("1 Device Blocked!", tab.findViewById<TextView>(R.id.tvDeviceBlock).text.toString())
        assertEquals(B2CBillingManagementActivity::class.java.name, h.opens(tab.findViewById(R.id.btnReactivate))!!.component!!.className)

        val vans = row(tab, "vehicle tracker")
        assertEquals("2 Devices", vans.findViewById<TextView>(R.id.tvTotalDevices).text.toString())
        assertOpens(vans, mapOf(
            R.id.btnMap to TrackerCurrentLocationActivity::class.java, R.id.btnTrips to TripsListActivity::class.java,
            R.id.btnHistory to TrackerLocationHistoryActivity::class.java, R.id.btnGeoFencing to GeoFenceListActivity::class.java,
            R.id.btnFuel to FuelLogListActivity::class.java, R.id.btnExpenses to ExpenseLogListActivity::class.java,
            R.id.btnPaper to PaperLogListActivity::class.java, R.id.btnDrivers to DriverListActivity::class.java,
            R.id.btnVehcles to VehicleListActivity::class.java, R.id.btnHealthScan to TrackerHealthScanActivity::class.java,
            R.id.btnReport to ReportDashboardActivity::class.java, R.id.btnHotspot to ObdHotspotActivity::class.java,
            R.id.btnSettings to ActivityVTSSettings::class.java, R.id.btnDashboard to ActivityVTSDashBoard::class.java
        ))
        assertEquals("VTS", h.opens(vans.findViewById(R.id.btnMap))!!.getStringExtra("device_category"))
        val manual = h.opens(vans.findViewById(R.id.btnManual))!!
        assertEquals(Intent.ACTION_VIEW to "https://manuals.example/user-manuals/vts.html", manual.action to manual.dataString)

        assertOpens(row(tab, "gas detector"), mapOf(
            R.id.btnDashboard to GasSnifferDashBoardActivity::class.java, R.id.btnDevices to MqttAllDeviceListActivity::class.java,
            R.id.btnSettings to GasSnifferSettingsActivity::class.java, R.id.btnHistory to GasSnifferLeakageHistoryActivity::class.java,
            R.id.btnLog to GasSnifferLogActivity::class.java
        ))
        assertOpens(row(tab, "remote socket"), mapOf(
            R.id.btnDashboard to MokoSocketDashBoardActivity::class.java,
            R.id.btnSchedules to com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleListActivity::class.java,
            R.id.btnReporting to com.alberia.alo.ui.mqtt_devices.moko_switch.ReportDashboardActivity::class.java,
            R.id.btnActivityLog to GasSnifferLogActivity::class.java
        ))
    }
}
