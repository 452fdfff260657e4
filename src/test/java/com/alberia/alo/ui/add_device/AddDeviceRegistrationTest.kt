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
import com.alberia.alo.ui.add_device.moko_socket.AddMokoSocketActivity
import com.alberia.alo.ui.add_device.moko_socket.ConfigurationFragmentMokoSocket
import com.alberia.alo.ui.add_device.moko_socket.PermissionFragmentMokoSocket
import com.alberia.alo.ui.add_device.moko_socket.WifiFragmentMokoSocket
import com.alberia.alo.ui.add_device.smart_switch.AddMokoSwitchActivity
import com.alberia.alo.ui.add_device.smart_switch.ConfigurationFragmentSwitch
import com.alberia.alo.ui.add_device.smart_switch.PermissionFragmentSwitch
import com.alberia.alo.ui.add_device.smart_switch.WifiFragmentSwitch
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 3 and 4 to their end: once set up, the socket or switch comes online on the broker from the
 * home Wi-Fi; the app then asks its name and registers it at the server with its topic and MAC.
 * The broker is the MQTT devices' mosquitto.
 */
@RunWith(RobolectricTestRunner::class)
class AddDeviceRegistrationTest {
    private val run = AppRunner()
    private lateinit var user: AddDeviceUser

    @Before
    fun up() {
        run.start()
        user = AddDeviceUser(run)
        Mosquitto.start()
    }

    @After
    fun down() {
        run.stop()
    }

    /** Sets [device] up through the stepper of [add]; returns the dialog asking its name. */
    private fun setUp(add: FragmentActivity, device: DeviceAccessPointStandIn, permission: Class<out Fragment>,
                      wifi: Class<out Fragment>, configuration: Class<out Fragment>, dialogTag: String): View {
        user.step(add, permission).requireView().findViewById<View>(R.id.btnAllowPermission).performClick()
        user.pickWifi(user.step(add, wifi), "HomeNet", "home-pass-1")
        val step = user.step(add, configuration)
        step.requireView().findViewById<CheckBox>(R.id.cbTurnOffData).isChecked = true
        step.requireView().findViewById<CheckBox>(R.id.cbMakeSure).isChecked = true
        step.requireView().findViewById<View>(R.id.btnStartConfiguration).performClick()
        val settings = user.wifiSettings(add)
        WifiNetworksStandIn.joinPhone(device.ssid)
        shadowOf(add).receiveResult(settings, Activity.RESULT_OK, Intent())
        return user.dialog(step, dialogTag).requireView()
    }

    @Test
    fun theSocketComesOnlineAndIsRegistered() {
        val ordered = user.order("SOCKET")
        user.start()
        val socket = DeviceAccessPointStandIn(DeviceAccessPointStandIn.Kind.SOCKET, "MK114-7A3F", "48E72C0A7A3F").start()
        try {
            val screen = user.openAddDevice()
            user.tapItem(screen.findViewById(R.id.rvDeviceTypeList), "remote socket")
            val add = run.next() as AddMokoSocketActivity
            val dialog = setUp(add, socket, PermissionFragmentMokoSocket::class.java, WifiFragmentMokoSocket::class.java,
                ConfigurationFragmentMokoSocket::class.java, "AddMokoSocketDialogFragment")
            dialog.findViewById<EditText>(R.id.etDeviceName).setText("Heater")
            dialog.findViewById<EditText>(R.id.etLocation).setText("Bedroom")
            dialog.findViewById<View>(R.id.btnAddDevice).performClick()
            assertTrue(run.idleUntil { add.isFinishing })
            val device = run.backend.addDevice.device(user.name, ordered)!!
            assertEquals("Heater", device.get("deviceName").asString)
            assertEquals(socket.topic, device.get("topic").asString)
            assertEquals(socket.deviceId, device.get("imeiMac").asString)
        } finally {
            socket.stop()
        }
    }

    @Test
    fun theSwitchComesOnlineAndIsRegisteredWithItsGangs() {
        val ordered = user.order("SWITCH")
        user.start()
        val switch = DeviceAccessPointStandIn(DeviceAccessPointStandIn.Kind.SWITCH, "SW3-0A11", "C8C9A30A0A11").start()
        try {
            val add = run.launch(AddMokoSwitchActivity::class.java)
            val dialog = setUp(add, switch, PermissionFragmentSwitch::class.java, WifiFragmentSwitch::class.java,
                ConfigurationFragmentSwitch::class.java, "AddSwitchDialogFragment")
            listOf(R.id.etDeviceName to "Hall switch", R.id.etLocation to "Hall", R.id.etSwitchName1 to "Light",
                R.id.etSwitchName2 to "Fan", R.id.etSwitchName3 to "Lamp").forEach { (id, text) ->
                dialog.findViewById<EditText>(id).setText(text)
            }
            dialog.findViewById<View>(R.id.btnAddDevice).performClick()
            assertTrue(run.idleUntil { add.isFinishing })
            val device = run.backend.addDevice.device(user.name, ordered)!!
            assertEquals(switch.topic, device.get("topic").asString)
            assertEquals(switch.deviceId, device.get("imeiMac").asString)
            assertEquals(3, device.getAsJsonArray("switchDetails").size())
        } finally {
            switch.stop()
        }
    }
}
