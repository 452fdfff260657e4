package com.alberia.alo.ui.b2b_features

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.b2b_features.Employees.rows
import com.alberia.alo.ui.b2b_features.Employees.text
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.activity.ApplyOutOfOfficeActivity
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.activity.OutOfOfficeHistoryActivity
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** Out of office: the history (OutOfOfficeHistoryActivity), applying (ApplyOutOfOfficeActivity), one request (OutOfOfficeDetailsDialogFragment). */
@RunWith(RobolectricTestRunner::class)
class OutOfOfficeTest {
    private val run = AppRunner()
    private val app get() = RuntimeEnvironment.getApplication()
    private var visit = 0L

    @Before
    fun up() {
        run.start()
        Employees.create(run)
        visit = run.backend.attendance.addOutOfOfficeType("C1", "Client visit")
    }

    @After
    fun down() = run.stop()

    private fun Activity.list() = findViewById<RecyclerView>(R.id.rvList)

    @Test
    fun applyForOutOfOfficeFromTheHistory() {
        val history = run.launch(OutOfOfficeHistoryActivity::class.java)
        history.findViewById<View>(R.id.btnApply).performClick()
        val form = shadowOf(history).nextStartedActivityForResult
        val apply = Robolectric.buildActivity(ApplyOutOfOfficeActivity::class.java, form.intent).setup().get()
        assertTrue(run.idleUntil { apply.text(R.id.spinnerSelectReason) == "Client visit" })

        // the form's own refusals: no days, then no reason
        apply.findViewById<View>(R.id.tvApply).performClick()
        assertEquals(app.getString(R.string.toast_select_dates), run.lastToast())
        val year = LocalDate.now().year
        apply.findViewById<MaterialCalendarView>(R.id.calendarView)
            .selectRange(CalendarDay.from(year, 2, 3), CalendarDay.from(year, 2, 4))
        apply.findViewById<View>(R.id.tvApply).performClick()
        assertEquals(app.getString(R.string.hint_error_field_cannot_be_empty),
            apply.findViewById<TextInputLayout>(R.id.descriptionLayout).error)

        apply.findViewById<EditText>(R.id.etDescription).setText("Client visit in Gazipur")
        apply.findViewById<View>(R.id.tvApply).performClick()
        assertTrue(run.idleUntil { apply.isFinishing })
        val sent = run.backend.attendance.applications(Employees.WORKER).single()
        assertEquals("$year-03-03 00:00:00", sent.get("startDate").asString)
        shadowOf(history).receiveResult(form.intent, Activity.RESULT_OK, Intent())
        assertTrue(run.idleUntil { rows(history.list()).singleOrNull()?.containsAll(listOf("Client visit", "2 days", "Pending")) == true })
    }

    @Test
    fun aRequestIsSeenAndCancelled() {
        Employees.request(run, Employees.WORKER, visit, Employees.date(3, 3), 1, outOfOffice = true)
        val history = run.launch(OutOfOfficeHistoryActivity::class.java)
        assertTrue(run.idleUntil { history.list().childCount == 1 })

        history.list().getChildAt(0).findViewById<View>(R.id.parent).performClick()
        run.idleUntil(300) { false }
        val sheet = (history.supportFragmentManager.findFragmentByTag("outOfOfficeDetailsDialogFragment") as DialogFragment).requireView()
        val status = { sheet.findViewById<TextView>(R.id.tvStatus).text.toString() }
        assertTrue(run.idleUntil { status() == "Pending" })
        sheet.findViewById<View>(R.id.btnCancelLeave).performClick()
        assertTrue(run.idleUntil { status() == "Cancelled" })
        assertEquals("Request cancelled successfully", run.lastToast())

        sheet.findViewById<View>(R.id.btnClose).performClick()
        assertTrue(run.idleUntil { rows(history.list()).singleOrNull()?.contains("Cancelled") == true })
    }

    @Test
    fun aCancelledRequestsSheetClosedByBackReloadsTheHistory() {
        Employees.request(run, Employees.WORKER, visit, Employees.date(3, 3), 1, outOfOffice = true)
        val history = run.launch(OutOfOfficeHistoryActivity::class.java)
        assertTrue(run.idleUntil { history.list().childCount == 1 })

        history.list().getChildAt(0).findViewById<View>(R.id.parent).performClick()
        run.idleUntil(300) { false }
        val details = history.supportFragmentManager.findFragmentByTag("outOfOfficeDetailsDialogFragment") as DialogFragment
        val status = { details.requireView().findViewById<TextView>(R.id.tvStatus).text.toString() }
        assertTrue(run.idleUntil { status() == "Pending" })
        details.requireView().findViewById<View>(R.id.btnCancelLeave).performClick()
        assertTrue(run.idleUntil { status() == "Cancelled" })

        // the back key (or a tap outside) cancels the sheet's dialog instead of the close button
        details.requireDialog().cancel()
        assertTrue(run.idleUntil { rows(history.list()).singleOrNull()?.contains("Cancelled") == true })
    }

    @Test
    fun aTurnedScreenClosesTheRequestsSheet() {
        Employees.request(run, Employees.WORKER, visit, Employees.date(3, 3), 1, outOfOffice = true)
        val history = run.launch(OutOfOfficeHistoryActivity::class.java)
        assertTrue(run.idleUntil { history.list().childCount == 1 })
        history.list().getChildAt(0).findViewById<View>(R.id.parent).performClick()
        assertTrue(run.idleUntil { history.supportFragmentManager.findFragmentByTag("outOfOfficeDetailsDialogFragment")?.view != null })

        val turned = run.recreate(history)
        assertTrue(run.idleUntil { turned.list().childCount == 1 })
        assertEquals(null, turned.supportFragmentManager.findFragmentByTag("outOfOfficeDetailsDialogFragment"))
    }

    @Test
    fun aPickedRangeShowsOnlyItsRequests() {
        Employees.request(run, Employees.WORKER, run.backend.attendance.addOutOfOfficeType("C1", "Field work"),
            LocalDate.now().toString(), 1, outOfOffice = true)
        Employees.request(run, Employees.WORKER, visit, LocalDate.now().minusDays(20).toString(), 1, outOfOffice = true)
        val history = run.launch(OutOfOfficeHistoryActivity::class.java)
        assertTrue(run.idleUntil { history.list().childCount == 2 })

        // the picker's first choice: today alone
        history.findViewById<View>(R.id.btnCalender).performClick()
        run.idleUntil(300) { false }
        val picker = history.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single()
        picker.requireView().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        assertTrue(run.idleUntil { rows(history.list()).singleOrNull()?.contains("Field work") == true })
    }
}
