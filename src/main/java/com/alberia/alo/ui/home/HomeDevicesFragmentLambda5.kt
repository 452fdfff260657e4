/*
 * Adapts a captured object to a one-argument function. invoke casts its input to the type the
 * chosen handler expects, routes it to the static screen helper that classId picks, and returns
 * that helper's result. Both captured and p0 must match the casts of the chosen branch, or invoke
 * throws ClassCastException.
 */
package com.alberia.alo.ui.home

import androidx.core.util.Pair

import com.alberia.alo.model.file_upload.FileUploadResponseDataModel
import com.alberia.alo.ui.alo_circle.tasks.TaskDetailsActivity
import com.alberia.alo.ui.b2b_features.home.fragment.AttendanceHomeFragment
import com.alberia.alo.ui.billing_management.b2b.B2BExpiredDevicesFragment
import com.alberia.alo.ui.map_and_location.TrackerDrivingScoreActivity
import com.alberia.alo.ui.vts.health_scan.TrackerHealthScanActivity
import com.alberia.alo.ui.vts.reports.ReportAverageSpeedActivity
import com.alberia.alo.ui.vts.reports.ReportHarshDrivingActivity

import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

import java.util.Objects

// Shared function; classId selects which screen's handler runs.
class HomeDevicesFragmentLambda5(val captured:Any, val classId:Int):Function1<Any,Any> {
    override fun invoke(p0: Any): Any {
        return when (classId) {
            0->HomeDevicesFragment.handleError(captured as HomeDevicesFragment, p0 as Throwable)
            // Here captured is a response model rather than a screen, and both arguments are
            // upload responses.
            1->TaskDetailsActivity.handleUploadResponse(captured as FileUploadResponseDataModel, p0 as FileUploadResponseDataModel)
            2->AttendanceHomeFragment.handleError(captured as AttendanceHomeFragment, p0 as Throwable)
            3->B2BExpiredDevicesFragment.handleResult(captured as B2BExpiredDevicesFragment, p0 as List<*>)
            4->TrackerDrivingScoreActivity.handleResult(captured as TrackerDrivingScoreActivity, p0 as List<*>)
            5->TrackerHealthScanActivity.handleResult(captured as TrackerHealthScanActivity, p0 as List<*>)
            6->ReportAverageSpeedActivity.handleSubscribe(captured as ReportAverageSpeedActivity, p0 as Disposable)
            7->ReportHarshDrivingActivity.handleResult(captured as ReportHarshDrivingActivity, p0 as Pair<*, *>)
            else->{
                // Ids 8 and above, and negative ids, push the received list into the captured
                // emitter as its next item and return Unit.
                val emitter = captured as ObservableEmitter<Any>
                val list = p0 as List<*>
                Objects.toString(list)
                emitter.onNext(list)
                Unit
            }
        }
    }
}
