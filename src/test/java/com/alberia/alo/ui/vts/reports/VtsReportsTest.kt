package com.alberia.alo.ui.vts.reports

import android.app.Activity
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
import com.alberia.alo.util.SharedPreferenceUtil
import com.github.mikephil.charting.charts.BarChart
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

/** The VTS reports, from the report dashboard that the home's devices tab opens. */
@RunWith(RobolectricTestRunner::class)
class VtsReportsTest {
    private val run = AppRunner()
    private val app get() = RuntimeEnvironment.getApplication()
    private val imei = "356000000000001"
    private var deviceId = 0L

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
        run.next() as HomeActivityBximco
        EventBus.getDefault().post(RefreshDeviceListEventBus())
        val dao = RoomDBHelper.getInstance(app).getCommonDeviceDao()
        assertTrue(run.idleUntil { dao.getDevicesByCategory("VTS").blockingFirst().isNotEmpty() })
    }

    @After
    fun down() = run.stop()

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

    private fun dashboard() = run.launch(ReportDashboardActivity::class.java)

    private fun open(from: Activity, button: Int): Activity {
        from.findViewById<View>(button).performClick()
        return run.next()!!
    }

    private fun Activity.text(id: Int): String = findViewById<android.widget.TextView>(id).text.toString()

    private fun bars(chart: BarChart): List<Float> {
        val set = chart.data?.getDataSetByIndex(0) ?: return emptyList()
        return (0 until set.entryCount).map { set.getEntryForIndex(it).y }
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
    }
}
