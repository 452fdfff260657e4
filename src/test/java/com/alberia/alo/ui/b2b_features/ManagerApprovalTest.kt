package com.alberia.alo.ui.b2b_features

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alberia.alo.R
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.b2b_features.Employees.rows
import com.alberia.alo.ui.b2b_features.attendance.approval.activity.ManagerApprovalActivity
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeApprovalFragment
import com.alberia.alo.ui.geofence.GeoFenceTabViewPagerAdapter
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The manager's approvals (ManagerApprovalActivity): pending counts on the leave and out-of-office tabs, approve and reject. */
@RunWith(RobolectricTestRunner::class)
class ManagerApprovalTest {
    private val run = AppRunner()
    private lateinit var approvals: ManagerApprovalActivity

    @Before
    fun up() {
        run.start()
        val casual = Employees.create(run, loggedIn = Employees.MANAGER)
        val visit = run.backend.attendance.addOutOfOfficeType("C1", "Client visit")
        Employees.request(run, Employees.WORKER, casual, Employees.date(2, 10), 2)
        Employees.request(run, Employees.WORKER, visit, Employees.date(3, 3), 1, outOfOffice = true)
        Employees.request(run, Employees.WORKER, visit, Employees.date(3, 5), 1, outOfOffice = true)
        approvals = run.launch(ManagerApprovalActivity::class.java)
    }

    @After
    fun down() = run.stop()

    private fun tab(index: Int): Fragment {
        approvals.findViewById<ViewPager>(R.id.tabViewPager).currentItem = index
        run.idleUntil(300) { false }
        return (approvals.findViewById<ViewPager>(R.id.tabViewPager).adapter as GeoFenceTabViewPagerAdapter).getItem(index)
    }

    private fun Fragment.list() = requireView().findViewById<RecyclerView>(R.id.rvList)

    private fun Fragment.sheet(tag: String) = (childFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()

    /** Types a comment in the confirmation sheet [tag] of [owner] and says yes. */
    private fun confirm(owner: Fragment, tag: String, comment: String) {
        run.idleUntil(300) { false }
        val sheet = owner.sheet(tag)
        sheet.findViewById<EditText>(R.id.etDescription).setText(comment)
        sheet.findViewById<View>(R.id.btnYes).performClick()
    }

    private fun statuses() = run.backend.attendance.applications(Employees.WORKER).map { it.get("approvalStatus").asString }

    @Test
    fun pendingCountsOnTheTabs() {
        val tabs = approvals.findViewById<TabLayout>(R.id.tabs)
        assertTrue(run.idleUntil { tabs.getTabAt(0)!!.badge?.number == 1 && tabs.getTabAt(1)!!.badge?.number == 2 })
        assertTrue(tabs.getTabAt(0)!!.badge!!.isVisible)
    }

    @Test
    fun approveALeaveFromTheList() {
        val leave = tab(0)
        assertTrue(run.idleUntil { leave.list().childCount == 1 })
        assertTrue(rows(leave.list()).single().containsAll(listOf("Nasrin Akter (#E-7) requested 2.0 days Casual Leave", "Pending")))

        leave.list().getChildAt(0).findViewById<View>(R.id.btnApproveLeave).performClick()
        confirm(leave, "approveDialog", "Enjoy")
        assertTrue(run.idleUntil { rows(leave.list()).singleOrNull()?.contains("Approved") == true })
        assertEquals(listOf("Approved", "Pending", "Pending"), statuses())
        assertEquals("Enjoy", run.backend.attendance.applications(Employees.WORKER)[0].get("approvalComments").asString)
        // the counts are read again: no leave waits now
        assertTrue(run.idleUntil { approvals.findViewById<TabLayout>(R.id.tabs).getTabAt(0)!!.badge?.isVisible == false })
    }

    @Test
    fun rejectALeaveFromItsDetails() {
        val leave = tab(0)
        assertTrue(run.idleUntil { leave.list().childCount == 1 })
        leave.list().getChildAt(0).findViewById<View>(R.id.parent).performClick()
        run.idleUntil(300) { false }
        val details = leave.childFragmentManager.findFragmentByTag("leaveApprovalDetailsDialogFragment")!!
        val status = { details.requireView().findViewById<TextView>(R.id.tvStatus).text.toString() }
        assertTrue(run.idleUntil { status() == "Pending" })

        details.requireView().findViewById<View>(R.id.btnCancelLeave).performClick()
        confirm(details, "rejectDialog", "Busy week")
        assertTrue(run.idleUntil { status() == "Rejected" })
        assertEquals(View.GONE, details.requireView().findViewById<View>(R.id.btnApproveLeave).visibility)
        assertEquals("Rejected", statuses()[0])
    }

    @Test
    fun approveAndRejectOutOfOffice() {
        val outOfOffice = tab(1)
        assertTrue(run.idleUntil { outOfOffice.list().childCount == 2 })
        // newest first: the 5 March request, approved from the list
        outOfOffice.list().getChildAt(0).findViewById<View>(R.id.btnApproveLeave).performClick()
        confirm(outOfOffice, "approveDialog", "")
        assertTrue(run.idleUntil { statuses() == listOf("Pending", "Pending", "Approved") })

        // the 3 March one, rejected from its details
        assertTrue(run.idleUntil { rows(outOfOffice.list()).lastOrNull()?.contains("Pending") == true })
        outOfOffice.list().getChildAt(1).findViewById<View>(R.id.parent).performClick()
        run.idleUntil(300) { false }
        val details = outOfOffice.childFragmentManager.findFragmentByTag("outOfOfficeApprovalDetailsDialogFragment")!!
        assertTrue(run.idleUntil { details.requireView().findViewById<TextView>(R.id.tvStatus).text == "Pending" })
        details.requireView().findViewById<View>(R.id.btnCancelLeave).performClick()
        confirm(details, "rejectDialog", "Not this week")
        assertTrue(run.idleUntil { statuses() == listOf("Pending", "Rejected", "Approved") })
        assertTrue(run.idleUntil { details.requireView().findViewById<TextView>(R.id.tvStatus).text == "Rejected" })
    }

    @Test
    fun aTurnedScreenClosesTheSheetsThatItCannotBuildAgain() {
        // a leave's details with its reject sheet, an out-of-office request's details with its approve sheet
        val leave = tab(0)
        assertTrue(run.idleUntil { leave.list().childCount == 1 })
        leave.list().getChildAt(0).findViewById<View>(R.id.parent).performClick()
        run.idleUntil(300) { false }
        leave.sheet("leaveApprovalDetailsDialogFragment").findViewById<View>(R.id.btnCancelLeave).performClick()
        val outOfOffice = tab(1)
        assertTrue(run.idleUntil { outOfOffice.list().childCount == 2 })
        outOfOffice.list().getChildAt(0).findViewById<View>(R.id.parent).performClick()
        run.idleUntil(300) { false }
        outOfOffice.sheet("outOfOfficeApprovalDetailsDialogFragment").findViewById<View>(R.id.btnApproveLeave).performClick()
        run.idleUntil(300) { false }
        fun all(fragments: FragmentManager): List<Fragment> = fragments.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        assertEquals(4, all(approvals.supportFragmentManager).count { it is DialogFragment })

        val turned = run.recreate(approvals)
        run.idleUntil(300) { false }
        assertEquals(emptyList<Fragment>(), all(turned.supportFragmentManager).filterIsInstance<DialogFragment>())
        // the page that was shown loads its requests again
        val restored = turned.supportFragmentManager.fragments.filterIsInstance<OutOfOfficeApprovalFragment>().single()
        assertTrue(run.idleUntil { restored.list().childCount == 2 })
    }
}
