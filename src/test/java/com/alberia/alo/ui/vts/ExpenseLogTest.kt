package com.alberia.alo.ui.vts

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.model.vts.expense_log.AddExpenseLogRequestModel
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.vts.expense_log.AddExpenseLogActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogDetailsActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogListActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogUpdateActivity
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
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
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The expense log, adding an expense with a receipt photo, viewing, editing and deleting one. */
@RunWith(RobolectricTestRunner::class)
class ExpenseLogTest {
    private val run = AppRunner()
    private lateinit var user: VtsUser
    private var truck = 0L
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() {
        run.start()
        user = VtsUser(run)
        truck = user.vehicle("Truck 1", "DHK-1")
    }

    @After
    fun down() = run.stop()

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun addAnExpenseWithAReceiptThenFindItInTheLog() {
        run.backend.vts.addLov("expense_operation_category", "Toll")
        run.backend.vts.addLov("expense_operation_category", "Parking")
        user.start()
        val list = user.open(ExpenseLogListActivity::class.java)
        list.findViewById<View>(R.id.btnAddExpenseLog).performClick()
        val add = run.next() as AddExpenseLogActivity
        user.select(add.findViewById(R.id.spinnerSelectCategoryList), 1)
        user.select(add.findViewById(R.id.spinnerTrackerList), 0)

        // no total price: refused by the form
        add.findViewById<View>(R.id.btnAdd).performClick()
        assertEquals(app.getString(R.string.please_insert_valid_information),
            add.findViewById<TextInputLayout>(R.id.totalPriceLayout).error.toString())

        add.findViewById<EditText>(R.id.etTotalPrice).setText("350")
        add.findViewById<EditText>(R.id.etDescription).setText("Airport parking")
        user.pickPhoto(add, add.findViewById(R.id.btnUpload))
        assertTrue(run.idleUntil { add.findViewById<RecyclerView>(R.id.rvList).adapter?.itemCount == 1 })
        add.findViewById<View>(R.id.btnAdd).performClick()
        assertTrue(run.idleUntil { add.isFinishing })
        assertEquals(app.getString(R.string.text_added_successfully), run.lastToast())

        val log = user.open(ExpenseLogListActivity::class.java)
        val rv = log.findViewById<RecyclerView>(R.id.rvExpenseList)
        assertTrue(run.idleUntil { rv.adapter?.itemCount == 1 && rv.childCount == 1 })
        assertEquals("350.00", rv.getChildAt(0).findViewById<TextView>(R.id.tvVehiclePrice).text.toString())
        // the type tabs: no maintenance yet, one expense
        log.findViewById<View>(R.id.btnMaintenance).performClick()
        assertTrue(run.idleUntil { rv.adapter?.itemCount == 0 })
        log.findViewById<View>(R.id.btnExpenses).performClick()
        assertTrue(run.idleUntil { rv.adapter?.itemCount == 1 })
        val entry = run.backend.vts.entries("expense", truck).single()
        assertEquals(listOf("Expense", "Parking", "Airport parking"),
            listOf("expenseTypeName", "categoryName", "description").map { entry.get(it).asString })
        assertEquals(1, entry.getAsJsonArray("files").size())
    }

    @Test
    fun viewEditAndDeleteAnExpense() {
        user.start()
        val prefs = SharedPreferenceUtil.getSharedPreferences(app)!!
        val api = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(app))
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        api.addExpenseLog(getUserToken(prefs), "WFM",
            AddExpenseLogRequestModel(truck, 1200.0, "Service", "Engine oil", "", "$today 00:00:00", "Oil change", arrayListOf())
        ).blockingGet()

        val list = user.open(ExpenseLogListActivity::class.java)
        user.tapItem(list.findViewById(R.id.rvExpenseList), 1, 0)
        val details = run.next() as ExpenseLogDetailsActivity
        assertTrue(run.idleUntil { text(details, R.id.tvVehicleType) == "DHK-1" })
        assertEquals(listOf("Truck 1", "Service", "Engine oil", "1200.00", today, "Oil change"),
            listOf(R.id.tvVehicleName, R.id.tvExpenseType, R.id.tvCategory, R.id.tvTotalPrice, R.id.tvDate, R.id.tvDescription)
                .map { text(details, it) })

        details.findViewById<View>(R.id.btnEdit).performClick()
        val edit = run.next() as ExpenseLogUpdateActivity
        assertEquals("Engine oil", text(edit, R.id.etCategory))
        edit.findViewById<EditText>(R.id.etTotalPrice).setText("1350")
        edit.findViewById<View>(R.id.btnUpdate).performClick()
        assertTrue(run.idleUntil { edit.isFinishing })
        assertEquals(app.getString(R.string.text_updated_successfully), run.lastToast())
        assertEquals(1350.0, run.backend.vts.entries("expense", truck).single().get("totalPriceBdt").asDouble, 0.0)

        details.findViewById<View>(R.id.btnDelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(run.idleUntil { details.isFinishing })
        assertEquals(app.getString(R.string.text_deleted_successfully), run.lastToast())
        val again = user.open(ExpenseLogListActivity::class.java)
        assertTrue(run.idleUntil { again.findViewById<View>(R.id.rvExpenseList).visibility == View.GONE })
    }
}
