/*
 * Adapts a captured screen or emitter to a one-argument function. invoke casts its input to what
 * the branch chosen by classId needs and returns that handler's result.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.dashboard.DashboardTodaysAlertActivity
import com.alberia.alo.ui.vts.reports.ReportHarshDrivingActivity
import com.alberia.alo.ui.vts.reports.idle_time.FragmentIdleTimeGraphical

import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

// Shared function; classId selects which screen's handler runs.
class HomeDevicesFragmentLambda7(val captured:Any, val classId:Int):Function1<Any,Any> {
    override fun invoke(p0: Any): Any {
        return when (classId) {
            // The cast unboxes p0, so only an Int fits; for example, a Long count throws
            // ClassCastException.
            0->HomeDevicesFragment.handleCount(captured as HomeDevicesFragment, p0 as Int)
            1->DashboardTodaysAlertActivity.handleSubscribe(captured as DashboardTodaysAlertActivity, p0 as Disposable)
            2->ReportHarshDrivingActivity.handleList(captured as ReportHarshDrivingActivity, p0 as List<*>)
            3->{
                val emitter = captured as ObservableEmitter<Any>
                // Id 3 hands the throwable to the captured emitter, which ends that stream with an
                // error.
                emitter.onError(p0 as Throwable)
                Unit
            }
            else->FragmentIdleTimeGraphical.handleError(captured as FragmentIdleTimeGraphical, p0 as Throwable)
        }
    }
}
