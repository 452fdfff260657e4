/*
 * Adapts a Kotlin function to an RxJava Consumer so that it can be passed to subscribe. classId
 * picks the dispatch: 0 and 5 call the function directly, 1 to 4 and 6 to 8 pass the function and
 * value to invokeCallback on the matching screen class, and any other id uses
 * ActivityVTSReportHarshAcceleration.invokeCallback.
 */
package com.alberia.alo.ui.home.vm

import com.alberia.alo.ui.alo_detector.device_list.AloDetectorUpdateActivity
import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveApprovalDetailsDialogFragment
import com.alberia.alo.ui.billing_management.b2c.CurrentDeviceListFragment_bk
import com.alberia.alo.ui.geofence.GeofenceAlertSettingsFragment
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.ScheduleViewModel
import com.alberia.alo.ui.vts.fuel_log.FuelLogDetailsActivity
import com.alberia.alo.ui.vts.reports.ReportDistanceCoveredActivity
import com.alberia.alo.ui.vts.reports.collision.FragmentCollisionTabular
import com.alberia.alo.ui.vts.reports.harsh_acceleration.ActivityVTSReportHarshAcceleration
import io.reactivex.functions.Consumer

/**
 * DashboardFragmentVMLambda6 builds this with classId 0 around DashboardFragmentVMLambda17, so
 * each distinct pending installation count reaches the emitter as an Int.
 */
class DashboardFragmentVMLambda18 (private val classId: kotlin.Int, private val function: Function1<Any?, Unit>) : Consumer<Any>{
  override fun accept(p0: Any) {
     when(classId) {
       0 -> {
             function.invoke(p0)
          }
       1 -> AloDetectorUpdateActivity.invokeCallback(function, p0)
       2 -> LeaveApprovalDetailsDialogFragment.invokeCallback(function, p0)
       3 -> CurrentDeviceListFragment_bk.invokeCallback(function, p0)
       4 -> GeofenceAlertSettingsFragment.invokeCallback(function, p0)
       5 -> {
             ScheduleViewModel.TAG
             function.invoke(p0)
          }
       6 -> FuelLogDetailsActivity.invokeCallback(function, p0)
       7 -> ReportDistanceCoveredActivity.invokeCallback(function, p0)
       8 -> FragmentCollisionTabular.invokeCallback(function, p0)
       else -> ActivityVTSReportHarshAcceleration.invokeCallback(function, p0)
     }
  }

}
