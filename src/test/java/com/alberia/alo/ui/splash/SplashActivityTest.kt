package com.alberia.alo.ui.splash

import com.alberia.alo.R
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.onboarding.OnBoardingActivity
import com.alberia.alo.util.SharedPreferenceUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job P01.1 and the start: the splash goes to onboarding without a session, and when the saved token is refused. */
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
}
