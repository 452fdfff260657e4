/*
 * Turns a Kotlin function into an RxJava Consumer for success values, with classId picking the
 * route. Cases 0 and 7, and any value outside 0 to 7, call the function directly. Cases 1 to 6
 * hand the function and value to an acceptNext method on a screen class. It mirrors
 * PaperLogVMLambda10, which routes errors through acceptError.
 */
package com.alberia.alo.ui.vts.paper

import com.alberia.alo.ui.add_device.smart_switch.ConfigurationFragmentSwitch
import com.alberia.alo.ui.alo_circle.AloCircleMemberEmergencyContactUpdateActivity
import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveDetailsDialogFragment
import com.alberia.alo.ui.home.DashboardFragment
import com.alberia.alo.ui.map_and_location.ActivityVTSFuelMileageSettings
import com.alberia.alo.ui.vts.expense_log.ExpenseLogDetailsActivity
import com.alberia.alo.ui.vts.reports.VTSReportVM
import com.alberia.alo.ui.vts.reports.speed_analysis.VMSpeedAnalysisReport
import io.reactivex.functions.Consumer

class PaperLogVMLambda8(private val classId: Int, private val function: Function1<Any, Any>) :Consumer<Any> {
    override fun accept(p0: Any)
    {
        when (classId) {
            // This is the case PaperLogVMLambda6 uses, so device details reach PaperLogVMLambda7
            // unchanged.
            0->function.invoke(p0)
            1->ConfigurationFragmentSwitch.acceptNext(function, p0)
            2->AloCircleMemberEmergencyContactUpdateActivity.acceptNext(function, p0)
            3->LeaveDetailsDialogFragment.acceptNext(function, p0)
            4->DashboardFragment.acceptNext(function, p0)
            5->ActivityVTSFuelMileageSettings.acceptNext(function, p0)
            6->ExpenseLogDetailsActivity.acceptNext(function, p0)
            7-> {VTSReportVM.TAG
                function.invoke(p0)
            }
            else ->
            {
                VMSpeedAnalysisReport.TAG
                function.invoke(p0)
            }
        }
    }
}
