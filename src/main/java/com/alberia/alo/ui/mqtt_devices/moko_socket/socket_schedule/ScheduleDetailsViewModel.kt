/*
 * Backs the schedule details screen with a container for its Rx subscriptions and two response
 * parsers. parseResponse delegates to ScheduleDetailsViewModelLambda0, which yields a body, an
 * error text or a fallback message. onCleared empties the container when the ViewModel ends.
 */
package com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule

import androidx.lifecycle.ViewModel
import com.alberia.alo.model.mqtt.schedule.DeleteScheduleResponseModel
import com.alberia.alo.model.mqtt.schedule.ScheduleResponseModel
import com.alberia.alo.network.FederalApiService
import retrofit2.Response
import com.alberia.alo.util.logError
import io.reactivex.disposables.CompositeDisposable

class ScheduleDetailsViewModel : ViewModel() {

    companion object {
        val TAG: String = Companion::class.java.name
    }

    val compositeDisposable = CompositeDisposable()

    /**
     * The mapper's nullable result is cast to Any, so a null result from it would fail here rather
     * than be returned.
     */
    fun parseResponse(response: Response<ScheduleResponseModel>): Any = ScheduleDetailsViewModelLambda0().invoke(response) as Any

    fun parseDeleteResponse(response: Response<DeleteScheduleResponseModel>): Any = FederalApiService.objectFromServer(response)

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every subscription added so far but leaves the container usable for new
        // ones.
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }

}
