package com.alberia.alo.ui.dashboard.mqtt.moko_switch

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityMokoSwitchDetailsBinding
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
import com.alberia.alo.ui.mqtt_devices.moko_switch.ReportDashboardActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.SwitchViewModel
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.UpdateSwitchDialogFragment
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.ScheduleListActivity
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
 * The smart switch's dashboard: the category's on/off summary and alerts, and the three gangs of
 * the switch picked in the list, each (or all) switched on and off over MQTT. The switch reports
 * its gangs on its topic ({"switch_state_01": "on"|"off", "switch_state_02", "switch_state_03"});
 * the app publishes the gangs it sets, in the same form, on the topic with "device" turned into
 * "app" (as the switch schedules do); an empty command asks for the state. Until the switch answers
 * it counts as offline. The broker address is the setting alo.mqtt.broker (host:port).
 */
class MokoSwitchDashBoardActivity : AppCompatActivity() {
    lateinit var binding: ActivityMokoSwitchDetailsBinding
    lateinit var mqttDeviceDetailsModel: MqttDeviceDetailsModel
    var isDeviceOffline = true

    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private lateinit var deviceDao: CommonDeviceDao
    private lateinit var viewModel: SwitchViewModel
    private lateinit var gasSnifferViewModel: GasSnifferViewModel
    private lateinit var selectedDevice: CommonDeviceModel
    private val compositeDisposable = CompositeDisposable()
    private val category = DeviceCategory.ALO_REMOTE_SWITCH.category
    private var mqttClient: Mqtt5AsyncClient? = null
    private var subscribedTopic: String? = null
    private val gangs get() = listOf(binding.scSwitch1, binding.scSwitch2, binding.scSwitch3)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMokoSwitchDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
        viewModel = ViewModelProvider(this)[SwitchViewModel::class.java]
        gasSnifferViewModel = ViewModelProvider(this)[GasSnifferViewModel::class.java]
        initViews()
        connectToBroker()
        getActiveDevices()
    }

    private fun initViews() {
        binding.backButton.setOnClickListener { finish() }
        binding.includeSwitchOptions.tvDeviceName.text = category.showAbleNameForCategory
        val options = binding.includeSwitchOptions.includedSwitchOptions
        binding.includeSwitchOptions.btnExpandable.setOnClickListener {
            options.switchOptionContainer.visibility =
                if (options.switchOptionContainer.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        options.btnDashboard.visibility = View.GONE
        options.btnAlerts.visibility = View.GONE
        options.btnSchedules.setOnClickListener { startActivity(Intent(this, ScheduleListActivity::class.java)) }
        options.btnReporting.setOnClickListener { openWithCategory(ReportDashboardActivity::class.java) }
        options.btnActivityLog.setOnClickListener { openWithCategory(GasSnifferLogActivity::class.java) }
        options.btnSettings.setOnClickListener { openWithCategory(MqttAllDeviceListActivity::class.java) }
        options.btnManual.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://manuals.example/user-manuals/smart-switch.html")))
        }
        binding.btnTodaysAlert.setOnClickListener { openWithCategory(DashboardTodaysAlertActivity::class.java) }
        binding.btnDeviceList.setOnClickListener { openWithCategory(MqttCurrentDeviceStatusListActivity::class.java) }
        binding.btnReactivate.setOnClickListener {
            openWithCategory(
                if (prefs.getString("pref_user_user_type", "") == "b2b") B2BBillingManagementActivity::class.java
                else B2CBillingManagementActivity::class.java
            )
        }
        binding.srList.setOnRefreshListener {
            binding.srList.isRefreshing = false
            refresh()
        }
        listOf(binding.btnSwitch1, binding.btnSwitch2, binding.btnSwitch3).forEachIndexed { i, card ->
            card.setOnClickListener { if (!isDeviceOffline) publishSwitchState(mapOf(i to !gangs[i].isChecked)) }
        }
        (gangs + binding.scAllSwitch).forEach { it.setOnCheckedChangeListener(::handleCheckedChange) }
        binding.btnSwitchEdit.setOnClickListener { onEditSwitch() }
    }

    private fun openWithCategory(cls: Class<*>) {
        startActivity(Intent(this, cls).putExtra("device_category", category))
    }

    private fun refresh() {
        compositeDisposable.add(
            viewModel.mqttGetDashBoardDeviceSummary(apiService, prefs, CommonRequestModelByCategory(category))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(::handleApiResponse, ::handleError)
        )
        compositeDisposable.add(
            gasSnifferViewModel.mqttGetDashBoardAlertSummary(apiService, prefs, CommonRequestModelByCategory(category))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(::handleApiResponse, ::handleError)
        )
        compositeDisposable.add(
            gasSnifferViewModel.getExpiredDeviceCount(deviceDao, category)
                .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ count ->
                    binding.deviceBlockAlert.visibility = if (count == 0) View.GONE else View.VISIBLE
                    if (count > 0) binding.tvDeviceBlock.text = if (count == 1) "1 Device Blocked!" else "$count Devices Blocked!"
                }, { it.printStackTrace() })
        )
        if (::selectedDevice.isInitialized) getMqttDeviceDetails()
    }

    private fun getActiveDevices() {
        compositeDisposable.add(
            viewModel.getActiveDevicesByCategory(deviceDao, category)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ devices ->
                    @Suppress("UNCHECKED_CAST")
                    initDeviceDropdown(devices as List<CommonDeviceModel>)
                }, { it.printStackTrace() })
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
                (gangs + binding.scAllSwitch).forEach { it.isEnabled = false }
                getMqttDeviceDetails()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun getMqttDeviceDetails() {
        compositeDisposable.add(
            viewModel.getMqttDeviceDetails(apiService, prefs, selectedDevice.deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.srList.isRefreshing = true }
                .doAfterTerminate { binding.srList.isRefreshing = false }
                .subscribe(::handleApiResponse, ::handleError)
        )
    }

    fun updateSwitch(requestModel: MQTTDeviceUpdateRequestModel) {
        compositeDisposable.add(
            viewModel.updateMqttDevice(apiService, prefs, requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::handleApiResponse, ::handleError)
        )
    }

    private fun onEditSwitch() {
        if (!::mqttDeviceDetailsModel.isInitialized) return
        val dialog = UpdateSwitchDialogFragment(mqttDeviceDetailsModel)
        dialog.onSwitchUpdate = object : UpdateSwitchDialogFragment.OnSwitchUpdate {
            override fun onSubmit(MQTTDeviceUpdateRequestModel: MQTTDeviceUpdateRequestModel) {
                updateSwitch(MQTTDeviceUpdateRequestModel)
            }
        }
        dialog.show(supportFragmentManager, "UpdateSwitchDialogFragment")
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
                    setUpSwitchDetail()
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

    /** Shows the gangs' names and states as the backend last knew them or the switch last reported them. */
    private fun setUpSwitchDetail() {
        val model = mqttDeviceDetailsModel
        val names = listOf(model.sw1Name, model.sw2Name, model.sw3Name)
        val states = listOf(model.sw1, model.sw2, model.sw3)
        val nameViews = listOf(binding.tvNameSwitch1, binding.tvNameSwitch2, binding.tvNameSwitch3)
        val statusViews = listOf(binding.tvStatusSwitch1, binding.tvStatusSwitch2, binding.tvStatusSwitch3)
        val cbViews = listOf(binding.tvCBStatusSwitch1, binding.tvCBStatusSwitch2, binding.tvCBStatusSwitch3)
        val containers = listOf(binding.switch1Container, binding.switch2Container, binding.switch3Container)
        for (i in 0..2) {
            val on = states[i] == "on"
            nameViews[i].text = names[i] ?: "Switch-${i + 1}"
            gangs[i].isChecked = on
            gangs[i].isEnabled = !isDeviceOffline
            statusViews[i].text = getString(if (on) R.string.text_on else R.string.text_off)
            cbViews[i].text = getString(if (isDeviceOffline) R.string.text_offline else R.string.text_online)
            containers[i].setBackgroundColor(getColor(if (on) R.color.colorAccent else R.color.divider_grey))
        }
        val allOn = states.all { it == "on" }
        binding.scAllSwitch.isChecked = allOn
        binding.scAllSwitch.isEnabled = !isDeviceOffline
        binding.tvAllSwitchStatus.text = getString(if (allOn) R.string.text_on else R.string.text_off)
        binding.tvLastUpdated.text = model.eventTime ?: ""
    }

    private fun handleCheckedChange(button: CompoundButton, isChecked: Boolean) {
        if (!button.isPressed || isDeviceOffline) return
        if (button == binding.scAllSwitch) publishSwitchState((0..2).associateWith { isChecked })
        else publishSwitchState(mapOf(gangs.indexOf(button as SwitchCompat) to isChecked))
    }

    /** A report of the switch: the state of each gang it names. */
    private fun onSwitchReport(payload: String) {
        try {
            val json = JSONObject(payload)
            isDeviceOffline = false
            val model = mqttDeviceDetailsModel
            json.optString("switch_state_01").takeIf { it.isNotEmpty() }?.let { model.sw1 = it }
            json.optString("switch_state_02").takeIf { it.isNotEmpty() }?.let { model.sw2 = it }
            json.optString("switch_state_03").takeIf { it.isNotEmpty() }?.let { model.sw3 = it }
            setUpSwitchDetail()
        } catch (e: Exception) {
            e.printStackTrace()
        }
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
            if (throwable != null) logError("MQTT connection failed: ${throwable.message}", TAG)
            else lifecycleScope.launch(Dispatchers.Main) { subscribeToTopic() }
        }
    }

    private fun subscribeToTopic() {
        val client = mqttClient ?: return
        if (!client.state.isConnected || !::mqttDeviceDetailsModel.isInitialized) return
        val topic = selectedDevice.topic ?: return
        if (topic == subscribedTopic) return publishSwitchState(emptyMap())
        subscribedTopic?.let { client.unsubscribeWith().topicFilter(it).send() }
        subscribedTopic = topic
        client.subscribeWith()
            .topicFilter(topic)
            .qos(MqttQos.AT_LEAST_ONCE)
            .callback { publish ->
                val payload = String(publish.payloadAsBytes)
                lifecycleScope.launch(Dispatchers.Main) { onSwitchReport(payload) }
            }
            .send()
            .whenComplete { _, throwable ->
                if (throwable != null) logError("Subscribe failed: ${throwable.message}", TAG) else publishSwitchState(emptyMap())
            }
    }

    /** Publishes the states of the gangs given (index to on); none asks the switch for its state. */
    private fun publishSwitchState(states: Map<Int, Boolean>) {
        val client = mqttClient ?: return
        val command = JSONObject()
        states.forEach { (i, on) -> command.put("switch_state_0${i + 1}", if (on) "on" else "off") }
        client.publishWith()
            .topic((selectedDevice.topic ?: "").replace("device", "app"))
            .qos(MqttQos.AT_LEAST_ONCE)
            .payload(command.toString().toByteArray())
            .send()
            .whenComplete { _, throwable ->
                if (throwable != null) {
                    logError("Publish failed: ${throwable.message}", TAG)
                    lifecycleScope.launch(Dispatchers.Main) { showToastLong(getString(R.string.text_operation_failed)) }
                }
            }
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
        val TAG: String = MokoSwitchDashBoardActivity::class.java.name
    }
}
