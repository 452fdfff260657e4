package com.alberia.alo.ui.attendance_features

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.alberia.alo.R
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.attendance_features.home.HomeActivityAttendance
import com.alberia.alo.ui.attendance_features.leave_request.LeaveDetailsActivity
import com.alberia.alo.ui.attendance_features.out_of_office.OutOfOfficeDetailsActivity
import com.alberia.alo.ui.b2b_features.Employees
import com.alberia.alo.ui.b2b_features.Employees.text
import com.alberia.alo.ui.b2b_features.attendance.history.activity.AttendanceSolutionHistoryActivity
import com.alberia.alo.ui.b2b_features.attendance.leave_management.activity.LeaveHistoryActivity
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.activity.OutOfOfficeHistoryActivity
import com.alberia.alo.ui.b2b_features.attendance.shift.activity.ShiftDetailsActivity
import com.alberia.alo.ui.onboarding.OnBoardingActivity
import com.alberia.alo.ui.profile.ProfileDetailsActivity
import com.alberia.alo.util.SharedPreferenceUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The attendance home (HomeActivityAttendance), started by its intent, and its dashboard, devices and account tabs. */
@RunWith(RobolectricTestRunner::class)
class AttendanceHomeTest {
    private val run = AppRunner()
    private val prefs get() = SharedPreferenceUtil.getSharedPreferences(RuntimeEnvironment.getApplication())!!

    @Before
    fun up() {
        run.start()
        Employees.create(run)
    }

    @After
    fun down() = run.stop()

    private fun calls(path: String) = run.backend.calls().count { it.endsWith(path) }

    private fun tab(home: HomeActivityAttendance, item: Int) {
        home.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = item
        run.idleUntil(500) { false }
    }

    @Test
    fun homeOpensOnItsDashboard() {
        run.backend.setAppConfig("android_google_api_key", "key-1")
        val home = run.launch(HomeActivityAttendance::class.java)

        // FCM registration, app config and profile
        assertTrue(run.idleUntil { run.backend.fcmTokens(Employees.WORKER).isNotEmpty() })
        assertTrue(run.idleUntil { prefs.getString("pref_key_google_key", "") == "key-1" })
        assertTrue(run.idleUntil { home.text(R.id.tvCustomerName) == "Nasrin Akter" })
        // the dashboard reads today's check-in and this month's attendance summary
        assertTrue(run.idleUntil { calls("v1/spt/home/checkInOutStatus") > 0 && calls("v2/home/employeeMonthlyAttendanceSummary") > 0 })

        assertEquals(LeaveHistoryActivity::class.java.name,
            Employees.startedBy(run, home.findViewById(R.id.btnLeaveDetails)).component!!.className)
        assertEquals(ProfileDetailsActivity::class.java.name,
            Employees.startedBy(run, home.findViewById(R.id.btnProfileInfo)).component!!.className)
        home.findViewById<View>(R.id.btnShiftDetails).performClick()
        assertEquals("Coming soon...", run.lastToast())
    }

    @Test
    fun devicesTabOpensTheAttendanceServices() {
        val home = run.launch(HomeActivityAttendance::class.java)
        tab(home, R.id.navigation_devices)
        mapOf(
            R.id.btnLeave to LeaveHistoryActivity::class.java,
            R.id.btnAtOutOfOffice to OutOfOfficeHistoryActivity::class.java,
            R.id.btnAtHistory to AttendanceSolutionHistoryActivity::class.java,
            R.id.btnShiftDetails to ShiftDetailsActivity::class.java
        ).forEach { (id, screen) ->
            assertEquals(screen.name, Employees.startedBy(run, home.findViewById(id)).component!!.className)
        }
        // the card folds its options; the dashboard option goes back to the home tab
        home.findViewById<View>(R.id.btnExpandable).performClick()
        assertEquals(View.GONE, home.findViewById<View>(R.id.includedOptions).visibility)
        home.findViewById<View>(R.id.btnExpandable).performClick()
        home.findViewById<View>(R.id.btnDashboard).performClick()
        assertEquals(R.id.navigation_home, home.findViewById<BottomNavigationView>(R.id.navView).selectedItemId)
    }

    @Test
    fun logOutFromTheAccountTab() {
        val home = run.launch(HomeActivityAttendance::class.java)
        assertTrue(run.idleUntil { prefs.getBoolean("pref_key_is_fcm_token_sent_to_server", false) && prefs.getString("pref_key_msisdn", "") != "" })
        tab(home, R.id.navigation_account)
        assertEquals("+8801711000001", home.text(R.id.tVMobileNumber))

        home.findViewById<View>(R.id.btnLogout).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(OnBoardingActivity::class.java, run.next()!!.javaClass)
        assertTrue(run.backend.fcmTokens(Employees.WORKER).isEmpty())
        assertEquals(false, prefs.getBoolean("pref_key_login", true))
    }

    @Test
    fun leaveAndOutOfOfficeDetailsScreensCloseOnBack() {
        listOf(LeaveDetailsActivity::class.java, OutOfOfficeDetailsActivity::class.java).forEach { screen ->
            val details = run.launch(screen)
            details.findViewById<View>(R.id.backButton).performClick()
            assertTrue(details.isFinishing)
        }
    }
}
