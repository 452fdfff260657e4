package com.alberia.alo.ui.home

import android.view.View
import com.alberia.alo.R
import com.alberia.alo.stubs.google.MapStandIn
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
 * The trackers' last positions on a map (HomeTrackerFragment). Nothing in the app
 * hosts this fragment; the test shows it over the consumer home, as a tab would show it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class HomeTrackerTest {
    private val run = AppRunner()
    private val h = HomeRun(run)

    @Before
    fun up() {
        run.start()
    }

    @After
    fun down() = h.stop()

    @Test
    fun eachLocatedTrackerGetsAMarker() {
        h.user()
        h.device("VTS", "OBD", "Van 1")
        h.device("VTS", "OBD", "Van 2")
        h.device("DETECTOR", "tag", "Tag 1")
        run.backend.addLocation("IMEI-Van 1", 23.78, 90.41)
        run.backend.addLocation("IMEI-Tag 1", 23.79, 90.40)
        val home = h.login()
        val trackers = HomeTrackerFragment()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, trackers).commitNow()

        // Van 2 has not reported yet
        assertTrue(run.idleUntil { MapStandIn.markers.size == 2 })
        assertTrue(h.shown(trackers.requireView(), R.id.mapChildTracker))
        assertEquals(View.GONE, trackers.requireView().findViewById<View>(R.id.noDataView).visibility)

        // it reports; a refresh draws the three again
        run.backend.addLocation("IMEI-Van 2", 23.70, 90.45)
        trackers.requireView().findViewById<View>(R.id.fabRefresh).performClick()
        assertTrue(run.idleUntil { MapStandIn.markers.size == 5 })
    }
}
