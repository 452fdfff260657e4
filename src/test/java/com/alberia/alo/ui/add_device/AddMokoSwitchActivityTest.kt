package com.alberia.alo.ui.add_device

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.alberia.alo.R
import com.alberia.alo.stubs.device.DeviceAccessPointStandIn
import com.alberia.alo.stubs.device.WifiNetworksStandIn
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.add_device.smart_switch.AddMokoSwitchActivity
import com.alberia.alo.ui.add_device.smart_switch.ConfigurationFragmentSwitch
import com.alberia.alo.ui.add_device.smart_switch.PermissionFragmentSwitch
import com.alberia.alo.ui.add_device.smart_switch.WifiFragmentSwitch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket

/**
 * Job 4: a smart switch set up (AddMokoSwitchActivity, which nothing in the app opens: started by
 * its intent): permissions, the home Wi-Fi and a password, then the broker and that Wi-Fi sent over TCP
 * from the switch's access point. A wrong password leaves the switch off the home Wi-Fi.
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
        user.order("SWITCH")
        user.start()
        switch.start()
        System.setProperty("alo.mqtt.broker", "127.0.0.1:" + ServerSocket(0).use { it.localPort })
    }

    @After
    fun down() {
        switch.stop()
        System.clearProperty("alo.mqtt.broker")
        run.stop()
    }

    @Test
    fun job4TheSwitchGetsTheBrokerAndTheWifiFromItsAccessPoint() {
        val add = run.launch(AddMokoSwitchActivity::class.java)
        user.step(add, PermissionFragmentSwitch::class.java).requireView().findViewById<View>(R.id.btnAllowPermission).performClick()
        user.pickWifi(user.step(add, WifiFragmentSwitch::class.java), "HomeNet", "not-its-pass")
        val view = user.step(add, ConfigurationFragmentSwitch::class.java).requireView()
        view.findViewById<CheckBox>(R.id.cbTurnOffData).isChecked = true
        view.findViewById<CheckBox>(R.id.cbMakeSure).isChecked = true
        view.findViewById<View>(R.id.btnStartConfiguration).performClick()
        val settings = user.wifiSettings(add)
        WifiNetworksStandIn.joinPhone(switch.ssid)
        shadowOf(add).receiveResult(settings, Activity.RESULT_OK, Intent())
        val note = view.findViewById<TextView>(R.id.tvPermissionNote)
        assertTrue(run.idleUntil { note.text == add.getString(R.string.text_device_step_done) })

        assertEquals("HomeNet", switch.wifiSsid)
        assertEquals("not-its-pass", switch.wifiPassword)
        assertFalse(switch.joinedWifi)
        assertEquals("example_user", switch.mqtt!!.getString("username"))
    }
}
