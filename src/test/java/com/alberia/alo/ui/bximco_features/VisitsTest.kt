package com.alberia.alo.ui.bximco_features

import android.app.Activity
import android.location.Location
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.model.bximco.AddVisitRequestModel
import com.alberia.alo.model.bximco.VisitHistoryDataModel
import com.alberia.alo.model.tracker.TrackerDeviceCurrentAttribute
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.stubs.google.MapStandIn
import com.alberia.alo.stubs.google.ShadowLocationServicesStandIn
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.bximco_features.visit.AddVisitActivity
import com.alberia.alo.ui.bximco_features.visit.EmployeeCurrentLocationActivity
import com.alberia.alo.ui.bximco_features.visit.EmployeeLocationHistoryActivity
import com.alberia.alo.ui.bximco_features.visit.VisitDetailsActivity
import com.alberia.alo.ui.bximco_features.visit.VisitHistoryActivity
import com.alberia.alo.ui.bximco_features.visit.VisitVM
import com.alberia.alo.ui.map_and_location.TrackerInfoWindowModel
import com.alberia.alo.util.SharedPreferenceUtil
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/** WFM visits: team map, location history, visit history (map and list), visit details, add visit. */
@RunWith(RobolectricTestRunner::class)
class VisitsTest {
    private val run = AppRunner()
    private val app get() = RuntimeEnvironment.getApplication()
    private val me = "01711000001"

    @Before
    fun up() {
        run.start()
        run.backend.createUser("emp1", me, "secret1", fullName = "Employee One")
        val token = run.backend.issueToken("emp1")
        SharedPreferenceUtil.getSharedPreferences(app)!!.edit()
            .putBoolean("pref_key_login", true).putString("pref_key_msisdn", me)
            .putString("pref_key_auth_token", token.token).putLong("pref_key_auth_token_exp", token.expireTime)
            .commit()
    }

    @After
    fun down() = run.stop()

    private fun todayAt(hour: Int): Long = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    private fun dialogText(activity: FragmentActivity, tag: String, id: Int): String? {
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment ?: return null
        return dialog.view?.findViewById<TextView>(id)?.text?.toString()
    }

    /** A photo uploaded as the app's upload client does (channel and its day token); returns its uuid. */
    private fun uploadPhoto(): String {
        val day = SimpleDateFormat("ddMMyyyy", Locale.ROOT).apply { timeZone = java.util.TimeZone.getTimeZone("Asia/Dhaka") }
            .format(System.currentTimeMillis())
        val token = java.security.MessageDigest.getInstance("MD5").digest("WFM:$day".toByteArray())
            .joinToString("") { String.format(Locale.ROOT, "%02X", it) }
        val body = okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
            .addFormDataPart("file", "visit.jpg", byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaType()))
            .build()
        val request = okhttp3.Request.Builder().url(System.getProperty("alo.url.upload") + "upload")
            .header("channel", "WFM").header("token", token).post(body).build()
        val json = okhttp3.OkHttpClient().newCall(request).execute().body!!.string()
        return com.google.gson.JsonParser.parseString(json).asJsonObject.getAsJsonArray("data")[0].asJsonObject.get("uuid").asString
    }

    private fun addVisit(remarks: String, lat: Double, lon: Double, files: ArrayList<String> = ArrayList()) {
        val prefs = SharedPreferenceUtil.getSharedPreferences(app)!!
        val api = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(app))
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(System.currentTimeMillis() - 60_000)
        VisitVM.addVisitHistory(api, prefs, AddVisitRequestModel(lat, lon, remarks, "details of $remarks", date, files)).blockingGet()
    }

    @Test
    fun teamMembersOnTheMapAndAMembersAddress() {
        run.backend.createUser("emp2", "01711000002", "secret2", fullName = "Field Member")
        run.backend.addTeamMember("emp1", "emp2")
        run.backend.addLocation("01711000002", 23.7808, 90.4152, batteryLevel = 80.0)
        run.backend.registerAddress(23.7808, 90.4152, "Gulshan 1, Dhaka")

        val activity = run.launch(EmployeeCurrentLocationActivity::class.java)
        assertTrue(run.idleUntil { MapStandIn.markers.any { it.tag is TrackerDeviceCurrentAttribute } })
        val marker = MapStandIn.markers.first { it.tag is TrackerDeviceCurrentAttribute }
        assertEquals("Field Member", (marker.tag as TrackerDeviceCurrentAttribute).deviceName)

        activity.onMarkerClick(marker)
        assertTrue(run.idleUntil { dialogText(activity, "mapMarkerInfoDialog", R.id.tvLastLocation) == "Gulshan 1, Dhaka" })
        assertEquals("Field Member", dialogText(activity, "mapMarkerInfoDialog", R.id.tvVehicleName))
    }

    @Test
    fun replayMyLocationHistoryAndTapAPoint() {
        run.backend.addLocation(me, 23.70, 90.40, todayAt(1), speed = 12.0)
        run.backend.addLocation(me, 23.71, 90.41, todayAt(2), speed = 30.0)
        run.backend.addLocation(me, 23.72, 90.42, todayAt(3), speed = 0.0)
        run.backend.registerAddress(23.72, 90.42, "Motijheel, Dhaka")

        val activity = run.launch(EmployeeLocationHistoryActivity::class.java)
        assertTrue(run.idleUntil { MapStandIn.markers.count { it.tag is TrackerInfoWindowModel } == 3 })

        // the date and time dialog asks again for the whole day
        activity.binding.btnCalender.performClick()
        run.idleUntil { activity.supportFragmentManager.findFragmentByTag("time-date")?.view != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("time-date")!!
        dialog.requireView().findViewById<View>(R.id.tvNext).performClick()
        assertTrue(run.idleUntil { MapStandIn.markers.count { it.tag is TrackerInfoWindowModel } == 6 })
        assertEquals(2, run.backend.calls().count { it.endsWith("v1/tracker/v2/locationHistory") })

        val last = MapStandIn.markers.last { (it.tag as? TrackerInfoWindowModel)?.latLng?.latitude == 23.72 }
        activity.onMarkerClick(last)
        assertTrue(run.idleUntil { dialogText(activity, "mapHistoryMarkerInfoDialog", R.id.tvLastLocation) == "Motijheel, Dhaka" })
    }

    @Test
    fun visitsInBothTabsAndAVisitsDetails() {
        run.backend.registerAddress(23.75, 90.39, "Farmgate, Dhaka")
        run.backend.registerAddress(23.70, 90.45, "Karwan Bazar, Dhaka")
        addVisit("Met the dealer", 23.75, 90.39, arrayListOf(uploadPhoto()))
        addVisit("Shop audit", 23.70, 90.45)

        val activity = run.launch(VisitHistoryActivity::class.java)
        assertTrue(run.idleUntil { MapStandIn.markers.count { it.tag is VisitHistoryDataModel } == 2 })

        val pager = activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.tabViewPager)
        pager.currentItem = 1
        val list = { activity.findViewById<View>(R.id.tabViewPager).let { findRecycler(it) } }
        assertTrue(run.idleUntil { (list()?.adapter?.itemCount ?: 0) == 2 && list()!!.childCount > 0 })
        val rv = list()!!
        val item = rv.getChildAt(0)
        val remarks = item.findViewById<TextView>(R.id.tvRemarks).text.toString()
        item.findViewById<View>(R.id.cardView).performClick()

        val details = run.next()!!
        assertEquals(VisitDetailsActivity::class.java, details.javaClass)
        val address = if (remarks == "Met the dealer") "Farmgate, Dhaka" else "Karwan Bazar, Dhaka"
        assertEquals(address, details.findViewById<TextView>(R.id.tvLocation).text.toString())
        assertEquals(remarks, details.findViewById<TextView>(R.id.tvDescription).text.toString())
        val photos = details.findViewById<RecyclerView>(R.id.rvList).adapter!!.itemCount
        assertEquals(if (remarks == "Met the dealer") 1 else 0, photos)
    }

    private fun findRecycler(v: View): RecyclerView? {
        if (v is RecyclerView && v.isShown) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findRecycler(v.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun recordAVisitThenFindItInTheHistory() {
        ShadowLocationServicesStandIn.lastLocation = Location("fused").apply { latitude = 23.79; longitude = 90.41 }
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        run.backend.registerAddress(23.79, 90.41, "Banani, Dhaka")

        val add = run.launch(AddVisitActivity::class.java)
        val location = add.findViewById<TextView>(R.id.etLocation)
        assertTrue(run.idleUntil { location.text.toString() == "Banani, Dhaka" })

        // remarks are required
        add.findViewById<View>(R.id.btnAdd).performClick()
        assertNotNull(add.findViewById<TextInputLayout>(R.id.remarksLayout).error)
        assertEquals(0, run.backend.calls().count { it.endsWith("v1/spt/visit/add") })

        add.findViewById<TextView>(R.id.etRemarks).text = "Delivered samples"
        add.findViewById<View>(R.id.btnAdd).performClick()
        assertTrue(run.idleUntil { add.isFinishing })

        val history = run.launch(VisitHistoryActivity::class.java)
        history.findViewById<androidx.viewpager.widget.ViewPager>(R.id.tabViewPager).currentItem = 1
        assertTrue(run.idleUntil { (findRecycler(history.findViewById(R.id.tabViewPager))?.adapter?.itemCount ?: 0) == 1 })
        assertTrue(run.texts(history).contains("Delivered samples"))
        assertTrue(run.texts(history).contains("Banani, Dhaka"))
    }
}
