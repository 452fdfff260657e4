/*
 * Rx Consumer that hands each result, with the stored callback, to one static result handler. Id 0
 * goes to ActivityVTSReportGeoFence, 1 to LeaveApprovalDetailsDialogFragment, 2 to
 * DashboardFragmentB2BBeximco and 3 to UpdateScheduleActivity. Any other id goes to the
 * moko_switch ScheduleListActivity. Unlike the other dispatchers, it keeps no target, so nothing
 * is cast.
 */
package com.alberia.alo.ui.vts.reports.geofence

import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveApprovalDetailsDialogFragment
import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.UpdateScheduleActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.ScheduleListActivity
import io.reactivex.functions.Consumer

// classId selects which screen's handler receives the result
class GeoFenceResultConsumer(private val classId:Int,private val function: Function1<Any?, Unit>) : Consumer<Any> {
    override fun accept(t: Any) {
        when(classId){
            0 ->ActivityVTSReportGeoFence.onResultReceived(function,t)
            1 ->LeaveApprovalDetailsDialogFragment.onApprovalResult(function, t)
            2 ->DashboardFragmentB2BBeximco.onDashboardResult(function,t)
            3 ->UpdateScheduleActivity.onUpdateResult(function,t)

            else ->ScheduleListActivity.onScheduleResult(function, t)
        }
    }
}
