/*
 * Runs one callback chosen by classId: 0 parses an upload-file response, 1 and 2 ignore a
 * Disposable, 3 logs a Throwable, and any other value parses a hotspot response. The argument must
 * have the type the chosen branch casts to, or invoke throws ClassCastException before any try
 * block runs.
 */
package com.alberia.alo.ui.profile

import android.util.Log

import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.file_upload.UploadFileResponseModel
import com.alberia.alo.model.tracker.obd_hotspot.GetHotspotResponseModel
import com.alberia.alo.ui.home.vm.DashboardFragmentVM
import com.alberia.alo.ui.vts.obd_hotspot.ObdHotspotVM
import com.alberia.alo.util.logError

import io.reactivex.disposables.Disposable

import retrofit2.Response

class ProfileVMLambda2(val classId: Int) : (Any) -> Any? {

    /**
     * Branches 1 to 3 return Unit, so only 0 and the default branch yield a parsed value.
     */
    override fun invoke(o: Any): Any? = when (classId) {
        0 -> onSuccessUploadFile(o as Response<*>)
        // Subscribe hooks of the attendance and Beximco home screens
        1 -> onSubscribe(o as Disposable)
        2 -> onSubscribe(o as Disposable)
        // Error hook of the tracker location screen
        3 -> onError(o as Throwable)
        else -> onSuccessHotspot(o as Response<*>)
    }

    /**
     * Starts from a fallback message and replaces it with the body on a 2xx status or with the
     * ErrorModel's error text otherwise. Example: a 200 with a null body fails the non-null cast,
     * the exception is caught, and the fallback message is returned.
     */
    private fun onSuccessUploadFile(response: Response<*>): Any? {
        var data: Any? = "Error Occurred!! Please try later."
        try {
            Log.e(ProfileVM.TAG, response.code().toString())
            if (response.isSuccessful) {
                data = response.body() as UploadFileResponseModel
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
     * The Disposable is not stored, so nothing is tracked here for later disposal.
     */
    private fun onSubscribe(d: Disposable) {
    }

    /**
     * Logs under the dashboard view model's tag, not ProfileVM's.
     */
    private fun onError(throwable: Throwable) {
        logError(throwable.toString(), DashboardFragmentVM.TAG)
    }

    /**
     * Same flow as onSuccessUploadFile, but it casts to GetHotspotResponseModel and logs under
     * ObdHotspotVM's tag.
     */
    private fun onSuccessHotspot(response: Response<*>): Any? {
        var data: Any? = "Error Occurred!! Please try later."
        try {
            Log.e(ObdHotspotVM.TAG, response.code().toString())
            if (response.isSuccessful) {
                data = response.body() as GetHotspotResponseModel
            } else {
                val errorModel: ErrorModel =
                    Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)

                Log.e(ObdHotspotVM.TAG, "onSuccess: $errorModel")
                data = errorModel.error
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return data
    }
}
