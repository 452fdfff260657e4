package com.alberia.alo.ui.notification

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.support.AppRunner
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The Alerts tab (HomeAlertFragment) of the WFM home, with its filter and date range. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class AlertsTabTest {
    private val run = AppRunner()
    private val app get() = RuntimeEnvironment.getApplication()
    private val alerts = AlertRun(run)
    private val van get() = alerts.van
    private val sniffer get() = alerts.sniffer

    @Before
    fun up() {
        run.start()
        alerts.loggedIn()
    }

    @After
    fun down() = run.stop()

    private fun raise(device: Long, title: String, severity: String, minutesAgo: Long = 0) = alerts.raise(device, title, severity, minutesAgo)
    private fun openTab() = alerts.openTab()

    private fun HomeAlertFragment.titles() = dataList.map { it.alertTitle }
    private fun HomeAlertFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()
    private fun HomeAlertFragment.shown(id: Int) = requireView().findViewById<View>(id).isShown

    @Test
    fun seeThisMonthsAlertsAndReadThem() {
        raise(van, "Overspeed", "Major", minutesAgo = 2)
        val collision = raise(van, "Collision", "Critical", minutesAgo = 1)
        raise(sniffer, "Gas leak", "Critical")
        raise(van, "Engine off", "Minor", minutesAgo = 45 * DAY)
        val tab = openTab()

        assertEquals(listOf("Gas leak", "Collision", "Overspeed"), tab.titles())
        assertTrue(run.idleUntil { tab.text(R.id.tvUncheckedAlerts) == "3 unchecked alerts" })

        // open one: its details, and it is read
        val rv = tab.requireView().findViewById<RecyclerView>(R.id.rvAlert)
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        run.idleUntil(300) { false }
        val details = tab.childFragmentManager.findFragmentByTag("alertDetailsDialogFragment") as DialogFragment
        assertEquals("Collision", details.requireView().findViewById<TextView>(R.id.alertTitle).text.toString())
        assertTrue(run.idleUntil { run.backend.alerts.isRead(collision.get("id").asLong) })
        assertTrue(run.idleUntil { tab.text(R.id.tvUncheckedAlerts) == "2 unchecked alerts" })
        details.dismiss()

        // mark all read: the count goes
        tab.requireView().findViewById<View>(R.id.tvMarkAllRead).performClick()
        assertTrue(run.idleUntil { !tab.shown(R.id.notificationUnreadContainer) })
        assertTrue(tab.dataList.all { it.isRead == true })
    }

    @Test
    fun pickADateRange() {
        raise(van, "Overspeed", "Major")
        raise(van, "Harsh brake", "Minor", minutesAgo = 40 * DAY)
        val tab = openTab()
        assertEquals(listOf("Overspeed"), tab.titles())

        // the range picker, typed in: the day of the older alert only
        tab.requireView().findViewById<View>(R.id.btnCalender).performClick()
        run.idleUntil(300) { false }
        val picker = tab.childFragmentManager.findFragmentByTag("alertDateRangePicker") as DialogFragment
        val view = picker.dialog!!.window!!.decorView
        view.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick()
        run.idleUntil(300) { false }
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -40) }.time
        val typed = SimpleDateFormat("MM/dd/yyyy", Locale.US).format(day)
        view.findViewById<TextInputLayout>(com.google.android.material.R.id.mtrl_picker_text_input_range_start).editText!!.setText(typed)
        view.findViewById<TextInputLayout>(com.google.android.material.R.id.mtrl_picker_text_input_range_end).editText!!.setText(typed)
        view.findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()

        assertTrue(run.idleUntil { tab.titles() == listOf("Harsh brake") })
        val shown = SimpleDateFormat("MMM d", Locale.getDefault()).format(day)
        assertEquals("$shown - $shown", tab.text(R.id.tvCalender))
        assertEquals("1 unchecked alerts", tab.text(R.id.tvUncheckedAlerts))
    }

    @Test
    fun filterBySeverityAndDeviceType() {
        raise(van, "Collision", "Critical")
        raise(van, "Overspeed", "Minor")
        raise(sniffer, "Gas leak", "Critical")
        val tab = openTab()
        assertEquals(3, tab.dataList.size)

        val filter = openFilter(tab)
        filter.requireView().findViewById<View>(R.id.btnCritical).performClick()
        checkCategory(filter, "VTS")
        filter.requireView().findViewById<View>(R.id.btnApply).performClick()
        assertTrue(run.idleUntil { tab.titles() == listOf("Collision") })

        // reset: all of them again
        openFilter(tab).requireView().findViewById<View>(R.id.btnReset).performClick()
        assertTrue(run.idleUntil { tab.dataList.size == 3 })
    }

    @Test
    fun aFilterThatMatchesNothingShowsTheEmptyView() {
        raise(van, "Collision", "Critical")
        val tab = openTab()
        val filter = openFilter(tab)
        filter.requireView().findViewById<View>(R.id.btnMinor).performClick()
        checkCategory(filter, "GAS DETECTOR")
        filter.requireView().findViewById<View>(R.id.btnApply).performClick()

        assertTrue(run.idleUntil { tab.shown(R.id.emptyViewPlaceHolder) })
        assertTrue(tab.dataList.isEmpty())
        assertTrue(!tab.shown(R.id.rvAlert))
    }

    @Test
    fun theNextPageLoadsAtTheEndOfTheList() {
        repeat(25) { raise(van, "Alert $it", "Minor", minutesAgo = it.toLong()) }
        val tab = openTab()
        assertEquals(20, tab.dataList.size)
        val rv = tab.requireView().findViewById<RecyclerView>(R.id.rvAlert)
        rv.scrollToPosition(19)
        assertTrue(run.idleUntil { tab.dataList.size == 25 })
        assertEquals(25, tab.dataList.map { it.id }.toSet().size)
    }

    private companion object {
        const val DAY = 24 * 60L
    }

    private fun openFilter(tab: HomeAlertFragment): AlertFilterDialogFragment {
        tab.requireView().findViewById<View>(R.id.btnFilter).performClick()
        run.idleUntil(300) { false }
        val filter = tab.childFragmentManager.findFragmentByTag("AlertFilterDialogFragment") as AlertFilterDialogFragment
        val list = filter.requireView().findViewById<RecyclerView>(R.id.rvList)
        assertTrue(run.idleUntil { (list.adapter?.itemCount ?: 0) == 3 })
        return filter
    }

    private fun checkCategory(filter: AlertFilterDialogFragment, category: String) {
        val list = filter.requireView().findViewById<RecyclerView>(R.id.rvList)
        val position = (list.adapter as AlertFilterCategoryListAdapter).dataList.indexOfFirst { it.deviceCategory == category }
        alerts.press(alerts.row(list, position).findViewById(R.id.cbCategory), true)
    }
}
