package com.alberia.alo.ui.bximco_features

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.alberia.alo.R
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.ui.splash.SplashActivity
import com.alberia.alo.ui.vts.driver.DriverScanActivity
import com.alberia.alo.util.SharedPreferenceUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Base64

/**
 * Become the driver of a vehicle by scanning its QR code.
 * The camera is a device: the test plays it, handing the scanner's analyser
 * (DriverScanActivity.barcodeAnalyzer) the text the camera would have read.
 */
@RunWith(RobolectricTestRunner::class)
class DriverScanTest {
    private val run = AppRunner()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() { run.start() }

    @After
    fun down() = run.stop()

    @Test
    fun scanningAVehicleQrMakesMeItsDriver() {
        run.backend.createUser("karim", "8801811111111", "secret12", fullName = "Karim", userType = "b2b", companyId = "C1")
        run.backend.registerDevice("karim", "VTS", "OBD", mapOf("imeiMac" to "IMEI-7", "deviceName" to "Truck 7", "vehicleNo" to "DHK-7"))
        val token = run.backend.issueToken("karim")
        SharedPreferenceUtil.getSharedPreferences(app)!!.edit().putBoolean("pref_key_login", true)
            .putString("pref_key_msisdn", "8801811111111").putString("pref_key_auth_token", token.token)
            .putLong("pref_key_auth_token_exp", token.expireTime).commit()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)

        run.launch(SplashActivity::class.java)
        val home = run.next() as HomeActivityBximco
        run.idleUntil(2000) { false }

        // the dashboard's scan button opens the scanner for its result
        home.findViewById<View>(R.id.includeBGBDriver).findViewById<View>(R.id.btnScan).performClick()
        val scanIntent = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(DriverScanActivity::class.java.name, scanIntent.component!!.className)
        val scan = Robolectric.buildActivity(DriverScanActivity::class.java, scanIntent).setup().get()

        // the camera reads the vehicle's code
        scan.barcodeAnalyzer.analyze(listOf(Base64.getEncoder().encodeToString("IMEI-7".toByteArray())))
        assertTrue(scan.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        shadowOf(home).receiveResult(scanIntent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)

        // assignDriver, then the assigned vehicle on the dashboard
        val vehicle = home.findViewById<View>(R.id.includeBGBDriver).findViewById<View>(R.id.includeDriverItem)
        assertTrue(run.idleUntil { vehicle.visibility == View.VISIBLE })
        assertEquals("Truck 7", vehicle.findViewById<TextView>(R.id.tvVehicleName).text.toString())
        assertEquals("DHK-7", vehicle.findViewById<TextView>(R.id.tvAssetType).text.toString())
        assertTrue(run.backend.calls().any { it.endsWith("/v2/driver-assignment/assign") })
    }
}
