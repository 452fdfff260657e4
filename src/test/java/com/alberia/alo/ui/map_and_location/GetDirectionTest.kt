package com.alberia.alo.ui.map_and_location

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.alberia.alo.R
import com.alberia.alo.model.tracker.LocationAttribute
import com.alberia.alo.model.tracker.TrackerDeviceCurrentAttribute
import com.alberia.alo.support.AppRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Directions from a vehicle's last location to a place the user searches (GetDirectionActivity). */
@RunWith(RobolectricTestRunner::class)
class GetDirectionTest {
    private val run = AppRunner()

    @Before
    fun up() {
        run.start()
    }

    @After
    fun down() = run.stop()

    /** The live map's direction button passes the selected vehicle's current attribute. */
    private fun openFor(latitude: String, longitude: String): GetDirectionActivity {
        val vehicle = TrackerDeviceCurrentAttribute(
            7, "Van 7", "VTS", "vehicle tracker pro", "Car", "DHK-7", null, null, null, null, null, null, null,
            LocationAttribute(latitude, longitude, "2025-01-01 10:00:00", true, true, 20.0, null, null, null)
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), GetDirectionActivity::class.java)
            .putExtra(GetDirectionActivity.TRACKER_LOCATION, vehicle)
        return run.launch(GetDirectionActivity::class.java, intent)
    }

    private fun search(activity: GetDirectionActivity, text: String) {
        val field = activity.supportFragmentManager.findFragmentById(R.id.autocomplete_fragment)!!.requireView() as EditText
        field.setText(text)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun routeFromTheVehicleToTheChosenPlace() {
        // ten kilometres due north of the vehicle
        run.backend.google.registerPlace("place-north", "North Depot", 23.79, 90.40, "North Depot, Uttara")
        val activity = openFor("23.70", "90.40")

        search(activity, "north depot")
        val destination = activity.findViewById<TextView>(R.id.destinationName)
        assertTrue(run.idleUntil { destination.text.toString() == "North Depot, Uttara" })
        assertEquals("10.0 km", activity.findViewById<TextView>(R.id.distance).text.toString())
        assertEquals("20 mins", activity.findViewById<TextView>(R.id.duration).text.toString())
        assertEquals("Van 7", activity.findViewById<TextView>(R.id.vehicleName).text.toString())
        assertTrue(run.backend.calls().any { it.endsWith("maps/api/directions/json") })
    }
}
