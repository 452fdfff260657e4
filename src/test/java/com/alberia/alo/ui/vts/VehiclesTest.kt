package com.alberia.alo.ui.vts

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.model.vts.driver.AddDriverRequestModel
import com.alberia.alo.model.vts.vehicle.VehicleModel
import com.alberia.alo.model.vts.vehicle.VehicleUpdateRequestModel
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity
import com.alberia.alo.ui.vts.driver.DriverDetailsActivity
import com.alberia.alo.ui.vts.paper.PaperDetailsActivity
import com.alberia.alo.ui.vts.vehicle.RemoteEngineConfirmDialogFragment
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsActivity
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsUpdateActivity
import com.alberia.alo.ui.vts.vehicle.VehicleListActivity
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

/** The vehicle list, a vehicle's details and links, the listen-in call and the remote engine lock. */
@RunWith(RobolectricTestRunner::class)
class VehiclesTest {
    private val run = AppRunner()
    private lateinit var user: VtsUser
    private var truck = 0L
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() {
        run.start()
        user = VtsUser(run)
        truck = user.vehicle("Truck 1", "DHK-1", fields = mapOf("vtsSim" to "8801700000009"))
        user.vehicle("Van 2", "DHK-2", "vehicle tracker (OBD)")
        user.start()
    }

    @After
    fun down() = run.stop()

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** The vehicle list (the devices tab's "Vehicles"), then the truck's details. */
    private fun truckDetails(): VehicleDetailsActivity {
        val list = user.open(VehicleListActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.rvPaperInfo)
        assertTrue(run.idleUntil { rv.adapter?.itemCount == 2 && rv.childCount == 2 })
        val position = (0..1).first { rv.getChildAt(it).findViewById<TextView>(R.id.tvVehicleName).text == "Truck 1" }
        rv.getChildAt(position).findViewById<View>(R.id.cardView).performClick()
        val details = run.next() as VehicleDetailsActivity
        assertTrue(run.idleUntil { text(details, R.id.tvVehicleName) == "Truck 1" })
        return details
    }

    @Test
    fun listTheVehiclesAndFollowATrucksLinks() {
        val api = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(app))
        val token = getUserToken(SharedPreferenceUtil.getSharedPreferences(app)!!)
        api.addDriver(token, "WFM", AddDriverRequestModel("", "", "", "", "", "", "", "8801700000001", "Jamal", "", "", "", ArrayList()))
            .blockingGet()
        val driverId = api.getDriverList(token, "WFM").blockingGet().body()!!.data.single().id
        val model = api.getVehicleDetailsById(truck.toString(), token, "WFM").blockingGet().body()!!.data!!
        api.updateVehicle(token, "WFM", VehicleUpdateRequestModel("Truck 1", "", "DHK-1", "Truck", "", "2019", "60", "", driverId.toString(),
            "Jamal", "", "", "", "", "", "", "", "", "", "", ""), model.id).blockingGet()

        val details = truckDetails()
        assertEquals(listOf("DHK-1", "Jamal", "60"), listOf(R.id.tVLicenseNumber, R.id.tvDriver, R.id.tvFuelCapacity).map { text(details, it) })

        val links = listOf(
            R.id.btnPapers to PaperDetailsActivity::class.java, R.id.btndriver to DriverDetailsActivity::class.java,
            R.id.btnTrack to TrackerCurrentLocationActivity::class.java, R.id.btnVehicleHighlights to ActivityVTSDashBoard::class.java,
            R.id.btnEdit to VehicleDetailsUpdateActivity::class.java
        ).map { (button, screen) ->
            details.findViewById<View>(button).performClick()
            run.nextIntent()!!.also { assertEquals(screen.name, it.component!!.className) }
        }
        assertEquals(run.backend.vts.vehicle(truck)!!.get("paperId").asString, links[0].getStringExtra("ID"))
        assertEquals(driverId.toString(), links[1].getStringExtra("ID"))
        assertEquals(truck.toString(), links[2].getStringExtra("ID"))
        assertEquals("Truck 1", links[4].getParcelableExtra<VehicleModel>("VEHICLE")!!.deviceName)
    }

    @Test
    fun callTheTrackerSimToListenIn() {
        val details = truckDetails()
        assertEquals(app.getString(R.string.text_call_vts_activate), text(details, R.id.tvActivateAudioListenIn))
        details.findViewById<View>(R.id.btnActivateAudioListenInContainer).performClick()
        val dial: Intent = run.nextIntent()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+8801700000009", dial.data.toString())
        // the voice command went to the tracker: the next details show the call on
        assertTrue(run.idleUntil { text(details, R.id.tvActivateAudioListenIn) == app.getString(R.string.text_call_vts_deactivate) })
        assertTrue(run.backend.vts.vehicle(truck)!!.get("voiceEnableStatus").asBoolean)
    }

    @Test
    fun lockTheEngineWithItsPinAndAWrongPinRefused() {
        val details = truckDetails()
        // no PIN set yet: the app asks for one first
        details.findViewById<View>(R.id.btnRemoteEngineLock).performClick()
        val note = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals(app.getString(R.string.text_set_pin_note), note.text.toString())

        run.backend.vts.setEnginePin(truck, "4321")
        val again = truckDetails()
        fun confirmWith(pin: String): RemoteEngineConfirmDialogFragment {
            again.findViewById<View>(R.id.btnRemoteEngineLock).performClick()
            run.idleUntil { again.supportFragmentManager.findFragmentByTag("RemoteEngineConfirmDialogFragment")?.view != null }
            val dialog = again.supportFragmentManager.findFragmentByTag("RemoteEngineConfirmDialogFragment") as RemoteEngineConfirmDialogFragment
            dialog.requireView().findViewById<EditText>(R.id.etPin).setText(pin)
            dialog.requireView().findViewById<View>(R.id.btnConfirm).performClick()
            return dialog
        }
        val empty = confirmWith("")
        assertEquals(app.getString(R.string.please_insert_valid_information),
            empty.requireView().findViewById<TextInputLayout>(R.id.enterPinLayout).error.toString())
        empty.dismiss()
        confirmWith("1111")
        assertTrue(run.idleUntil { run.lastToast() == "Invalid PIN" })
        assertEquals(false, run.backend.vts.vehicle(truck)!!.get("engineLockStatus").asBoolean)
        confirmWith("4321")
        assertTrue(run.idleUntil { text(again, R.id.tvRemoteEngineStatus) == app.getString(R.string.text_remote_unlock_engine) })
        assertEquals(true, run.backend.vts.vehicle(truck)!!.get("engineLockStatus").asBoolean)
    }
}
