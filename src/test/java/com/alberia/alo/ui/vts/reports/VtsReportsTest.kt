package com.alberia.alo.ui.vts.reports

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.event_bus.RefreshDeviceListEventBus
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.ui.splash.SplashActivity
import com.alberia.alo.ui.vts.reports.alert_summary.ActivityVTSReportAlertSummary
import com.alberia.alo.ui.vts.reports.active_time.ActivityVTSReportActiveTime
import com.alberia.alo.ui.vts.reports.collision.ActivityVTSReportCollision
import com.alberia.alo.ui.vts.reports.fuel_usage.ActivityVTSReportFuelUsage
import com.alberia.alo.ui.vts.reports.geofence.ActivityVTSReportGeoFence
import com.alberia.alo.ui.vts.reports.harsh_break.ActivityVTSReportHarshBreak
import com.alberia.alo.ui.vts.reports.idle_time.ActivityVTSReportIdleTime
import com.alberia.alo.ui.vts.reports.over_speeding.ActivityVTSReportOverSpeeding
import com.alberia.alo.util.SharedPreferenceUtil
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.interfaces.datasets.IDataSet
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Calendar

/** The VTS reports, from the report dashboard that the home's devices tab opens. */
@RunWith(RobolectricTestRunner::class)
class VtsReportsTest {
    private val run = AppRunner()
    private val app get() = RuntimeEnvironment.getApplication()
    private val imei = "356000000000001"
    private var deviceId = 0L
    private lateinit var home: HomeActivityBximco

    @Before
    fun up() {
        run.start()
        run.backend.createUser("rahim", "8801700000001", "secret12", fullName = "Rahim Uddin", userType = "b2b", companyId = "C1")
        deviceId = run.backend.registerDevice(
            "rahim", "VTS", "OBD",
            mapOf("imeiMac" to imei, "deviceName" to "Truck 1", "vehicleNo" to "DHK-1", "vehicleType" to "Truck", "driverName" to "Karim")
        )
        val token = run.backend.issueToken("rahim")
        SharedPreferenceUtil.getSharedPreferences(app)!!.edit().putBoolean("pref_key_login", true)
            .putString("pref_key_msisdn", "8801700000001").putString("pref_key_auth_token", token.token)
            .putLong("pref_key_auth_token_exp", token.expireTime).commit()
        record()
        // the home reads the user's devices into the app's store when asked to refresh them
        run.launch(SplashActivity::class.java)
        home = run.next() as HomeActivityBximco
        EventBus.getDefault().post(RefreshDeviceListEventBus())
        val dao = RoomDBHelper.getInstance(app).getCommonDeviceDao()
        assertTrue(run.idleUntil { dao.getDevicesByCategory("VTS").blockingFirst().isNotEmpty() })
    }

    @After
    fun down() {
        // the home stays open; it no longer takes the process-wide events of the next tests
        if (EventBus.getDefault().isRegistered(home)) EventBus.getDefault().unregister(home)
        run.stop()
    }

    private fun at(daysAgo: Int, hour: Int, minute: Int) = Calendar.getInstance().apply {
        add(Calendar.DATE, -daysAgo)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /**
     * Three days ago a 5 km drive (0.045° north) and a door alert; yesterday an idle 10 min, two 10 km legs
     * (the second at 90 km/h over an 80 km/h limit), 20 min idle at rest, engine off; alerts, fuel, expenses.
     */
    private fun record() {
        val r = run.backend.reports
        r.addTrackPoint(imei, at(3, 9, 0), 23.755, 90.40, 40.0, true)
        r.addTrackPoint(imei, at(3, 9, 15), 23.80, 90.40, 0.0, false)
        r.addAlert(imei, "DOOR_OPEN", at(3, 9, 20))
        r.addTrackPoint(imei, at(1, 10, 0), 23.80, 90.40, 0.0, true)
        r.addTrackPoint(imei, at(1, 10, 10), 23.80, 90.40, 30.0, true)
        r.addTrackPoint(imei, at(1, 10, 40), 23.89, 90.40, 90.0, true)
        r.addTrackPoint(imei, at(1, 11, 0), 23.98, 90.40, 0.0, true)
        r.addTrackPoint(imei, at(1, 11, 20), 23.98, 90.40, 0.0, false)
        r.setSpeedLimit(imei, 80.0)
        listOf("DOOR_OPEN", "DOOR_OPEN", "VIBRATION", "DEVICE_UNPLUGGED", "DISPLACEMENT", "HARSH_BREAK", "HARSH_BREAK",
            "HARSH_ACCELERATION", "COLLISION").forEachIndexed { i, type -> r.addAlert(imei, type, at(1, 12, i)) }
        r.addFuel(imei, at(1, 12, 30), 4.0)
        r.addExpense(imei, at(1, 13, 0), "Toll", 150.0)
        r.addExpense(imei, at(1, 13, 5), "Parking", 50.0)
    }

    private fun day(daysAgo: Int) = SimpleDateFormat("dd MMM").format(at(daysAgo, 12, 0))

    private fun dashboard() = run.launch(ReportDashboardActivity::class.java)

    private fun open(from: Activity, button: Int): Activity {
        from.findViewById<View>(button).performClick()
        return run.next()!!
    }

    private fun Activity.text(id: Int): String = findViewById<android.widget.TextView>(id).text.toString()

    private fun values(set: IDataSet<*>?): List<Float> = set?.let { (0 until it.entryCount).map { i -> it.getEntryForIndex(i).y } }.orEmpty()

    private fun bars(chart: BarChart) = values(chart.data?.getDataSetByIndex(0))

    private fun assertValues(expected: List<Float>, actual: List<Float>) {
        assertEquals(expected.size, actual.size)
        expected.zip(actual).forEach { (e, a) -> assertEquals(e, a, 0.01f) }
    }

    private fun picker(activity: AppCompatActivity): MaterialDatePicker<*> {
        activity.findViewById<View>(R.id.btnCalender).performClick()
        run.idleUntil { activity.supportFragmentManager.fragments.any { it is MaterialDatePicker<*> } }
        return activity.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().last()
    }

    /** Picks the days [fromDaysAgo] to [toDaysAgo] in the screen's date range picker and confirms them. */
    @Suppress("UNCHECKED_CAST")
    private fun pickRange(activity: AppCompatActivity, fromDaysAgo: Int, toDaysAgo: Int) {
        val picker = picker(activity)
        val listeners = MaterialDatePicker::class.java.getDeclaredField("onPositiveButtonClickListeners")
            .apply { isAccessible = true }.get(picker) as Set<MaterialPickerOnPositiveButtonClickListener<Any>>
        listeners.toList().forEach { it.onPositiveButtonClick(Pair(at(fromDaysAgo, 12, 0), at(toDaysAgo, 12, 0))) }
        picker.dismiss()
        run.idleUntil(1500) { false }
    }

    @Test
    fun vehicleHighlights() {
        val highlights = open(dashboard(), R.id.btnVehicleHighlights) as VehicleHighlightsActivity
        assertTrue(run.idleUntil { highlights.text(R.id.tvDistanceCovered) == "25.02 km" })
        assertEquals("Truck 1", highlights.text(R.id.tvVehicleName))
        assertEquals("DHK-1", highlights.text(R.id.tvVehicleType))
        assertEquals(
            listOf("4.00 L", "1.58 hr", "6.25 km/L", "23.09 km/h", "2", "1", "1", "1", "1", "3"),
            listOf(R.id.tvFuelConsumed, R.id.tvActiveTime, R.id.tvFuelEfficiency, R.id.tvAvgSpeed, R.id.tvStops,
                R.id.tvDisplacementAlerts, R.id.tvVibrationAlert, R.id.tvDeviceUnPlugged, R.id.tvOverSpeed, R.id.tvHarshDriving)
                .map { highlights.text(it) }
        )
        // a card opens its chart for this vehicle
        highlights.findViewById<View>(R.id.btnStops).performClick()
        val intent = run.nextIntent()!!
        assertEquals(ReportStopsActivity::class.java.name, intent.component!!.className)
        assertEquals(deviceId, intent.getLongExtra("DEVICE_ID", -1))

        // a range without records, one whose end precedes its start, one over the 60 days the screens allow
        pickRange(highlights, 30, 20)
        assertEquals("0.00 km", highlights.text(R.id.tvDistanceCovered))
        assertEquals("0", highlights.text(R.id.tvStops))
        pickRange(highlights, 1, 3)
        assertEquals("0.00 km", highlights.text(R.id.tvDistanceCovered))
        pickRange(highlights, 3, 1)
        assertEquals("25.02 km", highlights.text(R.id.tvDistanceCovered))
        pickRange(highlights, 70, 0)
        assertEquals(app.getString(R.string.text_please_select_60_days_max), run.lastToast())
        assertEquals("25.02 km", highlights.text(R.id.tvDistanceCovered))
        // a session the server no longer takes: its refusal is shown
        SharedPreferenceUtil.getSharedPreferences(app)!!.edit().putString("pref_key_auth_token", "stale").commit()
        pickRange(highlights, 3, 1)
        assertEquals("Unauthorized", run.lastToast())
    }

    @Test
    fun highlightMetricCharts() {
        val highlights = open(dashboard(), R.id.btnVehicleHighlights)
        assertTrue(run.idleUntil { highlights.text(R.id.tvDistanceCovered) == "25.02 km" })
        // each card's chart: a bar a day, three days ago and yesterday
        mapOf(
            R.id.btnDistanceCovered to listOf(5.004f, 20.015f),
            R.id.btnActiveTime to listOf(0.25f, 1.333f),
            R.id.btnAverageSpeed to listOf(20.015f, 24.018f),
            R.id.btnStops to listOf(1f, 1f),
            R.id.btnFuelConsumed to listOf(4f),
            R.id.btnFuelEfficiency to listOf(5.004f),
            R.id.btnDeviceUnplugged to listOf(1f),
            R.id.btnDisplacement to listOf(1f),
            R.id.btnHarshDriving to listOf(3f),
            R.id.btnOverSpeeding to listOf(1f),
            R.id.btnVibration to listOf(1f)
        ).forEach { (card, expected) ->
            val screen = open(highlights, card)
            val chart = screen.findViewById<BarChart>(R.id.barChartDistanceHistory)
            run.idleUntil { bars(chart).isNotEmpty() }
            assertEquals("Truck 1", screen.text(R.id.tvVehicleName))
            assertValues(expected, bars(chart))
            screen.finish()
        }
        // the door alerts chart, started for the vehicle as the other charts are; a range without records clears it
        val door = run.launch(
            ReportDoorAlertsActivity::class.java,
            Intent(app, ReportDoorAlertsActivity::class.java).putExtra("DEVICE_ID", deviceId)
        )
        val chart = door.findViewById<BarChart>(R.id.barChartDistanceHistory)
        assertTrue(run.idleUntil { bars(chart).isNotEmpty() })
        assertValues(listOf(1f, 2f), bars(chart))
        pickRange(door, 30, 20)
        assertTrue(bars(chart).isEmpty())
    }

    @Test
    fun trendReports() {
        val dashboard = dashboard()
        // each report's graph (the bars, a day each) and its table
        listOf(
            Triple(R.id.btnActiveTime, listOf(15f, 80f), listOf("1h 35m 0s", "2", "10", "47m 30s")),
            Triple(R.id.btnIdleTime, listOf(30f), listOf("10m 0s", "20m 0s")),
            Triple(R.id.btnExcessiveIdling, listOf(2f), listOf("30m 0s", "2")),
            Triple(R.id.btnSpeedAnalysis, listOf(20.015f, 24.018f), listOf("5.00", "20.02", "24.02")),
            Triple(R.id.btnFuel, listOf(5.004f, 20.015f), listOf("25.02", "4.00")),
            Triple(R.id.btnExpenditure, listOf(200f), listOf("Toll", "Parking", "Total Price: 150.00 BDT")),
            Triple(R.id.btnOverSpeeding, listOf(1f), listOf("1 occurrence")),
            Triple(R.id.btnHarshBreak, listOf(2f), listOf("2 occurrences")),
            Triple(R.id.btnHarshAcceleration, listOf(1f), listOf("1 occurrence")),
            Triple(R.id.btnCollision, listOf(1f), listOf("1 occurrence"))
        ).forEach { (button, graph, table) ->
            val screen = open(dashboard, button)
            val chart = screen.findViewById<CombinedChart>(R.id.combinedChart)
            run.idleUntil { chart.data != null && run.texts(screen).containsAll(table) }
            assertValues(graph, values(chart.data.barData.getDataSetByIndex(0)))
            assertTrue("${screen.javaClass.simpleName}: ${run.texts(screen)}", run.texts(screen).containsAll(table))
            // the speed table's rows, a day each, show their day
            if (button == R.id.btnSpeedAnalysis) assertEquals(listOf(day(3), day(1)), screen.window.decorView.findViewsWithId(R.id.tvLogDate).map { (it as android.widget.TextView).text.toString() })
            if (button == R.id.btnFuel) assertValues(listOf(0f, 4f), values(chart.data.lineData.getDataSetByIndex(0)))
            if (button == R.id.btnCollision) {
                // a range without records: both tabs show their empty view
                pickRange(screen as AppCompatActivity, 30, 20)
                assertEquals(2, screen.window.decorView.findViewsWithId(R.id.emptyViewPlaceHolder).count { it.visibility == View.VISIBLE })
            }
            screen.finish()
        }
    }

    @Test
    fun trendReportsAfterRecreation() {
        // a turned screen comes back with its tabs restored: the report it asks for again reaches them
        mapOf(
            ActivityVTSReportActiveTime::class.java to listOf(15f, 80f),
            ActivityVTSReportIdleTime::class.java to listOf(30f),
            ActivityVTSReportFuelUsage::class.java to listOf(5.004f, 20.015f),
            ActivityVTSReportOverSpeeding::class.java to listOf(1f),
            ActivityVTSReportHarshBreak::class.java to listOf(2f),
            ActivityVTSReportCollision::class.java to listOf(1f)
        ).forEach { (screenClass, graph) ->
            @Suppress("UNCHECKED_CAST")
            val cls = screenClass as Class<Activity>
            val controller = Robolectric.buildActivity(cls, Intent(app, cls)).setup()
            assertTrue(run.idleUntil { controller.get().findViewById<CombinedChart>(R.id.combinedChart).data != null })
            controller.recreate()
            val chart = controller.get().findViewById<CombinedChart>(R.id.combinedChart)
            assertTrue(cls.simpleName, run.idleUntil { chart.data != null })
            assertValues(graph, values(chart.data.barData.getDataSetByIndex(0)))
            controller.get().finish()
        }
    }

    private fun texts(view: View): List<String> =
        if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? android.widget.TextView)?.text?.toString())

    private fun View.findViewsWithId(id: Int): List<View> =
        if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).findViewsWithId(id) } + listOfNotNull(takeIf { it.id == id })
        else listOfNotNull(takeIf { it.id == id })

    @Test
    fun alertSummary() {
        val screen = open(dashboard(), R.id.btnAlertSummary) as ActivityVTSReportAlertSummary
        val pie = screen.findViewById<PieChart>(R.id.pieChart)
        assertTrue(run.idleUntil { pie.data != null && run.texts(screen).contains("OVER_SPEEDING") })
        val slices = pie.data.getDataSetByIndex(0).let { set -> (0 until set.entryCount).associate { (set.getEntryForIndex(it) as PieEntry).label to set.getEntryForIndex(it).y } }
        assertEquals(
            mapOf("COLLISION" to 1f, "DEVICE_UNPLUGGED" to 1f, "DISPLACEMENT" to 1f, "DOOR_OPEN" to 3f, "HARSH_ACCELERATION" to 1f,
                "HARSH_BREAK" to 2f, "OVER_SPEEDING" to 1f, "VIBRATION" to 1f),
            slices
        )
        // the table: a row an alert, with its count
        val rows = screen.findViewById<RecyclerView>(R.id.rvList).let { list -> (0 until list.childCount).map { texts(list.getChildAt(it)) } }
        assertTrue(rows.toString(), rows.any { it.containsAll(listOf("DOOR_OPEN", "3")) })
        assertEquals(8, rows.size)
    }

    @Test
    fun geoFenceReportPaged() {
        (0 until 25).forEach { i ->
            run.backend.reports.addAlert(imei, if (i % 2 == 0) "GEOFENCE_ENTER" else "GEOFENCE_EXIT", at(1, 14, i), "Office", "Polygon")
        }
        // a second vehicle: the report then offers all devices first
        run.backend.registerDevice("rahim", "VTS", "OBD", mapOf("imeiMac" to "356000000000002", "deviceName" to "Van 2"))
        run.backend.reports.addAlert("356000000000002", "GEOFENCE_ENTER", at(1, 15, 0), "Depot", "Radius")
        // asked again until it holds: a refresh of the set-up that answered before the second vehicle may land last
        val dao = RoomDBHelper.getInstance(app).getCommonDeviceDao()
        assertTrue(run.idleUntil { EventBus.getDefault().post(RefreshDeviceListEventBus()); dao.getDevicesByCategory("VTS").blockingFirst().size == 2 })

        val screen = open(dashboard(), R.id.btnGeoFence) as ActivityVTSReportGeoFence
        val list = screen.findViewById<RecyclerView>(R.id.rvList)
        assertTrue(run.idleUntil { list.adapter?.itemCount == 20 })
        // newest first: the other vehicle's entry, then the 25th of the first, an entry
        assertEquals(listOf("Van 2 entered Depot", "Truck 1 entered Office"), run.texts(screen).filter { " entered " in it }.take(2))
        // a fling at the end of the page loads the next one, the last (flung again while the first
        // page may still be reloading for the device list that came in after it)
        assertTrue(run.idleUntil { list.fling(0, 8000); list.adapter?.itemCount == 26 })
        list.fling(0, 8000)
        run.idleUntil(1500) { false }
        assertEquals(26, list.adapter?.itemCount)
        // one vehicle picked: its entries only (picked as the list's layout tells it: Robolectric's setSelection(int)
        // tells the screen once more, and the two answers would both be added)
        screen.findViewById<android.widget.Spinner>(R.id.spinnerTrackerList).setSelection(2, false)
        assertTrue(run.idleUntil { list.adapter?.itemCount == 1 })
        run.idleUntil(1000) { false }
        assertEquals(1, list.adapter?.itemCount)
    }

    @Test
    fun geoFenceReportNewRange() {
        run.backend.reports.addAlert(imei, "GEOFENCE_ENTER", at(1, 14, 0), "Office", "Polygon")
        val screen = open(dashboard(), R.id.btnGeoFence) as ActivityVTSReportGeoFence
        val list = screen.findViewById<RecyclerView>(R.id.rvList)
        assertTrue(run.idleUntil { list.adapter?.itemCount == 1 })
        // a range without records: the last range's rows go
        pickRange(screen, 30, 20)
        assertEquals(0, list.adapter?.itemCount)
    }
}
