/*
 * Packs four unrelated one-argument functions into one Function1 class. For each classId the
 * captured value and the argument are cast to the types that branch needs. The casts run only when
 * invoke is called, so a value of the wrong type fails with ClassCastException at call time, not
 * at construction.
 */
package com.alberia.alo.ui.vts.paper

import androidx.core.util.Pair
import com.alberia.alo.model.file_upload.FileUploadResponseDataModel
import com.alberia.alo.ui.alo_circle.ACAttendanceLogActivity
import com.alberia.alo.ui.alo_circle.incidents.AddIncidentActivity
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import kotlin.jvm.functions.Function1

// Shared function; classId selects which captured value and body are used.
class PaperUpdateActivityLambda8(
    val value: Any,
    val classId: Int,
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        // For cases 0 to 2, the result of the static lambda is returned as the function's result.
        return when (classId) {
            0 -> PaperUpdateActivity.lambdaUb9mPcwh0bgd9Z54V_KsyZGbx6g(
                this.value as FileUploadResponseDataModel,
                p1 as FileUploadResponseDataModel
            )

            1 -> ACAttendanceLogActivity.lambdaLwrhFI6aH0t8BhegXsPyGyzbcmM(
                this.value as ACAttendanceLogActivity,
                p1 as Pair<*, *>
            )

            2 -> AddIncidentActivity.lambdaCBDxyf1mx5M7mkrtEpr9beWIGok(
                this.value as AddIncidentActivity,
                p1 as Disposable
            )

            else -> {
                (this.value as ObservableEmitter<Any>).onNext(p1 as Int)
                // Any classId other than 0 to 2 treats value as an emitter and pushes the argument
                // cast to Int, so a non-Int argument throws before onNext; Unit is returned so
                // this branch also yields a value.
                Unit
            }
        }
    }
}
