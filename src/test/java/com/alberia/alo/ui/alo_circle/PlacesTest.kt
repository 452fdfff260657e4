package com.alberia.alo.ui.alo_circle

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.model.alo_circle.places.AddPlaceRequestModel
import com.alberia.alo.stubs.google.MapStandIn
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.alo_circle.places.AssignedPlacesListFragment
import com.alberia.alo.ui.alo_circle.places.PlacesListActivity
import com.alberia.alo.ui.alo_circle.places.PolygonPlacesDetailsActivity
import com.alberia.alo.ui.alo_circle.places.RadiusPlaceDetailsActivity
import com.alberia.alo.ui.alo_circle.places.UserCreatedPlacesListFragment
import com.alberia.alo.ui.geofence.GeoFenceViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * My places (PlacesListActivity, from the location hub): those assigned to me and those I drew, in
 * two tabs; a place I drew opens on the map, as a circle or a polygon.
 */
@RunWith(RobolectricTestRunner::class)
class PlacesTest {
    private val run = AppRunner()

    @Before
    fun up() {
        run.start()
    }

    @After
    fun down() = run.stop()

    private inline fun <reified T : Fragment> rows(places: PlacesListActivity): RecyclerView =
        places.supportFragmentManager.fragments.first { it is T }.requireView().findViewById(R.id.rvList)

    private fun name(rv: RecyclerView, position: Int) = rv.getChildAt(position).findViewById<TextView>(R.id.tvPlacesName).text.toString()

    @Test
    fun placesAssignedToMeAndDrawnByMe() {
        val user = CircleUser(run).logIn()
        CircleUser(run, "mina", "8801700000031", 31, "Mina Manager")
        run.backend.circle.assignPlace("mina", "rafiq", "Head office", "CIRCLE (23.79 90.4, 150.0)")
        // two places I drew earlier, as the create screens send them
        listOf(
            AddPlaceRequestModel(23.78, 90.41, "POLYGON ((23.78 90.41,23.79 90.41,23.79 90.42))", "Warehouse", "Office", 2, "LOCATOR"),
            AddPlaceRequestModel(23.77, 90.4, "CIRCLE (23.77 90.4, 80.0)", "Corner shop", "Shop", 1, "LOCATOR")
        ).forEach { GeoFenceViewModel.addPlaces(user.api, user.prefs, it).blockingGet() }

        val places = user.fromHub(R.id.btnPlaces) as PlacesListActivity
        val assigned = rows<AssignedPlacesListFragment>(places)
        user.tapItem(assigned, 1)
        assertEquals("Head office", name(assigned, 0))

        val mine = rows<UserCreatedPlacesListFragment>(places)
        user.tapItem(mine, 2)
        assertEquals(listOf("Corner shop", "Warehouse"), listOf(name(mine, 0), name(mine, 1)))
        assertEquals("pending", mine.getChildAt(0).findViewById<TextView>(R.id.tvStatus).text.toString())

        mine.getChildAt(1).performClick()
        val polygon = run.next() as PolygonPlacesDetailsActivity
        assertTrue(run.idleUntil { MapStandIn.markers.size == 3 })

        MapStandIn.markers.clear()
        mine.getChildAt(0).performClick()
        val circle = run.next() as RadiusPlaceDetailsActivity
        assertTrue(run.idleUntil { MapStandIn.markers.size == 1 })
        assertEquals("Corner shop", circle.findViewById<TextView>(R.id.tvSelectedLocation).text.toString())
        polygon.finish()
    }
}
