package com.alberia.alo.ui.vts

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.vts.paper.PaperDetailsActivity
import com.alberia.alo.ui.vts.paper.PaperLogListActivity
import com.alberia.alo.ui.vts.paper.PaperUpdateActivity
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** The vehicles' papers, a paper's details, and a paper updated with its dates and an image. */
@RunWith(RobolectricTestRunner::class)
class PapersTest {
    private val run = AppRunner()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() {
        run.start()
    }

    @After
    fun down() = run.stop()

    /** A tap on a date field, then the picker's confirm button (its selection: today). */
    private fun pickToday(activity: FragmentActivity, field: Int, tag: String) {
        activity.findViewById<View>(field).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        run.idleUntil { (activity.supportFragmentManager.findFragmentByTag(tag) as? MaterialDatePicker<*>)?.dialog != null }
        val picker = activity.supportFragmentManager.findFragmentByTag(tag) as MaterialDatePicker<*>
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        run.idleUntil(300) { false }
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun listViewAndUpdateAPaper() {
        val user = VtsUser(run)
        user.vehicle("Truck 1", "DHK-1")
        user.start()

        val list = user.open(PaperLogListActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.rvPaperInfo)
        user.tapItem(rv, 1, 0)
        assertEquals("Truck 1", rv.getChildAt(0).findViewById<TextView>(R.id.tvVehicleName).text.toString())
        val opened = shadowOf(list).peekNextStartedActivity()
        val details = run.next() as PaperDetailsActivity
        assertTrue(run.idleUntil { text(details, R.id.tvVehicleName) == "Truck 1" })
        assertEquals("N/A", text(details, R.id.tvRegistrationExpiry))

        // the insurance form refuses an update without its dates
        details.findViewById<View>(R.id.btnInsurance).performClick()
        val insurance = run.next() as PaperUpdateActivity
        insurance.findViewById<View>(R.id.btnUpdate).performClick()
        assertEquals(app.getString(R.string.please_insert_valid_information),
            insurance.findViewById<TextInputLayout>(R.id.renewDatelayout).error.toString())
        assertTrue(run.backend.calls().none { it.endsWith("v1/paper/update") })

        // the registration renewed today, with its certificate's image
        details.findViewById<View>(R.id.btnRegistration).performClick()
        val update = run.next() as PaperUpdateActivity
        assertEquals("Edit Registration Info", text(update, R.id.tvTitle))
        pickToday(update, R.id.etRenewDate, "RenewDatePicker")
        pickToday(update, R.id.etExpiryDate, "ExpDatePicker")
        update.findViewById<EditText>(R.id.etNote).setText("Renewed at BRTA")
        user.pickPhoto(update, update.findViewById(R.id.btnUpload))
        assertTrue(run.idleUntil { update.findViewById<RecyclerView>(R.id.rvList).adapter?.itemCount == 1 })
        update.findViewById<View>(R.id.btnUpdate).performClick()
        assertTrue(run.idleUntil { update.isFinishing })
        assertEquals(app.getString(R.string.text_updated_successfully), run.lastToast())

        val again = run.launch(PaperDetailsActivity::class.java, opened)
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(MaterialDatePicker.todayInUtcMilliseconds())
        val shown = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
            .format(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(today)!!)
        assertTrue(run.idleUntil { text(again, R.id.tvRegistrationExpiry) == "Valid till $shown" })
        assertEquals(View.GONE, again.findViewById<View>(R.id.mcvRegistration).visibility)
        assertEquals(1, again.findViewById<RecyclerView>(R.id.rvList).adapter!!.itemCount)
    }
}
