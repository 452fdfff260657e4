package com.alberia.alo.ui.login

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alberia.alo.R
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.home.HomeActivity
import com.alberia.alo.util.SharedPreferenceUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The older phone-number login (LoginActivity): get the OTP, resend it, verify it. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val run = AppRunner()

    @Before
    fun up() { run.start() }

    @After
    fun down() = run.stop()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.tap(id: Int) = assertTrue(findViewById<View>(id).performClick())
    private fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun numberLoginGetsResendsAndVerifiesTheOtp() {
        run.backend.createUser("tania", "8801755555555", "tania-pass")
        val login = run.launch(LoginActivity::class.java)
        login.type(R.id.etNumberField, "1755555555")
        login.tap(R.id.btnGetOtp)
        assertTrue(run.idleUntil { login.shown(R.id.otpEntryContainer) })
        val first = run.backend.otp("8801755555555")!!

        val resend = login.findViewById<TextView>(R.id.btnResend)
        assertFalse(resend.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(resend.isEnabled)
        login.tap(R.id.btnResend)
        assertTrue(run.idleUntil { run.backend.otp("8801755555555") != first && !resend.isEnabled })

        login.type(R.id.otpPinView, run.backend.otp("8801755555555")!!)
        login.tap(R.id.btnLogin)
        assertEquals(HomeActivity::class.java.name, run.nextIntent(15_000)?.component?.className)
        val prefs = SharedPreferenceUtil.getSharedPreferences(RuntimeEnvironment.getApplication())!!
        assertTrue(prefs.getBoolean("pref_key_login", false))
        assertEquals("8801755555555", prefs.getString("pref_key_msisdn", ""))
        assertTrue(prefs.getString("pref_key_auth_token", "")!!.isNotEmpty())
    }
}
