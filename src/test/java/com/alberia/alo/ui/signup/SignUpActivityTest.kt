package com.alberia.alo.ui.signup

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.alberia.alo.R
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.home.HomeActivity
import com.alberia.alo.ui.login.LoginActivityWithFirebase
import com.alberia.alo.util.SharedPreferenceUtil
import com.google.firebase.auth.FirebaseAuth
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Sign up, and later log in, with phone authentication (SignUpActivity,
 * LoginActivityWithFirebase) through the Firebase Auth stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpActivityTest {
    private val run = AppRunner()

    @Before
    fun up() { run.start() }

    @After
    fun down() {
        FirebaseAuth.acceptedCode = null
        run.stop()
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.tap(id: Int) = assertTrue(findViewById<View>(id).performClick())
    private fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun signUpAndLaterLogInWithPhoneAuthentication() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = SharedPreferenceUtil.getSharedPreferences(app)!!
        FirebaseAuth.acceptedCode = "246810"

        val signUp = run.launch(SignUpActivity::class.java)
        signUp.type(R.id.etNameField, "Farhana Akter")
        signUp.type(R.id.etEmailField, "farhana@example.com")
        signUp.type(R.id.etAddressField, "Mirpur, Dhaka")
        signUp.type(R.id.etNumberField, "8801766666666")
        signUp.tap(R.id.btnGetOtp)
        assertTrue(run.idleUntil { run.lastToast() == signUp.getString(R.string.otp_sent) })
        assertTrue(signUp.shown(R.id.otpEntryContainer))
        signUp.type(R.id.otpPinView, "135790")
        signUp.tap(R.id.btnLogin)
        assertTrue(run.idleUntil { run.lastToast() == signUp.getString(R.string.invalid_otp_given) })
        assertNull(shadowOf(app).nextStartedActivity)
        signUp.type(R.id.otpPinView, "246810")
        signUp.tap(R.id.btnLogin)
        assertEquals(HomeActivity::class.java.name, run.nextIntent()?.component?.className)
        assertEquals("Farhana Akter", prefs.getString("gpiot_secured_pref", ""))

        // Logged out; the same number logs in again
        prefs.edit().clear().commit()
        val login = run.launch(LoginActivityWithFirebase::class.java)
        login.type(R.id.etNumberField, "8801766666666")
        login.tap(R.id.btnGetOtp)
        assertTrue(run.idleUntil { login.shown(R.id.otpEntryContainer) })
        login.type(R.id.otpPinView, "246810")
        login.tap(R.id.btnLogin)
        assertEquals(HomeActivity::class.java.name, run.nextIntent()?.component?.className)
        assertTrue(prefs.getBoolean("pref_key_login", false))
    }

    @Test
    fun aMissingNameSendsNoCode() {
        val signUp = run.launch(SignUpActivity::class.java)
        signUp.type(R.id.etEmailField, "farhana@example.com")
        signUp.type(R.id.etAddressField, "Mirpur, Dhaka")
        signUp.type(R.id.etNumberField, "8801766666666")
        signUp.tap(R.id.btnGetOtp)
        run.idleUntil(500) { false }
        assertEquals(signUp.getString(R.string.invalid_fullname), signUp.findViewById<TextInputLayout>(R.id.nameField).error)
        assertFalse(signUp.shown(R.id.otpEntryContainer))
    }
}
