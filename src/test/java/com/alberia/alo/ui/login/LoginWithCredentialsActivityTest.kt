package com.alberia.alo.ui.login

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.biometric.BiometricManager
import com.alberia.alo.R
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.ui.home.GuestUserDashboardActivity
import com.alberia.alo.ui.splash.SplashActivity
import com.alberia.alo.util.SharedPreferenceUtil
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import java.time.Duration

/**
 * The login screen as the app opens it (splash, onboarding, start):
 * password login with the OTP step and its resend, the refusals, the password reset,
 * the biometric login and the guest dashboard.
 */
@RunWith(RobolectricTestRunner::class)
class LoginWithCredentialsActivityTest {
    private val run = AppRunner()
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = SharedPreferenceUtil.getSharedPreferences(app)!!

    @Before
    fun up() { run.start() }

    @After
    fun down() = run.stop()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.tap(id: Int) = assertTrue(findViewById<View>(id).performClick())
    private fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    private fun Activity.error(id: Int) = findViewById<TextInputLayout>(id).error?.toString()

    private fun openLogin(): Activity {
        run.launch(SplashActivity::class.java)
        run.next()!!.tap(R.id.btnStart)
        return run.next()!!.also { assertEquals(LoginWithCredentialsActivity::class.java, it.javaClass) }
    }

    private fun startedHome() = run.nextIntent(15_000)?.component?.className == HomeActivityBximco::class.java.name

    @Test
    fun phoneAndPasswordLoginAsksForTheOtpResendsItAndOpensHome() {
        run.backend.createUser("rahim", "8801711111111", "rahim-pass", mfa = true)
        val login = openLogin()
        login.tap(R.id.btnLoginWithUserName)
        assertTrue(login.shown(R.id.numberField))
        login.type(R.id.etNumberField, "1711111111")
        login.type(R.id.etPassword, "rahim-pass")
        login.tap(R.id.btnGetOtp)
        assertTrue(run.idleUntil { login.shown(R.id.otpEntryContainer) })
        val first = run.backend.otp("rahim")!!

        // Resend opens once its minute has run out, and sends a new OTP
        val resend = login.findViewById<TextView>(R.id.btnResend)
        assertFalse(resend.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(resend.isEnabled)
        login.tap(R.id.btnResend)
        assertTrue(run.idleUntil { run.backend.otp("rahim") != first && !resend.isEnabled })

        login.type(R.id.otpPinView, run.backend.otp("rahim")!!)
        login.tap(R.id.btnLogin)
        assertTrue(startedHome())
        assertTrue(prefs.getBoolean("pref_key_login", false))
        assertEquals("8801711111111", prefs.getString("pref_key_msisdn", ""))
        assertTrue(prefs.getString("pref_key_auth_token", "")!!.isNotEmpty())
    }

    @Test
    fun emptyFieldsAWrongPasswordAndAWrongOtpAreRefused() {
        run.backend.createUser("selim", "8801733333333", "selim-pass", mfa = true)
        val login = openLogin()
        login.tap(R.id.btnGetOtp)
        assertEquals(login.getString(R.string.text_username_error), login.error(R.id.usernameField))
        login.type(R.id.etUsernameField, "selim")
        login.tap(R.id.btnGetOtp)
        assertEquals(login.getString(R.string.please_insert_valid_password), login.error(R.id.enterPasswordLayout))
        assertTrue(run.backend.calls().none { it.endsWith("/v2/auth/login") })

        login.type(R.id.etPassword, "wrong-pass")
        login.tap(R.id.btnGetOtp)
        assertTrue(run.idleUntil { run.lastToast() == "Invalid username or password" })
        assertTrue(login.shown(R.id.phoneEntryContainer))

        login.type(R.id.etPassword, "selim-pass")
        login.tap(R.id.btnGetOtp)
        assertTrue(run.idleUntil { login.shown(R.id.otpEntryContainer) })
        login.type(R.id.otpPinView, "12345")
        login.tap(R.id.btnLogin)
        assertEquals(login.getString(R.string.text_enter_valid_otp), run.lastToast())
        login.type(R.id.otpPinView, if (run.backend.otp("selim") == "000000") "111111" else "000000")
        login.tap(R.id.btnLogin)
        assertTrue(run.idleUntil { run.lastToast() == "Invalid OTP" })
        assertTrue(login.shown(R.id.otpEntryContainer))
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(prefs.getBoolean("pref_key_login", false))
    }

    @Test
    fun forgottenPasswordIsResetThroughTheOtpAndTheNewOneLogsIn() {
        run.backend.createUser("karim", "8801722222222", "old-pass")
        val login = openLogin()
        login.type(R.id.etUsernameField, "karim")
        login.tap(R.id.btnForgetPassword)
        assertTrue(run.idleUntil { login.shown(R.id.otpEntryContainer) })
        login.type(R.id.otpPinView, run.backend.otp("karim")!!)
        login.tap(R.id.btnLogin)
        assertTrue(run.idleUntil { login.shown(R.id.changePasswordContainer) })

        login.type(R.id.etNewPassword, "new-pass")
        login.type(R.id.etConfirmPassword, "new-pas")
        login.tap(R.id.btnChangePassword)
        assertEquals(login.getString(R.string.text_password_doest_not_match_error), login.error(R.id.enterConfirmPasswordLayout))
        login.type(R.id.etConfirmPassword, "new-pass")
        login.tap(R.id.btnChangePassword)
        assertTrue(run.idleUntil { login.shown(R.id.phoneEntryContainer) })
        assertEquals("Password changed successfully", run.lastToast())

        login.type(R.id.etPassword, "new-pass")
        login.tap(R.id.btnGetOtp)
        assertTrue(startedHome())
    }

    @Test
    fun biometricLoginReusesTheStoredTokenAndRefreshesIt() {
        run.backend.createUser("nadia", "8801744444444", "nadia-pass")
        val login = openLogin()
        login.type(R.id.etUsernameField, "nadia")
        login.type(R.id.etPassword, "nadia-pass")
        login.tap(R.id.btnGetOtp)
        assertTrue(startedHome())
        val stored = prefs.getString("pref_key_auth_token", "")!!
        assertTrue(stored.isNotEmpty())
        prefs.edit().putBoolean("pref_key_biometric_enabled", true).commit()

        val sensor = Shadow.extract<ShadowBiometricManager>(
            app.getSystemService(android.hardware.biometrics.BiometricManager::class.java)
        )
        sensor.setCanAuthenticate(true)
        sensor.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        val again = run.launch(LoginWithCredentialsActivity::class.java)
        assertTrue(again.shown(R.id.btnBioAuth))
        again.tap(R.id.btnBioAuth)
        shadowOf(Looper.getMainLooper()).idle()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()

        assertTrue(startedHome())
        assertEquals(again.getString(R.string.text_authentication_successful), run.lastToast())
        assertNotEquals(stored, prefs.getString("pref_key_auth_token", ""))
        assertTrue(prefs.getString("pref_key_auth_token", "")!!.isNotEmpty())
        assertTrue(prefs.getBoolean("pref_key_login", false))
    }

    @Test
    fun exploreNowOpensTheGuestDashboard() {
        openLogin().tap(R.id.btnExploreNow)
        assertEquals(GuestUserDashboardActivity::class.java, run.next()!!.javaClass)
    }
}
