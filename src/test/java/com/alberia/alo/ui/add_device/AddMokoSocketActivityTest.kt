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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A smart socket set up from the dashboard's add-device card: permissions, the home Wi-Fi and
 * its password, then, with the phone on the socket's access point, the broker, the socket's topics
 * and the home Wi-Fi sent to it over TCP; the socket comes online on the broker (the MQTT devices'
 * mosquitto), and the app asks its name and registers it with its topic and MAC.
 */
@RunWith(RobolectricTestRunner::class)
class AddMokoSocketActivityTest {
    private val run = AppRunner()
    private lateinit var user: AddDeviceUser
    private val socket = DeviceAccessPointStandIn(DeviceAccessPointStandIn.Kind.SOCKET, "MK114-7A3F", "48E72C0A7A3F")

    @Before
    fun up() {
        run.start()
        user = AddDeviceUser(run)
        Mosquitto.start()
        socket.start()
        WifiNetworksStandIn.add(socket.ssid, "")
    }

    @After
    fun down() {
        socket.stop()
        run.stop()
    }

    @Test
    fun theSocketJoinsTheHomeWifiComesOnlineAndIsRegistered() {
        val ordered = user.order("SOCKET")
        user.start()
        val screen = user.openAddDevice()
        user.tapItem(screen.findViewById(R.id.rvDeviceTypeList), "remote socket")
        val add = run.next() as AddMokoSocketActivity
        user.step(add, PermissionFragmentMokoSocket::class.java).requireView().findViewById<View>(R.id.btnAllowPermission).performClick()
        user.pickWifi(user.step(add, WifiFragmentMokoSocket::class.java), "HomeNet", "home-pass-1")
        val step = user.step(add, ConfigurationFragmentMokoSocket::class.java)
        val view = step.requireView()

        // both checks first
        view.findViewById<View>(R.id.btnStartConfiguration).performClick()
        assertEquals(add.getString(R.string.text_check_configuration_steps), run.lastToast())
        view.findViewById<CheckBox>(R.id.cbTurnOffData).isChecked = true
        view.findViewById<CheckBox>(R.id.cbMakeSure).isChecked = true

        // still on the home Wi-Fi: the Wi-Fi settings open; back from them without joining the socket's, a reminder
        view.findViewById<View>(R.id.btnStartConfiguration).performClick()
        shadowOf(add).receiveResult(user.wifiSettings(add), Activity.RESULT_CANCELED, Intent())
        assertTrue(run.idleUntil { run.lastToast() == add.getString(R.string.text_connect_to_device_wifi) })

        view.findViewById<View>(R.id.btnStartConfiguration).performClick()
        val settings = user.wifiSettings(add)
        WifiNetworksStandIn.joinPhone(socket.ssid)
        shadowOf(add).receiveResult(settings, Activity.RESULT_CANCELED, Intent())
        val dialog = user.dialog(step, "AddMokoSocketDialogFragment").requireView()
        assertEquals("HomeNet", socket.wifiSsid)
        assertEquals("home-pass-1", socket.wifiPassword)
        assertEquals("${socket.topic}/device_to_app", socket.publishTopic)
        assertEquals("${socket.topic}/app_to_device", socket.subscribeTopic)
        assertEquals(Mosquitto.address, socket.mqtt!!.getString("host") + ":" + socket.mqtt!!.getInt("port"))
        assertEquals(socket.deviceId, socket.mqtt!!.getString("clientid"))

        dialog.findViewById<EditText>(R.id.etDeviceName).setText("Heater")
        dialog.findViewById<EditText>(R.id.etLocation).setText("Bedroom")
        dialog.findViewById<View>(R.id.btnAddDevice).performClick()
        assertTrue(run.idleUntil { add.isFinishing })
        val device = run.backend.addDevice.device(user.name, ordered)!!
        assertEquals("Heater", device.get("deviceName").asString)
        assertEquals(socket.topic, device.get("topic").asString)
        assertEquals(socket.deviceId, device.get("imeiMac").asString)
    }
}
