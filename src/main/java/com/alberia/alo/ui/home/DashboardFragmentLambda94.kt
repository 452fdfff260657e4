/*
 * Turns one callback argument into a value through a branch chosen by classId. Branches 0 and 1
 * pass a Disposable to a static onDisposable handler. The other branches unwrap a Retrofit
 * Response into its body, the error field parsed from the error body, or a fixed fallback message.
 * Because invoke returns Any?, callers must check at runtime whether they got a response model or
 * a String.
 */
package com.alberia.alo.ui.home

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.tracker.CurrentAttributeResponseModel
import com.alberia.alo.model.vts.expense_log.UpdateExpenseLogResponseModel
import com.alberia.alo.model.vts.vts_report.idle_time.IdleTimeGraphicalResponseModel
import com.alberia.alo.ui.map_and_location.MapMarkerInfoBottomSheetDialog
import com.alberia.alo.ui.map_and_location.vm.TrackerCurrentLocationViewModel
import com.alberia.alo.ui.vts.expense_log.ExpenseLogVM
import com.alberia.alo.ui.vts.reports.idle_time.VMIdleTimeReport
import io.reactivex.disposables.Disposable
import retrofit2.Response

/**
 * classId is fixed at construction and decides both the type p1 must have and what invoke returns.
 */
class DashboardFragmentLambda94(private val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (classId){
            0->DashboardFragment.onDisposable(p1 as Disposable)
            1-> MapMarkerInfoBottomSheetDialog.onDisposable(p1 as Disposable)
            // The cast sits outside the try, so a p1 that is not a Response throws
            // ClassCastException here instead of producing the fallback message.
            2->{val response = p1 as Response<CurrentAttributeResponseModel>
                // Falls back to the generic message when anything below fails
                var result: Any? = "Error Occurred!! Please try later."
                try {
                    Log.e("Response code", response.code().toString())
                    if (response.isSuccessful) {
                        // The !! throws when a successful response has no body, and the catch then
                        // leaves the fallback string in result.
                        result = response.body()!!
                    } else {
                        // errorBody().string() reads the body stream, so the error body can be
                        // read only once. For example, a 404 carrying error JSON makes result that
                        // model's error field, while a parse failure keeps the fallback.
                        val errorModel: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(TrackerCurrentLocationViewModel.TAG, "onSuccess: $errorModel")
                        result = errorModel.error
                    }
                } catch (e: Exception) {
                }
                result}
            3->{val response = p1 as Response<UpdateExpenseLogResponseModel>
                var result: Any? = "Error Occurred!! Please try later."
                try {
                    Log.e(ExpenseLogVM.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        result = response.body()!!
                    } else {
                        val errorModel: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(ExpenseLogVM.TAG, "onSuccess: $errorModel")
                        result = errorModel.error
                    }
                } catch (e: Exception) {
                    // Only this branch prints the stack trace; the other two response branches
                    // drop the exception silently.
                    e.printStackTrace()
                }
                result}
            else->{val response = p1 as Response<IdleTimeGraphicalResponseModel>
                var result: Any? = "Error Occurred!! Please try later."
                try {
                    Log.e("Response code", response.code().toString())
                    if (response.isSuccessful) {
                        result = response.body()!!
                    } else {
                        val errorModel: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(VMIdleTimeReport.TAG, "onSuccess: $errorModel")
                        result = errorModel.error
                    }
                } catch (e: Exception) {
                }
                result}
        }    }
}
