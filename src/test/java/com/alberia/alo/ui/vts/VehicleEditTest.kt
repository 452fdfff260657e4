package com.alberia.alo.ui.vts

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.alberia.alo.R
import com.alberia.alo.model.vts.driver.AddDriverRequestModel
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsUpdateActivity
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

/** A vehicle's info edited and a driver assigned to it, on the form its details' edit button opens. */
@RunWith(RobolectricTestRunner::class)
class VehicleEditTest {
    private val run = AppRunner()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() {
        run.start()
    }

    @After
    fun down() = run.stop()

    @Test
    fun editAVehicleAndAssignADriver() {
        val user = VtsUser(run)
        val truck = user.vehicle("Truck 1", "DHK-1", fields = mapOf("vehicleFuelCapacity" to "60", "vehicleEstimatedMileage" to "8",
            "vehicleEngineNumber" to "ENG-77"))
        user.start()
        val api = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(app))
        val token = getUserToken(SharedPreferenceUtil.getSharedPreferences(app)!!)
        for ((i, name) in listOf("Jamal", "Rahim").withIndex()) {
            api.addDriver(token, "WFM", AddDriverRequestModel("", "", "", "", "", "", "", "880170000000$i", name, "", "", "", ArrayList()))
                .blockingGet()
        }
        // what the vehicle's details hand their edit button
        val vehicle = api.getVehicleDetailsById(truck.toString(), token, "WFM").blockingGet().body()!!.data!!
        val form = run.launch(VehicleDetailsUpdateActivity::class.java,
            Intent(app, VehicleDetailsUpdateActivity::class.java).putExtra("VEHICLE", vehicle))
        assertEquals("Truck 1", form.findViewById<EditText>(R.id.etDisplayName).text.toString())
        assertEquals("ENG-77", form.findViewById<EditText>(R.id.etEngineNumber).text.toString())

        // a vehicle without a name is refused by the form
        form.findViewById<EditText>(R.id.etDisplayName).setText(" ")
        form.findViewById<View>(R.id.btnUpdate).performClick()
        assertEquals(app.getString(R.string.please_insert_valid_information),
            form.findViewById<TextInputLayout>(R.id.displayNameLayout).error.toString())

        form.findViewById<EditText>(R.id.etDisplayName).setText("Truck One")
        form.findViewById<EditText>(R.id.etColor).setText("Blue")
        val drivers = form.findViewById<Spinner>(R.id.spinnerDriverList)
        assertTrue(run.idleUntil { drivers.adapter?.count == 2 })
        drivers.setSelection(1)
        run.idleUntil(300) { false }
        form.findViewById<View>(R.id.btnUpdate).performClick()
        assertTrue(run.idleUntil { form.isFinishing })
        assertEquals(app.getString(R.string.text_updated_successfully), run.lastToast())

        val edited = run.backend.vts.vehicle(truck)!!
        assertEquals(listOf("Truck One", "Blue", "Rahim", "ENG-77"), listOf("deviceName", "vehicleColor", "driverName", "vehicleEngineNumber").map { edited.get(it).asString })
    }
}
