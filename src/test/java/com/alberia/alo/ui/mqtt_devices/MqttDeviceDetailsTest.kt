package com.alberia.alo.ui.mqtt_devices

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.MqttDeviceDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowAlertDialog

/** The category's MQTT devices, and a device's details opened from that list: view, rename, detach. */
@RunWith(RobolectricTestRunner::class)
class MqttDeviceDetailsTest {
    private val home = MqttHome()

    @Before
    fun up() {
        home.start()
    }

    @After
    fun down() = home.stop()

    @Test
    fun viewRenameAndDetachADevice() {
        val id = home.device("GAS DETECTOR", "Kitchen sniffer", "C4:5B:01", "GP_IoT/GS/C4:5B:01/Gas/Status")
        val run = home.run
        val list = home.fromDevices("gas detector", R.id.btnDevices)
        val rows = list.findViewById<RecyclerView>(R.id.rvList)
        assertTrue(run.idleUntil { rows.findViewHolderForAdapterPosition(0) != null })
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cardView).performClick()
        val details = home.next() as MqttDeviceDetailsActivity
        assertTrue(run.idleUntil { home.text(details, R.id.tvDeviceName) == "Kitchen sniffer" })
        assertEquals("C4:5B:01", home.text(details, R.id.tvMac))
        assertEquals("gas detector", home.text(details, R.id.tvTitle))

        home.click(details, R.id.btnEdit)
        val dialog = details.supportFragmentManager.findFragmentByTag("AddSwitchDialogFragment")!!.requireView()
        dialog.findViewById<EditText>(R.id.etDeviceName).setText("Stove sniffer")
        dialog.findViewById<EditText>(R.id.etLocation).setText("")
        dialog.findViewById<View>(R.id.btnAddDevice).performClick()
        // a place is required
        assertEquals("Please enter valid information", dialog.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.locationLayout).error)
        dialog.findViewById<EditText>(R.id.etLocation).setText("Kitchen")
        dialog.findViewById<View>(R.id.btnAddDevice).performClick()
        assertTrue(run.idleUntil { home.text(details, R.id.tvDeviceName) == "Stove sniffer" && home.text(details, R.id.tvLocation) == "Kitchen" })

        home.click(details, R.id.btnDelete)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(run.idleUntil { details.isFinishing })
        assertTrue(ShadowToast.showedToast("Deleted successfully"))
        assertTrue(home.backend.devicesByUser.values.flatten().none { it.get("deviceId").asLong == id })
    }
}
