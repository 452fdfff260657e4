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
import java.util.Calendar

/** The detector's distance-covered report, as the detector report dashboard opens it (no extras). */
@RunWith(RobolectricTestRunner::class)
class DistanceCoveredReportTest {
    private val run = AppRunner()
    private lateinit var user: DetectorUser

    @Before
    fun up() {
        run.start()
        user = DetectorUser(run)
    }

    @After
    fun down() = run.stop()

    @Test
    fun kilometresADayOfTheLastWeek() {
        val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 10) }.timeInMillis
        val yesterday = today - 24 * 60 * 60 * 1000L
        // yesterday about 1.1 km north; today 2.2 km
        listOf(23.80 to yesterday, 23.81 to yesterday + 60_000, 23.81 to today, 23.83 to today + 60_000)
            .forEach { (lat, time) -> run.backend.addLocation("TAG-1", lat, 90.40, time) }
        user.cacheDevices()

        val report = run.launch(ReportDistanceCoveredActivity::class.java)
        val chart = report.findViewById<BarChart>(R.id.barChartDistanceHistory)
        assertTrue(run.idleUntil { chart.data != null })
        assertEquals("Bag tag", report.findViewById<TextView>(R.id.tvVehicleName).text.toString())
        assertEquals(View.VISIBLE, report.findViewById<View>(R.id.reportDataContainer).visibility)
        // eight days ending today, a bar a day
        val bars = chart.data!!.getDataSetByIndex(0)
        val km = (0 until bars.entryCount).map { bars.getEntryForIndex(it).y }
        assertEquals(8, km.size)
        assertEquals(List(6) { 0f }, km.take(6))
        assertEquals(1.11f, km[6], 0.01f)
        assertEquals(2.22f, km[7], 0.01f)
    }
}
