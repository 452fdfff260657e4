package com.alberia.alo.ui.dashboard.mqtt

import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.stubs.device.GasSnifferStandIn
import com.alberia.alo.stubs.device.SmartSocketStandIn
import com.alberia.alo.ui.dashboard.mqtt.current_device_status.MqttCurrentDeviceStatusListActivity
import com.alberia.alo.ui.mqtt_devices.MqttHome
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferCurrentDeviceStatusListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The current status of a category's MQTT devices, with its filters. */
@RunWith(RobolectricTestRunner::class)
class StatusListsTest {
    private val home = MqttHome()

    @Before
    fun up() {
        home.start()
    }

    @After
    fun down() = home.stop()

    /** The status list that the category's dashboard opens from its device-list card. */
    private fun fromDashboard(row: String): android.app.Activity {
        home.click(home.fromDevices(row, R.id.btnDashboard), R.id.btnDeviceList)
        return home.next()
    }

    private fun rows(list: android.app.Activity): RecyclerView = list.findViewById(R.id.rvList)

    @Test
    fun socketsOnlineAndOffline() {
        home.device("SOCKET", "Heater plug", "A1B2", "GP_IoT/SOC/Plug/MK115/A1B2")
        home.device("SOCKET", "Fan plug", "A1B3", "GP_IoT/SOC/Plug/MK115/A1B3")
        home.standIn(SmartSocketStandIn("GP_IoT/SOC/Plug/MK115/A1B2", "A1B2")).press()
        val run = home.run
        val list = fromDashboard("remote socket")
        assertTrue(list is MqttCurrentDeviceStatusListActivity)
        assertTrue(run.idleUntil { home.text(list, R.id.tvNumberOfVehicles) == "2 Devices" })
        home.click(list, R.id.btnActive)
        assertTrue(run.idleUntil { rows(list).adapter!!.itemCount == 1 })
        assertEquals("Online", rows(list).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.TextView>(R.id.tvIgnition).text.toString())
        home.click(list, R.id.btnInActive)
        assertTrue(run.idleUntil { rows(list).adapter!!.itemCount == 1 && home.text(list, R.id.tvNumberOfVehicles) == "1 Device" })
    }

    @Test
    fun sniffersSafeUnsafeAndOffline() {
        val topic = "GP_IoT/GS/C4:5B:01/Gas/Status"
        home.device("GAS DETECTOR", "Kitchen sniffer", "C4:5B:01", topic)
        home.device("GAS DETECTOR", "Store sniffer", "C4:5B:02", "GP_IoT/GS/C4:5B:02/Gas/Status")
        home.standIn(GasSnifferStandIn(topic, "GP_IoT/GS/C4:5B:01", maxPpm = 500.0)).read(700.0)
        val run = home.run
        val list = fromDashboard("gas detector")
        assertTrue(list is GasSnifferCurrentDeviceStatusListActivity)
        assertTrue(run.idleUntil { home.text(list, R.id.tvNumberOfVehicles) == "2 Devices" })
        home.click(list, R.id.btnUnsafe)
        assertTrue(run.idleUntil { rows(list).adapter!!.itemCount == 1 })
        home.click(list, R.id.btnOffline)
        assertTrue(run.idleUntil { rows(list).adapter!!.itemCount == 1 })
        home.click(list, R.id.btnSafe)
        assertTrue(run.idleUntil { rows(list).adapter!!.itemCount == 0 })
    }
}
