package com.alberia.alo.ui.add_device

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentAddDeviceConfigurationBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logError
import com.alberia.alo.util.showToastLong
import com.hivemq.client.mqtt.MqttClient
import com.hivemq.client.mqtt.datatypes.MqttQos
import com.hivemq.client.mqtt.mqtt5.Mqtt5AsyncClient
import com.hivemq.client.mqtt.mqtt5.message.subscribe.suback.Mqtt5SubAck
import io.reactivex.disposables.CompositeDisposable
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.function.BiConsumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The configuration step that the smart socket and the smart switch share (their access point
 * set-up). With the phone on the device's own access point, AddDeviceVM sends the device over TCP
 * the MQTT broker, its topics and the home Wi-Fi chosen in the Wi-Fi step; the device then joins
 * the home Wi-Fi, and the app waits on the broker (setting alo.mqtt.broker) for its first message
 * before it asks the device's name and registers it in place of a pending device of the order.
 */
abstract class AddDeviceConfigurationFragment : Fragment() {
    internal lateinit var binding: FragmentAddDeviceConfigurationBinding
    internal lateinit var viewModel: AddDeviceVM
    internal lateinit var prefs: SharedPreferences
    internal lateinit var apiService: FederalApiService
    internal lateinit var commonDeviceDao: CommonDeviceDao
    private lateinit var wifiManager: WifiManager
    internal val compositeDisposable = CompositeDisposable()
    internal var mqttClient: Mqtt5AsyncClient? = null
    var isDeviceConnectedToMqtt = false
    internal var isAddApiRunning = false

    /** The device's topic, made from what it told over TCP (AddDeviceVM.makeMoko*Topic). */
    val deviceTopic: String get() = viewModel.deviceTopic

    /** The system's Wi-Fi settings, where the user joins the device's access point. */
    internal val wifiConfigLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onWifiSettingsClosed() }

    /** The home Wi-Fi (ssid to password) chosen in the Wi-Fi step. */
    abstract fun routerWifi(): Pair<String, String>

    /** Sends the device its settings over TCP (AddDeviceVM.startMoko*Configuration). */
    abstract fun startConfiguration(ssid: String, password: String)

    /** The device spoke on the broker from the home Wi-Fi: asks its name and place. */
    abstract fun onMqttSubscribeMessage()

    open fun onWifiSettingsClosed() = checkWifiInfo(true)

    open fun onDeviceMessage() {
        lifecycleScope.launch(Dispatchers.Main) { if (!isDeviceConnectedToMqtt) onMqttSubscribeMessage() }
    }

    open fun connectToBroker(client: Mqtt5AsyncClient) {
        client.connect().whenComplete { _, throwable -> onBrokerConnected(throwable) }
    }

    open fun onSubscribed(): BiConsumer<Mqtt5SubAck?, Throwable?> =
        BiConsumer { _, throwable -> logError("Subscribed to $deviceTopic: ${throwable?.message ?: "ok"}", TAG) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddDeviceConfigurationBinding.inflate(inflater, container)
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        viewModel = ViewModelProvider(this)[AddDeviceVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(requireContext()))
        commonDeviceDao = RoomDBHelper.getInstance(requireActivity().application).commonDeviceDao
        wifiManager = requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

        binding.tvPermissionNote.text = getString(R.string.text_device_configuration_note)
        binding.lottieAnimationView.visibility = View.GONE
        binding.btnStartConfiguration.setOnClickListener {
            if (binding.cbTurnOffData.isChecked && binding.cbMakeSure.isChecked) checkWifiInfo(false)
            else showToastLong(requireContext(), getString(R.string.text_check_configuration_steps))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.stepCountLiveData.observe(viewLifecycleOwner) { onConfigurationStep(it) }
    }

    /**
     * Starts the set-up once the phone is on the device's access point (a network other than the
     * home Wi-Fi); else opens the Wi-Fi settings, or, back from them, asks to join the device's.
     */
    fun checkWifiInfo(fromSettings: Boolean) {
        val (ssid, password) = routerWifi()
        @Suppress("DEPRECATION")
        val current = wifiManager.connectionInfo?.ssid?.removeSurrounding("\"") ?: ""
        if (current.isNotEmpty() && current != WifiManager.UNKNOWN_SSID && current != ssid) {
            binding.btnStartConfiguration.isEnabled = false
            showLottieAnimation()
            startConfiguration(ssid, password)
        } else if (fromSettings) {
            showToastLong(requireContext(), getString(R.string.text_connect_to_device_wifi))
        } else {
            wifiConfigLauncher.launch(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
    }

    private fun onConfigurationStep(step: Int) {
        binding.tvPermissionNote.text = getString(
            when (step) {
                1 -> R.string.text_device_step_connected
                2 -> R.string.text_device_step_broker
                3 -> R.string.text_device_step_wifi
                4 -> R.string.text_device_step_done
                else -> R.string.text_device_step_failed
            }
        )
        if (step == 4) {
            val broker = System.getProperty("alo.mqtt.broker", "203.0.113.10:21883")!!
            val client = MqttClient.builder()
                .useMqttVersion5()
                .identifier(IotUtils.getMqttClientId(prefs))
                .serverHost(broker.substringBeforeLast(":"))
                .serverPort(broker.substringAfterLast(":").toInt())
                .buildAsync()
            mqttClient = client
            connectToBroker(client)
        } else if (step == 5) {
            hideLottieAnimation()
            binding.btnStartConfiguration.isEnabled = true
        }
    }

    /** Connected to the broker (or not): listens on the device's topic for its first message. */
    fun onBrokerConnected(throwable: Throwable?) {
        if (throwable != null) {
            logError("MQTT connection failed: ${throwable.message}", TAG)
            activity?.runOnUiThread {
                showToastLong(requireContext(), getString(R.string.text_server_connection_failed))
                hideLottieAnimation()
                binding.btnStartConfiguration.isEnabled = true
            }
            return
        }
        mqttClient?.subscribeWith()
            ?.topicFilter("$deviceTopic/device_to_app")
            ?.qos(MqttQos.AT_LEAST_ONCE)
            ?.callback { onDeviceMessage() }
            ?.send()
            ?.whenComplete(onSubscribed())
    }

    internal fun showLottieAnimation() {
        binding.lottieAnimationView.setAnimation("device_loader.json")
        binding.lottieAnimationView.repeatCount = 500
        binding.lottieAnimationView.playAnimation()
        binding.lottieAnimationView.visibility = View.VISIBLE
    }

    internal fun hideLottieAnimation() {
        binding.lottieAnimationView.pauseAnimation()
        binding.lottieAnimationView.visibility = View.GONE
    }

    /** Shows the server's answer to the add call: added (the screen closes) or its error. */
    internal fun handleApiResponse(resultCode: Long?, message: String) {
        if (resultCode == 0L) {
            showToastLong(requireContext(), getString(R.string.text_added_successfully))
            requireActivity().finish()
        } else {
            showToastLong(requireContext(), message)
        }
    }

    /** The message of a failed add call. */
    internal fun errorMessage(error: Throwable): String = getString(
        when (error) {
            is UnknownHostException -> R.string.data_connection_error
            is SocketTimeoutException -> R.string.text_request_time_out_try_again
            else -> R.string.error_occured_please_try_later
        }
    )

    override fun onDestroy() {
        compositeDisposable.clear()
        mqttClient?.disconnect()
        super.onDestroy()
    }

    companion object {
        val TAG: String = AddDeviceConfigurationFragment::class.java.name
    }
}
