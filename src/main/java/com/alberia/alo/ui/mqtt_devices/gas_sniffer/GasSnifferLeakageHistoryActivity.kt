/*
 * Shows the gas leakage history for the devices of one category, chosen by the "device_category"
 * intent extra, and lets the user filter it by device and date range. onCreate runs initDependency
 * and then initViews, which sets a default seven-day range and loads the category's devices from
 * the local database into a spinner. Picking a spinner item fills deviceIdList, and picking a
 * range in the date picker sets startDate and endDate; either one sends a new history request
 * built from these fields. Every success and error path ends in handleApiResponse. All
 * subscriptions go into compositeDisposable, which is cleared in onDestroy.
 */
package com.alberia.alo.ui.mqtt_devices.gas_sniffer

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityGasSnifferLeakageHistoryBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.mqtt.gas_sniffer.GetGasHistoryRequestModel
import com.alberia.alo.model.mqtt.gas_sniffer.GetGasHistoryResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.map_and_location.CommonDeviceListSpinnerAdapter
import com.alberia.alo.ui.vts.fuel_log.FuelLogListActivity
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.inUtc
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import com.alberia.alo.util.SharedPreferenceUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class GasSnifferLeakageHistoryActivity : AppCompatActivity() {
    companion object {
        val TAG = Companion::class.java.name
    }

    private lateinit var binding: ActivityGasSnifferLeakageHistoryBinding
    /**
     * Holds the database and network subscriptions so that onDestroy can drop them all at once.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: GasSnifferViewModel
    private lateinit var apiService: FederalApiService

    private lateinit var adapter: GasLeakageHistoryAdapter

    /**
     * The date shown on the button, such as "Mar 3", in the device locale; apiDateFormat always
     * uses the US locale so the digits in request strings stay ASCII.
     */
    val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private lateinit var deviceDao: CommonDeviceDao
    /**
     * These are "yyyy-MM-dd HH:mm:ss" strings, with the time fixed at 00:00:00 for the start and
     * 23:59:59 for the end, so both end days are fully included. Each request reads them.
     */
    var startDate = ""
    var endDate = ""
    /**
     * An empty list stands for the "All devices" choice. Otherwise it holds exactly one selected
     * deviceId.
     */
    val deviceIdList = ArrayList<Long>()
    private var deviceCategory = ""

    /**
     * Reads the category's devices through the view model on a computation thread and builds the
     * spinner on the main thread. Errors are only printed, so the spinner stays empty and no
     * history request is sent.
     */
    private fun getByCategory() {
        viewModel.getDevicesByCategory(deviceDao, deviceCategory)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                it?.let { list ->
                    val spinnerList = ArrayList<CommonDeviceModel>()
                    // The synthetic "All devices" entry, with zero ids and blank fields, is added
                    // only when there are at least two devices. With one device, position 0 is
                    // that real device.
                    if (list.isNotEmpty() && list.size > 1) {
                        spinnerList.add(
                            CommonDeviceModel(
                                0L, 0L, 0L, "", "", "", "",
                                getString(R.string.text_all_devices),
                                "", "", "", "", 0, false,
                                "", "", "", "", "", "", "", 0.0, false,
                                "", "", "", false, ""
                            )
                        )
                    }
                    for (commonDeviceModel in list) {
                        spinnerList.add(commonDeviceModel)
                    }

                    // Setting the adapter usually makes the spinner report its first selection,
                    // which sends the first history request.
                    initDeviceDropdown(spinnerList)
                }
            }) {
                it.printStackTrace()
            }
            .also { compositeDisposable.add(it) }
    }

    /**
     * Builds the request from the current fields, so callers must update deviceIdList or the dates
     * before calling. The reply is turned into a model by objectFromServer before
     * handleApiResponse dispatches on its type.
     */
    private fun getGasLeakageHistory() {
        val model = GetGasHistoryRequestModel(
            deviceId = deviceIdList,
            startTime = startDate,
            endTime = endDate,
            category = deviceCategory
        )
        compositeDisposable.add(
            apiService.getGasLeakageHistory(
                prefs.getUserToken() ?: "",
                "WFM",
                model
            )
                .map { FederalApiService.objectFromServer(it) }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // The spinner shows only while this request is in flight and is hidden when
                    // the request ends, whether it succeeds or fails.
                    binding.srlList.isRefreshing = true
                }
                .doAfterTerminate {
                    binding.srlList.isRefreshing = false
                }
                .subscribe({
                    handleApiResponse(it)
                }) {
                    it.printStackTrace()
                    showNoDataView(true)
                    // Network failures become localized strings, which handleApiResponse shows as
                    // a toast. The list has already been swapped for the empty placeholder.
                    when (it) {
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
                }
        )
    }

    /**
     * Accepts a GetGasHistoryResponseModel or a String message. Any other type is ignored, and an
     * exception while updating the UI becomes a generic error toast.
     */
    private fun handleApiResponse(response: Any?) {
        FuelLogListActivity.TAG.logWarn("handleResponse() response: $response")
        try {
            when (response) {
                is GetGasHistoryResponseModel -> {
                    // resultCode 0 with rows replaces the whole adapter list. Code 0 with no rows
                    // shows the placeholder. Any other code shows the server's resultDesc.
                    if (response.responseHeader.resultCode == 0L && response.data.isNotEmpty()) {
                        adapter.dataList = ArrayList(response.data)
                        adapter.notifyDataSetChanged()
                        showNoDataView(false)
                    } else if (response.responseHeader.resultCode == 0L && response.data.isEmpty()) {
                        showNoDataView(true)
                    } else {
                        showToastLong(this, response.responseHeader.resultDesc)
                        showNoDataView(true)
                    }
                }

                is String -> {
                    showToastLong(this, response)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * Must run before initViews, because getByCategory and the request use viewModel, deviceDao,
     * apiService, prefs and deviceCategory. A missing "device_category" extra throws here.
     */
    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[GasSnifferViewModel::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
        deviceCategory = intent.getStringExtra("device_category")!!
    }

    /**
     * `devices` is the same list the spinner shows, so a position maps straight to a list index.
     */
    private fun initDeviceDropdown(devices: List<CommonDeviceModel>) {
        val spinnerAdapter = CommonDeviceListSpinnerAdapter(this, devices)
        binding.spinnerTrackerList.adapter = spinnerAdapter

        binding.spinnerTrackerList.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The list is cleared first so that exactly one id, or none for "All" at
                    // position 0 with two or more devices, goes into the request.
                    deviceIdList.clear()
                    if (devices.size > 1 && position == 0) {
                        // All option selected
                        deviceIdList.clear()
                    } else {
                        deviceIdList.add(devices[position].deviceId)
                    }
                    getGasLeakageHistory()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    private fun initViews() {
        binding.backButton.setOnClickListener {
            finish()
        }

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvList.layoutManager = layoutManager
        adapter = GasLeakageHistoryAdapter()
        binding.rvList.adapter = adapter

        binding.srlList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )

        // Clearing the flag here is followed at once by doOnSubscribe setting it again, so the
        // spinner tracks the new request.
        binding.srlList.setOnRefreshListener {
            binding.srlList.isRefreshing = false
            getGasLeakageHistory()
        }

        // Default range: from seven days before now through today, in local time. Both ends are
        // padded to whole days below.
        val calendar: Calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -7)
        binding.btnCalender.text =
            "${viewDateFormat.format(calendar.time)}-${viewDateFormat.format(Date())}"
        startDate = "${apiDateFormat.format(calendar.time)} 00:00:00"
        endDate = "${apiDateFormat.format(Date())} 23:59:59"

        binding.btnCalender.setOnClickListener {
            val builder = MaterialDatePicker.Builder.dateRangePicker()
            val constraintsBuilder = CalendarConstraints.Builder()
                .setValidator(DateValidatorPointBackward.now())
            builder.setTheme(R.style.MaterialDateRangePicker)
            builder.setCalendarConstraints(constraintsBuilder.build())

            // The picker opens with today as both start and end. DateValidatorPointBackward.now()
            // blocks days after today.
            val currentDate = Calendar.getInstance()
            builder.setSelection(
                Pair(
                    currentDate.timeInMillis,
                    currentDate.timeInMillis
                )
            ) // selection refer to UTC time
            val picker = builder.build()

            picker.addOnNegativeButtonClickListener {
                picker.dismiss()
            }

            picker.addOnPositiveButtonClickListener {
                // toDays truncates the millisecond span between the two UTC-midnight values. Ends
                // 61 days apart pass, while 62 days apart show the toast and keep the old range
                // and data.
                if (TimeUnit.MILLISECONDS.toDays(it.second - it.first) > 61) {
                    showToastLong(
                        this@GasSnifferLeakageHistoryActivity,
                        getString(R.string.text_please_select_60_days_max)
                    )
                } else {
                    // The picker gives UTC-midnight millis, so the chosen days are formatted with
                    // the inUtc formats. For a single-day pick, first equals second, which gives
                    // that day from 00:00:00 to 23:59:59.
                    val utcViewFormat = viewDateFormat.inUtc()
                    val utcApiFormat = apiDateFormat.inUtc()
                    binding.btnCalender.text =
                        "${utcViewFormat.format(it.first)}-${utcViewFormat.format(it.second)}"
                    startDate =
                        "${utcApiFormat.format(Date(it.first))} 00:00:00"
                    endDate =
                        "${utcApiFormat.format(Date(it.second))} 23:59:59"
                    getGasLeakageHistory()
                }
            }

            // The picker is rebuilt on every click, so its listeners see the newest range.
            picker.show(supportFragmentManager, picker.toString())
        }

        // Called last, after the adapter and default dates exist, because loading devices leads to
        // the first request.
        getByCategory()
    }

    /**
     * true shows the empty placeholder in place of the list, and false shows the list.
     */
    private fun showNoDataView(status: Boolean) {
        if (status) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.rvList.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.rvList.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGasSnifferLeakageHistoryBinding.inflate(
            layoutInflater, null, false
        )
        setContentView(binding.root)
        initDependency()
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels pending database and network work so that no callback touches the binding after
        // the activity is destroyed.
        compositeDisposable.clear()
    }
}
