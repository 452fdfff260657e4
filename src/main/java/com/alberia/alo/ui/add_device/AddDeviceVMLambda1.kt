/*
 * Maps one RxJava item to a result chosen by classId. For 0 and any id other than 1 or 2, it turns
 * a Retrofit response into its body or the server's error text. For 1 and 2, it passes a Throwable
 * to another screen's lambdaError and returns whatever that gives. The input is cast directly, so
 * the item's type must match the id.
 */
package com.alberia.alo.ui.add_device

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.add_device.gas_sniffer.AddUpdateGasSnifferResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.vts.vts_report.harsh_acceleration.HarshAccelerationGraphicalResponseModel
import com.alberia.alo.ui.add_device.smart_switch.ConfigurationFragmentSwitch
import com.alberia.alo.ui.vts.expense_log.ExpenseLogDetailsActivity
import com.alberia.alo.ui.vts.reports.harsh_acceleration.VMHarshAccelerationReport
import retrofit2.Response

class AddDeviceVMLambda1(private val classId: Int) : (Any) -> Any {

    override operator fun invoke(it1: Any): Any {
        // Stays the result whenever a response branch below fails.
        var message: Any = "Error Occurred!! Please try later."
        when (classId) {
            // Gas sniffer add/update answer: a successful response yields its body, otherwise the
            // ErrorModel's error text. A null body makes the cast throw and leaves the default.
            0 -> {
                val response = it1 as Response<AddUpdateGasSnifferResponseModel>
                try {
                    Log.e(AddDeviceVM.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        message = response.body() as AddUpdateGasSnifferResponseModel
                    } else {
                        val gson = Gson()
                        val error2 = gson.fromJson(
                            response.errorBody()?.string(),
                            ErrorModel::class.java
                        )
                        Log.e(AddDeviceVM.TAG, "onSuccess: $error2")
                        message = error2.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                return ConfigurationFragmentSwitch.lambdaError(it1 as Throwable)
            }
            2 -> {
                return ExpenseLogDetailsActivity.lambdaError(it1 as Throwable)
            }
            else -> {
                // Same mapping for the harsh acceleration report response. Exceptions here are
                // dropped without printing, so the default message comes back.
                val response = it1 as Response<HarshAccelerationGraphicalResponseModel?>
                val TAG = VMHarshAccelerationReport.TAG
                try {
                    Log.e("Response code", response.code().toString())
                    if (response.isSuccessful) {
                        message = response.body() as HarshAccelerationGraphicalResponseModel
                    } else {
                        val gson = Gson()
                        val error2 =
                            gson.fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(VMHarshAccelerationReport.TAG, "onSuccess: $error2")

                        message = error2.error
                    }
                } catch (e: Exception) {
                }
            }
        }
        return message

    }
}
