package com.alberia.alo.ui.vts

import android.view.View
import android.widget.TextView
import com.alberia.alo.R
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.vts.health_scan.TrackerHealthScanActivity
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A health scan of an OBD vehicle, before and after the vehicle reports its readings. */
@RunWith(RobolectricTestRunner::class)
class HealthScanTest {
    private val run = AppRunner()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() {
        run.start()
    }

    @After
    fun down() = run.stop()

    @Test
    fun scanAVehicle() {
        val user = VtsUser(run)
        val van = user.vehicle("Van 2", "DHK-2", "vehicle tracker (OBD)")
        user.start()
        val scan = user.open(TrackerHealthScanActivity::class.java)
        assertTrue(run.idleUntil { scan.findViewById<TextView>(R.id.tvVehicleName).text.toString() == "Van 2" })

        // nothing reported yet
        scan.findViewById<View>(R.id.btnScanVehicle).performClick()
        assertTrue(run.idleUntil { run.lastToast() == app.getString(R.string.no_data_available) })

        run.backend.vts.setHealthReading(van, "battery", "OK")
        run.backend.vts.setHealthReading(van, "coolantTemp", "Overheating", "P0217", "Engine coolant over temperature")
        scan.findViewById<View>(R.id.btnScanVehicle).performClick()
        val result = scan.findViewById<View>(R.id.includeVTSHealthScanOk)
        fun text(id: Int) = result.findViewById<TextView>(id).text.toString()
        assertTrue(run.idleUntil { text(R.id.tvHealthScanStatus) == app.getString(R.string.overall_status_is_note_ok) })
        assertEquals(listOf(app.getString(R.string.text_ok), app.getString(R.string.text_not_ok), "Code: P0217"),
            listOf(text(R.id.tvBatteryStatus), text(R.id.tvAcStatus), text(R.id.tvAcFaultCodeCode)))
        assertEquals(View.GONE, result.findViewById<View>(R.id.mcvTransmissionStatus).visibility)

        // the result card (its details button) opens the vehicle's details
        result.performClick()
        val details = run.nextIntent()!!
        assertEquals(VehicleDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(van.toString(), details.getStringExtra("ID"))
    }
}
