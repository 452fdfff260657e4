package com.alberia.alo.ui.mqtt_devices.gas_sniffer

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.ui.mqtt_devices.MqttHome
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A gas sniffer's maximum PPM and the user-action log, opened from the home's Devices tab; the PPM trend and alert list screens as the code has them. */
@RunWith(RobolectricTestRunner::class)
class GasSnifferSettingsTest {
    private val home = MqttHome()

    @Before
    fun up() {
        home.start()
    }

    @After
    fun down() = home.stop()

    @Test
    fun setTheMaximumPpmWithinItsRange() {
        val id = home.device("GAS DETECTOR", "Kitchen sniffer", "C4:5B:01", "GP_IoT/GS/C4:5B:01/Gas/Status")
        val run = home.run
        val settings = home.fromDevices("gas detector", R.id.btnSettings)
        run.idleUntil(1000) { false }
        val ppm = settings.findViewById<EditText>(R.id.etPPM)

        ppm.setText("100")
        home.click(settings, R.id.btnSave)
        assertEquals("Please enter valid information", settings.findViewById<TextInputLayout>(R.id.ppmLayout).error)
        assertNull(home.backend.mqtt.maxPpm(id))

        ppm.setText("650")
        home.click(settings, R.id.btnSave)
        assertTrue(run.idleUntil { home.backend.mqtt.maxPpm(id) == "650" })
        assertTrue(ShadowToast.showedToast("Updated successfully"))
        // opened again, it shows the stored value
        val again = home.launch(GasSnifferSettingsActivity::class.java, settings.intent)
        assertTrue(run.idleUntil { again.findViewById<EditText>(R.id.etPPM).text.toString() == "650" })

        // the user-action log of the category holds the change
        val log = home.fromDevices("gas detector", R.id.btnLog)
        val rows = log.findViewById<RecyclerView>(R.id.rvList)
        assertTrue(run.idleUntil { rows.findViewHolderForAdapterPosition(0) != null })
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Maximum PPM set to 650", row.findViewById<TextView>(R.id.tvNote).text.toString())
        assertEquals("nadia", row.findViewById<TextView>(R.id.tvUpdatedBy).text.toString())
    }

    @Test
    fun aPpmWithItsUnitTypedIsRefusedNotACrash() {
        val id = home.device("GAS DETECTOR", "Kitchen sniffer", "C4:5B:01", "GP_IoT/GS/C4:5B:01/Gas/Status")
        val run = home.run
        val settings = home.fromDevices("gas detector", R.id.btnSettings)
        run.idleUntil(1000) { false }
        settings.findViewById<EditText>(R.id.etPPM).setText("650 ppm")
        home.click(settings, R.id.btnSave)
        assertEquals("Please enter valid information", settings.findViewById<TextInputLayout>(R.id.ppmLayout).error)
        assertNull(home.backend.mqtt.maxPpm(id))
    }

    @Test
    fun theTrendAndAlertScreensAsTheCodeHasThem() {
        val status = home.launch(SnifferStatusActivity::class.java)
        assertEquals("Room gas level is normal", home.text(status, R.id.tvSnifferDetails))
        assertEquals("Kitchen Gas Sniffer", home.text(status, R.id.tvDeviceName))
        // the alert list is an empty screen that its back button closes
        val alerts = home.launch(GasSnifferAlertListActivity::class.java)
        home.click(alerts, R.id.backButton)
        assertTrue(alerts.isFinishing)
    }
}
