package com.alberia.alo.ui.dashboard

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.notification.AlertRun
import com.alberia.alo.ui.notification.VTSAlertDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/** Today's alerts of a device category (DashboardTodaysAlertActivity), as the detector and smoke dashboards open it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class DashboardTodaysAlertTest {
    private val run = AppRunner()
    private val alerts = AlertRun(run)

    @Before
    fun up() {
        run.start()
        alerts.loggedIn()
    }

    @After
    fun down() = run.stop()

    @Test
    fun seeTodaysAlertsFilterThemAndOpenOne() {
        val tag = run.backend.registerDevice("rafiq", "DETECTOR", "TAG", mapOf("imeiMac" to "TAG-1", "deviceName" to "Bag"))
        val lost = run.backend.alerts.raiseAlert("rafiq", tag, "OUT_OF_RANGE", "Out of range", "Bag is out of range", "Critical")
        run.backend.alerts.raiseAlert("rafiq", tag, "MOVED", "Moved", "Bag moved", "Major", latitude = 23.78, longitude = 90.41)
        run.backend.alerts.raiseAlert("rafiq", tag, "LOW_BATTERY", "Low battery", "Bag's tag battery low", "Minor")
        run.backend.alerts.raiseAlert("rafiq", tag, "MOVED", "Moved", "Yesterday", "Major", System.currentTimeMillis() - 2 * 86_400_000L)
        run.backend.alerts.raiseAlert("rafiq", alerts.van, "OVERSPEED", "Overspeed", "Van 9", "Major")

        val screen = run.launch(DashboardTodaysAlertActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DashboardTodaysAlertActivity::class.java).putExtra("device_category", "DETECTOR"))
        val root = screen.window.decorView
        assertEquals("detector (tag)", alerts.text(root, R.id.tvTitle))
        assertTrue(run.idleUntil { alerts.text(root, R.id.tvAlertCount) == "3 Alerts" })

        // the quick filter
        screen.findViewById<View>(R.id.btnCritical).performClick()
        assertTrue(run.idleUntil { alerts.text(root, R.id.tvAlertCount) == "1 Alert" })
        val list = screen.findViewById<RecyclerView>(R.id.rvList)
        assertTrue(run.idleUntil { list.childCount == 1 })

        // an alert without a place: its details, and it is read
        list.getChildAt(0).performClick()
        run.idleUntil(300) { false }
        val details = screen.supportFragmentManager.findFragmentByTag("alertDetailsDialogFragment") as DialogFragment
        assertEquals("Out of range", details.requireView().findViewById<TextView>(R.id.alertTitle).text.toString())
        assertTrue(run.idleUntil { run.backend.alerts.isRead(lost.get("id").asLong) })

        // an alert with a place opens it on the map
        screen.findViewById<View>(R.id.btnMajor).performClick()
        assertTrue(run.idleUntil { list.childCount == 1 && alerts.text(list.getChildAt(0), R.id.alertTitle) == "Moved" })
        list.getChildAt(0).performClick()
        assertEquals(VTSAlertDetailsActivity::class.java.name, run.nextIntent()!!.component!!.className)
    }
}
