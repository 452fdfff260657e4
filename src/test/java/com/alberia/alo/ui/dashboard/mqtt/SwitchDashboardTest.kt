package com.alberia.alo.ui.dashboard.mqtt

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.stubs.device.SmartSwitchStandIn
import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.alberia.alo.ui.mqtt_devices.MqttHome
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.SmartSwitchListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The smart switch's list and dashboard, against mosquitto and the switch stand-in. */
@RunWith(RobolectricTestRunner::class)
class SwitchDashboardTest {
    private val home = MqttHome()
    private val topic = "MK_Switch/Hall/3G/device"
    private var deviceId = 0L

    @Before
    fun up() {
        home.start()
        deviceId = home.device("SWITCH", "Hall switch", "F0:12", topic, mapOf("switchType" to 3))
    }

    @After
    fun down() = home.stop()

    @Test
    fun switchGangsOnAndOffAndRenameThem() {
        val switch = home.standIn(SmartSwitchStandIn(topic))
        val run = home.run
        // nothing on the home opens the switch list; its first switch opens the dashboard
        home.home()
        val list = home.launch(SmartSwitchListActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.rvDevice)
        run.idleUntil { rv.findViewHolderForAdapterPosition(0) != null }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cardView).performClick()
        val dashboard = home.next() as MokoSwitchDashBoardActivity
        assertTrue(run.idleUntil { home.text(dashboard, R.id.tvCBStatusSwitch2) == "Online" })

        home.click(dashboard, R.id.btnSwitch2)
        assertTrue(run.idleUntil { switch.states.toList() == listOf("off", "on", "off") && home.text(dashboard, R.id.tvStatusSwitch2) == "On" })
        assertEquals("Off", home.text(dashboard, R.id.tvAllSwitchStatus))
        // all gangs at once
        dashboard.findViewById<SwitchCompat>(R.id.scAllSwitch).apply { isPressed = true; performClick() }
        assertTrue(run.idleUntil { switch.states.all { it == "on" } && home.text(dashboard, R.id.tvAllSwitchStatus) == "On" })

        // edit: the gangs' names reach the backend and come back on the dashboard
        home.click(dashboard, R.id.btnSwitchEdit)
        val dialog = dashboard.supportFragmentManager.findFragmentByTag("UpdateSwitchDialogFragment")!!.requireView()
        dialog.findViewById<EditText>(R.id.etDeviceName).setText("Hall panel")
        dialog.findViewById<EditText>(R.id.etLocation).setText("Hall")
        listOf(R.id.etSwitchName1 to "Lamp", R.id.etSwitchName2 to "Fan", R.id.etSwitchName3 to "Light").forEach { (id, name) ->
            dialog.findViewById<EditText>(id).setText(name)
        }
        dialog.findViewById<View>(R.id.btnAddDevice).performClick()
        assertTrue(run.idleUntil { home.text(dashboard, R.id.tvNameSwitch2) == "Fan" && "Hall panel" in run.texts(dashboard) })
        assertEquals("Lamp", home.text(dashboard, R.id.tvNameSwitch1))
    }
}
