package com.alberia.alo.ui.alo_circle

import android.app.Activity
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.alberia.alo.R
import com.alberia.alo.stubs.google.ShadowGoogleMapClicksStandIn
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.alo_circle.places.CreatePlacesTypeSelectionDialog
import com.alberia.alo.ui.alo_circle.places.CreatePolyGonPlacesActivity
import com.alberia.alo.ui.alo_circle.places.CreateRadiusPlaceActivity
import com.alberia.alo.ui.alo_circle.places.PlacesListActivity
import com.alberia.alo.ui.alo_circle.places.UserCreatedPlacesListFragment
import com.google.android.gms.maps.model.LatLng
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A place drawn on the map from my places' add button: a circle or a polygon (the type dialog, then its create screen). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGoogleMapClicksStandIn::class])
class CreatePlacesTest {
    private val run = AppRunner()
    private lateinit var user: CircleUser

    @Before
    fun up() {
        run.start()
        ShadowGoogleMapClicksStandIn.listener = null
        user = CircleUser(run).logIn()
    }

    @After
    fun down() = run.stop()

    /** My places' add button, then the kind of place in the type dialog; the create screen with its map ready. */
    private fun startCreate(kind: Int): Activity {
        val places = user.fromHub(R.id.btnPlaces) as PlacesListActivity
        val tab = places.supportFragmentManager.fragments.first { it is UserCreatedPlacesListFragment }
        tab.requireView().findViewById<View>(R.id.btnAdd).performClick()
        run.idleUntil { (tab.childFragmentManager.findFragmentByTag(CreatePlacesTypeSelectionDialog.TAG) as? DialogFragment)?.view != null }
        tab.childFragmentManager.findFragmentByTag(CreatePlacesTypeSelectionDialog.TAG)!!.requireView().findViewById<View>(kind).performClick()
        val create = run.next()!!
        assertTrue(run.idleUntil { ShadowGoogleMapClicksStandIn.listener != null })
        return create
    }

    private fun places() = user.api.getAllPlacesPaged(com.alberia.alo.util.getUserToken(user.prefs), "WFM", 20, 1).blockingGet().body()!!.data!!.items

    @Test
    fun aCircleAroundAPointTappedOnTheMap() {
        val create = startCreate(R.id.btnRadiusGeofence) as CreateRadiusPlaceActivity
        // no centre yet: refused
        create.findViewById<View>(R.id.continueBtn).performClick()
        assertEquals(create.getString(R.string.text_select_center_place_of_place), run.lastToast())

        ShadowGoogleMapClicksStandIn.tap(LatLng(CircleUser.LAT, CircleUser.LON))
        assertTrue(run.idleUntil { create.findViewById<TextView>(R.id.tvSelectedLocation).text == "Road 11, Gulshan, Dhaka" })
        create.findViewById<View>(R.id.continueBtn).performClick()
        create.findViewById<TextView>(R.id.geoFenceName).text = "Head office"
        create.findViewById<View>(R.id.continueBtn).performClick()
        assertTrue(run.idleUntil { create.isFinishing })
        assertEquals(create.getString(R.string.text_places_create_successful), run.lastToast())
        val place = places().single()
        assertEquals("Head office", place.poiName)
        assertEquals("CIRCLE (${CircleUser.LAT} ${CircleUser.LON}, 100.0)", place.poiArea)
    }

    @Test
    fun aCircleKeepsTheRadiusSetBeforeItsCentreIsTapped() {
        val create = startCreate(R.id.btnRadiusGeofence) as CreateRadiusPlaceActivity
        create.findViewById<SeekBar>(R.id.radiusBar).progress = 50
        ShadowGoogleMapClicksStandIn.tap(LatLng(CircleUser.LAT, CircleUser.LON))
        assertTrue(run.idleUntil { create.findViewById<TextView>(R.id.tvSelectedLocation).text == "Road 11, Gulshan, Dhaka" })
        create.findViewById<View>(R.id.continueBtn).performClick()
        create.findViewById<TextView>(R.id.geoFenceName).text = "Head office"
        create.findViewById<View>(R.id.continueBtn).performClick()
        assertTrue(run.idleUntil { create.isFinishing })
        assertEquals("CIRCLE (${CircleUser.LAT} ${CircleUser.LON}, 50.0)", places().single().poiArea)
    }

    @Test
    fun aPolygonOfThreePoints() {
        val create = startCreate(R.id.btnPolygonGeofence) as CreatePolyGonPlacesActivity
        listOf(LatLng(23.78, 90.41), LatLng(23.79, 90.41), LatLng(23.79, 90.42)).forEach { ShadowGoogleMapClicksStandIn.tap(it) }
        assertTrue(create.findViewById<View>(R.id.btnContinue).isEnabled)
        create.findViewById<View>(R.id.btnContinue).performClick()
        create.findViewById<TextView>(R.id.geoFenceName).text = "Warehouse"
        create.findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(run.idleUntil { create.isFinishing })
        assertEquals("POLYGON ((23.78 90.41,23.79 90.41,23.79 90.42))", places().single().poiArea)
    }
}
