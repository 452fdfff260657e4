/*
 * One object serves as an Rx consumer, a swipe-to-refresh listener, a chart axis formatter and a
 * Play services success listener. Each entry point dispatches on classId on its own, so the same
 * classId picks a different owner depending on which interface the caller uses.
 */
package com.alberia.alo.ui.home

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.google.android.gms.tasks.OnSuccessListener
import com.alberia.alo.ui.b2b_features.home.fragment.AttendanceHomeFragment
import com.alberia.alo.ui.bximco_features.visit.AddVisitActivity
import com.alberia.alo.ui.vts.health_scan.TrackerHealthScanActivity
import com.alberia.alo.ui.vts.reports.ReportAverageSpeedActivity
import com.alberia.alo.ui.vts.reports.ReportOverSpeedingAlertsActivity
import com.alberia.alo.ui.vts.reports.idle_time.FragmentIdleTimeTabular
import io.reactivex.functions.Consumer
import kotlin.jvm.functions.Function1

// Shared listener for several callback types; classId selects the owner's lambda.
class HomeDevicesFragmentLambda11 (val target: Any?, val classId: Int) : OnSuccessListener<Any?>, SwipeRefreshLayout.OnRefreshListener, IAxisValueFormatter, Consumer<Any> {
    override fun accept(p0: Any) = when (classId) {
      0 -> TrackerHealthScanActivity.handleResult(target as TrackerHealthScanActivity, p0)
      else -> AttendanceHomeFragment.handleResult(target as AttendanceHomeFragment, p0)
    }

    /**
     * Only classId 2 reaches ReportAverageSpeedActivity here. classId 0, which selects
     * TrackerHealthScanActivity in accept, would format through ReportOverSpeedingAlertsActivity.
     */
    override fun getFormattedValue(value: Float, axis: AxisBase?) = when (classId) {
      2 -> ReportAverageSpeedActivity.formatAxisValue(target as ReportAverageSpeedActivity, value, axis)
      else -> ReportOverSpeedingAlertsActivity.formatAxisValue(target as ReportOverSpeedingAlertsActivity, value, axis)
    }

    override fun onRefresh() = when (classId) {
      0 -> HomeDevicesFragment.handleRefresh(target as HomeDevicesFragment)
      else -> FragmentIdleTimeTabular.handleRefresh(target as FragmentIdleTimeTabular)
    }

    /**
     * classId is not consulted here: the target is always cast to a function and forwarded with
     * the result.
     */
    override fun onSuccess(p0: Any?) = AddVisitActivity.forwardResult(target as Function1<Any?, Unit>, p0)
}
