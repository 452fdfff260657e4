package com.alberia.alo.ui.geofence

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.alberia.alo.R
import com.alberia.alo.model.geofence.GeoData
import com.alberia.alo.model.geofence.GeoFenceCreateRequestModel
import com.alberia.alo.model.geofence.GeoFenceModel
import com.alberia.alo.model.geofence.GeoFenceResponseAtrribute
import com.alberia.alo.model.geofence.GetGeoFenceByCategoryRequestModel
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.stubs.google.MapStandIn
import com.alberia.alo.support.AppRunner
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

private val app get() = RuntimeEnvironment.getApplication()
private val prefs get() = SharedPreferenceUtil.getSharedPreferences(app)!!
private val api get() = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(app))

/** A fleet owner of the stand-in, logged in as the app's login leaves it (the geofence screens' tests share it). */
internal fun logInFleetOwner(run: AppRunner) {
    run.backend.createUser("owner", "01711000009", "secret9", fullName = "Fleet Owner")
    val token = run.backend.issueToken("owner")
    prefs.edit().putBoolean("pref_key_login", true).putString("pref_key_msisdn", "01711000009")
        .putString("pref_key_auth_token", token.token).putLong("pref_key_auth_token_exp", token.expireTime)
        .commit()
}

/** A geofence made through the app's own call, as the create screens send it. */
internal fun addFence(typeId: Int, area: String, name: String, category: String = "VTS") {
    val request = GeoFenceCreateRequestModel(typeId, GeoData(area, GeoFenceResponseAtrribute("#15000F3C", 0.0), 0, name, name), category)
    GeoFenceViewModel.addGeofence(api, prefs, request).blockingGet()
}

/** The vehicle geofences, as the list tab reads them. */
internal fun vehicleFences(): List<GeoFenceModel> =
    api.getGeoFenceByCategory(getUserToken(prefs), "WFM", GetGeoFenceByCategoryRequestModel("VTS")).blockingGet().body()!!.data

/**
 * A geofence's details, as the geofence list opens them (the fence and its device category):
 * a circle viewed, edited and deleted; a polygon viewed and deleted.
 */
@RunWith(RobolectricTestRunner::class)
class GeofenceDetailsTest {
    private val run = AppRunner()

    @Before
    fun up() {
        run.start()
        logInFleetOwner(run)
    }

    @After
    fun down() = run.stop()

    private fun <T : Activity> openDetails(screen: Class<T>, fence: GeoFenceModel): T = run.launch(
        screen, Intent(app, screen).putExtra(GeofenceRadiusDetailsActivity.GEO_FENCE_MODEL, fence).putExtra("device_category", "VTS")
    )

    private fun confirmDelete(activity: Activity) {
        activity.findViewById<View>(R.id.btnDelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun viewEditAndDeleteACircularGeofence() {
        addFence(1, "CIRCLE (23.78 90.41, 200.0)", "Office")
        val details = openDetails(GeofenceRadiusDetailsActivity::class.java, vehicleFences().single())
        assertEquals("Office", text(details, R.id.tvGeofenceName))
        assertEquals("Radius: 200.0 m", text(details, R.id.radius))
        assertTrue(run.idleUntil { MapStandIn.markers.size == 1 })

        details.findViewById<View>(R.id.btnEdit).performClick()
        val edit = run.next() as UpdateRadiusGeoFenceActivity
        assertTrue(details.isFinishing)
        val bar = edit.findViewById<SeekBar>(R.id.radiusBar)
        assertEquals(20, bar.progress)
        bar.progress = 50
        assertEquals("Radius: 500 m", text(edit, R.id.radiusDescription))
        edit.findViewById<View>(R.id.continueBtn).performClick()

        // a name is required
        val name = edit.findViewById<TextView>(R.id.geoFenceName)
        assertEquals("Office", name.text.toString())
        name.text = " "
        edit.findViewById<View>(R.id.continueBtn).performClick()
        assertNotNull(edit.findViewById<TextInputLayout>(R.id.geoFenceNameLayout).error)
        assertEquals(0, run.backend.calls().count { it.contains("v1/geofence/update/") })

        name.text = "Head office"
        edit.findViewById<View>(R.id.continueBtn).performClick()
        assertTrue(run.idleUntil { edit.isFinishing })
        assertEquals("Geofence updated successfully", run.lastToast())
        val updated = vehicleFences().single()
        assertEquals("Head office", updated.G_NAME)
        assertEquals("CIRCLE (23.78 90.41, 500.0)", updated.G_AREA)

        val again = openDetails(GeofenceRadiusDetailsActivity::class.java, updated)
        assertEquals("Radius: 500.0 m", text(again, R.id.radius))
        confirmDelete(again)
        assertTrue(run.idleUntil { again.isFinishing })
        assertEquals("Geofence deleted successfully", run.lastToast())
        assertTrue(vehicleFences().isEmpty())
    }

    @Test
    fun viewAndDeleteAPolygonGeofence() {
        addFence(2, "POLYGON ((23.70 90.40,23.71 90.41,23.70 90.42))", "Depot")
        val details = openDetails(GeofencePolygonDetailsActivity::class.java, vehicleFences().single())
        assertEquals("Depot", text(details, R.id.tvGeofenceName))
        // a marker at each corner
        assertTrue(run.idleUntil { MapStandIn.markers.size == 3 })

        confirmDelete(details)
        assertTrue(run.idleUntil { details.isFinishing })
        assertEquals("Geofence deleted successfully", run.lastToast())
        assertTrue(vehicleFences().isEmpty())
    }

    @Test
    fun aPolygonWhoseAreaGivesNoCornerStillOpens() {
        // WKT without the space after POLYGON: the screen reads no corner from it
        addFence(2, "POLYGON((23.70 90.40,23.71 90.41,23.70 90.42))", "Depot")
        val details = openDetails(GeofencePolygonDetailsActivity::class.java, vehicleFences().single())
        run.idleUntil(1000) { false }
        assertEquals("Depot", text(details, R.id.tvGeofenceName))
        assertFalse(details.isFinishing)
    }

    @Test
    fun deletingAGeofenceThatIsGoneSaysSoAndStays() {
        addFence(2, "POLYGON ((23.70 90.40,23.71 90.41,23.70 90.42))", "Depot")
        val fence = vehicleFences().single()
        val details = openDetails(GeofencePolygonDetailsActivity::class.java, fence)
        GeoFenceDetailsVM().deleteGeofence(api, prefs, fence.ID.toString()).blockingGet()

        confirmDelete(details)
        assertTrue(run.idleUntil { run.lastToast() == "Geofence not found" })
        assertFalse(details.isFinishing)
    }
}
