package com.alberia.alo.ui.home

import android.view.View
import android.widget.TextView
import com.alberia.alo.R
import com.alberia.alo.support.AppRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Check in and out from the business dashboard (DashboardFragmenB2B). Nothing in the
 * app hosts this fragment; the test shows it over the consumer home, as a tab would show it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class DashboardB2BTest {
    private val run = AppRunner()
    private val h = HomeRun(run)
    private lateinit var dashboard: View

    @Before
    fun up() {
        run.start()
        h.user(userType = "b2b")
        val home = h.login()
        val fragment = DashboardFragmenB2B()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        dashboard = fragment.requireView()
        // today's status, no check-in yet
        assertTrue(run.idleUntil { dashboard.findViewById<TextView>(R.id.tvLastCheckInTime).text.toString() == "--" })
        assertTrue(h.shown(dashboard, R.id.btnCheckIn) && !h.shown(dashboard, R.id.btnCheckOut))
    }

    @After
    fun down() = h.stop()

    @Test
    fun checkInAndOutAtTheLastKnownPlace() {
        h.prefs.edit().putString("pref_key_last_location_lat", "23.78").putString("pref_key_last_location_lon", "90.41").commit()
        dashboard.findViewById<View>(R.id.btnCheckIn).performClick()
        assertTrue(run.idleUntil { h.shown(dashboard, R.id.btnCheckOut) && !h.shown(dashboard, R.id.btnCheckIn) })
        assertEquals(h.app.getString(R.string.text_updated_successfully), run.lastToast())
        assertTrue(dashboard.findViewById<TextView>(R.id.tvLastCheckInTime).text.toString() != "--")

        dashboard.findViewById<View>(R.id.btnCheckOut).performClick()
        assertTrue(run.idleUntil { h.shown(dashboard, R.id.lastCheckOutContainer) })
        assertTrue(!h.shown(dashboard, R.id.btnCheckIn) && !h.shown(dashboard, R.id.btnCheckOut))
    }

    @Test
    fun noCheckInBeforeTheFirstLocation() {
        dashboard.findViewById<View>(R.id.btnCheckIn).performClick()
        assertEquals(h.app.getString(R.string.text_initializing_please_wait), run.lastToast())
        assertTrue(run.backend.calls().none { it.endsWith("v1/spt/home/checkInOut") })
    }
}
