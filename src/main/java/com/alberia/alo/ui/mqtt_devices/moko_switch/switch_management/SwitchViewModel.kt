/*
 * Supplies the switch-management screen's RxJava sources. Every network call reads the user token
 * from SharedPreferences and sends an empty string when none is stored. The summary, details and
 * update calls emit the response body cast to Any. getDeviceList also rewrites the stored devices
 * through DeviceListResponseHandler, and getActiveDevicesByCategory streams DAO rows.
 * compositeDisposable collects the DAO subscriptions, and onCleared clears it.
 */
package com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.common.CommonRequestModelByCategory
import com.alberia.alo.model.mqtt_device_common.MQTTDeviceUpdateRequestModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class SwitchViewModel : ViewModel() {
    /**
     * ActiveDevicesSubscriber adds each DAO subscription here and removes it on cancel; clearing
     * the container in onCleared disposes any still open.
     */
    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun mqttGetDashBoardDeviceSummary(
        federalApiService: FederalApiService,
        sharedPreferences: SharedPreferences,
        commonRequestModelByCategory: CommonRequestModelByCategory
    ): Single<Any> {
        val userToken = getUserToken(sharedPreferences)
        val source =
            federalApiService
                .mqttGetDashBoardDeviceSummary(
                    userToken ?: "", "WFM", commonRequestModelByCategory
                )
                .map { it.body() as Any }
        return source
    }

    fun getMqttDeviceDetails(
        federalApiService: FederalApiService,
        sharedPreferences: SharedPreferences,
        deviceId: Long
    ): Single<Any> {
        val userToken = getUserToken(sharedPreferences)
        val apiSingle =
            federalApiService
                .getMqttDeviceDetails(deviceId, userToken ?: "", "WFM")
                .map { it.body() as Any }
        return apiSingle
    }

    fun updateMqttDevice(
        federalApiService: FederalApiService,
        sharedPreferences: SharedPreferences,
        requestModel: MQTTDeviceUpdateRequestModel
    ): Single<Any> {
        val userToken = getUserToken(sharedPreferences)
        val apiSingle =
            federalApiService
                .updateMqttDevice(userToken ?: "", "WFM", requestModel)
                .map { it.body() as Any }
        return apiSingle
    }

    /**
     * Unlike the other calls, this one takes the channel from the caller instead of the fixed
     * "WFM". It converts the response with FederalApiService.objectFromServer.
     */
    fun deleteSwitch(
        federalApiService: FederalApiService,
        sharedPreferences: SharedPreferences,
        deviceId: Long,
        channel: String
    ): Single<Any> =
        federalApiService.deleteSwitch(deviceId, getUserToken(sharedPreferences) ?: "", channel)
            .map { FederalApiService.objectFromServer(it) }

    /**
     * Each subscriber to the returned Observable gets its own ActiveDevicesSubscriber and so its
     * own DAO subscription.
     */
    fun getActiveDevicesByCategory(dao: CommonDeviceDao, category: String): Observable<Any> =
        Observable.create(ActiveDevicesSubscriber(this, dao, category))

    fun getDeviceList(federalApiService: FederalApiService, sharedPreferences: SharedPreferences, dao: CommonDeviceDao): Single<Any> {
        val handler = DeviceListResponseHandler(this, dao)
        // The handler gives null only for an error body whose error value is null. That null
        // becomes Unit, because an RxJava map must not emit null.
        return federalApiService.getUserDevicesV2(getUserToken(sharedPreferences) ?: "", "WFM")
            .map { handler(it) ?: Unit }
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }

    companion object {
        /**
         * Companion::class.java.name names the companion class, so the tag ends in "$Companion".
         */
        val TAG: String = Companion::class.java.name
    }
}
