package com.alberia.alo.ui.b2b_features

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.b2b_features.Employees.rows
import com.alberia.alo.ui.b2b_features.attendance.leave_management.activity.ApplyLeaveActivity
import com.alberia.alo.ui.b2b_features.attendance.leave_management.activity.LeaveHistoryActivity
import com.google.android.material.textfield.TextInputLayout
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** Leave: the history with its balance (LeaveHistoryActivity), applying (ApplyLeaveActivity), one request (LeaveDetailsDialogFragment). */
@RunWith(RobolectricTestRunner::class)
class LeaveTest {
    private val run = AppRunner()
    private val app get() = RuntimeEnvironment.getApplication()
    private val year = LocalDate.now().year
    private var casual = 0L

    @Before
    fun up() {
        run.start()
        casual = Employees.create(run)
    }

    @After
    fun down() = run.stop()

    private fun Activity.list(id: Int) = findViewById<RecyclerView>(id)

    /** Picks the leave type, the days (January [from] to [to]) and the reason on the form. */
    private fun fill(apply: ApplyLeaveActivity, from: Int, to: Int, reason: String) {
        apply.findViewById<MaterialCalendarView>(R.id.calendarView)
            .selectRange(CalendarDay.from(year, 0, from), CalendarDay.from(year, 0, to))
        apply.findViewById<EditText>(R.id.etDescription).setText(reason)
    }

    private fun openForm(): ApplyLeaveActivity {
        val apply = run.launch(ApplyLeaveActivity::class.java)
        assertTrue(run.idleUntil { apply.list(R.id.rvList).childCount == 1 })
        apply.list(R.id.rvList).getChildAt(0).findViewById<View>(R.id.parent).performClick()
        return apply
    }

    @Test
    fun applyForLeaveFromTheHistory() {
        val history = run.launch(LeaveHistoryActivity::class.java)
        assertTrue(run.idleUntil { rows(history.list(R.id.rvLeaveBalanceList)) == listOf(listOf("10.0", "Casual Leave")) })

        history.findViewById<View>(R.id.btnApplyLeave).performClick()
        val form = shadowOf(history).nextStartedActivityForResult
        val apply = Robolectric.buildActivity(ApplyLeaveActivity::class.java, form.intent).setup().get()
        assertTrue(run.idleUntil { apply.list(R.id.rvList).childCount == 1 })
        apply.list(R.id.rvList).getChildAt(0).findViewById<View>(R.id.parent).performClick()
        fill(apply, 5, 6, "Family event")
        apply.findViewById<View>(R.id.btnApplyLeave).performClick()
        assertTrue(run.idleUntil { apply.isFinishing })
        assertEquals("Leave applied successfully", run.lastToast())
        val sent = run.backend.attendance.applications(Employees.WORKER).single()
        assertEquals("$year-01-05 00:00:00" to "$year-01-06 23:59:59", sent.get("startTime").asString to sent.get("endTime").asString)

        // back on the history: the request waits, and its two days are held from the balance
        shadowOf(history).receiveResult(form.intent, Activity.RESULT_OK, Intent())
        assertTrue(run.idleUntil { rows(history.list(R.id.rvLeaveList)).singleOrNull()?.containsAll(listOf("Casual Leave", "2 days", "Pending")) == true })
        val balance = run.launch(LeaveHistoryActivity::class.java).list(R.id.rvLeaveBalanceList)
        assertTrue(run.idleUntil { rows(balance).singleOrNull()?.firstOrNull() == "8.0" })
    }

    @Test
    fun aLeaveNeedsDaysAReasonAndTheBalance() {
        val apply = openForm()
        apply.findViewById<View>(R.id.btnApplyLeave).performClick()
        assertEquals(app.getString(R.string.toast_select_dates), run.lastToast())

        fill(apply, 5, 6, "")
        apply.findViewById<View>(R.id.btnApplyLeave).performClick()
        assertEquals(app.getString(R.string.hint_error_field_cannot_be_empty),
            apply.findViewById<TextInputLayout>(R.id.descriptionLayout).error)

        fill(apply, 5, 20, "Long trip")
        apply.findViewById<View>(R.id.btnApplyLeave).performClick()
        assertTrue(run.idleUntil { run.lastToast() == "Insufficient Casual Leave balance" })
        assertFalse(apply.isFinishing)
        assertTrue(run.backend.attendance.applications(Employees.WORKER).isEmpty())
    }

    @Test
    fun aLeaveMayTakeTheWholeBalance() {
        val apply = openForm()
        fill(apply, 5, 14, "Hajj")
        // ten days of a balance of ten: the apply button is enabled
        assertTrue(apply.findViewById<View>(R.id.btnApplyLeave).isClickable)
        apply.findViewById<View>(R.id.btnApplyLeave).performClick()
        assertTrue(run.idleUntil { apply.isFinishing })
        assertEquals("Leave applied successfully", run.lastToast())
    }

    @Test
    fun theHistoryLoadsItsNextPageAtTheEnd() {
        run.backend.attendance.grantLeave(Employees.WORKER, "Casual Leave", 200f)
        val first = LocalDate.of(year, 1, 1)
        (0L until 101L).forEach { Employees.request(run, Employees.WORKER, casual, first.plusDays(it).toString(), 1) }
        val list = run.launch(LeaveHistoryActivity::class.java).list(R.id.rvLeaveList)
        assertTrue(run.idleUntil { list.adapter!!.itemCount == 100 })

        list.scrollToPosition(99)
        assertTrue(run.idleUntil { list.adapter!!.itemCount == 101 })
    }

    @Test
    fun aPendingLeaveIsSeenAndCancelled() {
        Employees.request(run, Employees.WORKER, casual, Employees.date(2, 10), 3)
        val history = run.launch(LeaveHistoryActivity::class.java)
        assertTrue(run.idleUntil { history.list(R.id.rvLeaveList).childCount == 1 })

        history.list(R.id.rvLeaveList).getChildAt(0).findViewById<View>(R.id.parent).performClick()
        run.idleUntil(300) { false }
        val sheet = (history.supportFragmentManager.findFragmentByTag("leaveDetailsDialogFragment") as DialogFragment).requireView()
        val status = { sheet.findViewById<android.widget.TextView>(R.id.tvStatus).text.toString() }
        assertTrue(run.idleUntil { status() == "Pending" })
        assertEquals("Family event", sheet.findViewById<android.widget.TextView>(R.id.tvReason).text.toString())

        sheet.findViewById<View>(R.id.btnCancelLeave).performClick()
        assertTrue(run.idleUntil { status() == "Cancelled" })
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.btnCancelLeave).visibility)
        // closing the sheet reloads the history; the days are back in the balance
        sheet.findViewById<View>(R.id.btnClose).performClick()
        assertTrue(run.idleUntil { rows(history.list(R.id.rvLeaveList)).singleOrNull()?.contains("Cancelled") == true })
        val balance = run.launch(LeaveHistoryActivity::class.java).list(R.id.rvLeaveBalanceList)
        assertTrue(run.idleUntil { rows(balance).singleOrNull()?.firstOrNull() == "10.0" })
    }

    @Test
    fun aTurnedScreenClosesTheRequestSheet() {
        Employees.request(run, Employees.WORKER, casual, Employees.date(2, 10), 3)
        val history = run.launch(LeaveHistoryActivity::class.java)
        assertTrue(run.idleUntil { history.list(R.id.rvLeaveList).childCount == 1 })
        history.list(R.id.rvLeaveList).getChildAt(0).findViewById<View>(R.id.parent).performClick()
        run.idleUntil(300) { false }

        val turned = run.recreate(history)
        run.idleUntil(300) { false }
        assertEquals(null, turned.supportFragmentManager.findFragmentByTag("leaveDetailsDialogFragment"))
        assertTrue(run.idleUntil { turned.list(R.id.rvLeaveList).childCount == 1 })
    }
}
