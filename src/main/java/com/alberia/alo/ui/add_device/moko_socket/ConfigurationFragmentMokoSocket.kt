package com.alberia.alo.ui.add_device.moko_socket

import androidx.lifecycle.lifecycleScope
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.add_device.smart_socket.AddSmartSocketRequestModel
import com.alberia.alo.model.add_device.smart_socket.AddUpdateSmartSocketResponseModel
import com.alberia.alo.ui.add_device.AddDeviceConfigurationFragment
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError
import com.alberia.alo.util.showToastLong
import com.hivemq.client.mqtt.mqtt5.Mqtt5AsyncClient
import com.hivemq.client.mqtt.mqtt5.message.connect.connack.Mqtt5ConnAck
import com.hivemq.client.mqtt.mqtt5.message.subscribe.suback.Mqtt5SubAck
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.function.BiConsumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Step 3 of adding a smart socket: the socket's access point set-up (AddDeviceConfigurationFragment),
 * then its name and place, and its registration as the user's pending socket (F:addSmartSocket).
 */
class ConfigurationFragmentMokoSocket : AddDeviceConfigurationFragment() {

    override fun routerWifi(): Pair<String, String> =
        (requireActivity() as AddMokoSocketActivity).let { it.ssid to it.ssidPassword }

    override fun startConfiguration(ssid: String, password: String) =
        viewModel.startMokoSocketConfiguration(ssid, password)

    override fun onWifiSettingsClosed() {
        lifecycleScope.launch(block = ConfigurationFragmentMokoSocketWifiConfigLauncherClosure1x1(this))
    }

    override fun onDeviceMessage() {
        lifecycleScope.launch(Dispatchers.Main, block = ConfigurationFragmentMokoSocketSubscribeToTopicClosure1x1(this))
    }

    override fun connectToBroker(client: Mqtt5AsyncClient) {
        client.connect().whenComplete(ConfigurationFragmentMokoSocketLambda11(ConfigurationFragmentMokoSocketLambda10(this)))
    }

    override fun onSubscribed(): BiConsumer<Mqtt5SubAck?, Throwable?> =
        ConfigurationFragmentMokoSocketLambda4(ConfigurationFragmentMokoSocketLambda3())

    override fun onMqttSubscribeMessage() {
        isDeviceConnectedToMqtt = true
        hideLottieAnimation()
        val dialog = AddMokoSocketDialogFragment()
        dialog.isCancelable = false
        dialog.onSmartSocketAdd = object : AddMokoSocketDialogFragment.OnSmartSwitchAddAdd {
            override fun onSubmit(smartSocketRequestModel: AddSmartSocketRequestModel) {
                lifecycleScope.launch(
                    block = ConfigurationFragmentMokoSocketOnMqttSubscribeMessageClosure1x1(
                        smartSocketRequestModel, this@ConfigurationFragmentMokoSocket
                    )
                )
            }
        }
        dialog.show(childFragmentManager, "AddMokoSocketDialogFragment")
    }

    /** Registers the socket in place of the user's pending socket. */
    fun getPendingDeviceIdByCategory(model: AddSmartSocketRequestModel) {
        viewModel.getPendingDeviceIdByCategory(commonDeviceDao, DeviceCategory.ALO_REMOTE_SOCKET.category)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ConfigurationFragmentMokoSocketLambda1(this, model)::invoke) { it.printStackTrace() }
            .also { compositeDisposable.add(it) }
    }

    private fun handleApiResponse(response: Any) {
        when (response) {
            is AddUpdateSmartSocketResponseModel ->
                handleApiResponse(response.responseHeader.resultCode, response.responseHeader.resultDesc)
            is String -> showToastLong(requireContext(), response)
        }
    }

    companion object {
        fun onPendingDeviceIdResult(model: AddSmartSocketRequestModel, socket: ConfigurationFragmentMokoSocket, id: Long?) {
            if (id == null || socket.isAddApiRunning) return
            socket.isAddApiRunning = true
            model.deviceId = id
            socket.viewModel.run {
                socket.apiService.addSmartSocket(getUserToken(socket.prefs), "WFM", model)
                    .map { mapResponse(it) }
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { socket.showLottieAnimation() }
                    .doAfterTerminate { socket.hideLottieAnimation() }
                    .subscribe({ socket.handleApiResponse(it) }, { socket.handleApiResponse(socket.errorMessage(it)) })
                    .also { socket.compositeDisposable.add(it) }
            }
        }

        fun onMqttConnectComplete(socket: ConfigurationFragmentMokoSocket, connAck: Mqtt5ConnAck?, throwable: Throwable?) =
            socket.onBrokerConnected(throwable)

        fun onMqttConnectCompleteCallback(callback: ConfigurationFragmentMokoSocketLambda10, connAck: Mqtt5ConnAck?, throwable: Throwable?) =
            callback(connAck, throwable)

        fun onMqttSubscribeComplete(subAck: Mqtt5SubAck?, throwable: Throwable?) {
            logError("Subscribed to the socket's topic: ${throwable?.message ?: "ok"}", AddDeviceConfigurationFragment.TAG)
        }

        fun onMqttSubscribeCompleteCallback(callback: ConfigurationFragmentMokoSocketLambda3, subAck: Mqtt5SubAck?, throwable: Throwable?) =
            callback(subAck, throwable)
    }
}
