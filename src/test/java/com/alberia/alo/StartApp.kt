package com.alberia.alo

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.alberia.alo.stubs.device.Mosquitto
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.splash.SplashActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): the app from its launcher, SplashActivity, in Robolectric with the
 * backend stand-in on 127.0.0.1. Each screen that opens is printed (class and visible texts) and
 * drawn to target/screens. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val run = AppRunner()

    @Before
    fun up() { run.start(); Mosquitto.start() }

    @After
    fun down() = run.stop()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

    /** No user yet: splash, then onboarding, then the login screen. */
    @Test
    fun firstStart() {
        run.show(run.launch(SplashActivity::class.java))
        val onboarding = run.next()!!.also { run.show(it) }
        onboarding.tap(R.id.btnStart)
        run.show(run.next()!!)
    }

    /** A user that this command creates logs in; the next start refreshes the token and opens the home. */
    @Test
    fun loggedInStart() {
        run.backend.createUser("demo", "8801700000001", "demo-pass-1", fullName = "Demo User")
        run.launch(SplashActivity::class.java)
        val login = run.next()!!.let { it.tap(R.id.btnStart); run.next()!! }
        login.type(R.id.etUsernameField, "demo")
        login.type(R.id.etPassword, "demo-pass-1")
        login.tap(R.id.btnGetOtp)
        run.show(run.next(15_000)!!)
        // what the home itself started (settings and permission screens) is not followed here
        while (run.nextIntent(0) != null) Unit

        run.show(run.launch(SplashActivity::class.java))
        run.show(run.next(15_000)!!)
    }
}
