/*
 * Turns a Retrofit Response into either its parsed body or an error text, with the expected body
 * type chosen by classId. Case 2 instead forwards a Disposable to a HomeAlertFragment helper. Each
 * response case starts from a fallback message and replaces it only if the body or the error JSON
 * can be read. Because the result is Any?, callers must check whether they got a model or a
 * String.
 */
package com.alberia.alo.ui.splash

import android.util.Log

import com.google.gson.Gson
import com.alberia.alo.model.billing.GetB2CSubscriptionHistoryResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.login.RefreshResponseModel
import com.alberia.alo.model.vts.vts_report.speed_analysis.SpeedAnalysisTabularResponseModel
import com.alberia.alo.ui.billing_management.b2b.B2BBillingManagementVM
import com.alberia.alo.ui.notification.HomeAlertFragment
import com.alberia.alo.ui.vts.reports.speed_analysis.VMSpeedAnalysisReport

import io.reactivex.disposables.Disposable

import retrofit2.Response

class SplashActivityVMLambda0(val classId:Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // This text is left in place whenever a step throws. For example, a null error body makes
        // Gson return null, reading error on it throws, and the catch keeps this message.
        val error = "Error Occurred!! Please try later."
        return when(classId){
            0->{
                val it = p1 as Response<*>
                var data: Any? = error
                try {
                    Log.e(SplashActivityVM.TAG, it.code().toString())
                    // Case 0 requires exactly 200, so a 204 is treated as an error and its error
                    // body is parsed. Cases 1 and 3 use isSuccessful, which accepts 200 through
                    // 299.
                    if (it.code() == 200) {
                        // The non-null cast throws on a null body, and the catch then leaves data
                        // as the fallback text.
                        data = it.body() as RefreshResponseModel
                    } else {
                        val errorMessage =
                            Gson().fromJson(it.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(SplashActivityVM.TAG, "onSuccess: $errorMessage")
                        data = errorMessage.error
                    }
                } catch (_: Exception) {
                }
                data
            }

            1->{
                val response = p1 as Response<GetB2CSubscriptionHistoryResponseModel?>
                var data : Any? = error
                try {
                    Log.e(B2BBillingManagementVM.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        data = response.body() as GetB2CSubscriptionHistoryResponseModel
                    } else {
                        val errorMessage =
                            Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(B2BBillingManagementVM.TAG, "onSuccess: $errorMessage")
                        data = errorMessage.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                data
            }

            // Returns whatever the HomeAlertFragment helper returns for the Disposable.
            2->HomeAlertFragment.`$r8$lambda$LvjgmrPgZ5GZy_PGAZ1c_l9Noow`(p1 as Disposable?)

            else->{
                // Any classId other than 0, 1 and 2 reaches this speed-analysis case.
                val response = p1 as Response<SpeedAnalysisTabularResponseModel?>
                var data : Any? = error
                try {
                    Log.e("Response code", response.code().toString())
                    if (response.isSuccessful) {
                        data = response.body() as SpeedAnalysisTabularResponseModel

                    } else {
                        val errorMessage =
                            Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(VMSpeedAnalysisReport.TAG, "onSuccess: $errorMessage")
                        data = errorMessage.error
                    }
                } catch (_: Exception) {
                }
                data
            }
        }
    }
}
