package com.alberia.alo.ui.dashboard.mqtt

import android.view.View
import com.alberia.alo.R
import com.alberia.alo.ui.dashboard.DashboardTodaysAlertActivity
import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity
import com.alberia.alo.ui.mqtt_devices.MqttAllDeviceListActivity
import com.alberia.alo.ui.mqtt_devices.MqttHome
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferCurrentDeviceStatusListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The smoke detector's dashboard: its device, the category's summary, its current status and what it opens. */
@RunWith(RobolectricTestRunner::class)
class SmokeDetectorDashboardTest {
    private val home = MqttHome()

    @Before
    fun up() {
        home.start()
    }

    @After
    fun down() = home.stop()

    private fun opened(dashboard: SmokeDetectorDashBoardActivity, view: View): String {
        view.performClick()
        val intent = shadowOf(dashboard).nextStartedActivity
        assertEquals("SMOKE DETECTOR", intent.getStringExtra("device_category"))
        return intent.component!!.className
    }

    @Test
    fun theDashboardShowsTheDetectorAndOpensItsScreens() {
        home.device("SMOKE DETECTOR", "Hall detector", "77:01", "GP_IoT/SD/77:01")
        val run = home.run
        val dashboard = home.fromDevices("smoke detector", R.id.btnDashboard) as SmokeDetectorDashBoardActivity
        assertTrue(run.idleUntil { home.text(dashboard, R.id.tvSafeDevices) == "1" && home.text(dashboard, R.id.tvDeviceStatus) == "Offline" })
        assertEquals("0", home.text(dashboard, R.id.tvUnsafeDevices))

        val options = dashboard.findViewById<View>(R.id.includeSmokeOptions)
        assertEquals(MqttAllDeviceListActivity::class.java.name, opened(dashboard, options.findViewById(R.id.btnDevices)))
        assertEquals(DashboardTodaysAlertActivity::class.java.name, opened(dashboard, dashboard.findViewById(R.id.btnTodaysAlert)))
        assertEquals(GasSnifferCurrentDeviceStatusListActivity::class.java.name, opened(dashboard, dashboard.findViewById(R.id.btnDeviceList)))
    }
}
