package com.alberia.alo.ui.alo_circle

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.stubs.google.ShadowGoogleMapClicksStandIn
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.alo_circle.tasks.AddTaskActivity
import com.alberia.alo.ui.alo_circle.tasks.LocationPickerActivity
import com.alberia.alo.ui.alo_circle.tasks.TaskDetailsActivity
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * My tasks (TasksListActivity, from the location hub): the tasks a manager assigned me, filtered and
 * searched; accept, update or reject one (TaskDetailsActivity); create one with a place picked on the
 * map and a photo (AddTaskActivity, LocationPickerActivity).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGoogleMapClicksStandIn::class])
class TasksTest {
    private val run = AppRunner()
    private lateinit var user: CircleUser

    @Before
    fun up() {
        run.start()
        ShadowGoogleMapClicksStandIn.listener = null
        user = CircleUser(run).logIn()
        CircleUser(run, "mina", "8801700000031", 31, "Mina Manager")
    }

    @After
    fun down() = run.stop()

    private fun task(title: String) = run.backend.circle.tasks("rafiq").first { it.get("taskTitle").asString == title }

    private fun openList(count: Int): RecyclerView {
        val rows = user.fromHub(R.id.btnTask).findViewById<RecyclerView>(R.id.rvList)
        user.tapItem(rows, count)
        return rows
    }

    private fun openDetails(rows: RecyclerView, title: String): TaskDetailsActivity {
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvTaskTitle).text.toString() == title }
        row.findViewById<View>(R.id.btnViewDetails).performClick()
        val details = run.next() as TaskDetailsActivity
        assertTrue(run.idleUntil { details.findViewById<TextView>(R.id.etTitle).text.toString() == title })
        return details
    }

    @Test
    fun acceptUpdateOrRejectAssignedTasksAndFilterThem() {
        run.backend.circle.assignTask("mina", "rafiq", "Visit the depot", "Check the stock")
        run.backend.circle.assignTask("mina", "rafiq", "Count stock", "At the shop")

        val details = openDetails(openList(2), "Visit the depot")
        assertEquals(View.GONE, details.findViewById<View>(R.id.updateButtonContainer).visibility)
        details.findViewById<View>(R.id.btnAccept).performClick()
        assertTrue(run.idleUntil { details.findViewById<View>(R.id.updateButtonContainer).visibility == View.VISIBLE })
        details.findViewById<TextView>(R.id.etProgressNote).text = "Stock checked"
        user.pickPhoto(details, details.findViewById(R.id.btnUpload))
        assertTrue(run.idleUntil { details.findViewById<RecyclerView>(R.id.rvList).adapter!!.itemCount == 1 })
        details.findViewById<Spinner>(R.id.spinnerStatus).setSelection(3)
        run.idleUntil(300) { false }
        details.findViewById<View>(R.id.btnUpdate).performClick()
        // done, with the photo, where I am
        assertTrue(run.idleUntil { task("Visit the depot").get("status").asString == "Completed" })
        val done = task("Visit the depot")
        assertEquals(listOf("Stock checked", "${CircleUser.LAT}", "1"),
            listOf(done.get("progressNote").asString, done.get("completion_latitude").asString, "${done.getAsJsonArray("files").size()}"))

        val other = openDetails(openList(2), "Count stock")
        other.findViewById<TextView>(R.id.etRemarks).text = "Not my area"
        other.findViewById<View>(R.id.btnReject).performClick()
        assertTrue(run.idleUntil { task("Count stock").get("status").asString == "Rejected" })

        // the quick filter and the search
        val list = openList(2)
        val screen = list.context as Activity
        screen.findViewById<View>(R.id.btnDone).performClick()
        assertTrue(run.idleUntil { list.adapter!!.itemCount == 1 })
        screen.findViewById<View>(R.id.btnAll).performClick()
        screen.findViewById<EditText>(R.id.etSearch).setText("shop")
        assertTrue(run.idleUntil { list.adapter!!.itemCount == 1 && list.getChildAt(0).findViewById<TextView>(R.id.tvTaskTitle).text == "Count stock" })
    }

    private fun openAdd() = user.addFromEmptyList(R.id.btnTask, R.id.btnAddExpenseLog) as AddTaskActivity

    @Test
    fun createATaskWithAPlaceAndAPhoto() {
        val add = openAdd()
        add.findViewById<TextView>(R.id.etTitle).text = "Deliver samples"
        add.findViewById<TextView>(R.id.etDescription).text = "Two boxes"
        add.findViewById<TextView>(R.id.etBudget).text = "1500"

        // the place, picked on the map
        add.findViewById<View>(R.id.etTaskLocation).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        val pick = shadowOf(add).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(LocationPickerActivity::class.java, pick.intent).setup().get()
        assertTrue(run.idleUntil { ShadowGoogleMapClicksStandIn.listener != null })
        ShadowGoogleMapClicksStandIn.tap(LatLng(CircleUser.LAT, CircleUser.LON))
        assertTrue(run.idleUntil { picker.findViewById<TextView>(R.id.tvSelectedLocation).text == "Road 11, Gulshan, Dhaka" })
        picker.findViewById<View>(R.id.continueBtn).performClick()
        shadowOf(add).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertTrue(run.idleUntil { add.findViewById<TextView>(R.id.etTaskLocation).text.toString() == "Road 11, Gulshan, Dhaka" })

        user.pickPhoto(add, add.findViewById(R.id.btnUpload))
        assertTrue(run.idleUntil { add.findViewById<RecyclerView>(R.id.rvList).adapter!!.itemCount == 1 })
        add.findViewById<View>(R.id.btnAdd).performClick()
        assertTrue(run.idleUntil { add.isFinishing })

        val created = task("Deliver samples")
        assertEquals("Road 11, Gulshan, Dhaka", created.get("completionAddress").asString)
        assertEquals(1, created.getAsJsonArray("files").size())
        assertEquals("Deliver samples", openList(1).getChildAt(0).findViewById<TextView>(R.id.tvTaskTitle).text.toString())
    }

    @Test
    fun aTaskWithoutABudgetIsCreated() {
        val add = openAdd()
        add.findViewById<TextView>(R.id.etTitle).text = "Call the dealer"
        add.findViewById<TextView>(R.id.etDescription).text = "About the invoice"
        add.findViewById<View>(R.id.btnAdd).performClick()
        assertTrue(run.idleUntil { add.isFinishing })
        assertEquals(add.getString(R.string.text_added_successfully), run.lastToast())
        assertEquals("Call the dealer", task("Call the dealer").get("taskTitle").asString)
    }

    @Test
    fun aTaskWithoutATitleIsRefused() {
        val add = openAdd()
        add.findViewById<View>(R.id.btnAdd).performClick()
        assertEquals(add.getString(R.string.please_insert_valid_information), add.findViewById<TextInputLayout>(R.id.titleLayout).error)
        run.idleUntil(300) { false }
        assertTrue(run.backend.calls().none { it.contains("task/add") })
    }
}
