/*
 * Holds the state of adding a device: the router credentials the user entered, a TCP exchange with
 * the device, and the topic built from the device's JSON reply. Each start method stores the
 * credentials and hands tcpClient two callbacks built around this view model. onClientConnection
 * reports progress through stepCountLiveData, and the make...Topic methods publish the topic
 * through deviceTopicLiveData. Database streams collected into compositeDisposable end in
 * onCleared, when the TCP client is also stopped.
 */
package com.alberia.alo.ui.add_device

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.util.logDebug
import com.alberia.alo.util.logError
import com.alberia.alo.util.logVerbose
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

class AddDeviceVM : ViewModel() {
    companion object {
        /**
         * javaClass here is the companion object's class, so the tag is the view model's class
         * name with a $Companion suffix.
         */
        val TAG: String = javaClass.name
    }

    val tcpClient by lazy {
        TcpClient()
    }

    val compositeDisposable = CompositeDisposable()

    var routerSSID = String()
    var routerPassword = String()
    var deviceTopic = String()
    val deviceTopicLiveData = MutableLiveData<String>()

    val stepCountLiveData = MutableLiveData<Int>()

    internal fun onClientConnection(isSuccessful: Boolean) {
        "onClientConnection() isSuccessful $isSuccessful".logDebug(TAG)
        // Observers see step 1 when the connection opens and step 5 when it fails, and the JSON
        // message is sent only after a successful connection.
        if (isSuccessful) {
            stepCountLiveData.postValue(1)
            tcpClient.sendMessage("{\"header\":4001}")
        } else {
            stepCountLiveData.postValue(5)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Failures while stopping are printed rather than thrown, so the log line below still
        // runs.
        try {
            compositeDisposable.clear()
            tcpClient.stopClient()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        "onCleared() called".logError(TAG)
    }

    fun startMokoSocketConfiguration(wifiSSID: String, wifiPass: String) {
        "onWiFiSSIDPassword() ssid:$wifiSSID".logVerbose(TAG)
        routerSSID = wifiSSID
        routerPassword = wifiPass
        this.tcpClient.runTcpClient(
            AddDeviceVMStartMokoSocketConfigurationClosure(this),
            AddDeviceVMStartMokoSocketConfigurationClosure2(this)
        )

    }

    fun startMokoSwitchConfiguration(wifiSSID: String, wifiPass: String) {
        "onWiFiSSIDPassword() ssid:$wifiSSID".logVerbose(TAG)
        routerSSID = wifiSSID
        routerPassword = wifiPass
        this.tcpClient.runTcpClient(
            AddDeviceVMStartMokoSwitchConfigurationClosure(this),
            AddDeviceVMStartMokoSwitchConfigurationClosure2(this)
        )
    }

    /**
     * Throws JSONException if any of the three keys is missing. For example, device_name lamp,
     * device_type 1 and device_id 42 give GP_IoT/SOC/lamp/1/42, which is stored in deviceTopic and
     * posted to observers.
     */
    @Throws(JSONException::class)
    fun makeMokoSocketTopic(resultJSON: JSONObject) {
        val deviceName = resultJSON.getString("device_name")
        val deviceID = resultJSON.getString("device_id")
        val deviceType = resultJSON.getString("device_type")
        val topic = "GP_IoT/SOC/$deviceName/$deviceType/$deviceID"
        deviceTopic = topic
        deviceTopicLiveData.postValue(topic)
    }

    @Throws(JSONException::class)
    fun makeMokoSwitchTopic(resultJSON: JSONObject) {
        val deviceFunction = resultJSON.getString("device_function")
        val deviceName = resultJSON.getString("device_name")
        val deviceSpecs = resultJSON.getString("device_specifications")
        val deviceID = resultJSON.getString("device_mac")
        val deviceType = resultJSON.getString("device_type")
        // For example, function f, name n, specs s and mac m give f/n/s/m.
        val topic = "$deviceFunction/$deviceName/$deviceSpecs/$deviceID"
        deviceTopic = topic
        deviceTopicLiveData.postValue(topic)
    }


    fun getPendingDeviceIdByCategory(
        commonDeviceDao: CommonDeviceDao,
        category: String
    ): Observable<Long> {

        // The inner DAO subscription is kept in compositeDisposable so onCleared ends it. When the
        // caller disposes, setCancellable removes it, and CompositeDisposable.remove also disposes
        // it. Repeated equal IDs are dropped.
        return Observable.create { emitter ->
            val inner = commonDeviceDao.getPendingDeviceIdByCategory(category)
                .distinctUntilChanged()
                .subscribe({ emitter.onNext(it) }, { emitter.onError(it) })
            compositeDisposable.add(inner)
            emitter.setCancellable { compositeDisposable.remove(inner) }
        }
    }

    /** The body of an add-device answer (gas sniffer, socket, switch), or the server's error text. */
    fun mapResponse(response: Response<*>): Any {
        // The fallback is returned when the body is null and the cast throws, when the error body
        // is missing or unparsable, or on any other exception. For example, a 200 reply returns
        // its body, while a 400 reply returns the error field of the parsed ErrorModel.
        var message: Any = "Error Occurred!! Please try later."
        try {
            Log.e(TAG, response.code().toString())
            if (response.isSuccessful) {
                message = response.body() as Any
            } else {
                val error2 = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                Log.e(TAG, "onSuccess: $error2")
                message = error2.error
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return message
    }
}
