/*
 * Shows a dashboard for smoke detectors. It lists the locally stored active devices of that
 * category in a spinner and shows server summaries of device counts, alert totals and the status
 * of the selected device. Local reads go through the view model with the Room DAO, and server
 * calls go through the view model with the Retrofit service and the preferences. Every server
 * result or error message ends up in handleApiResponse, which picks what to update from the
 * runtime type of the result. All subscriptions share one CompositeDisposable that is cleared in
 * onDestroy, and the status request depends on a spinner selection having set selectedDevice
 * first.
 */
package com.alberia.alo.ui.dashboard.mqtt.smoke_detector

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.AdapterView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.alberia.alo.R
import com.alberia.alo.databinding.ActivitySmokeDetectorDashboardBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.enums.showAbleNameForCategory
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.common.CommonRequestModelByCategory
import com.alberia.alo.model.mqtt.MqttDashboardCurrentStatusDataModel
import com.alberia.alo.model.mqtt.MqttDashboardCurrentStatusRequestModel
import com.alberia.alo.model.mqtt.MqttDashboardCurrentStatusResponseModel
import com.alberia.alo.model.mqtt_device_common.MQTTCommonAlertSummaryResponseModel
import com.alberia.alo.model.mqtt_device_common.MQTTCommonDeviceResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.billing_management.b2b.B2BBillingManagementActivity
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementActivity
import com.alberia.alo.ui.dashboard.DashboardTodaysAlertActivity
import com.alberia.alo.ui.map_and_location.CommonDeviceListSpinnerAdapter
import com.alberia.alo.ui.mqtt_devices.MqttAllDeviceListActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferCurrentDeviceStatusListActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferViewModel
import com.alberia.alo.ui.vts.paper.PaperLogListActivity
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat

/**
 * Screen whose data comes from three sources: the active-device list read from the DAO, the
 * summary and status calls made in onResume and on pull-to-refresh, and the status call made on
 * spinner selection.
 */
class SmokeDetectorDashBoardActivity : AppCompatActivity() {

    /**
     * Inflated in onCreate before setContentView. Every view in this screen is reached through it.
     */
    private lateinit var binding: ActivitySmokeDetectorDashboardBinding
    /**
     * Obtained in initDependency with ViewModelProvider(this). Provides every data source this
     * screen reads, local and remote.
     */
    private lateinit var viewModel: GasSnifferViewModel
    /**
     * Nothing shown here posts to it. Its pending callbacks and messages are removed in onDestroy.
     */
    private var handler = Handler()

    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private lateinit var deviceDao: CommonDeviceDao
    /**
     * Set only in the spinner's onItemSelected. getMqttDashboardCurrentStatus reads it without a
     * check, so calling that method before any selection throws
     * UninitializedPropertyAccessException. The refresh listener guards against this with
     * isInitialized.
     */
    private lateinit var selectedDevice: CommonDeviceModel
    /**
     * Every subscription made by this screen is added here. This lets onDestroy cancel them all in
     * one call.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Order matters: initDependency must run before getActiveDevices, which uses viewModel and
     * deviceDao. initViews can come first because its listeners only read those fields when
     * tapped, and prefs is already set just above.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySmokeDetectorDashboardBinding.inflate(layoutInflater)
        // The non-null assertion throws if the utility returns no preferences. initDependency
        // assigns the same value again.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        setContentView(binding.root)
        initViews()
        initDependency()
        getActiveDevices()
    }

    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        // ViewModelProvider(this) returns the instance held by this activity's ViewModelStore, so
        // the same view model survives configuration changes.
        viewModel = ViewModelProvider(this)[GasSnifferViewModel::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
    }

    /**
     * Wires up all click and refresh listeners. The options panel starts expanded with the
     * up-arrow icon, matching the toggle logic below.
     */
    private fun initViews() {
        //Show the device options by default
        binding.includeSmokeOptions.includedSmokeOptions.gsOptionContainer.visibility = View.VISIBLE
        binding.includeSmokeOptions.btnExpandable.setImageResource(R.drawable.up_arrow_expandable)

        binding.backButton.setOnClickListener {
            finish()
        }
        binding.includeSmokeOptions.tvDeviceName.text = DeviceCategory.ALO_SMOKE_DETECTOR.category.showAbleNameForCategory
        // Toggles the options panel: a visible panel becomes GONE with the down arrow, and
        // otherwise it becomes VISIBLE with the up arrow. The parent row below uses the same
        // logic, so tapping either the arrow or the row behaves the same.
        binding.includeSmokeOptions.btnExpandable.setOnClickListener {
            if (binding.includeSmokeOptions.includedSmokeOptions.gsOptionContainer.isVisible) {
                binding.includeSmokeOptions.includedSmokeOptions.gsOptionContainer.visibility =
                    View.GONE
                binding.includeSmokeOptions.btnExpandable.setImageResource(R.drawable.expandable_down_arrow)
            } else {
                binding.includeSmokeOptions.includedSmokeOptions.gsOptionContainer.visibility =
                    View.VISIBLE
                binding.includeSmokeOptions.btnExpandable.setImageResource(R.drawable.up_arrow_expandable)
            }
        }
        binding.includeSmokeOptions.parent.setOnClickListener {
            if (binding.includeSmokeOptions.includedSmokeOptions.gsOptionContainer.isVisible) {
                binding.includeSmokeOptions.includedSmokeOptions.gsOptionContainer.visibility =
                    View.GONE
                binding.includeSmokeOptions.btnExpandable.setImageResource(R.drawable.expandable_down_arrow)
            } else {
                binding.includeSmokeOptions.includedSmokeOptions.gsOptionContainer.visibility =
                    View.VISIBLE
                binding.includeSmokeOptions.btnExpandable.setImageResource(R.drawable.up_arrow_expandable)
            }
        }
        // Each screen opened from here gets the smoke detector category in the "device_category"
        // extra, so it can filter to this device type.
        binding.btnDeviceList.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    GasSnifferCurrentDeviceStatusListActivity::class.java
                ).putExtra("device_category", DeviceCategory.ALO_SMOKE_DETECTOR.category)
            )
        }
        // The indicator is reset right away. Each request then sets it again in doOnSubscribe and
        // clears it in doAfterTerminate.
        binding.srList.setOnRefreshListener {
            binding.srList.isRefreshing = false
            mqttGetDashBoardDeviceSummary()
            mqttGetDashBoardAlertSummary()
            // The status request needs a selected device. Before the spinner has reported a
            // selection, only the two summaries are refreshed.
            if (::selectedDevice.isInitialized) getMqttDashboardCurrentStatus()
        }
        binding.btnTodaysAlert.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    DashboardTodaysAlertActivity::class.java
                ).putExtra("device_category", DeviceCategory.ALO_SMOKE_DETECTOR.category)
            )
        }
        binding.includeSmokeOptions.includedSmokeOptions.btnDevices.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    MqttAllDeviceListActivity::class.java
                ).putExtra("device_category", DeviceCategory.ALO_SMOKE_DETECTOR.category)
            )
        }
        binding.includeSmokeOptions.includedSmokeOptions.btnManual.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://manuals.example/user-manuals/smoke-detector.html")
                )
            )
        }
        // Alerts and Dashboard entries are hidden for this category. The other option buttons stay
        // usable.
        binding.includeSmokeOptions.includedSmokeOptions.btnAlerts.visibility = View.GONE
        binding.includeSmokeOptions.includedSmokeOptions.btnDashboard.visibility = View.GONE
        binding.btnReactivate.setOnClickListener {
            // A stored user type of "b2b" opens the B2B billing screen. Any other value, or no
            // stored value, opens the B2C screen.
            if (prefs.getString(
                    "pref_user_user_type", ""
                ) == "b2b"
            ) {
                startActivity(
                    Intent(
                        this,
                        B2BBillingManagementActivity::class.java
                    ).putExtra("device_category", DeviceCategory.ALO_SMOKE_DETECTOR.category)
                )
            } else {
                startActivity(
                    Intent(
                        this,
                        B2CBillingManagementActivity::class.java
                    ).putExtra("device_category", DeviceCategory.ALO_SMOKE_DETECTOR.category)
                )
            }
        }
    }

    /**
     * Reads the active smoke detectors from the local database on the computation scheduler and
     * delivers them on the main thread. A null list is ignored and errors are only printed.
     */
    private fun getActiveDevices() {
        viewModel.getActiveDevicesByCategory(
            deviceDao,
            DeviceCategory.ALO_SMOKE_DETECTOR.category
        ).subscribeOn(
            Schedulers.computation()
        ).observeOn(
            AndroidSchedulers.mainThread()
        )
            .subscribe({ deviceList: List<CommonDeviceModel?>? ->
                if (deviceList != null) {
                    // With no active devices the dashboard closes itself. finish() does not leave
                    // the lambda, so the dropdown is still set up with the empty list.
                    if (deviceList.isEmpty()) {
                        finish()
                    }
                    initDeviceDropdown(deviceList as MutableList<CommonDeviceModel>)
                }
            }) { throwable: Throwable ->
                throwable.printStackTrace()
            }
            .also { compositeDisposable.add(it) }
    }


    /**
     * Binds the device list to the spinner. Selecting a position stores that device, updates the
     * device count label and requests that device's current status.
     */
    private fun initDeviceDropdown(deviceList: MutableList<CommonDeviceModel>) {
        val adapter = CommonDeviceListSpinnerAdapter(
            this,
            deviceList
        )
        binding.spinnerDeviceList.adapter = adapter
        binding.spinnerDeviceList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                // Spinner usually reports the initial selection of position 0 once the adapter is
                // laid out, so the first device's status loads without a tap.
                selectedDevice = deviceList[position]

                // The label is pluralised by list size: 1 gives "1 Device", 3 gives "3 Devices".
                if (deviceList.size > 1) {
                    binding.includeSmokeOptions.tvTotalDevices.text = "${deviceList.size} Devices"
                } else {
                    binding.includeSmokeOptions.tvTotalDevices.text = "${deviceList.size} Device"
                }

                getMqttDashboardCurrentStatus()
            }

            override fun onNothingSelected(parenView: AdapterView<*>?) {}
        }
    }

    /**
     * Fetches the device list from the server through the view model, which also receives the DAO.
     * On success the emitted value is ignored and the local active list is read again with
     * getActiveDevices. Runs only when the device summary comes back with code 0 and no devices.
     */
    private fun loadDeviceList() {
        val disposable: Disposable = viewModel
            .getDeviceList(apiService, prefs, deviceDao)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.srList.isRefreshing = true }
            .doAfterTerminate { binding.srList.isRefreshing = false }
            .subscribe(
                { mqttAllDeviceListResponseModel: Any? ->
                    getActiveDevices()
                }
            ) { throwable: Throwable ->
                if (throwable is UnknownHostException) {
                    handleApiResponse(getString(R.string.data_connection_error))
                } else if (throwable is SocketTimeoutException) {
                    handleApiResponse(getString(R.string.text_request_time_out_try_again))
                } else {
                    handleApiResponse(getString(R.string.error_occured_please_try_later))
                }
            }
        compositeDisposable.add(disposable)
    }

    /**
     * Requests the category-wide device counts. The success value is asserted non-null and handled
     * by the MQTTCommonDeviceResponseModel branch of handleApiResponse.
     */
    private fun mqttGetDashBoardDeviceSummary() {
        val disposable: Disposable = viewModel
            .mqttGetDashBoardDeviceSummary(
                apiService, prefs, CommonRequestModelByCategory(
                    DeviceCategory.ALO_SMOKE_DETECTOR.category
                )
            )
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.srList.isRefreshing = true }
            .doAfterTerminate { binding.srList.isRefreshing = false }
            .subscribe(
                { smokeDetectorDashboardDeviceResponseModel: Any? ->
                    handleApiResponse(
                        smokeDetectorDashboardDeviceResponseModel!!
                    )
                }
            ) { throwable: Throwable ->
                throwable.printStackTrace()
                // Same error-to-message mapping as in loadDeviceList, after the stack trace is
                // printed.
                if (throwable is UnknownHostException) {
                    handleApiResponse(getString(R.string.data_connection_error))
                } else if (throwable is SocketTimeoutException) {
                    handleApiResponse(getString(R.string.text_request_time_out_try_again))
                } else {
                    handleApiResponse(getString(R.string.error_occured_please_try_later))
                }
            }
        compositeDisposable.add(disposable)
    }

    /**
     * Requests the category alert summary. The result is handled by the
     * MQTTCommonAlertSummaryResponseModel branch of handleApiResponse.
     */
    private fun mqttGetDashBoardAlertSummary() {
        val disposable: Disposable = viewModel.mqttGetDashBoardAlertSummary(
            apiService, prefs, CommonRequestModelByCategory(
                DeviceCategory.ALO_SMOKE_DETECTOR.category
            )
        )
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.srList.isRefreshing = true }
            .doAfterTerminate { binding.srList.isRefreshing = false }
            .subscribe(
                { smokeDetectorDashboardAlertResponseModel: Any? ->
                    handleApiResponse(
                        smokeDetectorDashboardAlertResponseModel!!
                    )
                }
            ) { throwable: Throwable ->
                throwable.printStackTrace()
                if (throwable is UnknownHostException) {
                    handleApiResponse(getString(R.string.data_connection_error))
                } else if (throwable is SocketTimeoutException) {
                    handleApiResponse(getString(R.string.text_request_time_out_try_again))
                } else {
                    handleApiResponse(getString(R.string.error_occured_please_try_later))
                }
            }
        compositeDisposable.add(disposable)
    }

    /**
     * Requests the live status of the one device picked in the spinner, sending both the category
     * and that device's id. It must not run before selectedDevice is assigned.
     */
    private fun getMqttDashboardCurrentStatus() {
        val disposable: Disposable = viewModel
            .getMqttDashboardCurrentStatus(
                apiService,
                prefs,
                MqttDashboardCurrentStatusRequestModel(
                    DeviceCategory.ALO_SMOKE_DETECTOR.category,
                    selectedDevice.deviceId
                )
            )
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.srList.isRefreshing = true }
            .doAfterTerminate { binding.srList.isRefreshing = false }
            .subscribe(
                { gasSnifferDashboardCurrentStatusResponseModel: Any? ->
                    handleApiResponse(
                        gasSnifferDashboardCurrentStatusResponseModel!!
                    )
                }
            ) { throwable: Throwable ->
                throwable.printStackTrace()
                if (throwable is UnknownHostException) {
                    handleApiResponse(getString(R.string.data_connection_error))
                } else if (throwable is SocketTimeoutException) {
                    handleApiResponse(getString(R.string.text_request_time_out_try_again))
                } else {
                    handleApiResponse(getString(R.string.error_occured_please_try_later))
                }
            }
        compositeDisposable.add(disposable)
    }

    /**
     * Single sink for every server result and error message. It dispatches on the runtime type:
     * three response models update their own views, a String becomes a toast, and any other type
     * is ignored. An exception while updating views shows the generic error toast.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", PaperLogListActivity.TAG)
        try {
            if (response is MQTTCommonDeviceResponseModel) {
                // Counts are shown only when the result code is 0 and the device list is
                // non-empty. A null status makes toString() produce the literal text "null".
                if (response.responseHeader.resultCode == 0L && response.data?.devices?.isNullOrEmpty() == false) {
                    // Data to add to the UI
                    binding.tvTotalDevices.text = response.data?.status?.total.toString()
                    binding.tvSafeDevices.text = response.data?.status?.safe.toString()
                    binding.tvUnsafeDevices.text = response.data?.status?.unsafe.toString()
                } else {
                    // Code 0 with no data, or with an empty device list, triggers loadDeviceList,
                    // which syncs devices and re-reads the local list. A non-zero code shows the
                    // server's description.
                    if (response.responseHeader.resultCode == 0L) {
                        if (response.data == null) {
                            loadDeviceList()
                        } else if (response.data?.devices.isNullOrEmpty()) {
                            loadDeviceList()
                        } else {
                            showToastLong(this, response.responseHeader.resultDesc)
                        }
                    } else {
                        showToastLong(this, response.responseHeader.resultDesc)
                    }
                }
            } else if (response is MQTTCommonAlertSummaryResponseModel) {
                // Only the entry whose key is "total" is shown. If no such entry exists, the alert
                // text keeps its previous value.
                if (response.responseHeader.resultCode == 0L && response.data != null) {
                    // Data to add to the UI
                    val data = response.data?.firstOrNull {
                        it.key == "total"
                    }
                    data?.let {
                        binding.tvAlertValues.text = it.value.toString()
                    }
                } else {
                    showToastLong(this, response.responseHeader.resultDesc)
                }
            } else if (response is MqttDashboardCurrentStatusResponseModel) {
                val data = response.data
                // Success shows the status container and fills it. Any other outcome hides it, so
                // no earlier device's status stays visible.
                if (response.responseHeader.resultCode == 0L && data != null) {
                    // Data to add to the UI
                    binding.deviceCurrentStatusContainer.visibility = View.VISIBLE
                    populateCurrentStatus(data)
                } else {
                    binding.deviceCurrentStatusContainer.visibility = View.GONE
                    showToastLong(this, response.responseHeader.resultDesc)
                }
            } else if (response is String) {
                showToastLong(this, response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * Reads from the local database how many devices of this category are expired. A null count is
     * ignored, and any other count drives the blocked-device banner.
     */
    private fun getExpiredDeviceCount() {
        viewModel
            .getExpiredDeviceCount(deviceDao, DeviceCategory.ALO_SMOKE_DETECTOR.category)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ expireCount: Int? ->
                if (expireCount != null) {
                    Log.e(TAG, "getExpiredDeviceCount() $expireCount")
                    populateExpiredDevice(expireCount)
                }
            }) { throwable: Throwable ->
                throwable.printStackTrace()
            }
            .also { compositeDisposable.add(it) }
    }


    /**
     * Fills the status card. A heartbeat of exactly true means online with a green background;
     * false or null means offline with a red one.
     */
    private fun populateCurrentStatus(data: MqttDashboardCurrentStatusDataModel) {
        try {
            if (data.heartbeat == true) {
                binding.tvDeviceStatus.text = getString(R.string.text_online)
                binding.mcvDeviceStatus.setBackgroundColor(getColor(R.color.green_accents_75))
            } else {
                binding.tvDeviceStatus.text = getString(R.string.text_offline)
                binding.mcvDeviceStatus.setBackgroundColor(getColor(R.color.danger_red))
            }
            // These formatters use the default locale and time zone, so the month name and AM/PM
            // marker follow the device settings.
            val sdf12hr = SimpleDateFormat("h:mm a")
            val sdfDate = SimpleDateFormat("dd MMMM, yyyy")
            // eventTime must match "yyyy-MM-dd HH:mm:ss". A time part of "14:07:00" is shown as
            // "2:07 PM", and the date part is shown with the full month name.
            val stringDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

            // A null or empty event time, or one that fails to parse, clears both date and time
            // rather than leaving another device's values.
            if (data.eventTime.isNullOrEmpty()) {
                binding.tvDate.text = ""
                binding.tvTime.text = ""
            } else {
                try {
                    val date = stringDateFormat.parse(data.eventTime)
                    binding.tvDate.text = sdfDate.format(date)
                    binding.tvTime.text = sdf12hr.format(date)
                } catch (ignored: Exception) {
                    try {
                        binding.tvDate.text = ""
                        binding.tvTime.text = ""
                    } catch (ignored: Exception) {
                        return
                    }
                }
            }
        } catch (ignored: Exception) {
            // An exception in this first block returns early, so the safe-status block below is
            // skipped for this response.
            return
        }

        // Safe state depends on the heartbeat first. Without a heartbeat of true the device shows
        // offline, whatever isSafe holds. With a heartbeat, only isSafe == false shows unsafe, and
        // true or null shows safe.
        try {
            binding.tvDeviceCategory.text =
                DeviceCategory.ALO_SMOKE_DETECTOR.category.showAbleNameForCategory
            if (data.heartbeat == true) {
                if (data.isSafe == false) {
                    binding.safeStatusContainer.background =
                        getDrawable(R.drawable.circle_gas_sniffer_unsafe)
                    binding.tvSafeStatusNote.visibility = View.GONE
                    binding.tvSafeStatus.text = getString(R.string.text_unsafe)
                } else {
                    binding.safeStatusContainer.background =
                        getDrawable(R.drawable.circle_bg_navy_blue)
                    binding.tvSafeStatusNote.visibility = View.GONE
                    binding.tvSafeStatus.text = getString(R.string.text_safe)
                }
            } else {
                binding.safeStatusContainer.background =
                    getDrawable(R.drawable.circle_gas_sniffer_offline)
                binding.tvSafeStatusNote.visibility = View.GONE
                binding.tvSafeStatus.text = getString(R.string.text_offline)
            }
        } catch (ignored: Exception) {
        }

    }

    /**
     * A count of 0 hides the blocked banner. 1 shows "1 Device Blocked!", and 4 shows "4 Devices
     * Blocked!".
     */
    private fun populateExpiredDevice(expireCount: Int) {
        if (expireCount == 0) {
            binding.deviceBlockAlert.visibility = View.GONE
        } else {
            binding.deviceBlockAlert.visibility = View.VISIBLE
            if (expireCount == 1) {
                binding.tvDeviceBlock.text = "$expireCount Device Blocked!"
            } else {
                binding.tvDeviceBlock.text = "$expireCount Devices Blocked!"
            }
        }
    }

    /**
     * Clears pending handler work and all subscriptions before super.onDestroy, so no pending work
     * or subscription remains active after the activity is gone.
     */
    override fun onDestroy() {
        try {
            handler.removeCallbacksAndMessages(null)
            compositeDisposable.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onDestroy()
    }

    /**
     * Each return to the foreground refreshes both summaries and the expired count. The selected
     * device's status is refreshed only by spinner selection and pull-to-refresh.
     */
    override fun onResume() {
        super.onResume()
        mqttGetDashBoardDeviceSummary()
        mqttGetDashBoardAlertSummary()
        getExpiredDeviceCount()
    }

    companion object {
        /**
         * Built from the companion's class name. Used by the expired-count log line.
         */
        private val TAG: String = Companion::class.java.name
    }
}
