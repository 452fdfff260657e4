package com.alberia.alo.ui.alo_circle

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.alo_circle.incidents.AddIncidentActivity
import com.alberia.alo.ui.alo_circle.incidents.IncidentDetailsActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My incidents (IncidentListActivity, from the location hub): report one with a photo, see it listed, view it. */
@RunWith(RobolectricTestRunner::class)
class IncidentsTest {
    private val run = AppRunner()
    private lateinit var user: CircleUser

    @Before
    fun up() {
        run.start()
        user = CircleUser(run).logIn()
    }

    @After
    fun down() = run.stop()

    private fun openAdd() = user.addFromEmptyList(R.id.btnIncident, R.id.btnAddTask) as AddIncidentActivity

    @Test
    fun reportAnIncidentWithAPhotoThenViewIt() {
        val add = openAdd()
        add.findViewById<TextView>(R.id.etTitle).text = "Flat tyre"
        add.findViewById<TextView>(R.id.etDescription).text = "Near the Gulshan bridge"
        user.pickPhoto(add, add.findViewById(R.id.btnUpload))
        assertTrue(run.idleUntil { add.findViewById<RecyclerView>(R.id.rvList).adapter!!.itemCount == 1 })
        add.findViewById<View>(R.id.btnAdd).performClick()
        assertTrue(run.idleUntil { add.isFinishing })
        assertEquals(add.getString(R.string.text_added_successfully), run.lastToast())

        // the list, as the screen shows it again
        val rows = user.fromHub(R.id.btnIncident).findViewById<RecyclerView>(R.id.rvExpenseList)
        user.tapItem(rows, 1, 0, R.id.btnViewIncidentDetails)
        assertEquals("Flat tyre", rows.getChildAt(0).findViewById<TextView>(R.id.tvIncidentTitle).text.toString())

        val details = run.next() as IncidentDetailsActivity
        assertEquals("Near the Gulshan bridge", details.findViewById<TextView>(R.id.tvDescription).text.toString())
        assertTrue(run.idleUntil { details.findViewById<TextView>(R.id.tvLocation).text.toString() == "Road 11, Gulshan, Dhaka" })
        assertEquals(1, details.findViewById<RecyclerView>(R.id.rvList).adapter!!.itemCount)
    }

    @Test
    fun anIncidentWithoutAKnownLocationIsNotSent() {
        val add = openAdd()
        user.prefs.edit().remove("pref_key_last_location_lat").remove("pref_key_last_location_lon").commit()
        add.findViewById<TextView>(R.id.etTitle).text = "Flat tyre"
        add.findViewById<View>(R.id.btnAdd).performClick()
        assertEquals(add.getString(R.string.text_operation_failed), run.lastToast())
        run.idleUntil(300) { false }
        assertTrue(run.backend.calls().none { it.contains("incident/add") })
    }

    @Test
    fun anIncidentWithoutATitleIsRefused() {
        val add = openAdd()
        add.findViewById<View>(R.id.btnAdd).performClick()
        assertEquals(add.getString(R.string.please_insert_valid_information), add.findViewById<TextInputLayout>(R.id.titleLayout).error)
        run.idleUntil(300) { false }
        assertTrue(run.backend.calls().none { it.contains("incident/add") })
    }
}
