/*
 * Builds RxJava Singles for three Retrofit calls: a file upload, task creation and task update.
 * Each HTTP response is mapped to one Any? value. That value is the typed success body, or the
 * error field of an ErrorModel that Gson parses from the error body, or a fixed fallback message
 * when casting or parsing throws. Subscribers must therefore check the value's runtime type.
 * Subscriptions placed in compositeDisposable are cleared when the ViewModel is.
 */
package com.alberia.alo.ui.alo_circle.tasks

import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.alberia.alo.model.alo_circle.tasks.AddTaskRequestModel
import com.alberia.alo.model.alo_circle.tasks.AddTaskResponseModel
import com.alberia.alo.model.alo_circle.tasks.UpdateTaskRequestModel
import com.alberia.alo.model.alo_circle.tasks.UpdateTaskResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.file_upload.UploadFileResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.FileUploadApiService
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import okhttp3.MultipartBody
import retrofit2.Response

class TaskVM : ViewModel() {
    companion object {
        @JvmField
        val TAG: String = Companion::class.java.name
    }

    /**
     * Holds subscriptions made by callers; nothing in this class adds to it.
     */
    val compositeDisposable = CompositeDisposable()

    public override fun onCleared() {
        super.onCleared()
        // clear() disposes every held subscription but, unlike dispose(), leaves the container
        // able to accept new ones.
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }

    fun updateProfilePic(
        service: FileUploadApiService,
        file: MultipartBody.Part,
    ): Single<Any?> {
        // Runs only when the upload Single emits a response; network exceptions reach subscribers
        // through onError without passing through this function.
        val apiResponseFunction =
            Function<Response<UploadFileResponseModel>, Any?> {
                var returnPara: Any? = null
                try {
                    Log.e(TAG, it.code().toString())
                    if (it.isSuccessful)
                        // A 2xx response with a null body fails this cast and becomes the fallback
                        // message.
                        returnPara = it.body() as UploadFileResponseModel
                    else {
                        // If the error body is missing, Gson is given null and returns null;
                        // assigning that to the non-null errorModel throws, so the fallback
                        // message is returned.
                        val errorModel: ErrorModel =
                            Gson().fromJson(it.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(TAG, "onSuccess: $errorModel")
                        returnPara = errorModel.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    returnPara = "Error Occurred!! Please try later."
                }

                returnPara
            }

        return service.uploadFile(
            file,
            IotUtils.getChannelToken(),
            "WFM"
        ).map(apiResponseFunction)
    }

    fun addTask(
        service: FederalApiService,
        token: String,
        request: AddTaskRequestModel,
    ): Single<Any?> {
        // Takes the token from the caller, while updateTask reads it from preferences.
        return service.addTask(token, "WFM", request).map {
            var returnPara: Any? = null
            try {
                Log.e(TAG, it.code().toString())
                if (it.isSuccessful)
                    returnPara = it.body() as AddTaskResponseModel
                else {
                    val errorModel: ErrorModel =
                        Gson().fromJson(it.errorBody()?.string(), ErrorModel::class.java)
                    Log.e(TAG, "onSuccess: $errorModel")
                    returnPara = errorModel.error
                }
            } catch (e: Exception) {
                e.printStackTrace()
                returnPara = "Error Occurred!! Please try later."
            }

            returnPara
        }
    }

    fun updateTask(
        service: FederalApiService,
        preferences: SharedPreferences,
        id: String,
        request: UpdateTaskRequestModel,
    ): Single<Any?> {
        // Same mapping as addTask, written as a try expression whose last value is the result.
        return service.updateTask(getUserToken(preferences), "WFM", id, request).map {
            try {
                Log.e(TAG, it.code().toString())
                if (it.isSuccessful) it.body() as UpdateTaskResponseModel
                else Gson().fromJson(it.errorBody()?.string(), ErrorModel::class.java).error
            } catch (e: Exception) {
                e.printStackTrace()
                "Error Occurred!! Please try later."
            }
        }
    }
}
