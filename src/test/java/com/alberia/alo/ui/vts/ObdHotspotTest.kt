package com.alberia.alo.ui.vts

import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import com.alberia.alo.R
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.vts.obd_hotspot.ObdHotspotActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** View, configure and switch a vehicle's OBD Wi-Fi hotspot, and the form's refusals. */
@RunWith(RobolectricTestRunner::class)
class ObdHotspotTest {
    private val run = AppRunner()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() {
        run.start()
    }

    @After
    fun down() = run.stop()

    @Test
    fun configureAndSwitchTheHotspot() {
        val user = VtsUser(run)
        user.vehicle("Car 5", "DHK-5", "vehicle tracker (Wifi)")
        user.start()
        val hotspot = user.open(ObdHotspotActivity::class.java)
        assertTrue(run.idleUntil { run.backend.calls().any { it.endsWith("v1/obd-hotspot/get") } })
        val name = hotspot.findViewById<EditText>(R.id.etWifiName)
        val password = hotspot.findViewById<EditText>(R.id.etWifiPassword)
        val nameLayout = hotspot.findViewById<TextInputLayout>(R.id.wifiName)

        // the form's own refusals: a name of 4 to 10 letters, a password of 8 letters or digits
        name.setText("Car5")
        hotspot.findViewById<android.view.View>(R.id.btnSave).performClick()
        assertEquals(app.getString(R.string.please_insert_alphabetic), nameLayout.error.toString())
        name.setText("Car")
        hotspot.findViewById<android.view.View>(R.id.btnSave).performClick()
        assertEquals(app.getString(R.string.please_insert_min4_max10), nameLayout.error.toString())
        name.setText("Karimcar")
        password.setText("abc-1234")
        hotspot.findViewById<android.view.View>(R.id.btnSave).performClick()
        assertEquals(app.getString(R.string.please_insert_alphanumeric),
            hotspot.findViewById<TextInputLayout>(R.id.wifiPassword).error.toString())
        assertTrue(run.backend.calls().none { it.endsWith("v1/obd-hotspot/setOrUpdate") })

        password.setText("abcd1234")
        hotspot.findViewById<android.view.View>(R.id.btnSave).performClick()
        assertTrue(run.idleUntil { run.lastToast() == app.getString(R.string.text_updated_successfully) })

        // a tap on the switch turns the hotspot on
        val switch = hotspot.findViewById<SwitchCompat>(R.id.scObdHotspot)
        switch.isPressed = true
        switch.performClick()
        switch.isPressed = false
        assertTrue(run.idleUntil { run.backend.calls().any { it.endsWith("v1/obd-hotspot/changeState") } })

        // opened again, the screen shows what was set
        val again = user.open(ObdHotspotActivity::class.java)
        assertTrue(run.idleUntil { again.findViewById<EditText>(R.id.etWifiName).text.toString() == "Karimcar" })
        assertEquals("abcd1234", again.findViewById<EditText>(R.id.etWifiPassword).text.toString())
        assertTrue(again.findViewById<SwitchCompat>(R.id.scObdHotspot).isChecked)
    }
}
