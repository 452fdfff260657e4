package com.alberia.alo.ui.alo_detector.reports

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.alo_detector.DetectorUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The detector report dashboard the home opens, and its geofence entry and exit report, paged. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class GeoFenceReportTest {
    private val run = AppRunner()
    private lateinit var user: DetectorUser

    @Before
    fun up() {
        run.start()
        user = DetectorUser(run)
    }

    @After
    fun down() {
        user.close()
        run.stop()
    }

    @Test
    fun entriesAndExitsOfTheLastWeekPageByPage() {
        val now = System.currentTimeMillis()
        val minute = 60_000L
        val event = { imei: String, enter: Boolean, time: Long ->
            run.backend.reports.addAlert(imei, if (enter) "GEOFENCE_ENTER" else "GEOFENCE_EXIT", time, "Office", "Radius")
        }
        (1..25).forEach { event("TAG-1", it % 2 == 0, now - it * minute) }
        event("TAG-1", true, now - 9 * 24 * 60 * minute)
        event("CAR-1", true, now - minute)

        user.fromHome(R.id.btnReport, ReportDashboardActivity::class.java).get().findViewById<View>(R.id.btnGeoFence).performClick()
        val report = user.next(ActivityGeoFenceReport::class.java).get()

        // the first page of the tag's last week, newest first
        val rv = report.findViewById<RecyclerView>(R.id.rvList)
        assertTrue(run.idleUntil { rv.adapter!!.itemCount == 20 })
        assertTrue(run.texts(report).containsAll(listOf("Bag tag left Office", "Bag tag")))
        // scrolling on loads the last five
        rv.fling(0, 10_000)
        assertTrue(run.idleUntil { rv.adapter!!.itemCount == 25 })
        assertEquals(2, run.backend.calls().count { it.endsWith("v1/tracker-report/geoFence/paged") })
    }
}
