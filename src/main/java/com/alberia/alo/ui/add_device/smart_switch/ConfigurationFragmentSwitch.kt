package com.alberia.alo.ui.add_device.smart_switch

import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.mqtt.smart_switch.AddIUpdateSwitchResponseModel
import com.alberia.alo.model.mqtt.smart_switch.SwitchModel
import com.alberia.alo.ui.add_device.AddDeviceConfigurationFragment
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Step 3 of adding a smart switch: the switch's access point set-up (AddDeviceConfigurationFragment),
 * then its name, place and gang names, and its registration as the user's pending switch
 * (F:addSwitch). The switch's topic ends in its MAC address.
 */
class ConfigurationFragmentSwitch : AddDeviceConfigurationFragment() {

    override fun routerWifi(): Pair<String, String> =
        (requireActivity() as AddMokoSwitchActivity).let { it.ssid to it.ssidPassword }

    override fun startConfiguration(ssid: String, password: String) =
        viewModel.startMokoSwitchConfiguration(ssid, password)

    override fun onMqttSubscribeMessage() {
        isDeviceConnectedToMqtt = true
        hideLottieAnimation()
        val dialog = AddSwitchDialogFragment()
        dialog.isCancelable = false
        dialog.onSwitchAdd = object : AddSwitchDialogFragment.OnSwitchAdd {
            override fun onSubmit(data: SwitchModel) {
                data.deviceType = "WiFi"
                data.mac = deviceTopic.split("/")[3]
                data.topic = deviceTopic
                getPendingDeviceIdByCategory(data)
            }
        }
        dialog.show(childFragmentManager, "AddSwitchDialogFragment")
    }

    /** Registers the switch in place of the user's pending switch. */
    private fun getPendingDeviceIdByCategory(model: SwitchModel) {
        viewModel.getPendingDeviceIdByCategory(commonDeviceDao, DeviceCategory.ALO_REMOTE_SWITCH.category)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ id ->
                if (!isAddApiRunning) {
                    isAddApiRunning = true
                    model.deviceId = id
                    viewModel.run {
                        apiService.addSwitch(getUserToken(prefs), "WFM", model)
                            .map { mapResponse(it) }
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe { showLottieAnimation() }
                            .doAfterTerminate { hideLottieAnimation() }
                            .subscribe({ handleApiResponse(it) }, { handleApiResponse(errorMessage(it)) })
                            .also { compositeDisposable.add(it) }
                    }
                }
            }, { it.printStackTrace() })
            .also { compositeDisposable.add(it) }
    }

    private fun handleApiResponse(response: Any) {
        when (response) {
            is AddIUpdateSwitchResponseModel ->
                handleApiResponse(response.responseHeader.resultCode, response.responseHeader.resultDesc)
            is String -> showToastLong(requireContext(), response)
        }
    }
}
