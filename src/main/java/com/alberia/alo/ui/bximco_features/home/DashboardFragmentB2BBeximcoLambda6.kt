/*
 * Puts three unrelated one-argument calls behind a single Function1, chosen by classId; target and
 * p1 are cast to the types each branch needs, so a mismatched pair throws ClassCastException.
 */
package com.alberia.alo.ui.bximco_features.home

import com.alberia.alo.model.file_upload.FileUploadResponseDataModel
import com.alberia.alo.ui.attendance_features.out_of_office.AddOutOfOfficeActivity
import com.alberia.alo.ui.vts.reports.harsh_acceleration.FragmentHarshAccelerationTabular

import io.reactivex.disposables.Disposable

class DashboardFragmentB2BBeximcoLambda6(private val target: Any, private val classId: Int) :
    Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        // 0 handles an error, 1 merges two upload responses, and any other value handles a
        // subscription Disposable; the branch's result is returned as is.
        return when (classId) {
            0 -> DashboardFragmentB2BBeximco.onError(target as DashboardFragmentB2BBeximco, p1 as Throwable)
            1 -> AddOutOfOfficeActivity.combineUploads(target as FileUploadResponseDataModel, p1 as FileUploadResponseDataModel)
            else -> FragmentHarshAccelerationTabular.onSubscribe(target as FragmentHarshAccelerationTabular, p1 as Disposable)
        }
    }
}
