/*
 * Single function object whose action is picked by classId. With 0, a Throwable goes to
 * AlertFilterDialogFragment.handleError; with 1, a Disposable goes to
 * HomeFragment.handleSubscribe. Any other id reads a Retrofit Response and returns its body, an
 * error string or a fixed message.
 */
package com.alberia.alo.ui.notification

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.mqtt.schedule.UpdateScheduleStatusResponseModel
import com.alberia.alo.ui.b2b_features.home.fragment.HomeFragment
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleViewModel
import io.reactivex.disposables.Disposable
import retrofit2.Response

class AlertFilterDialogFragmentLambda0(private val classId: Int) : (Any?) -> Any? {

    /**
     * The casts for ids 0 and 1 sit outside any try, so a wrong argument type throws
     * ClassCastException.
     */
    override fun invoke(it: Any?): Any? = when (classId) {
        0 -> AlertFilterDialogFragment.handleError(it as Throwable)
        1 -> HomeFragment.handleSubscribe(it as Disposable)
        else -> {
            val response = it as Response<*>
            try {
                Log.e(ScheduleViewModel.TAG, response.code().toString())
                if (response.isSuccessful) {
                    (response.body() as UpdateScheduleStatusResponseModel)
                } else {

                    val responceBody = response.errorBody()
                    // If errorBody is null, Gson returns null, the read of error throws, and the
                    // catch returns the fixed message.
                    val jsonObject = Gson().fromJson(responceBody?.string(), ErrorModel::class.java)
                    Log.e(ScheduleViewModel.TAG, "onSuccess: $jsonObject")
                    jsonObject.error
                }
            } catch (e: Exception) {
                // Covers a failed body cast as well as a failed parse.
                e.printStackTrace()
                "Error Occurred!! Please try later."
            }
        }
    }

}
