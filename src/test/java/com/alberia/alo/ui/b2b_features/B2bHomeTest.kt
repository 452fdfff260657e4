package com.alberia.alo.ui.b2b_features

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.alberia.alo.R
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.b2b_features.Employees.text
import com.alberia.alo.ui.b2b_features.attendance.approval.activity.ManagerApprovalActivity
import com.alberia.alo.ui.b2b_features.attendance.leave_management.activity.ApplyLeaveActivity
import com.alberia.alo.ui.b2b_features.attendance.leave_management.activity.LeaveHistoryActivity
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.activity.OutOfOfficeHistoryActivity
import com.alberia.alo.ui.b2b_features.home.activity.HomeActivity
import com.alberia.alo.ui.onboarding.OnBoardingActivity
import com.alberia.alo.util.SharedPreferenceUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The B2B home (b2b HomeActivity), started by its intent: the employee home with its panels, the services and account tabs. */
@RunWith(RobolectricTestRunner::class)
class B2bHomeTest {
    private val run = AppRunner()
    private val prefs get() = SharedPreferenceUtil.getSharedPreferences(RuntimeEnvironment.getApplication())!!

    @Before
    fun up() {
        run.start()
    }

    @After
    fun down() = run.stop()

    private fun today(hm: String) = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT)
        .parse(SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date()) + " " + hm)!!.time

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun employeeHomeShowsTheAttendanceAndWfmPanels() {
        Employees.create(run, circleMemberId = 7)
        run.backend.addAttendancePunch(Employees.WORKER, today("08:55"))
        run.backend.addAttendancePunch(Employees.WORKER, today("17:30"))
        val home = run.launch(HomeActivity::class.java)

        assertTrue(run.idleUntil { home.text(R.id.tvEmployeeDesignation) == "Sales Officer" })
        // the name comes with the profile, another answer than the designation's
        run.idleUntil { home.text(R.id.tvEmployeeName).isNotEmpty() }
        assertEquals("Nasrin Akter", home.text(R.id.tvEmployeeName))
        assertTrue(run.idleUntil { run.backend.fcmTokens(Employees.WORKER).isNotEmpty() })
        // the attendance panel: today's punches, this month and this year's leave
        val attendance = home.findViewById<View>(R.id.frameAttendance)
        assertTrue(run.idleUntil { attendance.findViewById<View>(R.id.employeeDashboardContainer)?.visibility == View.VISIBLE })
        assertEquals("08:55:00 AM", attendance.text(R.id.tvCheckInTime))
        assertEquals("05:30:00 PM", attendance.text(R.id.tvCheckOutTime))
        assertEquals("08" to "35", attendance.text(R.id.tvSpentHours) to attendance.text(R.id.tvSpentminutes))
        assertEquals("1", attendance.text(R.id.tvEmpWorkingDays))
        assertEquals("0", attendance.text(R.id.tvTotalLeave))
        assertEquals(View.GONE, attendance.findViewById<View>(R.id.myTeamContainer).visibility)
        assertEquals(ApplyLeaveActivity::class.java.name,
            Employees.startedBy(run, attendance.findViewById(R.id.btnApplyLeave)).component!!.className)
        // the WFM panel of a circle member: not checked in yet
        val wfm = home.findViewById<View>(R.id.frameWFM)
        assertTrue(run.idleUntil { wfm.findViewById<View>(R.id.btnCheckIn)?.visibility == View.VISIBLE })
    }

    @Test
    fun anEmployeeWithoutAttendanceOrCircleSeesNeitherPanel() {
        Employees.create(run, hasAttendance = false)
        val home = run.launch(HomeActivity::class.java)
        assertTrue(run.idleUntil { prefs.contains("pref_key_has_attendance") && prefs.getString("pref_user_user_role", "") != "" })
        run.idleUntil(500) { false }
        assertNull(home.findViewById<View>(R.id.employeeDashboardContainer))
        assertNull(home.findViewById<View>(R.id.btnCheckIn))
    }

    @Test
    fun wfmCheckInAndCheckOut() {
        Employees.create(run, circleMemberId = 7)
        prefs.edit().putString("pref_key_last_location_lat", "23.78").putString("pref_key_last_location_lon", "90.41").commit()
        val home = run.launch(HomeActivity::class.java)
        val checkIn = { home.findViewById<View>(R.id.btnCheckIn) }
        assertTrue(run.idleUntil { checkIn()?.visibility == View.VISIBLE })

        checkIn().performClick()
        assertTrue(run.idleUntil { home.findViewById<View>(R.id.btnCheckOut).visibility == View.VISIBLE })
        home.findViewById<View>(R.id.btnCheckOut).performClick()
        assertTrue(run.idleUntil { home.findViewById<View>(R.id.lastCheckOutContainer).visibility == View.VISIBLE })
        assertEquals(View.GONE, checkIn().visibility)
    }

    @Test
    fun aManagerSeesTheTeamAndGoesToApprovals() {
        val casual = Employees.create(run, loggedIn = Employees.MANAGER)
        run.backend.addAttendancePunch(Employees.WORKER, today("09:30"))
        // the worker's request waits for the manager
        Employees.request(run, Employees.WORKER, casual, Employees.date(1, 5), 1)
        // the role is saved by the home's profile call; the next start shows the team
        run.launch(HomeActivity::class.java)
        assertTrue(run.idleUntil { prefs.getString("pref_user_user_role", "") == "B2B Company Manager" })
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        val team = { home.findViewById<View>(R.id.myTeamContainer) }
        assertTrue(run.idleUntil { team()?.visibility == View.VISIBLE })
        assertEquals("1", home.text(R.id.tvTeamSize))
        assertEquals("1", home.text(R.id.tvLate))
        assertEquals("1", home.text(R.id.tvPendingLeaveCount))
        assertEquals(ManagerApprovalActivity::class.java.name,
            Employees.startedBy(run, home.findViewById(R.id.btnApproveLeave)).component!!.className)
    }

    @Test
    fun servicesTabOpensTheAttendanceServicesAndAccountLogsOut() {
        Employees.create(run)
        val home = run.launch(HomeActivity::class.java)
        assertTrue(run.idleUntil { prefs.getBoolean("pref_key_has_attendance", false) && prefs.getString("pref_key_msisdn", "") != "" })
        val nav = home.findViewById<BottomNavigationView>(R.id.navView)
        nav.selectedItemId = R.id.navigation_services
        run.idleUntil(500) { false }
        assertEquals(LeaveHistoryActivity::class.java.name,
            Employees.startedBy(run, home.findViewById(R.id.btnLeave)).component!!.className)
        assertEquals(OutOfOfficeHistoryActivity::class.java.name,
            Employees.startedBy(run, home.findViewById(R.id.btnAtOutOfOffice)).component!!.className)
        home.findViewById<View>(R.id.btnDashboard).performClick()
        assertEquals(R.id.navigation_home, nav.selectedItemId)

        nav.selectedItemId = R.id.navigation_account
        run.idleUntil(500) { false }
        assertEquals("+8801711000001", home.text(R.id.tVMobileNumber))
        home.findViewById<View>(R.id.btnLogout).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(OnBoardingActivity::class.java, run.next()!!.javaClass)
        assertTrue(run.backend.fcmTokens(Employees.WORKER).isEmpty())
        assertEquals(false, prefs.getBoolean("pref_key_login", false))
    }
}
