package com.alberia.alo.ui.geofence

import android.content.Intent
import android.view.View
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alberia.alo.R
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.model.geofence.GetGeoFenceSettingAlertListRequestModel
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.stubs.google.ShadowGoogleMapClicksStandIn
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.home.vm.HomeActivityVM
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The geofences of a device category (GeoFenceListActivity, as the devices tab opens it): the
 * list and its filter, creating a circle or a polygon from its add button, and attaching a
 * geofence to a vehicle in the alert settings tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGoogleMapClicksStandIn::class])
class GeoFenceListActivityTest {
    private val run = AppRunner()
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = SharedPreferenceUtil.getSharedPreferences(app)!!
    private val api get() = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(app))

    @Before
    fun up() {
        run.start()
        ShadowGoogleMapClicksStandIn.listener = null
        logInFleetOwner(run)
    }

    @After
    fun down() = run.stop()

    /** The screen as the devices tab opens it for vehicles. */
    private fun openList(): GeoFenceListActivity = run.launch(
        GeoFenceListActivity::class.java, Intent(app, GeoFenceListActivity::class.java).putExtra("device_category", "VTS")
    )

    /** The list of the tab the pager shows. */
    private fun shownList(activity: GeoFenceListActivity): RecyclerView {
        val page = activity.findViewById<ViewPager>(R.id.tabViewPager).currentItem
        val tab = activity.supportFragmentManager.fragments.first { it is GeoFenceListFragment == (page == 0) }
        return tab.requireView().findViewById(R.id.rvGeofence)
    }

    /** The add button of the list tab, then the kind of geofence in the type dialog. */
    private fun startCreate(kind: Int): android.app.Activity {
        val list = openList()
        list.findViewById<View>(R.id.btnAddGeoFence).performClick()
        val tab = list.supportFragmentManager.fragments.first { it is GeoFenceListFragment }
        run.idleUntil { (tab.childFragmentManager.findFragmentByTag(CreateGeoFenceTypeSelectionDialog.TAG) as? DialogFragment)?.view != null }
        tab.childFragmentManager.findFragmentByTag(CreateGeoFenceTypeSelectionDialog.TAG)!!.requireView().findViewById<View>(kind).performClick()
        val create = run.next()!!
        assertTrue(run.idleUntil { ShadowGoogleMapClicksStandIn.listener != null })
        return create
    }

    @Test
    fun myGeofencesOfTheCategoryWithTheirFilter() {
        addFence(1, "CIRCLE (23.78 90.41, 200.0)", "Office")
        addFence(2, "POLYGON ((23.70 90.40,23.71 90.41,23.70 90.42))", "Depot")
        addFence(1, "CIRCLE (23.70 90.40, 100.0)", "Store", category = "DETECTOR")

        val activity = openList()
        assertTrue(run.idleUntil { shownList(activity).adapter?.itemCount == 2 })
        assertTrue(run.texts(activity).containsAll(listOf("Geofences", "Alert settings", "Office", "Depot")))
        activity.findViewById<View>(R.id.btnPolygon).performClick()
        assertTrue(run.idleUntil { shownList(activity).adapter?.itemCount == 1 })
        run.idleUntil { shownList(activity).childCount == 1 }
        assertEquals("Depot", shownList(activity).getChildAt(0).findViewById<TextView>(R.id.name).text.toString())

        shownList(activity).getChildAt(0).findViewById<View>(R.id.cardView).performClick()
        val details = run.next()!!
        assertEquals(GeofencePolygonDetailsActivity::class.java, details.javaClass)
        assertEquals("Depot", details.findViewById<TextView>(R.id.tvGeofenceName).text.toString())
    }

    @Test
    fun createACircularGeofence() {
        val create = startCreate(R.id.btnRadiusGeofence)
        assertEquals(CreateRadiusGeoFenceActivity::class.java, create.javaClass)
        // a centre first
        create.findViewById<View>(R.id.continueBtn).performClick()
        assertEquals("Please select the center of the geofence", run.lastToast())

        ShadowGoogleMapClicksStandIn.tap(LatLng(23.8, 90.4))
        create.findViewById<View>(R.id.continueBtn).performClick()
        create.findViewById<SeekBar>(R.id.radiusBar).progress = 30
        assertEquals("Radius: 300 m", create.findViewById<TextView>(R.id.radiusDescription).text.toString())
        create.findViewById<View>(R.id.continueBtn).performClick()

        // then a name
        create.findViewById<View>(R.id.continueBtn).performClick()
        assertNotNull(create.findViewById<TextInputLayout>(R.id.geoFenceNameLayout).error)
        create.findViewById<TextView>(R.id.geoFenceName).text = "School"
        create.findViewById<View>(R.id.continueBtn).performClick()

        assertTrue(run.idleUntil { create.isFinishing })
        assertEquals("Geofence created successfully", run.lastToast())
        val fence = vehicleFences().single()
        assertEquals("School", fence.G_NAME)
        assertEquals("CIRCLE (23.8 90.4, 300.0)", fence.G_AREA)
    }

    @Test
    fun createAPolygonGeofence() {
        val create = startCreate(R.id.btnPolygonGeofence)
        assertEquals(CreatePolyGonGeoFenceActivity::class.java, create.javaClass)
        val next = create.findViewById<View>(R.id.btnContinue)
        ShadowGoogleMapClicksStandIn.tap(LatLng(23.70, 90.40))
        ShadowGoogleMapClicksStandIn.tap(LatLng(23.71, 90.41))
        assertTrue(!next.isEnabled)
        ShadowGoogleMapClicksStandIn.tap(LatLng(23.70, 90.42))
        next.performClick()

        create.findViewById<TextView>(R.id.geoFenceName).text = "Yard"
        create.findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(run.idleUntil { create.isFinishing })
        assertEquals("Geofence created successfully", run.lastToast())
        assertEquals("POLYGON ((23.7 90.4,23.71 90.41,23.7 90.42))", vehicleFences().single().G_AREA)
    }

    @Test
    fun attachAndDetachAGeofenceForAVehiclesAlerts() {
        run.backend.registerDevice("owner", "VTS", "OBD", mapOf("imeiMac" to "IMEI-1", "deviceName" to "Truck 1"))
        run.backend.registerDevice("owner", "VTS", "OBD", mapOf("imeiMac" to "IMEI-2", "deviceName" to "Truck 2"))
        // the home's device sync into the local database
        HomeActivityVM().getDeviceList(api, prefs, RoomDBHelper.getInstance(app).getCommonDeviceDao())
            .subscribeOn(Schedulers.io()).blockingGet()
        addFence(1, "CIRCLE (23.78 90.41, 200.0)", "Office")

        val activity = openList()
        activity.findViewById<ViewPager>(R.id.tabViewPager).currentItem = 1
        val spinner = { activity.findViewById<Spinner>(R.id.spinnerTrackerList) }
        val switch = { shownList(activity).getChildAt(0)?.findViewById<SwitchCompat>(R.id.scAssign) }
        val refreshing = { (shownList(activity).parent as androidx.swiperefreshlayout.widget.SwipeRefreshLayout).isRefreshing }
        val listed = { run.backend.calls().count { it.endsWith("getAlertMapped") } }
        assertTrue(run.idleUntil { spinner().adapter?.count == 3 && switch() != null && !refreshing() })
        // the vehicle picked as the list's layout tells the screen (Robolectric's setSelection(int) tells it once
        // more), and its list shown once every list asked for has come back, so that none lands after the switch
        val before = listed()
        spinner().setSelection(1, false)
        assertTrue(run.idleUntil { listed() == before + 1 && run.backend.settled() && !refreshing() })

        switch()!!.performClick()
        assertTrue(run.idleUntil { run.lastToast() == "Alert assigned successfully" })
        fun mapped(imei: String) = api.getAlertGeoFenceList(getUserToken(prefs), "WFM", GetGeoFenceSettingAlertListRequestModel(listOf(imei), "", "VTS"))
            .blockingGet().body()!!.data.single()
        assertEquals("Truck 1", mapped("IMEI-1").vechileName)
        assertEquals(null, mapped("IMEI-2").trackerGId)
        assertEquals(1L, vehicleFences().single().VEHICLE_COUNT)

        switch()!!.performClick()
        assertTrue(run.idleUntil { run.lastToast() == "Alert de-assigned successfully" })
        assertEquals(null, mapped("IMEI-1").trackerGId)
    }
}
