package com.alberia.alo.ui.splash

import com.alberia.alo.R
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.ui.onboarding.OnBoardingActivity
import com.alberia.alo.util.SharedPreferenceUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start: the splash refreshes a saved session's token and opens the home; it goes to
 * onboarding without a session, and when the saved token is refused.
 */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val run = AppRunner()

    @Before
    fun up() { run.start() }

    @After
    fun down() = run.stop()

    @Test
    fun withoutSessionSplashOpensOnboarding() {
        run.launch(SplashActivity::class.java)
        assertEquals(OnBoardingActivity::class.java, run.next()!!.javaClass)
    }

    @Test
    fun savedSessionRefreshesTheTokenAndOpensHome() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = SharedPreferenceUtil.getSharedPreferences(app)!!
        run.backend.createUser("amina", "8801777777777", "amina-pass")
        val saved = run.backend.issueToken("amina")
        prefs.edit().putBoolean("pref_key_login", true).putString("pref_key_auth_token", saved.token).commit()

        run.launch(SplashActivity::class.java)
        assertEquals(HomeActivityBximco::class.java.name, run.nextIntent()?.component?.className)
        val refreshed = prefs.getString("pref_key_auth_token", "")!!
        assertTrue(refreshed.isNotEmpty() && refreshed != saved.token)
        assertTrue(prefs.getLong("pref_key_auth_token_exp", 0L) >= saved.expireTime)
    }

    @Test
    fun refusedSavedTokenSaysSessionExpiredAndOpensOnboarding() {
        val app = RuntimeEnvironment.getApplication()
        SharedPreferenceUtil.getSharedPreferences(app)!!.edit()
            .putBoolean("pref_key_login", true).putString("pref_key_auth_token", "not-a-token").commit()

        run.launch(SplashActivity::class.java)
        assertEquals(OnBoardingActivity::class.java, run.next()!!.javaClass)
        assertEquals(true, run.backend.calls().any { it.endsWith("/v2/auth/refreshToken") })
        assertEquals(app.getString(R.string.text_session_expired), run.lastToast())
        assertEquals(false, SharedPreferenceUtil.getSharedPreferences(app)!!.getBoolean("pref_key_login", false))
    }

    @Test
    fun anUnreachableServerOpensOnboardingOnce() {
        val app = RuntimeEnvironment.getApplication()
        SharedPreferenceUtil.getSharedPreferences(app)!!.edit()
            .putBoolean("pref_key_login", true).putString("pref_key_auth_token", "saved-token").commit()
        // nothing listens on port 1: the refresh call fails to connect
        System.setProperty("alo.url.federal", "http://127.0.0.1:1/")

        run.launch(SplashActivity::class.java)
        assertEquals(OnBoardingActivity::class.java.name, run.nextIntent()?.component?.className)
        run.idleUntil(500) { false }
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
