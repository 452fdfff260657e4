/*
 * Converts a Retrofit Response into its typed body or an error string, with classId picking among
 * three models: profile details, alert notifying settings, or the over-speeding table. On a failed
 * status each branch reads the error body as an ErrorModel and returns its error field. Any
 * exception keeps the fixed fallback message as the result. The result is Any?, so callers must
 * type-check it.
 */
package com.alberia.alo.ui.profile

import android.util.Log

import com.google.gson.Gson
import com.alberia.alo.model.alert.AlertNotifyingMethodsSettingsResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.profile.ProfileDetailsResponseModel
import com.alberia.alo.model.vts.vts_report.over_speeding.OverSpeedingTabularResponseModel
import com.alberia.alo.ui.notification.AlertSettingsVM
import com.alberia.alo.ui.vts.reports.over_speeding.VMOverSpeedingReport

import retrofit2.Response

/**
 * Turns a raw response into its model or an error message; classId picks the model.
 */
class ProfileVMResponseParser10(val classId: Int) : (Response<*>) -> Any? {

    /**
     * Any classId other than 0 or 1 takes the over-speeding branch.
     */
    override fun invoke(response: Response<*>): Any? = when (classId) {
        0 -> onSuccessProfileDetails(response)
        1 -> onSuccessAlertSettings(response)
        else -> onSuccessOverSpeeding(response)
    }

    /**
     * Same flow as the parsers in ProfileVMResponseParser0; the error body is read once here with
     * string(), so later readers of that body find it already consumed.
     */
    private fun onSuccessProfileDetails(response: Response<*>): Any? {
        var data: Any? = "Error Occurred!! Please try later."
        try {
            Log.e(ProfileVM.TAG, response.code().toString())
            if (response.isSuccessful) {
                data = response.body() as ProfileDetailsResponseModel
            } else {
                val errorModel: ErrorModel =
                    Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)

                Log.e(ProfileVM.TAG, "onSuccess: $errorModel")
                data = errorModel.error
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return data
    }

    /**
     * Logs under AlertSettingsVM's tag; otherwise identical to the profile details branch.
     */
    private fun onSuccessAlertSettings(response: Response<*>): Any? {
        var data: Any? = "Error Occurred!! Please try later."
        try {
            Log.e(AlertSettingsVM.TAG, response.code().toString())
            if (response.isSuccessful) {
                data = response.body() as AlertNotifyingMethodsSettingsResponseModel
            } else {
                val errorModel: ErrorModel =
                    Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)

                Log.e(AlertSettingsVM.TAG, "onSuccess: $errorModel")
                data = errorModel.error
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return data
    }

    /**
     * The status code is logged under a literal tag, while the parsed error is logged under
     * VMOverSpeedingReport's tag.
     */
    private fun onSuccessOverSpeeding(response: Response<*>): Any? {
        var data: Any? = "Error Occurred!! Please try later."
        try {
            Log.e("Response code", response.code().toString())
            if (response.isSuccessful) {
                data = response.body() as OverSpeedingTabularResponseModel
            } else {

                val errorModel: ErrorModel =
                    Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                Log.e(VMOverSpeedingReport.TAG, "onSuccess: $errorModel")
                data = errorModel.error
            }
        } catch (exception: Exception) {
        }
        return data
    }
}
