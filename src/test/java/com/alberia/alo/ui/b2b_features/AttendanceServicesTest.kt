package com.alberia.alo.ui.b2b_features

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.b2b_features.attendance.history.activity.AttendanceSolutionHistoryActivity
import com.alberia.alo.ui.b2b_features.attendance.shift.activity.ShiftDetailsActivity
import com.google.android.material.datepicker.MaterialDatePicker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The shift (ShiftDetailsActivity) and the daily attendance history (AttendanceSolutionHistoryActivity) of the attendance services. */
@RunWith(RobolectricTestRunner::class)
class AttendanceServicesTest {
    private val run = AppRunner()

    @Before
    fun up() {
        run.start()
        Employees.create(run)
    }

    @After
    fun down() = run.stop()

    /** The day, check-in, check-out and hours of row [position] of [list]. */
    private fun row(list: RecyclerView, position: Int): List<String> {
        list.scrollToPosition(position)
        run.idleUntil(200) { false }
        val item = list.findViewHolderForAdapterPosition(position)!!.itemView
        return listOf(R.id.tvWeekDay, R.id.tvCheckIn, R.id.tvCheckOut, R.id.tvWorkingHr).map { item.findViewById<TextView>(it).text.toString() }
    }

    @Test
    fun theWeeklyShift() {
        val list = run.launch(ShiftDetailsActivity::class.java).findViewById<RecyclerView>(R.id.rvList)
        assertTrue(run.idleUntil { list.adapter!!.itemCount == 7 })
        assertEquals(listOf("SAT", "09:00AM", "05:00PM", "08h 00m"), row(list, 0))
        assertEquals(listOf("FRI", "--", "--", "--"), row(list, 6))
    }

    @Test
    fun theLastThirtyDaysLoadOnOpening() {
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date())
        val at = { hm: String -> SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).parse("$day $hm")!!.time }
        run.backend.addAttendancePunch(Employees.WORKER, at("09:20"))
        run.backend.addAttendancePunch(Employees.WORKER, at("17:45"))
        val list = run.launch(AttendanceSolutionHistoryActivity::class.java).findViewById<RecyclerView>(R.id.rvList)

        // no range picked: the one the button shows, today and the 30 days before, is loaded
        assertTrue(run.idleUntil { list.adapter!!.itemCount == 31 })
        assertEquals(listOf(SimpleDateFormat("EEE", Locale.getDefault()).format(Date()).uppercase(), "09:20AM", "05:45PM", "08h 25m"), row(list, 0))
    }

    @Test
    fun todaysAttendanceForTheDatesPicked() {
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date())
        val at = { hm: String -> SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).parse("$day $hm")!!.time }
        run.backend.addAttendancePunch(Employees.WORKER, at("09:20"))
        run.backend.addAttendancePunch(Employees.WORKER, at("17:45"))
        val history = run.launch(AttendanceSolutionHistoryActivity::class.java)

        // the range picker opens on today; confirming it loads the days
        history.findViewById<View>(R.id.btnCalender).performClick()
        run.idleUntil(500) { false }
        val picker = history.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single()
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        val list = history.findViewById<RecyclerView>(R.id.rvList)
        assertTrue(run.idleUntil { list.adapter!!.itemCount == 1 })
        assertEquals(listOf(SimpleDateFormat("EEE", Locale.getDefault()).format(Date()).uppercase(), "09:20AM", "05:45PM", "08h 25m"), row(list, 0))
    }
}
