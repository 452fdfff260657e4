/*
 * Shows the schedules of devices in the ALO_REMOTE_SOCKET category and lets the user filter them,
 * toggle them, open one, or start adding a new one. On resume, the screen loads the devices from
 * the local database through the view model the first time, and fills a spinner with them. Once a
 * device is chosen it fetches that device's schedules from the server instead. The spinner
 * selection stores the chosen device in scheduleInfo and fetches its schedules. Both the fetch and
 * the status-update request send their result, or an error message string, to handleApiResponse,
 * which branches on the result's type. A successful update triggers a fresh fetch. Every
 * subscription goes into one CompositeDisposable, which is cleared when the activity is destroyed.
 */
package com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.AdapterView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityScheduleListBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.mqtt.schedule.GetScheduleAtributeModel
import com.alberia.alo.model.mqtt.schedule.GetScheduleResponseModel
import com.alberia.alo.model.mqtt.schedule.UpdateScheduleStatusRequestModel
import com.alberia.alo.model.mqtt.schedule.UpdateScheduleStatusResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.alberia.alo.ui.map_and_location.CommonDeviceListSpinnerAdapter
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Acts as the adapter's listener, so row taps, status toggles and filter counts from
 * ScheduleListAdapter arrive in onSelectClick, onStatusUpdate and onFilter.
 */
class ScheduleListActivity : AppCompatActivity(), ScheduleListAdapter.OnSelectClickListener {
    private lateinit var apiService: FederalApiService
    private lateinit var viewModel: ScheduleViewModel
    private lateinit var binding: ActivityScheduleListBinding
    private lateinit var deviceDao: CommonDeviceDao
    private lateinit var prefs: SharedPreferences
    /**
     * Holds every Rx subscription this screen starts, so onDestroy can dispose all of them at once
     * and no late result touches the released views.
     */
    private val compositeDisposable = CompositeDisposable()

    private lateinit var adapter: ScheduleListAdapter

    /**
     * The last schedule list the server returned, used to restore the unfiltered list for "All".
     * It is lateinit, so it is read only after an isInitialized check. An empty server result sets
     * it to an empty list.
     */
    private lateinit var alertList: List<GetScheduleAtributeModel>

    private var severityList = ArrayList<String>()
    private var deviceTypeList = ArrayList<String>()
    /**
     * The device picked in the spinner. Whether it is initialized decides if a refresh or resume
     * reloads schedules or reloads the device list.
     */
    private lateinit var scheduleInfo: CommonDeviceModel

    val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityScheduleListBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        // onResume runs after onCreate and issues the first load, so prefs, the API service, the
        // DAO and the adapter must all exist by then.
        initDependency()
        initViews()
    }

    private fun initDependency() {
        // The !! throws at startup if the utility returns no preferences.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[ScheduleViewModel::class.java]
        apiService =
            FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
    }

    private fun initViews() {
        binding.backButton.setOnClickListener { finish() }

        binding.rvList.layoutManager = LinearLayoutManager(this)
        adapter = ScheduleListAdapter(this)
        binding.rvList.adapter = adapter

        binding.srList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )

        binding.srList.setOnRefreshListener {
            // The spinner is stopped at once because the device load never shows it.
            // getScheduleList turns it back on through doOnSubscribe for as long as its request
            // runs.
            binding.srList.setRefreshing(false)
            deviceTypeList.clear()
            severityList.clear()
            // Before any device has been selected there is nothing to fetch schedules for, so the
            // device list is loaded again.
            if (this::scheduleInfo.isInitialized) {
                getScheduleList(scheduleInfo.deviceId)
            } else {
                getActiveDevices()
            }
        }

        binding.btnAll.setOnClickListener { setUpQuickFilter("All") }
        // btnCritical applies the "Active" filter and btnMajor applies the "Inactive" filter.
        binding.btnCritical.setOnClickListener { setUpQuickFilter("Active") }
        binding.btnMajor.setOnClickListener { setUpQuickFilter("Inactive") }

        binding.btnAddSwitchSchedule.setOnClickListener {
            startActivity(Intent(this, AddScheduleActivity::class.java))
        }
    }

    /**
     * Runs the database query on the computation scheduler and handles the result on the main
     * thread. A null list is ignored and errors are only printed, which leaves the views as they
     * were.
     */
    private fun getActiveDevices() {
        viewModel.getActiveDevicesByCategory(
            deviceDao,
            DeviceCategory.ALO_REMOTE_SOCKET.category
        )
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ deviceList ->
                if (deviceList != null) {
                    logWarn("getDeviceCategory() ${deviceList.size}", MokoSwitchDashBoardActivity.TAG)
                    // With no devices, the whole schedule area, including the spinner and filter
                    // tabs, is replaced by the placeholder card.
                    if (deviceList.isEmpty()) {
                        binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
                        binding.scheduleContainer.visibility = View.GONE
                    } else {
                        binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
                        binding.scheduleContainer.visibility = View.VISIBLE
                        initDeviceDropdown(deviceList)
                    }
                }
            }, { error ->
                error.printStackTrace()
            })
            .also { compositeDisposable.add(it) }
    }

    /**
     * Android's Spinner normally reports its initial selection once an adapter is set, so the
     * first device's schedules load without the user touching the spinner.
     */
    private fun initDeviceDropdown(data: List<CommonDeviceModel>) {
        val adapter = CommonDeviceListSpinnerAdapter(this, data)
        binding.spinnerTrackerList.adapter = adapter
        binding.spinnerTrackerList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Stored before the fetch so that a later status update and the details screen
                // refer to the same device.
                scheduleInfo = data[position]
                getScheduleList(data[position].deviceId)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    /**
     * Fetches schedules for one device. objectFromServer turns the raw reply into a typed model,
     * which handleApiResponse then branches on. A missing user token is replaced by an empty
     * string rather than skipping the call.
     */
    private fun getScheduleList(deviceId: Long) {
        val disposable = apiService.getSchedule(
            deviceId,
            prefs.getUserToken() ?: "",
            "WFM"
        )
            .map<Any> { FederalApiService.objectFromServer(it) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Shows the refresh indicator while the request is in flight. doAfterTerminate
                // hides it after either success or error.
                binding.srList.isRefreshing = true
            }
            .doAfterTerminate {
                binding.srList.isRefreshing = false
            }
            .subscribe(
                { response: Any ->
                    showOfflineView(false)
                    handleApiResponse(response)
                },
                { error: Throwable ->
                    error.printStackTrace()
                    showOfflineView(true)
                    // The exception is turned into a user message string. handleApiResponse shows
                    // any String as a toast: an unknown host gives the data-connection message, a
                    // timeout gives the retry message, and anything else gives the generic error.
                    if (error is UnknownHostException) {
                        handleApiResponse(getString(R.string.data_connection_error))
                    } else if (error is SocketTimeoutException) {
                        handleApiResponse(getString(R.string.text_request_time_out_try_again))
                    } else {
                        handleApiResponse(getString(R.string.error_occured_please_try_later))
                    }
                }
            )
        compositeDisposable.add(disposable)
    }


    /**
     * Shared handler for schedule lists, status-update results and error strings. For example, a
     * list reply with resultCode 0 and 3 items fills the adapter, stores alertList, shows "3
     * Schedules" and resets the filter to All. A resultCode of 0 with no items shows the
     * placeholder. Any other code toasts resultDesc. Any exception thrown while handling ends in
     * the generic error toast.
     */
    private fun handleApiResponse(response: Any?) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            if (response is GetScheduleResponseModel) {
                if (response.responseHeader.resultCode == 0L && response.data.isNotEmpty()) {
                    // The adapter gets its own ArrayList copy, so filtering inside the adapter
                    // does not alter alertList.
                    adapter.setDataAndNotify(ArrayList(response.data))
                    alertList = response.data
                    showNoDataView(false)
                    showAlertCount(response.data.size)
                    // Resetting to All re-highlights the All tab, so a previously chosen Active or
                    // Inactive tab does not stay highlighted over an unfiltered list.
                    setUpQuickFilter("All")
                } else if (response.responseHeader.resultCode == 0L && response.data.isEmpty()) {
                    alertList = emptyList()
                    showNoDataView(true)
                    binding.tvAlertCount.visibility = View.GONE
                } else {
                    showToastLong(this, response.responseHeader.resultDesc)
                    showNoDataView(true)
                    binding.tvAlertCount.visibility = View.GONE
                }
            } else if (response is UpdateScheduleStatusResponseModel) {
                if (response.responseHeader.resultCode == 0L) {
                    showToastLong(this, getString(R.string.text_updated_successfully))
                    // Re-fetches the selected device's schedules so the list shows the state the
                    // server now holds.
                    getScheduleList(scheduleInfo.deviceId)
                } else {
                    showToastLong(this, response.message)
                }
            } else if (response is String) { // Show generic error message
                showToastLong(this, response)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * Sends the new on/off status for the schedule with the given id. Unlike getScheduleList, a
     * successful reply does not call showOfflineView(false). It only passes the result on to
     * handleApiResponse.
     */
    private fun scheduleStatusUpdate(status: Boolean, id: Long) {
        val disposable =
            apiService.getScheduleUpdateStatus(
                id,
                prefs.getUserToken() ?: "", "WFM",
                UpdateScheduleStatusRequestModel(status)
            )
                .map<Any> { FederalApiService.objectFromServer(it) }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    binding.srList.isRefreshing = true
                }
                .doAfterTerminate {
                    binding.srList.isRefreshing = false
                }
                .subscribe(
                    { response: Any ->
                        handleApiResponse(response)
                    },
                    { error: Throwable ->
                        error.printStackTrace()
                        showOfflineView(true)
                        if (error is UnknownHostException) {
                            handleApiResponse(getString(R.string.data_connection_error))
                        } else if (error is SocketTimeoutException) {
                            handleApiResponse(getString(R.string.text_request_time_out_try_again))
                        } else {
                            handleApiResponse(getString(R.string.error_occured_please_try_later))
                        }
                    }
                )
        compositeDisposable.add(disposable)
    }

    /**
     * Switches the tab highlight and the list contents. The chosen tab gets black text and the 60
     * percent accent background, and the other two tabs get the tint text and the 90 percent
     * background. Strings other than the three handled here change nothing.
     */
    private fun setUpQuickFilter(which: String) {
        when (which) {
            "All" -> {
                // Before any list has loaded, only the highlight changes and the adapter is left
                // untouched.
                if (this::alertList.isInitialized) {
                    adapter.setDataAndNotify(ArrayList(alertList))
                    onFilter(alertList.size)
                }
                binding.tvAll.setTextColor(getColor(R.color.black))
                binding.tvActive.setTextColor(getColor(R.color.driver_details_blue_card_tint))
                binding.tvInactive.setTextColor(getColor(R.color.driver_details_blue_card_tint))

                binding.tvAll.setBackgroundColor(
                    resources.getColor(
                        R.color.accent_60_percent_light,
                        null
                    )
                )
                binding.tvActive.setBackgroundColor(
                    resources.getColor(
                        R.color.accent_90_percent_light,
                        null
                    )
                )
                binding.tvInactive.setBackgroundColor(
                    resources.getColor(
                        R.color.accent_90_percent_light,
                        null
                    )
                )
            }

            "Active" -> {
                binding.tvAll.setTextColor(getColor(R.color.driver_details_blue_card_tint))
                binding.tvActive.setTextColor(getColor(R.color.black))
                binding.tvInactive.setTextColor(getColor(R.color.driver_details_blue_card_tint))

                // The filter string itself is handed to the adapter's Filter, which on Android
                // runs the filtering off the main thread and publishes the result later. The count
                // label is therefore not updated here.
                adapter.filter.filter(which)

                binding.tvAll.setBackgroundColor(
                    resources.getColor(
                        R.color.accent_90_percent_light,
                        null
                    )
                )
                binding.tvActive.setBackgroundColor(
                    resources.getColor(
                        R.color.accent_60_percent_light,
                        null
                    )
                )
                binding.tvInactive.setBackgroundColor(
                    resources.getColor(
                        R.color.accent_90_percent_light,
                        null
                    )
                )
            }

            "Inactive" -> {
                binding.tvAll.setTextColor(getColor(R.color.driver_details_blue_card_tint))
                binding.tvActive.setTextColor(getColor(R.color.driver_details_blue_card_tint))
                binding.tvInactive.setTextColor(getColor(R.color.black))

                adapter.filter.filter(which)

                binding.tvAll.setBackgroundColor(
                    resources.getColor(
                        R.color.accent_90_percent_light,
                        null
                    )
                )
                binding.tvActive.setBackgroundColor(
                    resources.getColor(
                        R.color.accent_90_percent_light,
                        null
                    )
                )
                binding.tvInactive.setBackgroundColor(
                    resources.getColor(
                        R.color.accent_60_percent_light,
                        null
                    )
                )
            }
        }
    }

    /**
     * 0 hides the label, 1 gives the singular "1 Schedule", and any other count, for example 5,
     * gives "5 Schedules".
     */
    private fun showAlertCount(count: Int) {
        when (count) {
            0 -> {
                binding.tvAlertCount.visibility = View.GONE
            }

            1 -> {
                binding.tvAlertCount.visibility = View.VISIBLE
                binding.tvAlertCount.text = "1 Schedule"
            }

            else -> {
                binding.tvAlertCount.visibility = View.VISIBLE
                binding.tvAlertCount.text =
                    "$count Schedules"
            }
        }
    }

    /**
     * Swaps only the list for the placeholder card. The spinner and filter tabs in
     * scheduleContainer stay visible.
     */
    private fun showNoDataView(show: Boolean) {
        if (show) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.rvList.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.rvList.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * This resolves to the name of the companion class, which is the activity's name followed
         * by $Companion. The device-load log uses MokoSwitchDashBoardActivity.TAG instead.
         */
        val TAG: String = Companion::class.java.name
    }

    /**
     * Uses the same placeholder card as showNoDataView, but hides the whole schedule container,
     * including the spinner and tabs.
     */
    private fun showOfflineView(show: Boolean) {
        if (show) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.scheduleContainer.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.scheduleContainer.visibility = View.VISIBLE
        }
    }

    override fun onFilter(count: Int) {
        showAlertCount(count)
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes every pending request, so none of their callbacks run on the destroyed
        // activity's views.
        compositeDisposable.clear()
    }

    override fun onResume() {
        // Reloads on every resume, so returning from the add or details screen shows the current
        // server list.
        if (this::scheduleInfo.isInitialized) {
            getScheduleList(scheduleInfo.deviceId)
        } else {
            getActiveDevices()
        }
        super.onResume()
    }

    /**
     * Called by the adapter when a row's status is toggled, with that schedule's id and its new
     * state.
     */
    override fun onStatusUpdate(status: Boolean, id: Long) {
        scheduleStatusUpdate(status, id)
    }

    /**
     * Opens the details screen with the tapped schedule and the selected device. The details
     * screen must read the same "SCHEDULE" and "DEVICE_MODEL" keys.
     */
    override fun onSelectClick(model: GetScheduleAtributeModel) {
        val intent = Intent(this, ScheduleDetailsActivity::class.java).apply {
            putExtra("SCHEDULE", model)
            putExtra("DEVICE_MODEL", scheduleInfo)
        }
        startActivity(intent)
    }
}
