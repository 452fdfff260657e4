/*
 * Adapts a Function1 to an RxJava Consumer so it can be passed wherever a Consumer is expected.
 * The classId chooses which class's static forwardToFunction receives the function and the emitted
 * value. Each instance holds no state beyond its two constructor values. Because accept returns
 * Unit, any result the function produces is dropped.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.alo_circle.ACDeviceCalibrationViewActivity
import com.alberia.alo.ui.attendance_features.home.HomeActivityAttendance
import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco
import com.alberia.alo.ui.dashboard.alo_detelector.ActivityAloDetectorDashBoard
import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleViewModel
import com.alberia.alo.ui.notification.AlertNotifyingMethodFragment
import com.alberia.alo.ui.profile.ProfileDetailsActivity
import com.alberia.alo.ui.vts.reports.alert_summary.FragmentAlertSummaryGraphical
import com.alberia.alo.ui.vts.reports.over_speeding.ActivityVTSReportOverSpeeding

import io.reactivex.functions.Consumer

import kotlin.jvm.functions.Function1

/**
 * classId picks the branch in accept and is fixed for the life of the instance; function is the
 * callback that every branch hands the value to.
 */
class DashboardFragmentV2Lambda0(
        val classId: kotlin.Int,
val function: Function1<Any?, Any?>
) : Consumer<Any?> {
  override fun accept(value: kotlin.Any?) : kotlin.Unit {
    when(classId) {
      0 -> {
        DashboardFragmentV2.forwardToFunction(function, value)
      }
      1 -> {
        ACDeviceCalibrationViewActivity.forwardToFunction(function, value)
      }
      2 -> {
        HomeActivityAttendance.forwardToFunction(function, value)
      }
      3 -> {
        DashboardFragmentB2BBeximco.forwardToFunction(function, value)
      }
      4 -> {
        ActivityAloDetectorDashBoard.forwardToFunction(function, value)
      }
      5 -> {
        SmokeDetectorDashBoardActivity.forwardToFunction(function, value)
      }
      6 -> {
        HomeTrackerFragment.forwardToFunction(function, value)
      }
      7 -> {
        // Unlike the other branches, this one calls the function itself instead of going through a
        // forwardToFunction helper.
        val tag = ScheduleViewModel.TAG
        function.invoke(value)
      }
      8 -> {
        AlertNotifyingMethodFragment.forwardToFunction(function, value)
      }
      9 -> {
        ProfileDetailsActivity.forwardToFunction(function, value)
      }
      10 -> {
        FragmentAlertSummaryGraphical.forwardToFunction(function, value)
      }
      else -> {
        // Every classId outside 0 to 10 lands here, including negatives such as -1 and larger
        // numbers such as 11.
        ActivityVTSReportOverSpeeding.forwardToFunction(function, value)
      }
    }
  }
}
