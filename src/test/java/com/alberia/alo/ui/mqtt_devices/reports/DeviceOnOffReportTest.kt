package com.alberia.alo.ui.mqtt_devices.reports

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.stubs.device.SmartSocketStandIn
import com.alberia.alo.ui.mqtt_devices.MqttHome
import com.alberia.alo.ui.mqtt_devices.reports.device_onoff.ActivityDeviceOnOffReport
import com.alberia.alo.ui.mqtt_devices.reports.device_onoff.DeviceOnOffGraphicalListAdapter
import com.alberia.alo.ui.mqtt_devices.reports.device_onoff.FragmentDeviceOnOffGraphical
import com.alberia.alo.ui.mqtt_devices.reports.device_onoff.FragmentDeviceOnOffTabular
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The socket and switch reports: the on/off occurrence report, its graph and its table. */
@RunWith(RobolectricTestRunner::class)
class DeviceOnOffReportTest {
    private val home = MqttHome()

    @Before
    fun up() {
        home.start()
    }

    @After
    fun down() = home.stop()

    @Test
    fun theReportCountsEachTimeASocketWasSwitchedOn() {
        val topic = "GP_IoT/SOC/Plug/MK115/A1B2"
        home.device("SOCKET", "Heater plug", "A1B2", topic)
        val socket = home.standIn(SmartSocketStandIn(topic, "A1B2"))
        repeat(4) { socket.press() }  // on, off, on, off
        val run = home.run
        val reports = home.fromDevices("remote socket", R.id.btnReporting)
        home.click(reports, R.id.btnDeviceOnOff)
        val report = home.next() as ActivityDeviceOnOffReport
        val fragments = report.supportFragmentManager.fragments
        val table = fragments.filterIsInstance<FragmentDeviceOnOffTabular>().single().requireView().findViewById<RecyclerView>(R.id.rvList)
        assertTrue(run.idleUntil { table.findViewHolderForAdapterPosition(0) != null })
        val row = table.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Heater plug", row.findViewById<TextView>(R.id.tvDeviceName).text.toString())
        assertEquals("2 occurrences", row.findViewById<TextView>(R.id.tvOccurrences).text.toString())
        assertEquals(SimpleDateFormat("dd MMM", Locale.getDefault()).format(Date()), row.findViewById<TextView>(R.id.tvLogDate).text.toString())

        // the graph's bars, one a day
        val graph = fragments.filterIsInstance<FragmentDeviceOnOffGraphical>().single().requireView().findViewById<RecyclerView>(R.id.rvList)
        assertTrue(run.idleUntil { graph.adapter!!.itemCount == 1 })
        assertEquals(2.0, (graph.adapter as DeviceOnOffGraphicalListAdapter).dataList.single().value!!, 0.0)
    }
}
