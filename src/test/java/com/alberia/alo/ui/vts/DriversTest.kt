package com.alberia.alo.ui.vts

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.model.vts.driver.AddDriverRequestModel
import com.alberia.alo.model.vts.driver.DriverModel
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.vts.driver.AddUpdateDriverActivity
import com.alberia.alo.ui.vts.driver.DriverDetailsActivity
import com.alberia.alo.ui.vts.driver.DriverListActivity
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The driver list, a driver's details, calling the driver, editing and deleting him. */
@RunWith(RobolectricTestRunner::class)
class DriversTest {
    private val run = AppRunner()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() {
        run.start()
    }

    @After
    fun down() = run.stop()

    @Test
    fun listTheDriversThenCallEditAndDeleteOne() {
        val user = VtsUser(run)
        user.vehicle("Truck 1", "DHK-1")
        user.start()
        val api = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(app))
        val token = getUserToken(SharedPreferenceUtil.getSharedPreferences(app)!!)
        api.addDriver(token, "WFM", AddDriverRequestModel("", "1990-05-01", "", "2024-01-15", "2030-02-01", "2020-02-01",
            "DK-0042", "8801999000111", "Jamal Hossain", "", "", "", ArrayList())).blockingGet()

        val list = user.open(DriverListActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.rvDriver)
        user.tapItem(rv, 1, 0)
        assertEquals("8801999000111", rv.getChildAt(0).findViewById<TextView>(R.id.tvDriverNumber).text.toString())
        val details = run.next() as DriverDetailsActivity
        assertTrue(run.idleUntil { details.findViewById<TextView>(R.id.tvLicenseNumber).text.toString() == "DK-0042" })
        assertEquals(listOf("Jamal Hossain", "1990-05-01", "2030-02-01"),
            listOf(R.id.tvFullName, R.id.tvDateOfBirth, R.id.tVExpiryDate).map { details.findViewById<TextView>(it).text.toString() })

        details.findViewById<View>(R.id.btnCall).performClick()
        val dial = run.nextIntent()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+8801999000111", dial.data.toString())

        details.findViewById<View>(R.id.btnEdit).performClick()
        val edit = run.nextIntent()!!
        assertEquals(AddUpdateDriverActivity::class.java.name, edit.component!!.className)
        assertEquals("EDIT", edit.getStringExtra("ACTION"))
        assertEquals("DK-0042", edit.getParcelableExtra<DriverModel>("DRIVER")!!.licenseNo)

        val again = run.launch(DriverDetailsActivity::class.java, details.intent)
        assertTrue(run.idleUntil { again.findViewById<TextView>(R.id.tvLicenseNumber).text.toString() == "DK-0042" })
        again.findViewById<View>(R.id.btnDelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(run.idleUntil { again.isFinishing })
        assertEquals(app.getString(R.string.text_deleted_successfully), run.lastToast())
        // the next list has him no more
        val next = user.open(DriverListActivity::class.java)
        assertTrue(run.idleUntil { next.findViewById<View>(R.id.rvDriver).visibility == View.GONE })
    }
}
