package com.alberia.alo.ui.alo_detector.reports

import android.view.View
import android.widget.TextView
import com.alberia.alo.R
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.alo_detector.DetectorUser
import com.github.mikephil.charting.charts.BarChart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/** The detector's distance-covered report, from the detector report dashboard the home opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class DistanceCoveredReportTest {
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
    fun kilometresADayOfTheLastWeek() {
        val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 10) }.timeInMillis
        val yesterday = today - 24 * 60 * 60 * 1000L
        // yesterday about 1.1 km north; today 2.2 km
        listOf(23.80 to yesterday, 23.81 to yesterday + 60_000, 23.81 to today, 23.83 to today + 60_000)
            .forEach { (lat, time) -> run.backend.reports.addTrackPoint("TAG-1", time, lat, 90.40, 30.0, true) }

        user.fromHome(R.id.btnReport, ReportDashboardActivity::class.java).get().findViewById<View>(R.id.btnDistanceCovered).performClick()
        val report = user.next(ReportDistanceCoveredActivity::class.java).get()
        val chart = report.findViewById<BarChart>(R.id.barChartDistanceHistory)
        assertTrue(run.idleUntil { chart.data != null })
        assertEquals("Bag tag", report.findViewById<TextView>(R.id.tvVehicleName).text.toString())
        assertEquals(View.VISIBLE, report.findViewById<View>(R.id.reportDataContainer).visibility)
        // a bar a day with points in the last week
        val bars = chart.data!!.getDataSetByIndex(0)
        val km = (0 until bars.entryCount).map { bars.getEntryForIndex(it).y }
        assertEquals(2, km.size)
        assertEquals(1.11f, km[0], 0.01f)
        assertEquals(2.22f, km[1], 0.01f)
    }
}
