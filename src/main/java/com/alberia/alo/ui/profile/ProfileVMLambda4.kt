/*
 * Runs one callback chosen by classId: 0 parses a profile-picture update response, 1 parses
 * profile details, and 2 or any other value takes a Throwable and returns an empty string. Each
 * parser returns the typed body on success, the ErrorModel's error text on a failed status, or a
 * fixed fallback message if anything inside it throws.
 */
package com.alberia.alo.ui.profile

import android.util.Log

import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.profile.ProfileDetailsResponseModel
import com.alberia.alo.model.profile.UpdateProfilePicResponseModel
import com.alberia.alo.ui.home.vm.DashboardFragmentVM

import retrofit2.Response

class ProfileVMLambda4(val classId: Int) : (Any) -> Any? {

    /**
     * A negative or out-of-range classId falls to the error branch, so passing a Response there
     * throws ClassCastException.
     */
    override fun invoke(o: Any): Any? = when (classId) {
        0 -> onSuccessUpdateProfilePic(o as Response<*>)
        1 -> onSuccessProfileDetails(o as Response<*>)
        // Error hook of the remote engine lock pin status screen
        2 -> onError(o as Throwable)
        // Error hook of the displacement alerts report screen
        else -> onError(o as Throwable)
    }

    private fun onSuccessUpdateProfilePic(response: Response<*>): Any? {
        var data: Any? = "Error Occurred!! Please try later."
        try {
            Log.e(ProfileVM.TAG, response.code().toString())
            if (response.isSuccessful) {
                data = response.body() as UpdateProfilePicResponseModel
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
     * Identical to onSuccessUpdateProfilePic apart from the model type and the dashboard tag used
     * for logging.
     */
    private fun onSuccessProfileDetails(response: Response<*>): Any? {
        var data: Any? = "Error Occurred!! Please try later."
        try {
            Log.e(DashboardFragmentVM.TAG, response.code().toString())
            if (response.isSuccessful) {
                data = response.body() as ProfileDetailsResponseModel
            } else {
                val errorModel: ErrorModel =
                    Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                Log.e(DashboardFragmentVM.TAG, "onSuccess: $errorModel")
                data = errorModel.error
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return data
    }

    /**
     * Returns an empty string whatever the throwable holds.
     */
    private fun onError(throwable: Throwable) = ""
}
