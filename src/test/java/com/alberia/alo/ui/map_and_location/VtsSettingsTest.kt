package com.alberia.alo.ui.map_and_location

import android.content.Intent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.alberia.alo.R
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.support.AppRunner
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The VTS settings hub (ActivityVTSSettings), the remote-engine PIN, fuel mileage, over-speed limit and driving score screens. */
@RunWith(RobolectricTestRunner::class)
class VtsSettingsTest {
    private val run = AppRunner()
    private lateinit var vts: VtsSession
    private var van = 0L

    @Before
    fun up() {
        run.start()
        vts = VtsSession(run)
    }

    /** A wired tracker (the PIN and fuel settings are for those), in the app's device cache. */
    private fun wiredVan() {
        van = vts.vehicle("Van 1", "IMEI-1")
        vts.cacheDevices()
    }

    @After
    fun down() = run.stop()

    private fun toasted(text: String) = run.idleUntil { ShadowToast.showedToast(text) }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun hubOffersThePinAndFuelSettingsOnlyForWiredTrackers() {
        // an OBD tracker only: no PIN or fuel settings
        run.backend.registerDevice(VtsSession.USER, "VTS", "vehicle tracker (OBD)", mapOf("imeiMac" to "OBD-1", "deviceName" to "Van OBD"))
        vts.cacheDevices()
        val hub = run.launch(ActivityVTSSettings::class.java)
        val pin = hub.findViewById<View>(R.id.btnRemoteEngineLockPin)
        assertTrue(run.idleUntil { pin.visibility == View.GONE })
        assertEquals(View.GONE, hub.findViewById<View>(R.id.btnFuelMileage).visibility)
        assertEquals(View.VISIBLE, hub.findViewById<View>(R.id.btnOverspeeding).visibility)

        // a wired one joins: they appear, and each setting opens its screen
        wiredVan()
        assertTrue(run.idleUntil { pin.visibility == View.VISIBLE })
        assertEquals(View.VISIBLE, hub.findViewById<View>(R.id.btnFuelMileage).visibility)
        listOf(
            R.id.btnRemoteEngineLockPin to ActivityRemoteEngineLockPinStatus::class.java,
            R.id.btnFuelMileage to ActivityVTSFuelMileageSettings::class.java,
            R.id.btnOverspeeding to ActivityVTSOverspeedingSettings::class.java
        ).forEach { (button, screen) ->
            hub.findViewById<View>(button).performClick()
            assertEquals(screen.name, run.nextIntent()!!.component!!.className)
        }
    }

    @Test
    fun setTheEnginePinAfterTheOtpAWrongOtpRefused() {
        wiredVan()
        val status = run.launch(ActivityRemoteEngineLockPinStatus::class.java)
        assertTrue(run.idleUntil { status.findViewById<View>(R.id.setPinContainer).visibility == View.VISIBLE })
        assertEquals(View.GONE, status.findViewById<View>(R.id.existingPinContainer).visibility)
        status.findViewById<View>(R.id.btnSetPin).performClick()
        val pinSet = run.next() as ActivityRemoteEnginePinSet
        val root = pinSet.window.decorView

        // the OTP goes to the user's number; a wrong one is refused
        assertTrue(run.idleUntil { root.findViewById<View>(R.id.otpViewContainer).visibility == View.VISIBLE })
        val otp = run.backend.otp(VtsSession.MSISDN)!!
        root.findViewById<TextView>(R.id.otpPinView).text = if (otp == "000000") "111111" else "000000"
        root.findViewById<View>(R.id.btnVerifyOTP).performClick()
        assertTrue(toasted("Invalid OTP"))
        assertEquals(View.GONE, root.findViewById<View>(R.id.pinViewContainer).visibility)
        pinSet.findViewById<View>(R.id.btnSubmit).performClick()
        run.idleUntil(500) { false }
        assertEquals(null, run.backend.map.enginePin(van))

        root.findViewById<TextView>(R.id.otpPinView).text = otp
        root.findViewById<View>(R.id.btnVerifyOTP).performClick()
        assertTrue(run.idleUntil { root.findViewById<View>(R.id.pinViewContainer).visibility == View.VISIBLE })

        // the PIN and its confirmation must match
        root.findViewById<TextView>(R.id.etPin).text = "4321"
        root.findViewById<TextView>(R.id.etConfirmPin).text = "4320"
        root.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals(pinSet.getString(R.string.text_confirm_pin_error), root.findViewById<TextInputLayout>(R.id.confirmPinLayout).error)
        root.findViewById<TextView>(R.id.etConfirmPin).text = "4321"
        root.findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(toasted("PIN set successfully"))
        assertTrue(pinSet.isFinishing)
        assertEquals("4321", run.backend.map.enginePin(van))

        val again = run.launch(ActivityRemoteEngineLockPinStatus::class.java)
        assertTrue(run.idleUntil { again.findViewById<View>(R.id.existingPinContainer).visibility == View.VISIBLE })
    }

    @Test
    fun fuelMileageAndOverSpeedLimitViewedAndSet() {
        wiredVan()
        listOf(
            Triple(ActivityVTSFuelMileageSettings::class.java, "Fuel mileage is not set", "12.5"),
            Triple(ActivityVTSOverspeedingSettings::class.java, "Speed limit is not set", "80.0")
        ).forEach { (screen, unset, value) ->
            val settings = run.launch(screen)
            assertTrue(toasted(unset))
            val field = settings.findViewById<TextView>(R.id.etFuelMileage)
            settings.findViewById<View>(R.id.btnUpdate).performClick()
            assertEquals(settings.getString(R.string.please_insert_valid_information), settings.findViewById<TextInputLayout>(R.id.fuelMileageLayout).error)
            field.text = value
            settings.findViewById<View>(R.id.btnUpdate).performClick()
            assertTrue(toasted(settings.getString(R.string.text_updated_successfully)))
            ShadowToast.reset()

            val reopened = run.launch(screen)
            assertTrue(run.idleUntil { reopened.findViewById<TextView>(R.id.etFuelMileage).text.toString() == value })
            assertEquals("Van 1", reopened.window.decorView.text(R.id.tvVehicleName))
        }
    }

    @Test
    fun aSpeedLimitWithItsUnitTypedIsRefusedNotACrash() {
        wiredVan()
        val settings = run.launch(ActivityVTSOverspeedingSettings::class.java)
        assertTrue(toasted("Speed limit is not set"))
        settings.findViewById<TextView>(R.id.etFuelMileage).text = "80 km/h"
        settings.findViewById<View>(R.id.btnUpdate).performClick()
        assertEquals(settings.getString(R.string.please_insert_valid_information), settings.findViewById<TextInputLayout>(R.id.fuelMileageLayout).error)
    }

    @Test
    fun drivingScoreOffersTheVehicles() {
        wiredVan()
        val score = run.launch(
            TrackerDrivingScoreActivity::class.java,
            Intent(vts.app, TrackerDrivingScoreActivity::class.java).putExtra("device_category", "VTS")
        )
        val spinner = score.findViewById<Spinner>(R.id.spinnerTrackerList)
        assertTrue(run.idleUntil { (0 until (spinner.adapter?.count ?: 0)).any { (spinner.adapter.getItem(it) as CommonDeviceModel).deviceName == "Van 1" } })
    }
}
