/*
 * Shows the server-side switch schedules for one remote-switch device picked from a spinner, and
 * lets the user filter them, toggle their status, open them or add new ones. When no device is
 * chosen yet, the view model reads active devices of the remote-switch category from the local
 * database and fills the spinner. Choosing a device stores it in scheduleInfo and fetches its
 * schedules. Schedule lists, status-update results and error strings all go through
 * handleApiResponse, which updates the adapter, the cached alertList, the count label and the
 * placeholder views. All Rx subscriptions share one CompositeDisposable that is cleared when the
 * activity is destroyed.
 */
package com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule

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
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Locale

class ScheduleListActivity : AppCompatActivity(), ScheduleListAdapter.OnSelectClickListener {
    /**
     * Holds every subscription started here, so onDestroy can dispose pending database and network
     * work before its callbacks touch views of a finished activity.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    private lateinit var binding: ActivityScheduleListBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private lateinit var deviceDao: CommonDeviceDao
    private lateinit var adapter: ScheduleListAdapter
    private lateinit var viewModel: ScheduleViewModel

    /**
     * Last non-empty schedule list received; the "All" filter rebuilds the adapter from it. It is
     * set to null after a successful empty response, and "All" then only restyles the tabs.
     */
    private var alertList: List<GetScheduleAtributeModel>? = null
    private var severityList = ArrayList<String>()
    private var deviceTypeList = ArrayList<String>()
    val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())

    /**
     * Device currently chosen in the spinner; null until the first selection. While it is null,
     * resume and pull-to-refresh reload the device list instead of schedules. onSelectClick and a
     * successful status update expect a device to have been selected.
     */
    private var scheduleInfo: CommonDeviceModel? = null
    companion object {
        /**
         * Companion::class.java.name resolves to the companion's own class name, which ends in
         * "$Companion", not to the activity's name.
         */
        private val TAG: String = Companion::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityScheduleListBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        // Runs before onResume, which needs prefs, apiService, the view model and the DAO to be
        // set.
        initDependency()
        initViews()
    }

    override fun onResume() {
        // Runs on every return to the screen, including coming back from the add or details
        // screens, so the list reflects server changes. apply returns its receiver, so the run
        // branch executes only when scheduleInfo is null.
        scheduleInfo?.apply {
            getScheduleList(deviceId)
        } ?: kotlin.run {
            getActiveDevices()
        }

        super.onResume()
    }

    private fun initDependency() {
        // The non-null assertion throws at startup if the utility returns null.
        prefs = SharedPreferenceUtil.getSharedPreferences(this@ScheduleListActivity)!!
        viewModel = ViewModelProvider(this@ScheduleListActivity)[ScheduleViewModel::class.java]
        // The client instance is the receiver of run, so it is passed as the argument to
        // apiClientService.
        apiService = FederalApiRetrofitClient.getInstance(this).run {
            FederalApiRetrofitClient.apiClientService(this)
        }
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
    }

    private fun initViews() {
        binding.apply {
            backButton.setOnClickListener {
                this@ScheduleListActivity.finish()
            }

            val layoutManager = LinearLayoutManager(this@ScheduleListActivity)
           binding.rvList.layoutManager = layoutManager

            adapter = ScheduleListAdapter(this@ScheduleListActivity)
            binding.rvList.adapter = adapter

            binding.srList.setColorSchemeResources(
                R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary
            )
            // The gesture's own indicator is turned off at once; getScheduleList turns it back on
            // through doOnSubscribe while its request is in flight, and the device-reload path
            // leaves it off.
            binding.srList.setOnRefreshListener {
                srList.isRefreshing = false
                deviceTypeList.clear()
                severityList.clear()

                scheduleInfo?.apply {
                    getScheduleList(deviceId)
                } ?: kotlin.run {
                    getActiveDevices()
                }
            }

            binding.btnAll.setOnClickListener {
                setUpQuickFilter("All")
            }

            // btnCritical applies the "Active" filter and btnMajor the "Inactive" filter.
            binding.btnCritical.setOnClickListener {
                setUpQuickFilter("Active")
            }

            binding.btnMajor.setOnClickListener {
                setUpQuickFilter("Inactive")
            }

            // No result is expected back; onResume reloads the schedules when the user returns.
            binding.btnAddSwitchSchedule.setOnClickListener {
                val intent = Intent(this@ScheduleListActivity, AddScheduleActivity::class.java)
                this@ScheduleListActivity.startActivity(intent)
            }
        }
    }

    /**
     * Runs the DAO query on a computation thread and delivers the result on the main thread. An
     * empty list shows the placeholder card and hides the schedule container. A non-empty list
     * rebuilds the spinner, and an Android Spinner normally reports its initial selection at
     * position 0, which loads the first device's schedules. A null list changes nothing, and
     * errors are only printed.
     */
    private fun getActiveDevices() {
        viewModel.getActiveDevicesByCategory(
            deviceDao, DeviceCategory.ALO_REMOTE_SWITCH.category
        )
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ deviceList ->
                deviceList?.let {
                    logWarn("getDeviceCategory() $deviceList", MokoSwitchDashBoardActivity.TAG)
                    if (deviceList.isEmpty()) {
                        binding.apply {
                            emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
                            scheduleContainer.visibility = View.GONE
                        }
                    } else {
                        binding.apply {
                            emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
                            scheduleContainer.visibility = View.VISIBLE
                        }
                        initDeviceDropdown(deviceList)
                    }
                }
            }, {
                it.printStackTrace()
            })
            .also { compositeDisposable.add(it) }
    }

    /**
     * A missing token is sent as an empty string, and "WFM" is passed unchanged on every call. The
     * raw response is mapped through objectFromServer and dispatched by type in handleApiResponse.
     * On failure, the schedule container is hidden behind the placeholder and a message is chosen
     * by error type. For example, with no network the UnknownHostException branch shows
     * data_connection_error as a toast through the String case.
     */
    private fun getScheduleList(deviceId: Long) {
        val token = prefs.getUserToken()
        apiService.getSchedule(deviceId, token ?: "", "WFM")
            .map { response ->
                FederalApiService.objectFromServer(response)
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // subscribe is called on the main thread and this step is below subscribeOn, so it
                // runs on the main thread and can touch the view.
                binding.srList.isRefreshing = true
            }
            .doAfterTerminate {
                // Runs after either success or error, on the main thread because it sits after
                // observeOn.
                binding.srList.isRefreshing = false
            }
            .subscribe({ response ->
                handleApiResponse(response)
            }, { error ->
                error.printStackTrace()
                showOfflineView(true)

                when (error) {
                    is UnknownHostException -> {
                        handleApiResponse(getString(R.string.data_connection_error))
                    }

                    is SocketTimeoutException -> {
                        handleApiResponse(getString(R.string.text_request_time_out_try_again))
                    }

                    else -> {
                        handleApiResponse(getString(R.string.error_occured_please_try_later))
                    }
                }
            }).also {
                compositeDisposable.add(it)
            }
    }

    /**
     * Dispatches on the runtime type. Result code 0 with data fills the adapter, caches the list,
     * shows the recycler and count, then resets the tabs to "All". For example, 3 schedules give
     * "3 Schedules". Code 0 with no data clears the cache and shows the placeholder. Any other
     * code shows resultDesc as a toast. A status-update result toasts and reloads on success, and
     * a String is toasted. Other types are ignored. Any exception thrown in these steps is
     * replaced by a generic toast.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)

        try {
            when (response) {
                is GetScheduleResponseModel -> {
                    // Brings back the container that a previous failure may have hidden;
                    // showNoDataView then chooses between the list and the placeholder inside it.
                    showOfflineView(false)
                    if (response.responseHeader.resultCode == 0L && response.data.isNotEmpty()) {
                        adapter.setDataAndNotify(ArrayList(response.data))
                        alertList = response.data
                        showNoDataView(false)
                        showAlertCount(response.data.size)
                        // Sets the adapter again from the same data and recounts, but its main
                        // effect is to reset the tab highlighting after every reload.
                        setUpQuickFilter("All")
                    } else if (response.responseHeader.resultCode == 0L && response.data.isEmpty()) {
                        alertList = null
                        showNoDataView(true)
                        binding.tvAlertCount.visibility = View.GONE
                    } else {
                        showToastLong(this, response.responseHeader.resultDesc)
                        showNoDataView(true)
                        binding.tvAlertCount.visibility = View.GONE
                    }
                }

                is UpdateScheduleStatusResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        showToastLong(this, getString(R.string.text_updated_successfully))
                        // Reloads using the spinner-selected device's id, not the id passed to the
                        // update call.
                        getScheduleList(scheduleInfo!!.deviceId)
                    } else {
                        showToastLong(this, response.message)
                    }
                }

                is String -> {
                    showToastLong(this, response)
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * The chosen tab gets black text and the 60%-light background; the other two get the tint
     * colour and the 90%-light background. "All" restores the full cached list and reports its
     * size directly. "Active" and "Inactive" pass the same string to the adapter's filter. Any
     * other string does nothing.
     */
    private fun setUpQuickFilter(filter: String) {
        when (filter) {
            "All" -> {
                if (alertList != null) {
                    adapter.setDataAndNotify(ArrayList(alertList!!))
                    onFilter(alertList!!.size)
                }
                binding.apply {
                    tvAll.setTextColor(this@ScheduleListActivity.getColor(R.color.black))
                    tvActive.setTextColor(
                        this@ScheduleListActivity.getColor(R.color.driver_details_blue_card_tint))
                    tvInactive.setTextColor(
                        this@ScheduleListActivity.getColor(R.color.driver_details_blue_card_tint))

                    tvAll.setBackgroundColor(
                        resources.getColor(R.color.accent_60_percent_light, null))
                    tvActive.setBackgroundColor(
                        resources.getColor(R.color.accent_90_percent_light, null))
                    tvInactive.setBackgroundColor(
                        resources.getColor(R.color.accent_90_percent_light, null))
                }
            }

            "Active" -> {
                binding.apply {
                    tvAll.setTextColor(
                        this@ScheduleListActivity.getColor(R.color.driver_details_blue_card_tint))
                    tvActive.setTextColor(this@ScheduleListActivity.getColor(R.color.black))
                    tvInactive.setTextColor(
                        this@ScheduleListActivity.getColor(R.color.driver_details_blue_card_tint))

                    tvAll.setBackgroundColor(
                        resources.getColor(R.color.accent_90_percent_light, null))
                    tvActive.setBackgroundColor(
                        resources.getColor(R.color.accent_60_percent_light, null))
                    tvInactive.setBackgroundColor(
                        resources.getColor(R.color.accent_90_percent_light, null))
                }
                adapter.filter.filter(filter)
            }

            "Inactive" -> {
                binding.apply {
                    tvAll.setTextColor(
                        this@ScheduleListActivity.getColor(R.color.driver_details_blue_card_tint))
                    tvActive.setTextColor(
                        this@ScheduleListActivity.getColor(R.color.driver_details_blue_card_tint))
                    tvInactive.setTextColor(this@ScheduleListActivity.getColor(R.color.black))

                    tvAll.setBackgroundColor(
                        resources.getColor(R.color.accent_90_percent_light, null))
                    tvActive.setBackgroundColor(
                        resources.getColor(R.color.accent_90_percent_light, null))
                    tvInactive.setBackgroundColor(
                        resources.getColor(R.color.accent_60_percent_light, null))
                }
                adapter.filter.filter(filter)
            }
        }
    }

    /**
     * Listener callback that only updates the count label; "All" also calls it directly with the
     * cached list size.
     */
    override fun onFilter(count: Int) {
        showAlertCount(count)
    }

    /**
     * 0 hides the label, 1 uses the singular form, and any other count uses the plural, e.g. 5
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
     * The spinner adapter is built from the same list, so position indexes deviceList directly.
     * Each device reload replaces both the adapter and the listener.
     */
    private fun initDeviceDropdown(deviceList: List<CommonDeviceModel>) {
        val spinnerAdapter = CommonDeviceListSpinnerAdapter(this, deviceList)
        binding.spinnerTrackerList.adapter = spinnerAdapter
        binding.spinnerTrackerList.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>,
                    selectedItemView: View?,
                    position: Int,
                    id: Long,
                ) {
                    // Stored before fetching so that later detail navigation and status reloads
                    // use this device.
                    scheduleInfo = deviceList[position]
                    getScheduleList(deviceList[position].deviceId)
                }

                // Leaves scheduleInfo at its previous value.
                override fun onNothingSelected(parentView: AdapterView<*>?) {
                }
            }
    }

    /**
     * Swaps the shared placeholder card with the whole schedule container, including the tabs and
     * count.
     */
    private fun showOfflineView(offline: Boolean) {
        if (offline) {
            binding.apply {
                emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
                scheduleContainer.visibility = View.GONE
            }
        } else {
            binding.apply {
                emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
                scheduleContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Swaps the same placeholder with only the recycler, so the tabs and the container's other
     * views stay visible.
     */
    private fun showNoDataView(noData: Boolean) {
        if (noData) {
            binding.apply {
                emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
                rvList.visibility = View.GONE
            }
        } else {
            binding.apply {
                emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
                rvList.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The details screen receives both the schedule and the selected device under the "SCHEDULE"
     * and "DEVICE_MODEL" keys.
     */
    override fun onSelectClick(model: GetScheduleAtributeModel) {
        val intent = Intent(this@ScheduleListActivity, ScheduleDetailsActivity::class.java)
        intent.apply {
            putExtra("SCHEDULE", model)
            putExtra("DEVICE_MODEL", scheduleInfo!!)
        }
        this@ScheduleListActivity.startActivity(intent)
    }

    override fun onStatusUpdate(status: Boolean, deviceId: Long) {
        scheduleStatusUpdate(status, deviceId)
    }

    /**
     * Uses the same pipeline as getScheduleList, with a token fallback, the same "WFM" argument,
     * refresh indicator and error mapping. A successful result arrives in handleApiResponse as an
     * UpdateScheduleStatusResponseModel. A failed request also hides the current list behind the
     * placeholder.
     */
    private fun scheduleStatusUpdate(status: Boolean, deviceId: Long) {
        val requestModel = UpdateScheduleStatusRequestModel(status)
        val token = prefs.getUserToken()

        apiService.getScheduleUpdateStatus(deviceId, token ?: "", "WFM", requestModel)
            .map { response ->
                FederalApiService.objectFromServer(response)
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                binding.srList.isRefreshing = true
            }
            .doAfterTerminate {
                binding.srList.isRefreshing = false
            }
            .subscribe({ response ->
                handleApiResponse(response)
            }, { error ->
                error.printStackTrace()
                showOfflineView(true)

                when (error) {
                    is UnknownHostException -> {
                        handleApiResponse(getString(R.string.data_connection_error))
                    }

                    is SocketTimeoutException -> {
                        handleApiResponse(getString(R.string.text_request_time_out_try_again))
                    }

                    else -> {
                        handleApiResponse(getString(R.string.error_occured_please_try_later))
                    }
                }
            }).also {
                compositeDisposable.add(it)
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes all pending subscriptions, so no database or network callback reaches
        // the destroyed views.
        compositeDisposable.clear()
    }
}
