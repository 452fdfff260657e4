package com.alberia.alo.ui.alo_circle

import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.alberia.alo.R
import com.alberia.alo.model.alo_circle.calibration.MemberPermissionResponseModel
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.alo_circle.util.TrackingServiceUpdated
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The tracking permissions: the wizard the home opens while one is missing (ACDeviceCalibrationActivity,
 * with its consent sheet) and the calibration view of the location hub (ACDeviceCalibrationViewActivity).
 * Both report the phone's state for member 203, as the code has it.
 */
@RunWith(RobolectricTestRunner::class)
class CalibrationTest {
    private val run = AppRunner()
    private lateinit var user: CircleUser

    @Before
    fun up() {
        run.start()
        user = CircleUser(run).logIn()
    }

    @After
    fun down() = run.stop()

    /** The permissions the backend holds for member 203, by name. */
    private fun reported(): Map<String, Boolean?> {
        val saved = ACCalibrationVM().getAloCircleMemberPermissionStatusById(user.api, user.prefs, 203).blockingGet() as MemberPermissionResponseModel
        return saved.data.orEmpty().associate { it.permissionName!! to it.active }
    }

    private fun icon(activity: android.app.Activity, id: Int) = shadowOf(activity.findViewById<ImageView>(id).drawable).createdFromResId

    @Test
    fun consentThenPermissionsThenTrackingStarts() {
        val controller = Robolectric.buildActivity(ACDeviceCalibrationActivity::class.java).setup()
        val wizard = controller.get()
        val sheet = wizard.supportFragmentManager.findFragmentByTag("wfmLocationPermissionConsentBottomSheetDialog") as DialogFragment
        assertTrue(run.idleUntil { sheet.view != null })
        sheet.requireView().findViewById<CompoundButton>(R.id.cbAccept).isChecked = true
        sheet.requireView().findViewById<View>(R.id.btnAccept).performClick()
        assertTrue(user.prefs.getBoolean("pref_key_location_consent", false))

        // with a permission missing, going on without drawing over other apps is refused
        wizard.findViewById<View>(R.id.btnIgnoreOverTheTopPermission).performClick()
        assertEquals(user.app.getString(R.string.text_required_permissions_are_not_allowed), run.lastToast())
        assertNull(shadowOf(user.app).nextStartedService)

        // the user allows the rest in the system's screens and comes back: all but drawing over apps
        user.grantTracking()
        controller.pause().resume()
        assertEquals(R.drawable.ic_permission_allowed, icon(wizard, R.id.ivAutoStartStatus))
        assertEquals(R.drawable.ic_permission_not_allowed, icon(wizard, R.id.ivAlwaysOnTopStatus))
        wizard.findViewById<View>(R.id.btnIgnoreOverTheTopPermission).performClick()
        assertEquals(TrackingServiceUpdated::class.java.name, shadowOf(user.app).nextStartedService.component!!.className)
        assertTrue(run.idleUntil { reported()["alwaysOnTop"] == false })
        assertEquals(true, reported()["backgroundLocation"])
    }

    @Test
    fun theCalibrationViewReportsTheStateAgain() {
        val view = user.fromHub(R.id.btnControlPanel) as ACDeviceCalibrationViewActivity
        assertTrue(run.idleUntil { reported()["preciseLocation"] == false })
        assertEquals(R.drawable.ic_permission_not_allowed, icon(view, R.id.ivPreciseLocationStatus))

        user.grantTracking()
        view.findViewById<View>(R.id.btnEnableAutoStart).performClick()
        assertEquals(user.app.getString(R.string.text_already_allow), run.lastToast())
        assertTrue(run.idleUntil { reported()["preciseLocation"] == true })
        assertEquals(true, reported()["autoStart"])
        assertEquals(R.drawable.ic_permission_allowed, icon(view, R.id.ivPreciseLocationStatus))
    }
}
