package com.alberia.alo.ui.dashboard.mqtt

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import com.alberia.alo.R
import com.alberia.alo.stubs.device.SmartSocketStandIn
import com.alberia.alo.ui.dashboard.DashboardTodaysAlertActivity
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity
import com.alberia.alo.ui.mqtt_devices.MqttHome
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf

/** The smart socket's dashboard, against mosquitto and the socket stand-in. */
@RunWith(RobolectricTestRunner::class)
class SocketDashboardTest {
    private val home = MqttHome()
    private val topic = "GP_IoT/SOC/Plug/MK115/A1B2"

    @Before
    fun up() {
        home.start()
        home.device("SOCKET", "Heater plug", "A1B2", topic)
    }

    @After
    fun down() = home.stop()

    @Test
    fun switchTheSocketOnAndOff() {
        val socket = home.standIn(SmartSocketStandIn(topic, "A1B2"))
        val dashboard = home.fromDevices("remote socket", R.id.btnDashboard)
        val run = home.run
        // the socket answers the dashboard's question: online and off
        assertTrue(run.idleUntil { home.text(dashboard, R.id.tvCBStatusSwitch1) == "Online" })
        assertEquals("Heater plug", home.text(dashboard, R.id.tvNameSwitch1))
        assertEquals("Off", home.text(dashboard, R.id.tvStatusSwitch1))

        home.click(dashboard, R.id.btnSwitch1)
        assertTrue(run.idleUntil { socket.state == "on" && home.text(dashboard, R.id.tvStatusSwitch1) == "On" })
        assertTrue(dashboard.findViewById<SwitchCompat>(R.id.scSwitch1).isChecked)
        home.click(dashboard, R.id.btnSwitch1)
        assertTrue(run.idleUntil { socket.state == "off" && home.text(dashboard, R.id.tvStatusSwitch1) == "Off" })

        // the backend heard the socket: online
        val again = home.launch(MokoSocketDashBoardActivity::class.java)
        assertTrue(run.idleUntil { home.text(again, R.id.tvOnDevices) == "1" && home.text(again, R.id.tvOffDevices) == "0" })

        // edit: the socket's new name and place reach the backend and the device list
        assertTrue(run.idleUntil { home.text(again, R.id.tvNameSwitch1) == "Heater plug" })
        home.click(again, R.id.btnSwitchEdit)
        val dialog = again.supportFragmentManager.findFragmentByTag("UpdateSocketDialogFragment")!!.requireView()
        dialog.findViewById<EditText>(R.id.etDeviceName).setText("Kettle plug")
        dialog.findViewById<EditText>(R.id.etLocation).setText("Kitchen")
        dialog.findViewById<View>(R.id.btnAddDevice).performClick()
        assertTrue(run.idleUntil { home.text(again, R.id.tvNameSwitch1) == "Kettle plug" })
        assertTrue(ShadowToast.showedToast("Updated successfully"))
    }

    @Test
    fun aSocketThatDoesNotAnswerStaysOffline() {
        val dashboard = home.fromDevices("remote socket", R.id.btnDashboard)
        assertTrue(home.run.idleUntil { home.text(dashboard, R.id.tvCBStatusSwitch1) == "Offline" })
        home.click(dashboard, R.id.btnSwitch1)
        assertFalse(dashboard.findViewById<View>(R.id.scSwitch1).isEnabled)
        assertEquals("Off", home.text(dashboard, R.id.tvStatusSwitch1))
        // its schedules, and today's alerts of the category
        home.click(dashboard, R.id.btnSchedules)
        assertEquals(ScheduleListActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
        home.click(dashboard, R.id.btnTodaysAlert)
        val alerts = shadowOf(dashboard).nextStartedActivity
        assertEquals(DashboardTodaysAlertActivity::class.java.name, alerts.component!!.className)
        assertEquals("SOCKET", alerts.getStringExtra("device_category"))
    }
}
