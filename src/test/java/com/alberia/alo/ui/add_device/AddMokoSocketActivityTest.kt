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
import java.net.ServerSocket

/**
 * Job 3: a smart socket set up from the add-device screen: permissions, the home Wi-Fi and its
 * password, then, with the phone on the socket's access point, the broker, the socket's topics and
 * the home Wi-Fi sent to it over TCP; the app then goes to the broker to wait for the socket.
 */
@RunWith(RobolectricTestRunner::class)
class AddMokoSocketActivityTest {
    private val run = AppRunner()
    private lateinit var user: AddDeviceUser
    private val socket = DeviceAccessPointStandIn(DeviceAccessPointStandIn.Kind.SOCKET, "MK114-7A3F", "48E72C0A7A3F")
    private val broker = "127.0.0.1:" + ServerSocket(0).use { it.localPort }

    @Before
    fun up() {
        run.start()
        user = AddDeviceUser(run)
        user.order("SOCKET")
        user.start()
        socket.start()
        WifiNetworksStandIn.add(socket.ssid, "")
        System.setProperty("alo.mqtt.broker", broker)
    }

    @After
    fun down() {
        socket.stop()
        System.clearProperty("alo.mqtt.broker")
        run.stop()
    }

    @Test
    fun job3TheSocketGetsTheBrokerItsTopicsAndTheHomeWifiFromItsAccessPoint() {
        val screen = user.openAddDevice()
        user.tapItem(screen.findViewById(R.id.rvDeviceTypeList), "remote socket")
        val add = run.next() as AddMokoSocketActivity
        user.step(add, PermissionFragmentMokoSocket::class.java).requireView().findViewById<View>(R.id.btnAllowPermission).performClick()
        user.pickWifi(user.step(add, WifiFragmentMokoSocket::class.java), "HomeNet", "home-pass-1")
        val view = user.step(add, ConfigurationFragmentMokoSocket::class.java).requireView()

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
        val note = view.findViewById<TextView>(R.id.tvPermissionNote)
        assertTrue(run.idleUntil { note.text == add.getString(R.string.text_device_step_done) })

        assertEquals("HomeNet", socket.wifiSsid)
        assertEquals("home-pass-1", socket.wifiPassword)
        assertTrue(socket.joinedWifi)
        assertEquals("${socket.topic}/device_to_app", socket.publishTopic)
        assertEquals("${socket.topic}/app_to_device", socket.subscribeTopic)
        assertEquals(broker, socket.mqtt!!.getString("host") + ":" + socket.mqtt!!.getInt("port"))
        assertEquals(socket.deviceId, socket.mqtt!!.getString("clientid"))
        // no broker answers here: the app says so
        assertTrue(run.idleUntil { run.lastToast() == add.getString(R.string.text_server_connection_failed) })
    }
}
