package com.alberia.alo.ui.map_and_location

import android.Manifest
import android.content.Intent
import android.location.Location
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.alberia.alo.R
import com.alberia.alo.model.tracker.TrackerDeviceCurrentAttribute
import com.alberia.alo.stubs.google.MapStandIn
import com.alberia.alo.stubs.google.ShadowLocationServicesStandIn
import com.alberia.alo.support.AppRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The live map of the vehicles (TrackerCurrentLocationActivity), as the home's "MAP" action opens it. */
@RunWith(RobolectricTestRunner::class)
class TrackerCurrentLocationTest {
    private val run = AppRunner()
    private lateinit var vts: VtsSession

    @Before
    fun up() {
        run.start()
        vts = VtsSession(run)
    }

    @After
    fun down() = run.stop()

    private fun vehiclesOnMap() = MapStandIn.markers.mapNotNull { it.tag as? TrackerDeviceCurrentAttribute }

    @Test
    fun liveVehiclesFilterMyPositionAndAMarkersDetails() {
        vts.vehicle("Van 1", "IMEI-1")
        val truck = vts.vehicle("Truck 2", "IMEI-2")
        run.backend.addLocation("IMEI-1", 23.75, 90.39, speed = 30.0, ignition = true)
        run.backend.addLocation("IMEI-2", 23.80, 90.41, speed = 0.0, ignition = false)
        run.backend.registerAddress(23.75, 90.39, "Farmgate, Dhaka")
        vts.cacheDevices()
        shadowOf(vts.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        ShadowLocationServicesStandIn.lastLocation = Location("fused").apply { latitude = 23.70; longitude = 90.40 }

        val map = run.launch(
            TrackerCurrentLocationActivity::class.java,
            Intent(vts.app, TrackerCurrentLocationActivity::class.java).putExtra("device_category", "VTS")
        )
        // all vehicles, and my own position (the untagged marker)
        assertTrue(run.idleUntil { vehiclesOnMap().map { it.deviceName }.toSet() == setOf("Van 1", "Truck 2") })
        assertTrue(MapStandIn.markers.any { it.tag == null })
        assertEquals(View.GONE, map.findViewById<View>(R.id.fabButtonDirection).visibility)

        // the filter: the van alone, then its details sheet with its address
        val calls = run.backend.calls().count { it.endsWith("v1/tracker/v2/currentAttribute") }
        map.findViewById<Spinner>(R.id.spinnerTrackerList).setSelection(1)
        assertTrue(run.idleUntil { run.backend.calls().count { it.endsWith("v1/tracker/v2/currentAttribute") } > calls })
        assertTrue(run.idleUntil { MapStandIn.markers.lastOrNull { it.tag != null }?.let { (it.tag as TrackerDeviceCurrentAttribute).deviceName } == "Van 1" })
        val van = MapStandIn.markers.last { it.tag != null }
        map.onMarkerClick(van)
        val sheet = { map.supportFragmentManager.findFragmentByTag("mapMarkerInfoDialog") as? DialogFragment }
        assertTrue(run.idleUntil { sheet()?.view?.findViewById<TextView>(R.id.tvLastLocation)?.text?.toString() == "Farmgate, Dhaka" })
        assertEquals("Van 1", sheet()!!.requireView().findViewById<TextView>(R.id.tvVehicleName).text.toString())
        sheet()!!.requireView().findViewById<View>(R.id.btnViewDetails).performClick()
        val details = run.nextIntent()!!
        assertEquals(TrackerCurrentLocationDetailsActivity::class.java.name, details.component!!.className)

        // directions start from the selected vehicle
        map.findViewById<View>(R.id.fabButtonDirection).performClick()
        val direction = run.nextIntent()!!
        assertEquals(GetDirectionActivity::class.java.name, direction.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals("Van 1", direction.getParcelableExtra<TrackerDeviceCurrentAttribute>("TRACKER_LOCATION")!!.deviceName)

        // a vehicle's own screen opens the map on that vehicle ("ID")
        val one = run.launch(
            TrackerCurrentLocationActivity::class.java,
            Intent(vts.app, TrackerCurrentLocationActivity::class.java).putExtra("device_category", "VTS").putExtra("ID", "$truck")
        )
        assertTrue(run.idleUntil { one.findViewById<Spinner>(R.id.spinnerTrackerList).selectedItemPosition == 2 })
        assertTrue(run.idleUntil { MapStandIn.markers.last { it.tag != null }.let { (it.tag as TrackerDeviceCurrentAttribute).deviceName } == "Truck 2" })
    }

    @Test
    fun detectorTagsOpenTheLocatorSheet() {
        run.backend.registerDevice(VtsSession.USER, "DETECTOR", "detector (tag)", mapOf("imeiMac" to "TAG-1", "deviceName" to "Bag tag"))
        run.backend.addLocation("TAG-1", 23.78, 90.40, batteryLevel = 76.0)
        run.backend.registerAddress(23.78, 90.40, "Banani, Dhaka")
        vts.cacheDevices()

        // as the detector dashboard's map button opens it
        val map = run.launch(
            TrackerCurrentLocationActivity::class.java,
            Intent(vts.app, TrackerCurrentLocationActivity::class.java).putExtra("device_category", "DETECTOR")
        )
        assertTrue(run.idleUntil { vehiclesOnMap().any { it.deviceName == "Bag tag" } })
        map.onMarkerClick(MapStandIn.markers.last { it.tag != null })
        val sheet = { map.supportFragmentManager.findFragmentByTag("mapMarkerInfoDialog") as? MapMarkerInfoAloLocatorBottomSheetDialog }
        assertTrue(run.idleUntil { sheet()?.view?.findViewById<TextView>(R.id.tvLastLocation)?.text?.toString() == "Banani, Dhaka" })
        assertEquals("76.0 %", sheet()!!.requireView().findViewById<TextView>(R.id.tvBatteryStatus).text.toString())
        // a turned screen builds the sheet again with its tag
        val turned = run.recreate(map)
        val again = { turned.supportFragmentManager.findFragmentByTag("mapMarkerInfoDialog") as? MapMarkerInfoAloLocatorBottomSheetDialog }
        assertTrue(run.idleUntil { again()?.view?.findViewById<TextView>(R.id.tvBatteryStatus)?.text?.toString() == "76.0 %" })
        again()!!.requireView().findViewById<View>(R.id.btnViewDetails).performClick()
        assertEquals(AloDetectorCurrentLocationDetailsActivity::class.java.name, run.nextIntent()!!.component!!.className)
    }
}
