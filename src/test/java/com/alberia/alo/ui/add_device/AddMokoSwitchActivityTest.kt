package com.alberia.alo.ui.add_device

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.alberia.alo.R
import com.alberia.alo.stubs.device.DeviceAccessPointStandIn
import com.alberia.alo.stubs.device.Mosquitto
import com.alberia.alo.stubs.device.WifiNetworksStandIn
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.add_device.smart_switch.AddMokoSwitchActivity
import com.alberia.alo.ui.add_device.smart_switch.ConfigurationFragmentSwitch
import com.alberia.alo.ui.add_device.smart_switch.PermissionFragmentSwitch
import com.alberia.alo.ui.add_device.smart_switch.WifiFragmentSwitch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A smart switch set up (AddMokoSwitchActivity, which nothing in the app opens: the
 * selection screen closes for switches, so it is started by its intent): permissions, the home
 * Wi-Fi and its password, the broker and that Wi-Fi sent over TCP from the switch's access point;
 * the switch comes online on the broker and is registered with its topic, MAC and gang names.
 */
@RunWith(RobolectricTestRunner::class)
class AddMokoSwitchActivityTest {
    private val run = AppRunner()
    private lateinit var user: AddDeviceUser
    private val switch = DeviceAccessPointStandIn(DeviceAccessPointStandIn.Kind.SWITCH, "SW3-0A11", "C8C9A30A0A11")

    @Before
    fun up() {
        run.start()
        user = AddDeviceUser(run)
        Mosquitto.start()
        switch.start()
    }

    @After
    fun down() {
        switch.stop()
        run.stop()
    }

    @Test
    fun theSwitchComesOnlineAndIsRegisteredWithItsGangs() {
        val ordered = user.order("SWITCH")
        user.start()
        val add = run.launch(AddMokoSwitchActivity::class.java)
        user.step(add, PermissionFragmentSwitch::class.java).requireView().findViewById<View>(R.id.btnAllowPermission).performClick()
        user.pickWifi(user.step(add, WifiFragmentSwitch::class.java), "HomeNet", "home-pass-1")
        val step = user.step(add, ConfigurationFragmentSwitch::class.java)
        step.requireView().findViewById<CheckBox>(R.id.cbTurnOffData).isChecked = true
        step.requireView().findViewById<CheckBox>(R.id.cbMakeSure).isChecked = true
        step.requireView().findViewById<View>(R.id.btnStartConfiguration).performClick()
        val settings = user.wifiSettings(add)
        WifiNetworksStandIn.joinPhone(switch.ssid)
        shadowOf(add).receiveResult(settings, Activity.RESULT_OK, Intent())
        val dialog = user.dialog(step, "AddSwitchDialogFragment").requireView()
        assertEquals("HomeNet", switch.wifiSsid)
        assertEquals("example_user", switch.mqtt!!.getString("username"))

        listOf(R.id.etDeviceName to "Hall switch", R.id.etLocation to "Hall", R.id.etSwitchName1 to "Light",
            R.id.etSwitchName2 to "Fan", R.id.etSwitchName3 to "Lamp").forEach { (id, text) ->
            dialog.findViewById<EditText>(id).setText(text)
        }
        dialog.findViewById<View>(R.id.btnAddDevice).performClick()
        assertTrue(run.idleUntil { add.isFinishing })
        val device = run.backend.addDevice.device(user.name, ordered)!!
        assertEquals(switch.topic, device.get("topic").asString)
        assertEquals(switch.deviceId, device.get("imeiMac").asString)
        assertEquals(listOf("Light", "Fan", "Lamp"), device.getAsJsonArray("switchDetails").map { it.asJsonObject.get("name").asString })
    }
}
