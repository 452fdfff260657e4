package com.alberia.alo.ui.profile

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.biometric.BiometricManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alberia.alo.R
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.ui.login.LoginWithCredentialsActivity
import com.alberia.alo.ui.splash.SplashActivity
import com.alberia.alo.util.SharedPreferenceUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** The user settings (UserSettingsActivity), from the WFM home's account tab. */
@RunWith(RobolectricTestRunner::class)
class UserSettingsTest {
    private val run = AppRunner()
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = SharedPreferenceUtil.getSharedPreferences(app)!!

    @Before
    fun up() {
        run.start()
        run.backend.createUser("rafiq", "8801712345678", "secret12", fullName = "Rafiq Islam", userType = "b2b", companyId = "C1")
        val token = run.backend.issueToken("rafiq")
        prefs.edit().putBoolean("pref_key_login", true).putString("pref_key_msisdn", "8801712345678")
            .putString("pref_key_auth_token", token.token).putLong("pref_key_auth_token_exp", token.expireTime).commit()
    }

    @After
    fun down() = run.stop()

    @Test
    fun banglaSmsAndMfaAreSavedAtTheServerAndBiometricLoginOnThePhone() {
        val sensor = Shadow.extract<ShadowBiometricManager>(
            app.getSystemService(android.hardware.biometrics.BiometricManager::class.java)
        )
        sensor.setCanAuthenticate(true)
        sensor.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        run.launch(SplashActivity::class.java)
        val home = run.next() as HomeActivityBximco
        home.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_account
        run.idleUntil(1000) { false }
        while (shadowOf(app).nextStartedActivity != null) Unit
        home.findViewById<View>(R.id.btnSettings).performClick()
        val settings = run.next() as UserSettingsActivity

        val loading = settings.findViewById<SwipeRefreshLayout>(R.id.srList)
        assertTrue(run.idleUntil { run.backend.calls().any { it.endsWith("v1/profile-settings/get") } && !loading.isRefreshing })
        val sms = settings.findViewById<SwitchCompat>(R.id.scBanglaSMS)
        val mfa = settings.findViewById<SwitchCompat>(R.id.scRepeatSwitch)
        assertFalse(sms.isChecked)
        assertFalse(mfa.isChecked)
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.biometricContainer).visibility)

        // biometric login: a preference of this phone only
        settings.findViewById<View>(R.id.scBiometric).performClick()
        assertTrue(prefs.getBoolean("pref_key_biometric_enabled", false))
        sms.performClick()
        mfa.performClick()
        settings.findViewById<View>(R.id.btnUpdate).performClick()
        assertTrue(run.idleUntil { run.lastToast() == app.getString(R.string.text_updated_successfully) })
        val saved = run.backend.profile.settings("rafiq")
        assertEquals("BN", saved.get("notifyLanguage").asString)
        assertTrue(saved.get("mfaEnable").asBoolean)

        // the next login offers the fingerprint and, with the password, asks for an OTP
        val login = run.launch(LoginWithCredentialsActivity::class.java)
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.btnBioAuth).visibility)
        login.findViewById<EditText>(R.id.etUsernameField).setText("rafiq")
        login.findViewById<EditText>(R.id.etPassword).setText("secret12")
        login.findViewById<View>(R.id.btnGetOtp).performClick()
        assertTrue(run.idleUntil { login.findViewById<View>(R.id.otpEntryContainer).visibility == View.VISIBLE })
        assertNotNull(run.backend.otp("rafiq"))
    }
}
