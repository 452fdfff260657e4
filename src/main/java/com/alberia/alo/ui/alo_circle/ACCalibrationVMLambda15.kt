/*
 * Adapts ACCalibrationVMLambda14 to an RxJava Function so it can be used wherever a response
 * mapper is expected.
 */
package com.alberia.alo.ui.alo_circle

import com.alberia.alo.ui.alo_detector.asset_management.AssetManagementVM
import com.alberia.alo.ui.vts.reports.expenditure.VMExpenditureReport
import io.reactivex.functions.Function
import retrofit2.Response

class ACCalibrationVMLambda15(val classId: Int, private val function: ACCalibrationVMLambda14) : Function<Response<*>, Any> {
    override fun apply(p0: Response<*>): Any? {
        // Every branch hands the response straight to the wrapped function, so this classId does
        // not change the result; the wrapped instance's own classId decides it.
        return when(classId){
            0 -> {

                function.invoke(p0)
            }
            1 -> {
                val TAG = AssetManagementVM.TAG
                function.invoke(p0)
            }
            else -> {
                val TAG = VMExpenditureReport.TAG
                function.invoke(p0)
            }
        }

    }
}
