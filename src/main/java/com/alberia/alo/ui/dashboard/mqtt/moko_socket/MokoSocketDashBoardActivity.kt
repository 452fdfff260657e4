package com.alberia.alo.ui.dashboard.mqtt.moko_socket

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivitySocketDashboardBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.enums.showAbleNameForCategory
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.common.CommonRequestModelByCategory
import com.alberia.alo.model.mqtt.smart_switch.MqttDeviceDetailResponseModel
import com.alberia.alo.model.mqtt.smart_switch.MqttDeviceDetailsModel
import com.alberia.alo.model.mqtt_device_common.MQTTCommonAlertSummaryResponseModel
import com.alberia.alo.model.mqtt_device_common.MQTTCommonDeviceResponseModel
import com.alberia.alo.model.mqtt_device_common.MQTTDeviceUpdateRequestModel
import com.alberia.alo.model.mqtt_device_common.UpdateMqttDeviceResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.billing_management.b2b.B2BBillingManagementActivity
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementActivity
import com.alberia.alo.ui.dashboard.DashboardTodaysAlertActivity
import com.alberia.alo.ui.dashboard.mqtt.current_device_status.MqttCurrentDeviceStatusListActivity
import com.alberia.alo.ui.map_and_location.CommonDeviceListSpinnerAdapter
import com.alberia.alo.ui.mqtt_devices.MqttAllDeviceListActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferLogActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferViewModel
import com.alberia.alo.ui.mqtt_devices.moko_socket.SocketViewModel
import com.alberia.alo.ui.mqtt_devices.moko_socket.UpdateSocketDialogFragment
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleListActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.ReportDashboardActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.SwitchViewModel
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logError
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import com.hivemq.client.mqtt.MqttClient
import com.hivemq.client.mqtt.datatypes.MqttQos
import com.hivemq.client.mqtt.mqtt5.Mqtt5AsyncClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The smart socket's dashboard: the category's on/off summary and alerts, and the socket picked in
 * the list, switched on and off over MQTT. The app publishes on "<topic>/app_to_device"
 * ({"msg_id": 2001, "id": mac, "data": {"switch_state": "on"|"off"}} to switch, {"msg_id": 2002,
 * "id": mac} to ask for the state) and the socket reports its state on "<topic>/device_to_app"
 * ({"msg_id": 1001, "data": {"switch_state"}}). Until it answers the socket counts as offline.
 * The broker address is the setting alo.mqtt.broker (host:port).
 */
class MokoSocketDashBoardActivity : AppCompatActivity() {
    lateinit var binding: ActivitySocketDashboardBinding
    lateinit var mqttDeviceDetailsModel: MqttDeviceDetailsModel
    var isDeviceOffline = true

    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private lateinit var deviceDao: CommonDeviceDao
    private lateinit var viewModel: SocketViewModel
    private lateinit var switchViewModel: SwitchViewModel
    private lateinit var gasSnifferViewModel: GasSnifferViewModel
    private lateinit var selectedDevice: CommonDeviceModel
    private val compositeDisposable = CompositeDisposable()
    private val category = DeviceCategory.ALO_REMOTE_SOCKET.category
    private var mqttClient: Mqtt5AsyncClient? = null
    private var subscribedTopic: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySocketDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initDependency()
        initViews()
        connectToBroker()
        getActiveDevices()
    }

    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
        viewModel = ViewModelProvider(this)[SocketViewModel::class.java]
        switchViewModel = ViewModelProvider(this)[SwitchViewModel::class.java]
        gasSnifferViewModel = ViewModelProvider(this)[GasSnifferViewModel::class.java]
    }

    private fun initViews() {
        binding.backButton.setOnClickListener { finish() }
        binding.includeSwitchOptions.tvDeviceName.text = category.showAbleNameForCategory
        val options = binding.includeSwitchOptions.includedSwitchOptions
        binding.includeSwitchOptions.btnExpandable.setOnClickListener {
            options.smartSocketOptionContainer.visibility =
                if (options.smartSocketOptionContainer.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        options.btnDashboard.visibility = View.GONE
        options.btnAlerts.visibility = View.GONE
        options.btnSchedules.setOnClickListener { startActivity(Intent(this, ScheduleListActivity::class.java)) }
        options.btnReporting.setOnClickListener { openWithCategory(ReportDashboardActivity::class.java) }
        options.btnActivityLog.setOnClickListener { openWithCategory(GasSnifferLogActivity::class.java) }
        options.btnSettings.setOnClickListener { openWithCategory(MqttAllDeviceListActivity::class.java) }
        options.btnManual.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://manuals.example/user-manuals/smart-socket.html")))
        }
        binding.btnTodaysAlert.setOnClickListener { openWithCategory(DashboardTodaysAlertActivity::class.java) }
        binding.btnDeviceList.setOnClickListener { openWithCategory(MqttCurrentDeviceStatusListActivity::class.java) }
        binding.btnReactivate.setOnClickListener {
            val billing = if (prefs.getString("pref_user_user_type", "") == "b2b") B2BBillingManagementActivity::class.java
            else B2CBillingManagementActivity::class.java
            openWithCategory(billing)
        }
        binding.srList.setOnRefreshListener {
            binding.srList.isRefreshing = false
            refresh()
        }
        binding.btnSwitch1.setOnClickListener {
            if (!isDeviceOffline) publishSwitchState(!binding.scSwitch1.isChecked)
        }
        binding.scSwitch1.setOnCheckedChangeListener(::handleCheckedChange)
        binding.btnSwitchEdit.setOnClickListener { onEditSocket() }
    }

    private fun openWithCategory(cls: Class<*>) {
        startActivity(Intent(this, cls).putExtra("device_category", category))
    }

    private fun refresh() {
        mqttGetDashBoardDeviceSummary()
        mqttGetDashBoardAlertSummary()
        getExpiredDeviceCount()
        if (::selectedDevice.isInitialized) getMqttDeviceDetails()
    }

    private fun getActiveDevices() {
        compositeDisposable.add(
            viewModel.getActiveDevicesByCategory(deviceDao, category)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ devices -> initDeviceDropdown(devices) }, { it.printStackTrace() })
        )
    }

    private fun loadDeviceList() {
        compositeDisposable.add(
            viewModel.getDeviceList(apiService, prefs, deviceDao)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ if (it is String) showToastLong(it) }, { it.printStackTrace() })
        )
    }

    private fun initDeviceDropdown(devices: List<CommonDeviceModel>) {
        binding.emptyViewPlaceHolder.cardPlaceholder.visibility = if (devices.isEmpty()) View.VISIBLE else View.GONE
        binding.switchContainer.visibility = if (devices.isEmpty()) View.GONE else View.VISIBLE
        binding.includeSwitchOptions.tvTotalDevices.text = if (devices.size == 1) "1 Device" else "${devices.size} Devices"
        binding.spinnerSwitchList.adapter = CommonDeviceListSpinnerAdapter(this, devices)
        binding.spinnerSwitchList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                selectedDevice = devices[position]
                isDeviceOffline = true
                binding.scSwitch1.isEnabled = false
                getMqttDeviceDetails()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun getMqttDeviceDetails() {
        compositeDisposable.add(
            switchViewModel.getMqttDeviceDetails(apiService, prefs, selectedDevice.deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.srList.isRefreshing = true }
                .doAfterTerminate { binding.srList.isRefreshing = false }
                .subscribe(::handleApiResponse, ::handleError)
        )
    }

    private fun mqttGetDashBoardDeviceSummary() {
        compositeDisposable.add(
            switchViewModel.mqttGetDashBoardDeviceSummary(apiService, prefs, CommonRequestModelByCategory(category))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::handleApiResponse, ::handleError)
        )
    }

    private fun mqttGetDashBoardAlertSummary() {
        compositeDisposable.add(
            gasSnifferViewModel.mqttGetDashBoardAlertSummary(apiService, prefs, CommonRequestModelByCategory(category))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::handleApiResponse, ::handleError)
        )
    }

    private fun getExpiredDeviceCount() {
        compositeDisposable.add(
            gasSnifferViewModel.getExpiredDeviceCount(deviceDao, category)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ count ->
                    binding.deviceBlockAlert.visibility = if (count == 0) View.GONE else View.VISIBLE
                    if (count > 0) binding.tvDeviceBlock.text = if (count == 1) "1 Device Blocked!" else "$count Devices Blocked!"
                }, { it.printStackTrace() })
        )
    }

    fun updateSwitch(requestModel: MQTTDeviceUpdateRequestModel) {
        compositeDisposable.add(
            switchViewModel.updateMqttDevice(apiService, prefs, requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.srList.isRefreshing = true }
                .doAfterTerminate { binding.srList.isRefreshing = false }
                .subscribe(::handleApiResponse, ::handleError)
        )
    }

    private fun onEditSocket() {
        if (!::mqttDeviceDetailsModel.isInitialized) return
        val dialog = UpdateSocketDialogFragment(mqttDeviceDetailsModel)
        dialog.onSwitchUpdate = object : UpdateSocketDialogFragment.OnSwitchUpdate {
            override fun onSubmit(requestModel: MQTTDeviceUpdateRequestModel) {
                lifecycleScope.launch(block = MokoSocketDashBoardActivityOnEditSocketClosure1x1(this@MokoSocketDashBoardActivity, requestModel))
            }
        }
        dialog.show(supportFragmentManager, "UpdateSocketDialogFragment")
    }

    private fun handleError(throwable: Throwable) {
        throwable.printStackTrace()
        when (throwable) {
            is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
            is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
            else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
        }
    }

    private fun handleApiResponse(response: Any?) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            when (response) {
                is MqttDeviceDetailResponseModel -> if (response.responseHeader.resultCode == 0L && response.data != null) {
                    mqttDeviceDetailsModel = response.data
                    setUpSwitchDetailFromAPI()
                    subscribeToTopic()
                } else {
                    showToastLong(response.responseHeader.resultDesc)
                }
                is MQTTCommonDeviceResponseModel -> if (response.responseHeader.resultCode == 0L) {
                    binding.tvTotalDevices.text = (response.data?.status?.total ?: 0).toString()
                    binding.tvOnDevices.text = (response.data?.status?.online ?: 0).toString()
                    binding.tvOffDevices.text = (response.data?.status?.offline ?: 0).toString()
                } else {
                    showToastLong(response.responseHeader.resultDesc)
                }
                is MQTTCommonAlertSummaryResponseModel -> if (response.responseHeader.resultCode == 0L) {
                    binding.tvAlertValues.text = (response.data?.firstOrNull { it.key == "total" }?.value ?: 0).toString()
                }
                is UpdateMqttDeviceResponseModel -> if (response.responseHeader.resultCode == 0L) {
                    showToastLong(getString(R.string.text_updated_successfully))
                    loadDeviceList()
                } else {
                    showToastLong(response.responseHeader.resultDesc)
                }
                is String -> showToastLong(response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(getString(R.string.error_occured_please_try_later))
        }
    }

    /** Shows the socket as the backend last knew it, or as it last reported itself over MQTT. */
    fun setUpSwitchDetailFromAPI() {
        val on = mqttDeviceDetailsModel.currentState == "on"
        binding.tvNameSwitch1.text = mqttDeviceDetailsModel.deviceName ?: selectedDevice.deviceName
        binding.scSwitch1.isChecked = on
        binding.scSwitch1.isEnabled = !isDeviceOffline
        binding.tvStatusSwitch1.text = getString(if (on) R.string.text_on else R.string.text_off)
        binding.tvCBStatusSwitch1.text = getString(if (isDeviceOffline) R.string.text_offline else R.string.text_online)
        binding.switch1Container.setBackgroundColor(getColor(if (on) R.color.colorAccent else R.color.divider_grey))
        binding.tvLastUpdated.text = mqttDeviceDetailsModel.eventTime ?: ""
    }

    private fun handleCheckedChange(button: CompoundButton, isChecked: Boolean) {
        if (button.isPressed && !isDeviceOffline) publishSwitchState(isChecked)
    }

    // ---- MQTT ------------------------------------------------------------------------------

    private fun connectToBroker() {
        val broker = System.getProperty("alo.mqtt.broker", "203.0.113.10:21883")!!
        val client = MqttClient.builder()
            .useMqttVersion5()
            .identifier(IotUtils.getMqttClientId(prefs))
            .serverHost(broker.substringBeforeLast(":"))
            .serverPort(broker.substringAfterLast(":").toInt())
            .buildAsync()
        mqttClient = client
        client.connect().whenComplete { _, throwable ->
            if (throwable != null) {
                logError("MQTT connection failed: ${throwable.message}", TAG)
            } else {
                lifecycleScope.launch(Dispatchers.Main) { subscribeToTopic() }
            }
        }
    }

    private fun subscribeToTopic() {
        val client = mqttClient ?: return
        if (!client.state.isConnected || !::mqttDeviceDetailsModel.isInitialized) return
        val topic = (selectedDevice.topic ?: return) + "/device_to_app"
        if (topic == subscribedTopic) return getSwitchCurrentStatus()
        subscribedTopic?.let { client.unsubscribeWith().topicFilter(it).send() }
        subscribedTopic = topic
        client.subscribeWith()
            .topicFilter(topic)
            .qos(MqttQos.AT_LEAST_ONCE)
            .callback { publish ->
                val payload = String(publish.payloadAsBytes)
                lifecycleScope.launch(Dispatchers.Main, block = MokoSocketDashBoardActivitySubscribeToTopicClosure1x1(this, payload))
            }
            .send()
            .whenComplete { _, throwable ->
                if (throwable != null) logError("Subscribe failed: ${throwable.message}", TAG) else getSwitchCurrentStatus()
            }
    }

    private fun publish(payload: JSONObject, onFailure: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) {
        val client = mqttClient
        if (client == null || !::selectedDevice.isInitialized) return
        client.publishWith()
            .topic((selectedDevice.topic ?: "") + "/app_to_device")
            .qos(MqttQos.AT_LEAST_ONCE)
            .payload(payload.toString().toByteArray())
            .send()
            .whenComplete { _, throwable ->
                if (throwable != null) {
                    logError("Publish failed: ${throwable.message}", TAG)
                    lifecycleScope.launch(Dispatchers.Main, block = onFailure)
                }
            }
    }

    private fun getSwitchCurrentStatus() {
        publish(JSONObject().put("msg_id", 2002).put("id", selectedDevice.imeiMac),
            MokoSocketDashBoardActivityGetSwitchCurrentStatusClosure1x1(this))
    }

    private fun publishSwitchState(on: Boolean) {
        val data = JSONObject().put("switch_state", if (on) "on" else "off")
        publish(JSONObject().put("msg_id", 2001).put("id", selectedDevice.imeiMac).put("data", data),
            MokoSocketDashBoardActivityPublishSwitchStateClosure1x1(this))
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        mqttClient?.disconnect()
        super.onDestroy()
    }

    companion object {
        val TAG: String = MokoSocketDashBoardActivity::class.java.name
    }
}
