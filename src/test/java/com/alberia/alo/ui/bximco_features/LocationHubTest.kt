package com.alberia.alo.ui.bximco_features

import android.view.View
import com.alberia.alo.R
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.alo_circle.ACAttendanceLogActivity
import com.alberia.alo.ui.alo_circle.ACDeviceCalibrationViewActivity
import com.alberia.alo.ui.alo_circle.incidents.IncidentListActivity
import com.alberia.alo.ui.alo_circle.places.PlacesListActivity
import com.alberia.alo.ui.alo_circle.tasks.TasksListActivity
import com.alberia.alo.ui.bximco_features.home.AloCommonLocationServiceDashBoardActivity
import com.alberia.alo.ui.bximco_features.visit.EmployeeCurrentLocationActivity
import com.alberia.alo.ui.bximco_features.visit.EmployeeLocationHistoryActivity
import com.alberia.alo.ui.bximco_features.visit.VisitHistoryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The location-services hub (AloCommonLocationServiceDashBoardActivity) opens each of its entries. */
@RunWith(RobolectricTestRunner::class)
class LocationHubTest {
    private val run = AppRunner()

    @Before
    fun up() { run.start() }

    @After
    fun down() = run.stop()

    @Test
    fun hubOpensEachEntry() {
        val hub = run.launch(AloCommonLocationServiceDashBoardActivity::class.java)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        listOf(
            R.id.btnControlPanel to ACDeviceCalibrationViewActivity::class.java,
            R.id.btnMap to EmployeeCurrentLocationActivity::class.java,
            R.id.btnVisitHistory to VisitHistoryActivity::class.java,
            R.id.btnHistory to EmployeeLocationHistoryActivity::class.java,
            R.id.btnAttendance to ACAttendanceLogActivity::class.java,
            R.id.btnIncident to IncidentListActivity::class.java,
            R.id.btnPlaces to PlacesListActivity::class.java,
            R.id.btnTask to TasksListActivity::class.java
        ).forEach { (button, target) ->
            hub.findViewById<View>(button).performClick()
            assertEquals(target.name, app.nextStartedActivity?.component?.className)
        }
    }
}
