package com.alberia.alo.ui.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.alo_detector.device_list.AloDetectorListActivity
import com.alberia.alo.ui.dashboard.alo_detelector.ActivityAloDetectorDashBoard
import com.alberia.alo.ui.dashboard.mqtt.current_device_status.MqttCurrentDeviceStatusListActivity
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity
import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.dashboard.vts.VehicleListActivity
import com.alberia.alo.ui.geofence.GeoFenceListActivity
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity
import com.alberia.alo.ui.map_and_location.TrackerLocationHistoryActivity
import com.alberia.alo.ui.map_and_location.TripsListActivity
import com.alberia.alo.ui.mqtt_devices.MqttAllDeviceListActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferCurrentDeviceStatusListActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferLeakageHistoryActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.ReportDashboardActivity
import com.alberia.alo.ui.notification.HomeAlertFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home's device cards (DashboardDeviceListAdapter) open their screens; the Alerts actions show the Alerts tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class DashboardCardsTest {
    private val run = AppRunner()
    private val h = HomeRun(run)

    @Before
    fun up() {
        run.start()
        h.user()
    }

    @After
    fun down() = h.stop()

    /** Taps each of [card]'s buttons: the screen it starts, with the device category it passes (or no extras). */
    private fun assertOpens(dashboard: View, card: String, screens: Map<Int, Pair<Class<*>, String?>>) =
        screens.forEach { (button, screen) ->
            val intent = h.opens(h.card(dashboard, card).findViewById(button))
            val what = "$card ${dashboard.resources.getResourceEntryName(button)}"
            assertEquals(what, screen.first.name, intent?.component?.className)
            assertEquals(what, screen.second, intent!!.getStringExtra("device_category"))
            assertEquals(what, setOfNotNull(screen.second?.let { "device_category" }), intent.extras?.keySet().orEmpty())
        }

    /** Waits until the home shows its Alerts tab, then goes back to the Home tab. */
    private fun assertAlertsTab(home: HomeActivity) {
        assertTrue(run.idleUntil { h.current(home) is HomeAlertFragment })
        assertEquals(R.id.navigation_alerts, home.findViewById<BottomNavigationView>(R.id.navView).selectedItemId)
        h.tab(home, R.id.navigation_home)
    }

    @Test
    fun eachCardButtonOpensItsScreen() {
        listOf("VTS" to "Van 1", "DETECTOR" to "Tag 1", "SOCKET" to "Plug 1", "SWITCH" to "Switch 1",
            "GAS DETECTOR" to "Kitchen", "SMOKE DETECTOR" to "Hall", "LOCATOR" to "Phone 1")
            .forEach { (category, name) -> h.device(category, category.lowercase(), name) }
        val home = h.login()
        var dashboard = h.dashboard(home, 7).requireView()

        assertOpens(dashboard, "vehicle tracker", mapOf(
            R.id.btnVtsViewDashBoard to (ActivityVTSDashBoard::class.java to "VTS"),
            R.id.btnVtsViewDashBoardCircle to (ActivityVTSDashBoard::class.java to "VTS"),
            R.id.btnVtsTrackVehicle to (TrackerCurrentLocationActivity::class.java to "VTS"),
            R.id.btnVtsGeoFence to (GeoFenceListActivity::class.java to "VTS"),
            R.id.btnVtsTrips to (TripsListActivity::class.java to "VTS"),
            R.id.mcvEngineOnContainer to (VehicleListActivity::class.java to null),
            R.id.engineOffContainer to (VehicleListActivity::class.java to null)
        ))
        // the detector's card, and the circle's, which opens the detector's screens as the first commit has it
        listOf("detector (tag)", "circle").forEach { card ->
            assertOpens(dashboard, card, mapOf(
                R.id.btnAtViewDashBoard to (ActivityAloDetectorDashBoard::class.java to "DETECTOR"),
                R.id.btnAtViewDashBoardCircle to (ActivityAloDetectorDashBoard::class.java to "DETECTOR"),
                R.id.btnAtTrackVehicle to (TrackerCurrentLocationActivity::class.java to "DETECTOR"),
                R.id.btnAtGeoFence to (GeoFenceListActivity::class.java to "DETECTOR"),
                R.id.btnAtHistory to (TrackerLocationHistoryActivity::class.java to "DETECTOR"),
                R.id.atMcvEngineOnContainer to (AloDetectorListActivity::class.java to null),
                R.id.atEngineOffContainer to (AloDetectorListActivity::class.java to null)
            ))
        }
        assertOpens(dashboard, "remote socket", mapOf(
            R.id.btnSocketViewDashBoard to (MokoSocketDashBoardActivity::class.java to null),
            R.id.btnSocketDashBoardCircle to (MokoSocketDashBoardActivity::class.java to null),
            R.id.btnHighlights to (MokoSocketDashBoardActivity::class.java to null),
            R.id.btnSchedules to (com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleListActivity::class.java to null),
            R.id.btnReports to (ReportDashboardActivity::class.java to "SOCKET"),
            R.id.mcvEngineOnContainer to (MqttCurrentDeviceStatusListActivity::class.java to "SOCKET"),
            R.id.engineOffContainer to (MqttCurrentDeviceStatusListActivity::class.java to "SOCKET")
        ))
        assertOpens(dashboard, "remote switch", mapOf(
            R.id.btnSwitchViewDashBoard to (MokoSwitchDashBoardActivity::class.java to null),
            R.id.btnSwitchViewDashBoardCircle to (MokoSwitchDashBoardActivity::class.java to null),
            R.id.btnHighlights to (MokoSwitchDashBoardActivity::class.java to null),
            R.id.btnSchedules to (com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.ScheduleListActivity::class.java to null),
            R.id.btnReports to (ReportDashboardActivity::class.java to "SWITCH"),
            R.id.mcvEngineOnContainer to (MqttCurrentDeviceStatusListActivity::class.java to "SWITCH"),
            R.id.engineOffContainer to (MqttCurrentDeviceStatusListActivity::class.java to "SWITCH")
        ))
        // the safe and unsafe counts stay hidden here (the stand-in counts none), their taps still lead to the status list
        assertOpens(dashboard, "gas detector", mapOf(
            R.id.btnVtsViewDashBoard to (GasSnifferDashBoardActivity::class.java to null),
            R.id.btnVtsViewDashBoardCircle to (GasSnifferDashBoardActivity::class.java to null),
            R.id.btnHighlights to (GasSnifferDashBoardActivity::class.java to null),
            R.id.btnHistory to (GasSnifferLeakageHistoryActivity::class.java to "GAS DETECTOR"),
            R.id.mcvEngineOnContainer to (GasSnifferCurrentDeviceStatusListActivity::class.java to "GAS DETECTOR"),
            R.id.engineOffContainer to (GasSnifferCurrentDeviceStatusListActivity::class.java to "GAS DETECTOR")
        ))
        assertNull(h.opens(h.card(dashboard, "gas detector").findViewById(R.id.btnSettings)))
        assertOpens(dashboard, "smoke detector", mapOf(
            R.id.btnVtsViewDashBoard to (SmokeDetectorDashBoardActivity::class.java to null),
            R.id.btnVtsViewDashBoardCircle to (SmokeDetectorDashBoardActivity::class.java to null),
            R.id.btnHighlights to (SmokeDetectorDashBoardActivity::class.java to null),
            R.id.btnUserManual to (MqttAllDeviceListActivity::class.java to "SMOKE DETECTOR"),
            R.id.mcvEngineOnContainer to (GasSnifferCurrentDeviceStatusListActivity::class.java to "SMOKE DETECTOR"),
            R.id.engineOffContainer to (GasSnifferCurrentDeviceStatusListActivity::class.java to "SMOKE DETECTOR")
        ))

        // the smoke card's Alerts, the dashboard's alert button and the Devices tab's Alerts all show the Alerts tab
        h.card(dashboard, "smoke detector").findViewById<View>(R.id.btnAlerts).performClick()
        assertAlertsTab(home)
        dashboard = h.dashboard(home, 7).requireView()
        dashboard.findViewById<View>(R.id.btnAlert).performClick()
        assertAlertsTab(home)
        val devices = h.tab(home, R.id.navigation_devices).requireView().findViewById<RecyclerView>(R.id.rvDevice)
        val vans = { (0 until devices.childCount).map { devices.getChildAt(it) }.firstOrNull { "vehicle tracker" in h.texts(it) } }
        assertTrue(run.idleUntil { vans() != null })
        vans()!!.findViewById<View>(R.id.btnAlerts).performClick()
        assertAlertsTab(home)
    }
}
