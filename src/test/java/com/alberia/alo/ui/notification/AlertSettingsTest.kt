package com.alberia.alo.ui.notification

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.RuntimeEnvironment

/** The alert settings (AlertSettingsActivity) that the Alerts tab opens: delivery channels and per-type switches. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class AlertSettingsTest {
    private val run = AppRunner()
    private val alerts = AlertRun(run)
    private val updated get() = RuntimeEnvironment.getApplication().getString(R.string.text_updated_successfully)

    @Before
    fun up() {
        run.start()
        alerts.loggedIn()
    }

    @After
    fun down() = run.stop()

    private fun openSettings(): AlertSettingsActivity {
        val tab = alerts.openTab()
        tab.requireView().findViewById<View>(R.id.btnSettings).performClick()
        return run.next() as AlertSettingsActivity
    }

    private inline fun <reified T> AlertSettingsActivity.page(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().first()

    /** The row at [position] of a list once it holds [count]. */
    private fun row(list: RecyclerView, count: Int, position: Int = 0): View {
        assertTrue(run.idleUntil { list.adapter?.itemCount == count })
        return alerts.row(list, position)
    }

    @Test
    fun setHowAlertsAreDelivered() {
        val methodsPage = openSettings().page<AlertNotifyingMethodFragment>()
        val methods = methodsPage.requireView()
        // the first category (the gas detector) and its only device: a row a severity
        val critical = row(methods.findViewById(R.id.rvAlert), 3)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.text_critical_alert), alerts.text(critical, R.id.tvAlertTitle))
        assertTrue(critical.findViewById<SwitchCompat>(R.id.scPushNotification).isChecked)

        // SMS on for critical alerts
        alerts.press(critical.findViewById(R.id.scSms), true)
        assertTrue(run.idleUntil { run.backend.alerts.channels(alerts.sniffer, "Critical").get("isSmsEnabled").asBoolean })
        // the server stores it before the page gets the answer and says so
        assertTrue(run.idleUntil { run.lastToast() == updated })

        // the e-mail recipients, typed with commas
        row(methods.findViewById(R.id.rvAlert), 3).findViewById<View>(R.id.tvEmailList).performClick()
        run.idleUntil(300) { false }
        val dialog = methodsPage.childFragmentManager.findFragmentByTag("AlertReceiverDialogFragment") as DialogFragment
        dialog.requireView().findViewById<EditText>(R.id.etDetails).setText("ops@example.com,boss@example.com")
        dialog.requireView().findViewById<View>(R.id.btnUpdate).performClick()
        assertTrue(run.idleUntil {
            run.backend.alerts.channels(alerts.sniffer, "Critical").get("mailReceiverTo")?.takeUnless { it.isJsonNull }?.asString ==
                "ops@example.com||boss@example.com"
        })
        assertTrue(run.idleUntil {
            alerts.text(row(methods.findViewById(R.id.rvAlert), 3), R.id.tvEmailList) == "ops@example.com,boss@example.com"
        })
    }

    @Test
    fun switchAnAlertTypeOff() {
        val gasLevel = run.backend.alerts.addAlertType("GAS DETECTOR", "Gas level", "Major", "Gas above the limit (ppm)", "1000")
        run.backend.alerts.addAlertType("GAS DETECTOR", "Gas leak", "Critical", "Gas leak detected")
        run.backend.alerts.addAlertType("VTS", "Collision", "Critical", "A crash is detected")
        val settings = openSettings()
        val page = settings.page<AlertDeviceSettingsFragment>().requireView()
        settings.findViewById<androidx.viewpager.widget.ViewPager>(R.id.tabViewPager).currentItem = 1

        // the first category's (the gas detector's) types, a list a severity
        val major = row(page.findViewById(R.id.rvListMajorAlert), 1)
        assertEquals("Gas level", alerts.text(major, R.id.tvItemTitle))
        assertEquals("Gas leak", alerts.text(row(page.findViewById(R.id.rvListCriticalAlert), 1), R.id.tvItemTitle))
        assertTrue(!page.findViewById<View>(R.id.minorAlertContainer).isShown)

        alerts.press(major.findViewById<SwitchCompat>(R.id.scAction), false)
        assertTrue(run.idleUntil { !run.backend.alerts.alertSetting("rafiq", gasLevel).get("status").asBoolean })
        assertEquals("1000", run.backend.alerts.alertSetting("rafiq", gasLevel).get("value").asString)
        assertTrue(run.idleUntil { run.lastToast() == updated })
        // reloaded from the server: off
        assertTrue(run.idleUntil {
            !row(page.findViewById(R.id.rvListMajorAlert), 1).findViewById<SwitchCompat>(R.id.scAction).isChecked
        })
    }
}
