package com.alberia.alo.ui.add_device

import android.bluetooth.BluetoothAdapter
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.stubs.device.DeviceBleStandIn
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.add_device.gas_sniffer.AddGasSnifferActivity
import com.alberia.alo.ui.add_device.gas_sniffer.ConfigurationGasSniffer
import com.alberia.alo.ui.add_device.gas_sniffer.PermissionFragmentGasSniffer
import com.alberia.alo.ui.add_device.gas_sniffer.WifiFragmentGasSniffer
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A gas sniffer installed through its steps (permissions, the home Wi-Fi and its password,
 * the sniffer found over Bluetooth and given the Wi-Fi, its name), registered at the server; the
 * set-up refused for a wrong Wi-Fi password; and a Bluetooth failure ending the set-up with a message.
 */
@RunWith(RobolectricTestRunner::class)
class AddGasSnifferActivityTest {
    private val run = AppRunner()
    private lateinit var user: AddDeviceUser
    private val sniffer = DeviceBleStandIn("AC:67:B2:01:02:03")
    private var ordered = 0L

    @Before
    fun up() {
        run.start()
        user = AddDeviceUser(run)
        ordered = user.order("GAS DETECTOR")
        user.start()
        sniffer.powerOn()
    }

    @After
    fun down() = run.stop()

    /** From the add-device screen to the sniffer's configuration step (its Bluetooth scan), with the Wi-Fi [password]. */
    private fun toScan(password: String): Pair<AddGasSnifferActivity, ConfigurationGasSniffer> {
        val screen = user.openAddDevice()
        user.tapItem(screen.findViewById(R.id.rvDeviceTypeList), "gas detector")
        val add = run.next() as AddGasSnifferActivity
        user.step(add, PermissionFragmentGasSniffer::class.java).requireView().findViewById<View>(R.id.btnAllowPermission).performClick()
        user.pickWifi(user.step(add, WifiFragmentGasSniffer::class.java), "HomeNet", password)
        return add to user.step(add, ConfigurationGasSniffer::class.java)
    }

    /** [toScan], then the sniffer picked from what the scan found. */
    private fun toConfiguration(password: String): Pair<AddGasSnifferActivity, ConfigurationGasSniffer> {
        val (add, configuration) = toScan(password)
        user.tapItem(configuration.requireView().findViewById<RecyclerView>(R.id.rvWifiNetworkList), DeviceBleStandIn.NAME)
        return add to configuration
    }

    @Test
    fun theSnifferJoinsTheHomeWifiAndIsRegisteredWithItsTopic() {
        val (add, configuration) = toConfiguration("home-pass-1")
        val dialog = user.dialog(configuration, "AddSwitchDialogFragment").requireView()
        assertEquals("HomeNet", sniffer.wifiSsid)
        assertEquals("home-pass-1", sniffer.wifiPassword)

        // no name: refused
        dialog.findViewById<View>(R.id.btnAddDevice).performClick()
        assertEquals(add.getString(R.string.please_insert_valid_information), dialog.findViewById<TextInputLayout>(R.id.deviceNameLayout).error)

        dialog.findViewById<EditText>(R.id.etDeviceName).setText("Kitchen sniffer")
        dialog.findViewById<EditText>(R.id.etLocation).setText("Kitchen")
        dialog.findViewById<View>(R.id.btnAddDevice).performClick()
        assertTrue(run.idleUntil { add.isFinishing })
        assertEquals(add.getString(R.string.text_added_successfully), run.lastToast())
        val device = run.backend.addDevice.device(user.name, ordered)!!
        assertEquals("Kitchen sniffer", device.get("deviceName").asString)
        assertEquals("Kitchen", device.get("location").asString)
        assertEquals(sniffer.mac, device.get("imeiMac").asString)
        assertEquals(sniffer.topic, device.get("topic").asString)
        assertTrue(device.get("installationStatus").asBoolean)
    }

    @Test
    fun aWrongWifiPasswordEndsTheSetUpAndTheSnifferStaysPending() {
        val (add, _) = toConfiguration("wrong-pass")
        assertTrue(run.idleUntil { add.isFinishing })
        assertEquals(add.getString(R.string.text_ble_connection_failed), run.lastToast())
        assertFalse(sniffer.joinedWifi)
        assertFalse(run.backend.addDevice.device(user.name, ordered)!!.get("installationStatus").asBoolean)
    }

    @Test
    fun withTheBluetoothOffTheScanFailsAndTheSetUpEndsWithAMessage() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        val (add, _) = toScan("home-pass-1")
        assertTrue(run.idleUntil { add.isFinishing })
        assertEquals(add.getString(R.string.text_ble_connection_failed), run.lastToast())
        assertFalse(run.backend.addDevice.device(user.name, ordered)!!.get("installationStatus").asBoolean)
    }
}
