package com.alberia.alo.ui.alo_circle

import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.alberia.alo.R
import com.alberia.alo.model.alo_circle.calibration.UpdateDeviceCalibrationRequest
import com.alberia.alo.model.alo_circle.calibration.UpdateDeviceCalibrationRequestItems
import com.alberia.alo.support.AppRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The control panel of my circle's members (ACMembersCalibrationStatusActivity, as the devices tab's
 * "Cpanel" action opens it): each member's summary and the permission states the member's phone reported.
 */
@RunWith(RobolectricTestRunner::class)
class ControlPanelTest {
    private val run = AppRunner()
    private lateinit var user: CircleUser

    @Before
    fun up() {
        run.start()
        user = CircleUser(run).logIn()
    }

    @After
    fun down() = run.stop()

    private fun allowed(panel: ACMembersCalibrationStatusActivity, id: Int) =
        shadowOf(panel.findViewById<ImageView>(id).drawable).createdFromResId == R.drawable.ic_permission_allowed

    private fun text(panel: ACMembersCalibrationStatusActivity, id: Int) = panel.findViewById<TextView>(id).text.toString()

    @Test
    fun eachMembersPermissionState() {
        CircleUser(run, "nila", "8801700000021", 21)
        CircleUser(run, "tuhin", "8801700000022", 22)
        run.backend.circle.addMember("rafiq", "nila", "Wife")
        run.backend.circle.addMember("rafiq", "tuhin", "Son")
        // Nila's phone reported every permission but the battery exception; Tuhin's phone nothing yet
        val items = listOf("locationPermission", "preciseLocation", "notification", "batteryOptimization", "autoStart", "backgroundLocation")
            .map { UpdateDeviceCalibrationRequestItems(it, it != "batteryOptimization") }
        val nila = "Bearer " + run.backend.issueToken("nila").token
        user.api.updateCircleDevicePermission(nila, "WFM", UpdateDeviceCalibrationRequest(ArrayList(items), "phone-21", "android", 21, false)).blockingGet()

        val panel = run.launch(ACMembersCalibrationStatusActivity::class.java)
        val members = panel.findViewById<Spinner>(R.id.spinnerTrackerList)
        assertTrue(run.idleUntil { members.adapter?.count == 2 && panel.findViewById<ImageView>(R.id.ivPreciseLocationStatus).drawable != null })
        assertEquals("Wife", text(panel, R.id.tvRelation))
        assertEquals("8801700000021", text(panel, R.id.tvNumber))
        assertEquals(panel.getString(R.string.text_all_not_ok), text(panel, R.id.tvStatus))
        assertTrue(allowed(panel, R.id.ivPreciseLocationStatus))
        assertTrue(!allowed(panel, R.id.ivAllowBatteryExceptionStatus))

        members.setSelection(1)
        assertTrue(run.idleUntil { text(panel, R.id.tvRelation) == "Son" && !allowed(panel, R.id.ivPreciseLocationStatus) })
        assertEquals(panel.getString(R.string.text_all_not_ok), text(panel, R.id.tvStatus))
    }

    @Test
    fun noMembersShowsTheEmptyView() {
        val panel = run.launch(ACMembersCalibrationStatusActivity::class.java)
        // the placeholder shows from the start; the panel hides once the empty list came
        assertTrue(run.idleUntil { panel.findViewById<View>(R.id.parentContainer).visibility == View.GONE })
        assertEquals(View.VISIBLE, panel.findViewById<View>(R.id.emptyViewPlaceHolder).visibility)
    }
}
