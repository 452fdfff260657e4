package com.alberia.alo.ui.vts

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.vts.fuel_log.AddFuelLogActivity
import com.alberia.alo.ui.vts.fuel_log.FuelLogDetailsActivity
import com.alberia.alo.ui.vts.fuel_log.FuelLogListActivity
import com.alberia.alo.ui.vts.fuel_log.UpdateFuelLogActivity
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
import org.robolectric.shadows.ShadowDialog

/** The fuel log: the list for a date range, adding, viewing, editing and deleting an entry. */
@RunWith(RobolectricTestRunner::class)
class FuelLogTest {
    private val run = AppRunner()
    private lateinit var user: VtsUser
    private var truck = 0L
    private val app get() = RuntimeEnvironment.getApplication()
    private val day = 24 * 60 * 60 * 1000L

    @Before
    fun up() {
        run.start()
        user = VtsUser(run)
        truck = user.vehicle("Truck 1", "DHK-1")
    }

    @After
    fun down() = run.stop()

    private fun text(activity: android.app.Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun theLastWeeksFuelLogThenAChosenRange() {
        run.backend.vts.addFuelLog(user.name, truck, "Octane", 1250.0, 125.0, 10.0, System.currentTimeMillis() - 2 * day)
        run.backend.vts.addFuelLog(user.name, truck, "Diesel", 900.0, 100.0, 9.0, System.currentTimeMillis() - 20 * day)
        user.start()

        val list = user.open(FuelLogListActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.rvFuelLog)
        assertTrue(run.idleUntil { rv.adapter?.itemCount == 1 && rv.childCount == 1 })
        val item = rv.getChildAt(0)
        assertEquals("Octane", item.findViewById<TextView>(R.id.tvFuelType).text.toString())
        assertEquals("1250.0 BDT", item.findViewById<TextView>(R.id.tvFuelPrice).text.toString())
        assertEquals("10.00 Litres", item.findViewById<TextView>(R.id.tvFuelQuantity).text.toString())

        // the calendar's range of today alone leaves the entry of two days ago out
        list.findViewById<View>(R.id.btnCalender).performClick()
        run.idleUntil { list.supportFragmentManager.fragments.any { it is MaterialDatePicker<*> && it.dialog != null } }
        val picker = list.supportFragmentManager.fragments.first { it is MaterialDatePicker<*> } as MaterialDatePicker<*>
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        assertTrue(run.idleUntil { rv.visibility == View.GONE && list.findViewById<View>(R.id.emptyViewPlaceHolder).isShown })
    }

    @Test
    fun choosingAnotherVehicleShowsItsFuelLog() {
        user.vehicle("Van 2", "DHK-2")
        run.backend.vts.addFuelLog(user.name, truck, "Octane", 1250.0, 125.0, 10.0, System.currentTimeMillis() - 2 * day)
        user.start()

        val list = user.open(FuelLogListActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.rvFuelLog)
        assertTrue(run.idleUntil { rv.adapter?.itemCount == 1 && rv.visibility == View.VISIBLE })
        // the van, which has no fuel entries
        val spinner = list.findViewById<Spinner>(R.id.spinnerTrackerList)
        assertTrue(run.idleUntil { (spinner.adapter?.count ?: 0) == 3 })
        // the lists the screen asked for as it opened are in before the van is chosen
        val refresh = list.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.srList)
        assertTrue(run.idleUntil {
            run.backend.calls().count { it.endsWith("v1/fuel/get") } >= 3 && run.backend.settled() && !refresh.isRefreshing
        })
        user.select(spinner, (0 until 3).first { (spinner.adapter.getItem(it) as CommonDeviceModel).deviceName == "Van 2" })
        assertTrue(run.idleUntil { rv.visibility == View.GONE && list.findViewById<View>(R.id.emptyViewPlaceHolder).isShown })
    }

    @Test
    fun addAFuelEntryAndTheFormsRefusal() {
        run.backend.vts.addLov("fuel_type", "Octane")
        run.backend.vts.addLov("fuel_type", "Diesel")
        user.start()
        val list = user.open(FuelLogListActivity::class.java)
        list.findViewById<View>(R.id.btnAddFuelLog).performClick()
        val add = run.next() as AddFuelLogActivity
        user.select(add.findViewById(R.id.spinnerFuelType), 1)
        assertTrue(run.idleUntil { (add.findViewById<Spinner>(R.id.spinnerTrackerList).adapter?.count ?: 0) == 1 })

        // a form without the total price is refused on the spot
        add.findViewById<EditText>(R.id.etRateLitre).setText("110")
        add.findViewById<View>(R.id.btnAdd).performClick()
        assertEquals(app.getString(R.string.please_insert_valid_information),
            add.findViewById<TextInputLayout>(R.id.totalPriceLayout).error.toString())
        assertTrue(run.backend.calls().none { it.endsWith("v1/fuel/add") })

        add.findViewById<EditText>(R.id.etTotalPrice).setText("1100")
        add.findViewById<EditText>(R.id.etVolumeLitre).setText("10")
        add.findViewById<EditText>(R.id.etOdometerReading).setText("5230")
        add.findViewById<View>(R.id.btnAdd).performClick()
        assertTrue(run.idleUntil { add.isFinishing })
        assertEquals(app.getString(R.string.text_add_fuel_log_successful), run.lastToast())
        val entry = run.backend.vts.entries("fuel", truck).single()
        assertEquals("Diesel", entry.get("fuelTypeName").asString)
        assertEquals(listOf(1100.0, 110.0, 10.0, 5230.0),
            listOf("totalPriceBdt", "ratePerLitre", "volumnInLitre", "odometerReading").map { entry.get(it).asDouble })
    }

    @Test
    fun viewEditAndDeleteAFuelEntry() {
        run.backend.vts.addFuelLog(user.name, truck, "Octane", 1250.0, 125.0, 10.0, System.currentTimeMillis())
        user.start()
        val list = user.open(FuelLogListActivity::class.java)
        user.tapItem(list.findViewById(R.id.rvFuelLog), 1, 0)
        val details = run.next() as FuelLogDetailsActivity
        assertTrue(run.idleUntil { text(details, R.id.tvTotalPrice) == "1250.00" })
        assertEquals(listOf("Truck 1", "DHK-1", "Octane", "125.00", "10.00"),
            listOf(R.id.tvVehicleName, R.id.tvVehicleType, R.id.tvFuelType, R.id.tvRate, R.id.tvVolume).map { text(details, it) })

        details.findViewById<View>(R.id.btnEdit).performClick()
        val edit = run.next() as UpdateFuelLogActivity
        assertEquals("Truck 1", text(edit, R.id.etSelectVehicle))
        edit.findViewById<EditText>(R.id.etTotalPrice).setText("1300")
        edit.findViewById<EditText>(R.id.etRateLitre).setText("130")
        edit.findViewById<View>(R.id.btnUpdate).performClick()
        assertTrue(run.idleUntil { edit.isFinishing })
        assertEquals(app.getString(R.string.text_updated_successfully), run.lastToast())
        assertEquals(1300.0, run.backend.vts.entries("fuel", truck).single().get("totalPriceBdt").asDouble, 0.0)

        details.findViewById<View>(R.id.btnDelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(run.idleUntil { details.isFinishing })
        assertEquals(app.getString(R.string.text_deleted_successfully), run.lastToast())

        // the next list has it no more
        val again = user.open(FuelLogListActivity::class.java)
        assertTrue(run.idleUntil { again.findViewById<View>(R.id.rvFuelLog).visibility == View.GONE })
        assertTrue(run.backend.vts.entries("fuel", truck).isEmpty())
    }
}
