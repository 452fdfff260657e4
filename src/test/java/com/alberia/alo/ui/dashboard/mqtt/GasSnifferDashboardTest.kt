package com.alberia.alo.ui.dashboard.mqtt

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.stubs.device.GasSnifferStandIn
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.mqtt_devices.MqttHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The gas sniffer's live dashboard, against mosquitto and the gas sniffer stand-in. */
@RunWith(RobolectricTestRunner::class)
class GasSnifferDashboardTest {
    private val home = MqttHome()

    @Before
    fun up() {
        home.start()
    }

    @After
    fun down() = home.stop()

    @Test
    fun theDashboardShowsTheSniffersReadingsAsTheyCome() {
        val topic = "GP_IoT/GS/C4:5B:01/Gas/Status"
        home.device("GAS DETECTOR", "Kitchen sniffer", "C4:5B:01", topic)
        val sniffer = home.standIn(GasSnifferStandIn(topic, "GP_IoT/GS/C4:5B:01", maxPpm = 500.0))
        val run = home.run
        val dashboard = home.fromDevices("gas detector", R.id.btnDashboard)
        // not heard from yet: offline, no readings; the dashboard goes live once it has the history
        assertTrue(run.idleUntil { home.text(dashboard, R.id.tvDeviceStatus) == "Offline" })
        assertTrue(run.idleUntil { home.backend.calls().any { it.endsWith("device/history") } })
        run.idleUntil(1000) { false }

        sniffer.read(120.0)
        assertTrue(run.idleUntil { home.text(dashboard, R.id.tvSafeStatus) == "Safe" && home.text(dashboard, R.id.tvHighestPPM) == "120" })
        assertEquals("Online", home.text(dashboard, R.id.tvDeviceStatus))
        sniffer.read(650.0)
        assertTrue(run.idleUntil {
            home.text(dashboard, R.id.tvSafeStatus) == "Unsafe" && home.text(dashboard, R.id.tvHighestPPM) == "650" &&
                home.text(dashboard, R.id.tvLowestPPM) == "120" && home.text(dashboard, R.id.tvAveragePPM) == "385"
        })

        // the backend heard both readings: the history, the leak among today's alerts, one unsafe sniffer
        val again = home.launch(GasSnifferDashBoardActivity::class.java)
        assertTrue(run.idleUntil { home.text(again, R.id.tvAlertValues) == "1" && home.text(again, R.id.tvUnsafeDevices) == "1" })
        assertTrue(run.idleUntil { home.text(again, R.id.tvHighestPPM) == "650" && home.text(again, R.id.tvSafeStatus) == "Unsafe" })
        assertEquals("Online", home.text(again, R.id.tvDeviceStatus))

        // the leakage history (the dashboard's history option) holds the unsafe reading
        again.findViewById<View>(R.id.includeGasOptions).findViewById<View>(R.id.btnHistory).performClick()
        val history = home.next()
        val rows = history.findViewById<RecyclerView>(R.id.rvList)
        assertTrue(run.idleUntil { rows.findViewHolderForAdapterPosition(0) != null })
        assertEquals(1, rows.adapter!!.itemCount)
        assertEquals("650.0 PPM", rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvPPM).text.toString())
    }
}
