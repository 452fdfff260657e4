package com.alberia.alo.ui.dashboard.mqtt.gas_sniffer

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityGasSnifferDashboardBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.enums.showAbleNameForCategory
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.common.CommonRequestModelByCategory
import com.alberia.alo.model.mqtt.MqttDashboardCurrentStatusDataModel
import com.alberia.alo.model.mqtt.MqttDashboardCurrentStatusRequestModel
import com.alberia.alo.model.mqtt.MqttDashboardCurrentStatusResponseModel
import com.alberia.alo.model.mqtt.gas_sniffer.GasPPMHistoryDataModel
import com.alberia.alo.model.mqtt.gas_sniffer.GasPPMHistoryResponseModel
import com.alberia.alo.model.mqtt.gas_sniffer.GetPPMGasHistoryRequestModel
import com.alberia.alo.model.mqtt_device_common.MQTTCommonAlertSummaryResponseModel
import com.alberia.alo.model.mqtt_device_common.MQTTCommonDeviceResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.billing_management.b2b.B2BBillingManagementActivity
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementActivity
import com.alberia.alo.ui.dashboard.DashboardTodaysAlertActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferCurrentDeviceStatusListActivity
import com.alberia.alo.ui.mqtt_devices.MqttAllDeviceListActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferLeakageHistoryActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferLogActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferSettingsActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferViewModel
import com.alberia.alo.ui.map_and_location.CommonDeviceListSpinnerAdapter
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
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
 * The gas sniffer's dashboard: the category's safe/unsafe summary and alerts, and for the sniffer
 * picked in the list its current status, its recent PPM readings (chart, highest, lowest, average)
 * and, live over MQTT, each reading it publishes on its topic
 * ({"datetime", "gas_type": {"LPG": {"current_ppm"}}, "is_safe"}).
 * The broker address is the setting alo.mqtt.broker (host:port).
 */
class GasSnifferDashBoardActivity : AppCompatActivity() {
    private lateinit var binding: ActivityGasSnifferDashboardBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private lateinit var deviceDao: CommonDeviceDao
    private lateinit var viewModel: GasSnifferViewModel
    private lateinit var selectedDevice: CommonDeviceModel
    private val compositeDisposable = CompositeDisposable()
    private val category = DeviceCategory.ALO_GAS_DETECTOR.category
    private var mqttClient: Mqtt5AsyncClient? = null
    private var subscribedTopic: String? = null
    private var historyDeviceId: Long? = null

    /** The selected sniffer's readings, newest first. */
    val ppmList = ArrayList<GasPPMHistoryDataModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGasSnifferDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
        viewModel = ViewModelProvider(this)[GasSnifferViewModel::class.java]
        initViews()
        connectToBroker()
        getActiveDevices()
    }

    private fun initViews() {
        binding.backButton.setOnClickListener { finish() }
        binding.includeGasOptions.tvDeviceName.text = category.showAbleNameForCategory
        val options = binding.includeGasOptions.includedSwitchOptions
        binding.includeGasOptions.btnExpandable.setOnClickListener {
            options.gsOptionContainer.visibility =
                if (options.gsOptionContainer.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        options.btnDashboard.visibility = View.GONE
        options.btnAlerts.visibility = View.GONE
        options.btnDevices.setOnClickListener { openWithCategory(MqttAllDeviceListActivity::class.java) }
        options.btnHistory.setOnClickListener { openWithCategory(GasSnifferLeakageHistoryActivity::class.java) }
        options.btnLog.setOnClickListener { openWithCategory(GasSnifferLogActivity::class.java) }
        options.btnSettings.setOnClickListener {
            startActivity(
                Intent(this, GasSnifferSettingsActivity::class.java).putExtra("device_category", category)
                    .apply { if (::selectedDevice.isInitialized) putExtra("ID", selectedDevice.deviceId) }
            )
        }
        options.btnManual.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://manuals.example/user-manuals/gas-detector.html")))
        }
        binding.btnTodaysAlert.setOnClickListener { openWithCategory(DashboardTodaysAlertActivity::class.java) }
        binding.btnDeviceList.setOnClickListener { openWithCategory(GasSnifferCurrentDeviceStatusListActivity::class.java) }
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
    }

    private fun openWithCategory(cls: Class<*>) {
        startActivity(Intent(this, cls).putExtra("device_category", category))
    }

    private fun refresh() {
        val request = CommonRequestModelByCategory(category)
        compositeDisposable.add(
            viewModel.mqttGetDashBoardDeviceSummary(apiService, prefs, request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(::handleApiResponse, ::handleError)
        )
        compositeDisposable.add(
            viewModel.mqttGetDashBoardAlertSummary(apiService, prefs, request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(::handleApiResponse, ::handleError)
        )
        compositeDisposable.add(
            viewModel.getExpiredDeviceCount(deviceDao, category)
                .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ count ->
                    binding.deviceBlockAlert.visibility = if (count == 0) View.GONE else View.VISIBLE
                    if (count > 0) binding.tvDeviceBlock.text = if (count == 1) "1 Device Blocked!" else "$count Devices Blocked!"
                }, { it.printStackTrace() })
        )
        if (::selectedDevice.isInitialized) getSelectedDeviceStatus()
    }

    private fun getActiveDevices() {
        compositeDisposable.add(
            viewModel.getActiveDevicesByCategory(deviceDao, category)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ devices -> initDeviceDropdown(devices) }, { it.printStackTrace() })
        )
    }

    private fun initDeviceDropdown(devices: List<CommonDeviceModel>) {
        binding.includeGasOptions.tvTotalDevices.text = if (devices.size == 1) "1 Device" else "${devices.size} Devices"
        binding.spinnerGasList.adapter = CommonDeviceListSpinnerAdapter(this, devices)
        binding.spinnerGasList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                selectedDevice = devices[position]
                ppmList.clear()
                getSelectedDeviceStatus()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun getSelectedDeviceStatus() {
        val deviceId = selectedDevice.deviceId
        compositeDisposable.add(
            viewModel.getMqttDashboardCurrentStatus(
                apiService, prefs, MqttDashboardCurrentStatusRequestModel(category, selectedDevice.deviceId)
            )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.srList.isRefreshing = true }
                .doAfterTerminate { binding.srList.isRefreshing = false }
                .subscribe(::handleApiResponse, ::handleError)
        )
        compositeDisposable.add(
            apiService.getGasPPMHistory(
                getUserToken(prefs), "WFM",
                GetPPMGasHistoryRequestModel(category, selectedDevice.deviceId.toString(), 20)
            )
                .map { FederalApiService.objectFromServer(it) }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ if (it !is GasPPMHistoryResponseModel || selectedDevice.deviceId == deviceId) handleApiResponse(it) }, ::handleError)
        )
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
                is MQTTCommonDeviceResponseModel -> if (response.responseHeader.resultCode == 0L) {
                    binding.tvTotalDevices.text = (response.data?.status?.total ?: 0).toString()
                    binding.tvSafeDevices.text = (response.data?.status?.safe ?: 0).toString()
                    binding.tvUnsafeDevices.text = (response.data?.status?.unsafe ?: 0).toString()
                } else {
                    showToastLong(response.responseHeader.resultDesc)
                }
                is MQTTCommonAlertSummaryResponseModel -> if (response.responseHeader.resultCode == 0L) {
                    binding.tvAlertValues.text = (response.data?.firstOrNull { it.key == "total" }?.value ?: 0).toString()
                }
                is MqttDashboardCurrentStatusResponseModel -> if (response.responseHeader.resultCode == 0L && response.data != null) {
                    binding.deviceCurrentStatusContainer.visibility = View.VISIBLE
                    populateCurrentStatus(response.data)
                } else {
                    binding.deviceCurrentStatusContainer.visibility = View.GONE
                }
                is GasPPMHistoryResponseModel -> if (response.responseHeader.resultCode == 0L) {
                    ppmList.clear()
                    ppmList.addAll(response.data.orEmpty().filter { it.currentValue != null })
                    parseAndShowGasPPM()
                    // live from here on: each new reading goes on top of the history
                    historyDeviceId = selectedDevice.deviceId
                    subscribeToTopic()
                }
                is String -> showToastLong(response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(getString(R.string.error_occured_please_try_later))
        }
    }

    private fun populateCurrentStatus(data: MqttDashboardCurrentStatusDataModel) {
        binding.tvDeviceCategory.text = category.showAbleNameForCategory
        binding.tvDeviceStatus.text = getString(if (data.heartbeat == true) R.string.text_online else R.string.text_offline)
        binding.mcvDeviceStatus.setBackgroundColor(getColor(if (data.heartbeat == true) R.color.green_accents_75 else R.color.danger_red))
        binding.tvLastUpdate.text = data.eventTime ?: ""
        binding.tvSafeStatusNote.visibility = View.GONE
        when {
            data.heartbeat != true -> {
                binding.safeStatusContainer.background = ContextCompat.getDrawable(this, R.drawable.circle_gas_sniffer_offline)
                binding.tvSafeStatus.text = getString(R.string.text_offline)
            }
            data.isSafe == false -> {
                binding.safeStatusContainer.background = ContextCompat.getDrawable(this, R.drawable.circle_gas_sniffer_unsafe)
                binding.tvSafeStatus.text = getString(R.string.text_unsafe)
            }
            else -> {
                binding.safeStatusContainer.background = ContextCompat.getDrawable(this, R.drawable.circle_bg_navy_blue)
                binding.tvSafeStatus.text = getString(R.string.text_safe)
            }
        }
    }

    /** The status that a reading the sniffer published shows: online, its time and whether it is safe. */
    fun populateCurrentStatusFromMqtt(jsonObject: JSONObject) {
        binding.deviceCurrentStatusContainer.visibility = View.VISIBLE
        populateCurrentStatus(
            MqttDashboardCurrentStatusDataModel(
                true, jsonObject.optBoolean("is_safe", true), jsonObject.optString("datetime"), null, null, null
            )
        )
    }

    /** Draws the readings (oldest first) and shows their highest, lowest and average PPM. */
    fun parseAndShowGasPPM() {
        val values = ppmList.mapNotNull { it.currentValue }
        binding.liveUpdateContainer.visibility = if (values.isEmpty()) View.GONE else View.VISIBLE
        if (values.isEmpty()) {
            binding.lineChartSniffer.clear()
            return
        }
        binding.tvHighestPPM.text = IotUtils.getDoublePrecised(0, values.max())
        binding.tvLowestPPM.text = IotUtils.getDoublePrecised(0, values.min())
        binding.tvAveragePPM.text = IotUtils.getDoublePrecised(0, values.average())
        val entries = values.reversed().mapIndexed { i, ppm -> Entry(i.toFloat(), ppm.toFloat()) }
        val set = LineDataSet(ArrayList(entries), "Gas Level")
        set.color = ContextCompat.getColor(this, R.color.colorSecondary)
        binding.lineChartSniffer.data = LineData(set)
        binding.lineChartSniffer.description = Description().apply { text = "PPM" }
        binding.lineChartSniffer.invalidate()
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
        if (!client.state.isConnected || !::selectedDevice.isInitialized || historyDeviceId != selectedDevice.deviceId) return
        val topic = selectedDevice.topic ?: return
        if (topic == subscribedTopic) return
        subscribedTopic?.let { client.unsubscribeWith().topicFilter(it).send() }
        subscribedTopic = topic
        client.subscribeWith()
            .topicFilter(topic)
            .qos(MqttQos.AT_LEAST_ONCE)
            .callback { publish ->
                val payload = String(publish.payloadAsBytes)
                lifecycleScope.launch(Dispatchers.Main, block = GasSnifferDashBoardActivitySubscribeToTopicClosure1x1(payload, this))
            }
            .send()
            .whenComplete { _, throwable -> logError("Subscribed to $topic: ${throwable?.message ?: "ok"}", TAG) }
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
        val TAG: String = GasSnifferDashBoardActivity::class.java.name
    }
}
