/*
 * Sets up a gas detector over Bluetooth LE. It scans for devices advertising the detector name,
 * lists them, and on selection connects, reads the topic characteristic into deviceMacAddress,
 * enables status notifications, then writes the Wi-Fi credentials. A CONNECTED status opens the
 * add-device dialog, and submitting it can end in the add-device API call. One shared connection
 * observable serves every BLE step and ends when disconnectTriggerSubject emits. BLE subscriptions
 * live in connectionDisposable and are cleared in onPause, while the API subscriptions live in
 * compositeDisposable and are cleared in onDestroy.
 */
package com.alberia.alo.ui.add_device.gas_sniffer

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentAddDeviceConfigurationGasSnifferBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.add_device.gas_sniffer.AddGasSnifferRequestModel
import com.alberia.alo.model.add_device.gas_sniffer.AddUpdateGasSnifferResponseModel
import com.alberia.alo.model.common.WifiNetworksModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.add_device.AddDeviceVM
import com.alberia.alo.ui.add_device.WifiNetworkListAdapter
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.jsonEscape
import com.alberia.alo.util.logError
import com.alberia.alo.util.logInfo
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import com.jakewharton.rx.ReplayingShare
import com.polidea.rxandroidble2.LogConstants
import com.polidea.rxandroidble2.LogOptions
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleDevice
import com.polidea.rxandroidble2.scan.ScanFilter
import com.polidea.rxandroidble2.scan.ScanResult
import com.polidea.rxandroidble2.scan.ScanSettings

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.UUID

import kotlinx.coroutines.launch

/**
 * Also acts as the list adapter's click listener, so choosing a row in onSelectClick starts the
 * connection flow.
 */
class ConfigurationGasSniffer : Fragment(), WifiNetworkListAdapter.OnSelectClickListener {

    /**
     * Holds the pending-ID lookup and add-device API subscriptions, which last until onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds the connection, read, notification and write subscriptions; clearing it in onPause
     * ends all of them together.
     */
    private val connectionDisposable = CompositeDisposable()
    /**
     * An emission completes connectionObservable through takeUntil; a PublishSubject keeps
     * nothing, so an emission with no subscriber has no effect.
     */
    private val disconnectTriggerSubject = PublishSubject.create<Unit>()

    private lateinit var binding: FragmentAddDeviceConfigurationGasSnifferBinding
    private lateinit var rxBleClient: RxBleClient
    /**
     * Non-null exactly while a scan subscription is live; the scan's doFinally resets it through
     * dispose().
     */
    private var scanDisposable: Disposable? = null
    lateinit var bleListAdapter: WifiNetworkListAdapter
    /**
     * One entry per MAC address, built from scan results and shown by bleListAdapter.
     */
    private val bleDeviceList: ArrayList<WifiNetworksModel> = arrayListOf()
    private lateinit var connectionObservable: Observable<RxBleConnection>
    private lateinit var bleDevice: RxBleDevice
    /**
     * Set true by a CONNECTED notification; after that onFailure only logs instead of closing the
     * activity.
     */
    private var isDeviceConfigured: Boolean = false
    private var isDeviceAddedToProfile: Boolean = false
    /**
     * Blocks a second add-device request while one is in flight; reset in doAfterTerminate.
     */
    private var isAddApiRunning: Boolean = false
    private lateinit var viewModel: AddDeviceVM
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private lateinit var commonDeviceDao: CommonDeviceDao

    /**
     * Passed to the scan filter as an exact device name, so other advertisers are not reported.
     */
    private val FILTER_GAS_DETECTOR = "alo gas detector"

    /**
     * Compared with the whole notification payload decoded as a string; any payload other than
     * these two is ignored.
     */
    private val BLE_WIFI_STATUS_CONNECTED = "CONNECTED"
    private val BLE_WIFI_STATUS_FAILED = "FAILED"

    // BLE characteristic UUIDs of the gas detector
    private val CHARACTERISTICS_SET_TOPIC: UUID =
        UUID.fromString("12345678-ABCD-EF12-3456-7890ABCDEF12")
    /**
     * Receives the JSON from getInputBytes.
     */
    private val CHARACTERISTICS_SET_WIFI_CREDENTIALS: UUID =
        UUID.fromString("A1B2C3D4-E5F6-7890-A0B1-C2D3E4F5A6B7")
    /**
     * Notifications on this characteristic carry the CONNECTED or FAILED status.
     */
    private val CHARACTERISTICS_REGISTER_FOR_STATUS: UUID =
        UUID.fromString("FEDCBA98-7654-3210-FEED-BEEF12345678")

    /**
     * First set from the chosen list row, then replaced by the value read from the topic
     * characteristic before the topic string is built.
     */
    lateinit var deviceMacAddress: String

    companion object {
        private val TAG: String = Companion::class.java.name
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = FragmentAddDeviceConfigurationGasSnifferBinding.inflate(
            inflater,
            container, false,
        )

        // Order matters: initDependency creates rxBleClient and initView creates the adapter, and
        // resetVariables needs both because it starts the scan.
        initDependency()
        initView()
        resetVariables()

        return binding.root
    }

    /**
     * Merges a scan result by MAC address: a repeat from the same device replaces its entry, and a
     * new address is appended. A null name becomes an empty string.
     */
    private fun addScanResult(bleDevice: ScanResult) {
        logError(message = "addScanResult", TAG)

        val device = WifiNetworksModel(
            bleDevice.bleDevice.name ?: "", bleDevice.bleDevice.macAddress
        )

        val index = bleDeviceList.indexOfFirst { it.mac == device.mac }

        if (index != -1) {
            bleDeviceList[index] = device
        } else {
            bleDeviceList.add(device)
        }

        // Every result redraws the full list and hides the loader, so the loader only shows until
        // the first match arrives.
        onSearchCompleteUI()

    }

    private fun configurationStartedUI() {
        binding.tvStatusText.text = getString(R.string.configuring_your_device)
        showLottieAnimation()
        binding.rvWifiNetworkList.visibility = View.GONE
    }

    /**
     * Runs from the scan's doFinally, so it runs whether the scan was disposed or failed, and
     * isScanning() then reports false.
     */
    private fun dispose() {
        logWarn(message = "dispose() called", TAG)
        scanDisposable = null
        bleDeviceList.clear()
    }

    /**
     * Must set bleDevice and connectionObservable before toggleConnection, which reads both.
     */
    private fun getBleDeviceAndStartConnection(mac: String) {
        bleDevice = rxBleClient.getBleDevice(mac)
        connectionObservable = prepareConnectionObservable()
        toggleConnection()
    }

    private fun getDeviceTopicInBytes(): ByteArray {
        // For example, a deviceMacAddress of "AA:BB" gives "GP_IoT/GS/AA:BB/Gas/Status";
        // getDeviceTopic decodes these bytes back with the same default charset.
        val topic = "GP_IoT/GS/$deviceMacAddress/Gas/Status"
        return topic.toByteArray()
    }

    internal fun getDeviceTopic(): String {
        return String(getDeviceTopicInBytes())
    }

    private fun getInputBytes(): ByteArray {
        // Builds {"ssid":"…","pass":"…"} from the host activity, escaping both values with
        // jsonEscape. The cast requires the fragment to be hosted by AddGasSnifferActivity.
        val dataToSend = """{"ssid":"${jsonEscape((requireActivity() as AddGasSnifferActivity).ssid)}","pass":"${jsonEscape((requireActivity() as AddGasSnifferActivity).ssidPassword)}"}"""
        return dataToSend.toByteArray()
    }

    /**
     * To fetch pending device ID for pending device
     * @param addGasSnifferRequestModel: hold all the basic information of new device
     */
    @SuppressLint("CheckResult")
    internal fun getPendingDeviceIdByCategory(addGasSnifferRequestModel: AddGasSnifferRequestModel) {

        // Looks up the pending device ID for the gas-detector category; a null ID ends the flow
        // without a request or message.
        viewModel.getPendingDeviceIdByCategory(
            commonDeviceDao, DeviceCategory.ALO_GAS_DETECTOR.category
        )
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ id ->
                if (id != null) {
                    Log.e(TAG, "getDeviceListByCategory() $id")
                    addGasSnifferRequestModel.deviceId = id

                    // A request made while another is running is dropped without notice.
                    if (!isAddApiRunning) {
                        isAddApiRunning = true

                        // Sends the user token, or an empty string when none is stored, with "WFM"
                        // and the request model; the response goes through the view model's
                        // mapResponse before handleApiResponse.
                        viewModel.run {
                            //Send device information to backend for adding device to profile
                            apiService.addGasSniffer(
                                getUserToken(prefs) ?: "", "WFM", addGasSnifferRequestModel
                            )
                                .map { mapResponse(it) }
                                .subscribeOn(Schedulers.computation())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe {
                                    showLottieAnimation()
                                }
                                .doAfterTerminate {
                                    // Clears the guard after success and after error alike, so a
                                    // failed request can be submitted again.
                                    isAddApiRunning = false
                                    hideLottieAnimation()
                                }
                                .subscribe({ response ->
                                    handleApiResponse(response)
                                }, { error ->
                                    error.printStackTrace()

                                    // Turns network failures into user messages: no host means no
                                    // data connection, a timeout asks for a retry, and any other
                                    // error gets a generic message.
                                    when (error) {
                                        is UnknownHostException ->
                                            handleApiResponse(getString(R.string.data_connection_error))

                                        is SocketTimeoutException ->
                                            handleApiResponse(getString(R.string.text_request_time_out_try_again))

                                        else ->
                                            handleApiResponse(getString(R.string.error_occured_please_try_later))
                                    }
                                }).also { compositeDisposable.add(it) }
                        }
                    }
                }
            }, { error ->
                error.printStackTrace()
            }).also { compositeDisposable.add(it) }
    }

    /**
     * Accepts either a mapped response model or a message string; any other type is ignored. On a
     * result code of 0 it shows a success toast and closes the activity, otherwise it shows the
     * server's resultDesc. Exceptions thrown inside fall back to the generic error toast.
     */
    private fun handleApiResponse(response: Any) {
        logWarn(message = "handleResponse() response: $response", TAG)

        try {
            when (response) {

                is AddUpdateGasSnifferResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        showToastLong(
                            requireContext(),
                            getString(R.string.text_added_successfully),
                        )
                        requireActivity().finish()
                    } else {
                        showToastLong(requireContext(), response.responseHeader.resultDesc)
                    }
                }

                is String -> {
                    showToastLong(requireContext(), response)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            showToastLong(
                requireContext(),
                getString(R.string.error_occured_please_try_later),
            )
        }
    }

    private fun hideLottieAnimation() {
        binding.lottieAnimationView.pauseAnimation()
        binding.lottieAnimationView.visibility = View.GONE
    }

    private fun initDependency() {
        // Throws if the preferences helper returns null.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        viewModel = ViewModelProvider(this).get(AddDeviceVM::class.java)
        apiService =
            FederalApiRetrofitClient.apiClientService(
                FederalApiRetrofitClient.getInstance(
                    requireContext(),
                ),
            )
        commonDeviceDao = RoomDBHelper.getInstance(requireActivity().application).commonDeviceDao

        initRxBleClient()
    }

    private fun initRxBleClient() {
        rxBleClient = RxBleClient.create(requireContext())
        // The log options are set on the library statically, so they apply to every client in the
        // process.
        RxBleClient.updateLogOptions(
            LogOptions.Builder().setLogLevel(LogConstants.ERROR).setMacAddressLogSetting(
                LogConstants.MAC_ADDRESS_FULL,
            ).setUuidsLogSetting(LogConstants.UUIDS_FULL).setShouldLogAttributeValues(true).build(),
        )
    }

    private fun initView() {
        binding.rvWifiNetworkList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        bleListAdapter = WifiNetworkListAdapter(this@ConfigurationGasSniffer)
        binding.rvWifiNetworkList.adapter = bleListAdapter
    }

    /**
     * Reads the live state, so each BLE step is skipped once the link has dropped.
     */
    private fun isConnected(bleDevice: RxBleDevice) = bleDevice.connectionState == RxBleConnection.RxBleConnectionState.CONNECTED

    private fun isScanning(): Boolean {
        return scanDisposable != null
    }

    private fun onFailure(throwable: Throwable) {
        // Also receives scan errors, which likewise close the activity while isDeviceConfigured is
        // false.
        logError(message = throwable.message.toString(), "ConfigurationGasSniffer")
        // the set-up ends as when the sniffer could not join the Wi-Fi; once it has joined, a dropped link is no failure
        if (isDeviceConfigured) return
        showToastLong(requireContext(), getString(R.string.text_ble_connection_failed))
        requireActivity().finish()
    }

    /**
     * A FAILED status closes the activity, while a CONNECTED status marks the device configured
     * before the add dialog opens.
     */
    private fun onNotificationReceived(notification: ByteArray) {
        if (String(notification) == BLE_WIFI_STATUS_FAILED) {
            logInfo(message = "BLE_WIFI_STATUS_FAILED", TAG)
            showToastLong(requireContext(), getString(R.string.text_ble_connection_failed))
            requireActivity().finish()
        } else if (String(notification) == BLE_WIFI_STATUS_CONNECTED) {
            logInfo(message = "BLE_WIFI_STATUS_CONNECTED", TAG)
            isDeviceConfigured = true
            showAddDeviceDialog()
        }
    }

    /**
     * Toggles the scan: disposing the scan stops it and runs dispose() through doFinally, while
     * starting it shows the loader and routes each result to addScanResult.
     */
    private fun onScanToggleClick() {
        if (isScanning()) {
            scanDisposable?.dispose()
        } else {
            scanDisposable =
                scanBleDevices().observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                    onSearchStartUI()
                }.doFinally {
                    dispose()
                }.subscribe({ scanResult -> addScanResult(scanResult) }, { throwable ->
                    onFailure(throwable)
                })
        }
    }

    private fun onSearchCompleteUI() {
        hideLottieAnimation()
        binding.rvWifiNetworkList.visibility = View.VISIBLE
        // Hands the adapter the list and redraws every row.
        bleListAdapter.dateList = bleDeviceList
        bleListAdapter.notifyDataSetChanged()
    }

    private fun onSearchStartUI() {
        showLottieAnimation()
    }

    /**
     * Treats the characteristic value as the device MAC address and continues to notification
     * setup; any exception in the block is swallowed.
     */
    private fun onTopicReadSuccess(value: ByteArray) {
        try {
            logError(message = "Mac from device: ".plus(String(value)), TAG)
            deviceMacAddress = String(value)
            onTopicWriteSuccess()
        } catch (e: Exception) {
        }
    }

    /**
     * Despite its name, this runs after the topic read; it logs the resulting topic and moves on
     * to notification setup.
     */
    private fun onTopicWriteSuccess() {
        logInfo(message = "Topic [".plus(String(getDeviceTopicInBytes())).plus("] Write Success"), TAG)
        registerForBleNotification()
    }

    private fun onWiFiWriteSuccess() {
        logInfo(
            message = "WiFi Cred Write Success",
            TAG
        )
    }

    /**
     * autoConnect is true. ReplayingShare gives every later subscriber, such as the read and write
     * steps, the same live connection at once instead of opening a new one.
     */
    private fun prepareConnectionObservable(): Observable<RxBleConnection> {
        return bleDevice.establishConnection(true)
            .doOnError { throwable ->
                run {
                    throwable.printStackTrace()
                    logError(message = "Log ble dis connect", TAG)
                    prepareConnectionObservable()
                }
            }.takeUntil(disconnectTriggerSubject) // This will handle the disconnection
            .compose(ReplayingShare.instance()) // Make the observable replayable.
    }

    /**
     * Credentials are written only after the notification is set up, so a status sent in reply to
     * the write still arrives. The second flatMap turns the notification stream into single
     * byte-array values.
     */
    private fun registerForBleNotification() {
        if (isConnected(bleDevice)) {
            val characteristicsObservable =
                connectionObservable.flatMap { rxBleConnection ->
                    rxBleConnection.setupNotification(CHARACTERISTICS_REGISTER_FOR_STATUS)
                }.doOnNext {
                    activity?.runOnUiThread({
                        logInfo(message = "Notification Setup Success", TAG)
                        writeWiFiCredentialsToBle()
                    })
                }.flatMap { notificationObservable -> notificationObservable }
                    .observeOn(AndroidSchedulers.mainThread())

            val disposable =
                characteristicsObservable.subscribe({ onNotificationReceived(it) }, { onFailure(it) })

            connectionDisposable.add(disposable)
        }
    }

    /**
     * The disconnect trigger has no effect before any connection exists; the later
     * onScanToggleClick starts a scan, because scanDisposable is still null at this point.
     */
    private fun resetVariables() {
        triggerDisconnect()
        onScanToggleClick()

        isDeviceConfigured = false
        isDeviceAddedToProfile = false
        isAddApiRunning = false
    }

    private fun scanBleDevices(): Observable<ScanResult> {
        logError(message = "scanBleDevices", TAG)
        // Low-latency mode with all matches reported, so the same device can arrive many times;
        // addScanResult merges these repeats.
        val scanSettings =
            ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).setCallbackType(
                ScanSettings.CALLBACK_TYPE_ALL_MATCHES,
            ).build()

        val scanFilter = ScanFilter.Builder().setDeviceName(
            FILTER_GAS_DETECTOR,
        ).build()
        return rxBleClient.scanBleDevices(scanSettings, scanFilter)
    }

    /**
     * The dialog cannot be dismissed by the user, so it closes only through its own actions.
     */
    private fun showAddDeviceDialog() {


        val dialog = AddGasSnifferDialogFragment()
        dialog.isCancelable = false

        dialog.onGasSnifferAdd = object : AddGasSnifferDialogFragment.OnGasSnifferAdd {
            override fun onSubmit(model: AddGasSnifferRequestModel) {
                // Runs the generated block in the fragment's lifecycle scope with the submitted
                // model and this fragment.
                lifecycleScope.launch(block = ConfigurationGasSnifferShowAddDeviceDialogClosure1x1(model, this@ConfigurationGasSniffer))
            }
        }
        dialog.show(childFragmentManager, "AddSwitchDialogFragment")
    }

    private fun showLottieAnimation() {
        binding.lottieAnimationView.setAnimation("device_loader.json")
        // Repeats the loader a fixed 500 times rather than endlessly.
        binding.lottieAnimationView.repeatCount = 500
        binding.lottieAnimationView.playAnimation()
        binding.lottieAnimationView.visibility = View.VISIBLE
    }

    /**
     * When already connected, it ends the shared connection. Otherwise it subscribes, and each
     * connection emission starts the topic read.
     */
    private fun toggleConnection() {
        if (isConnected(bleDevice)) {
            triggerDisconnect()
        } else {
            val disposable =
                connectionObservable.observeOn(AndroidSchedulers.mainThread()).subscribe({
                    logError(message = "BLE Connected", TAG)
                    writeDeviceTopicToBle()
                }, { onFailure(it) })
            connectionDisposable.add(disposable)
        }
    }

    private fun triggerDisconnect() {
        disconnectTriggerSubject.onNext(Unit)
    }

    /**
     * Takes the current shared connection with firstOrError and reads the topic characteristic,
     * passing the value to onTopicReadSuccess; nothing happens when the link is down.
     */
    private fun writeDeviceTopicToBle() {
        if (isConnected(bleDevice)) {
            val disposable =
                connectionObservable.firstOrError().flatMap { rxBleConnection ->
                    rxBleConnection.readCharacteristic(CHARACTERISTICS_SET_TOPIC)
                }.observeOn(AndroidSchedulers.mainThread()).subscribe({ value ->
                    run { onTopicReadSuccess(value) }
                }, { onFailure(it) })
            connectionDisposable.add(disposable)
        }
    }

    /**
     * Writes the credentials once over the current shared connection; only a write error reaches
     * onFailure, and success just logs.
     */
    private fun writeWiFiCredentialsToBle() {
        if (isConnected(bleDevice)) {
            val disposable =
                connectionObservable.firstOrError().flatMap { rxBleConnection ->
                    rxBleConnection.writeCharacteristic(
                        CHARACTERISTICS_SET_WIFI_CREDENTIALS,
                        getInputBytes(),
                    )
                }.observeOn(AndroidSchedulers.mainThread()).subscribe({ onWiFiWriteSuccess() }, {
                    onFailure(it)
                })
            connectionDisposable.add(disposable)
        }
    }

    override fun onDestroy() {
        // Cancels any pending ID lookup or add-device request.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Removing every subscriber of the shared connection lets the library close the BLE link;
        // a running scan is stopped too.
        connectionDisposable.clear()
        if (isScanning()) {
            scanDisposable?.dispose()
        }
    }

    override fun onSelectClick(model: WifiNetworksModel) {
        // Throws if the selected row has no MAC address.
        deviceMacAddress = model.mac!!
        logInfo(message = "BLE address: ".plus(deviceMacAddress), TAG)

        onScanToggleClick() // Stop scanning
        configurationStartedUI()
        getBleDeviceAndStartConnection(deviceMacAddress)
    }
}
