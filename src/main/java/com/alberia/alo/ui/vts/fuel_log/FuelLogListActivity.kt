/*
 * Shows the signed-in user's fuel log entries for vehicle trackers, filtered by device and by a
 * date range, and opens detail or add screens from the list. onCreate loads the tracker devices
 * from the local database through FuelLogVM, fills a spinner with them, and every spinner choice,
 * date range pick, pull-to-refresh or resume sends the shared deviceIdList, startDate and endDate
 * to getFuelLogList. The reply is parsed by the view model and routed through handleApiResponse,
 * which fills the adapter or shows the empty placeholder. All Rx subscriptions go into one
 * CompositeDisposable that is cleared in onDestroy.
 */
package com.alberia.alo.ui.vts.fuel_log

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityFuelLogBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.vts.fuel_log.FuelLogListRequestModel
import com.alberia.alo.model.vts.fuel_log.FuelLogListResponseModel
import com.alberia.alo.model.vts.fuel_log.FuelLogModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.map_and_location.CommonDeviceListSpinnerAdapter
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.inUtc
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import com.alberia.alo.util.SharedPreferenceUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class FuelLogListActivity : AppCompatActivity(), FuelLogListAdapter.OnSelectClickListener {

    private lateinit var binding: ActivityFuelLogBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: FuelLogVM
    private lateinit var apiService: FederalApiService
    private lateinit var deviceDao: CommonDeviceDao
    private lateinit var deviceCategory: String
    private lateinit var adapter: FuelLogListAdapter

    private val compositeDisposable = CompositeDisposable()
    private var devices = ArrayList<CommonDeviceModel>()
    private lateinit var trackerInfo: CommonDeviceModel
    private var deviceIdList = ArrayList<Long>()
    private var startDate = ""
    private var endDate = ""

    /**
     * Display format for the date button; only touched on the main thread.
     */
    val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    /**
     * Locale.US keeps the request dates in ASCII digits whatever the device locale is.
     */
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    companion object {
        // Inside the companion object, this is the companion itself, so the tag is the companion's
        // class name ending in "$Companion".
        val TAG: String = this::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFuelLogBinding.inflate(layoutInflater)
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        setContentView(binding.root)

        // Order matters: initView starts the device query, which needs deviceCategory, viewModel
        // and deviceDao to be set first.
        getDeviceCategory()
        initDependency()
        initView()
    }

    private fun getDeviceCategory() {
        deviceCategory = DeviceCategory.ALO_VEHICLE_TRACKER.category
    }

    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[FuelLogVM::class.java]
        apiService =
            FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
    }

    private fun initView() {
        // Starts the default range seven days back, so the first query covers eight calendar days,
        // that week-old day through today.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -7)
        binding.backButton.setOnClickListener { finishActivity(it) }

        val dummyStart = viewDateFormat.format(calendar.time)
        val dummyEnd = viewDateFormat.format(Calendar.getInstance().time)
        val d = "$dummyStart-$dummyEnd"
        binding.btnCalender.text = d
        // The whole start day and end day are covered by fixed 00:00:00 and 23:59:59 times on the
        // yyyy-MM-dd dates.
        startDate = "${apiDateFormat.format(calendar.time)} 00:00:00"
        endDate = "${apiDateFormat.format(Calendar.getInstance().time)} 23:59:59"

        binding.rvFuelLog.layoutManager = LinearLayoutManager(this)
        adapter = FuelLogListAdapter(this)
        binding.rvFuelLog.adapter = adapter
        binding.srList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )

        binding.srList.setOnRefreshListener(this::resetRefresh)
        binding.btnCalender.setOnClickListener(this::showDateRangePicker)
        binding.btnAddFuelLog.setOnClickListener(this::openAddFuelLog)

        getTrackerDeviceByCategory()
    }


    private fun getTrackerDeviceByCategory() {
        // The device query runs off the main thread, and the result is applied on the main thread
        // because applyTrackerDevices touches views.
        viewModel.getTrackerDeviceByCategory(deviceDao, deviceCategory)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::applyTrackerDevices, ::logError)
            .also { compositeDisposable.add(it) }
    }

    /**
     * Sends the current deviceIdList, startDate and endDate; an empty deviceIdList is sent as an
     * empty list, with no device filter added here. A missing token is sent as an empty string.
     */
    private fun getFuelLogList() {
        apiService.getFuelLog(
            getUserToken(prefs).orEmpty(),
            "WFM",
            FuelLogListRequestModel(deviceIdList.toList(), startDate, endDate)
        )
            .map(viewModel::parseJson)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(::showRefreshing)
            .doAfterTerminate(::hideRefreshing)
            .subscribe(::handleResponse, ::handleFetchError)
            .also(compositeDisposable::add)
    }

    private fun showRefreshing(d: Disposable) {
        binding.srList.isRefreshing = true
    }

    private fun hideRefreshing() {
        binding.srList.isRefreshing = false
    }

    private fun handleResponse(result: Any?) {
        handleApiResponse(result!!)
    }

    private fun handleFetchError(t: Throwable) {
        t.printStackTrace()
        showNoDataView(true)
        // Network errors become user messages and go through handleApiResponse, whose String
        // branch shows them as a toast.
        when (t) {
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

    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)

        try {
            // Only a resultCode of 0 counts as success; success with data fills the list, success
            // with no data shows the placeholder, and any other code shows the server's
            // resultDesc.
            if (response is FuelLogListResponseModel) {
                if (response.responseHeader.resultCode == 0L && response.data.isNotEmpty()) {
                    (adapter.dataList) = ArrayList(response.data)
                    adapter.notifyDataSetChanged()
                    showNoDataView(false)
                } else if (response.responseHeader.resultCode == 0L && response.data.isEmpty()) {
                    showNoDataView(true)

                } else {
                    this.showToastLong(response.responseHeader.resultDesc)
                    showNoDataView(true)
                }
            }

            // Strings come only from handleFetchError; they are shown as they are.
            if (response is String) {
                this.showToastLong(response)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            this.showToastLong(getString(R.string.error_occured_please_try_later))
        }
    }

    private fun logError(t: Throwable) {
        t.printStackTrace()
    }

    private fun applyTrackerDevices(list: List<CommonDeviceModel>?) {
        // A null list is ignored and leaves the previous devices and views unchanged.
        list?.let {
            Log.d(TAG, "getDeviceCategory() $list")
            devices.clear()

            // The "all devices" entry is added only when there are at least two devices: three
            // devices give four spinner rows, and a single device gives one row with no extra
            // entry.
            if (it.isNotEmpty() && (it.size > 1)) {
                // Placeholder entry that stands for all devices
                devices.add(
                    CommonDeviceModel(
                        0L, 0L, 0L, "", "", "", "",
                        getString(R.string.text_all_devices),
                        "", "", "", "", 0, false,
                        "", "", "", "", "", "", "",
                        0.0, false, "", "", "", false, ""
                    )
                )
            }
            it.forEach { model ->
                devices.add(model)
            }

            // With no devices the dropdown is never set up, so this path never starts a fetch.
            if (devices.isEmpty()) {
                showNoDataView(true)
            } else {
                showNoDataView(false)
                initDeviceDropdown(devices)
            }
        }
    }

    private fun initDeviceDropdown(data: List<CommonDeviceModel>) {

        // This local adapter feeds the spinner and is separate from the fuel log adapter field of
        // the same name.
        val adapter = CommonDeviceListSpinnerAdapter(this, data)
        binding.spinnerTrackerList.setAdapter(adapter)
        binding.spinnerTrackerList.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // trackerInfo is first set here, so nothing may read it before a spinner item
                    // is chosen.
                    trackerInfo = data[position]
                    deviceIdList.clear()

                    // A device id of 0, as carried by the all-devices entry, leaves deviceIdList
                    // empty.
                    if (trackerInfo.deviceId != 0L) {
                        deviceIdList.add(trackerInfo.deviceId)
                    }
                    getFuelLogList()
                }
            }

        // Loads the list once the dropdown is ready, using whatever deviceIdList holds at that
        // point.
        getFuelLogList()
    }

    private fun resetRefresh() {
        // The swipe indicator is turned off here; getFuelLogList turns it back on in doOnSubscribe
        // while the request runs.
        binding.srList.isRefreshing = false
        getFuelLogList()
    }

    private fun finishActivity(view: View) {
        finish()
    }

    private fun showDateRangePicker(view: View) {
        val builder = MaterialDatePicker.Builder.dateRangePicker()
        val constraintsBuilder = CalendarConstraints.Builder()

        // Only today and earlier days can be chosen.
        constraintsBuilder.setValidator(DateValidatorPointBackward.now())

        val calendar = Calendar.getInstance()
        builder.apply {
            setTheme(R.style.MaterialDateRangePicker)
            setCalendarConstraints(constraintsBuilder.build())
            // Opens with today as both start and end, not the range currently shown on the button.
            setSelection(
                Pair(
                    calendar.timeInMillis,
                    calendar.timeInMillis
                )
            )
        }

        val picker = builder.build()

        picker.addOnNegativeButtonClickListener {
            picker.dismiss()
        }

        picker.addOnPositiveButtonClickListener {
            // MaterialDatePicker reports days as UTC midnight milliseconds, so formatting them in
            // a zone west of UTC would show the previous day; both formats are applied in UTC.
            val pickerViewFormat = viewDateFormat.inUtc()
            val pickerApiFormat = apiDateFormat.inUtc()
            val dummyStart = pickerViewFormat.format(it.first)
            val dummyEnd = pickerViewFormat.format(it.second)

            val d = "$dummyStart-$dummyEnd"
            binding.btnCalender.text = d
            // Same full-day bounds as the default range in initView, so a one-day pick runs from
            // 00:00:00 to 23:59:59 of that day.
            startDate = "${pickerApiFormat.format(it.first)} 00:00:00"
            endDate = "${pickerApiFormat.format(it.second)} 23:59:59"

            getFuelLogList()
        }

        picker.show(supportFragmentManager, picker.toString())
    }

    private fun openAddFuelLog(view: View) {
        val i = Intent(this, AddFuelLogActivity::class.java)
        startActivity(i)
    }

    private fun showNoDataView(isEmptyList: Boolean) {
        if (isEmptyList) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.rvFuelLog.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.rvFuelLog.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        // Clearing drops pending callbacks so no reply updates views of a destroyed activity;
        // clear also leaves the container usable.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onResume() {
        // Runs on every return to the screen, including the first start, so entries added in
        // AddFuelLogActivity show up when the user comes back.
        getFuelLogList()
        super.onResume()
    }

    override fun onSelectClick(fuelLogModel: FuelLogModel) {
        val intent = Intent(this, FuelLogDetailsActivity::class.java)
        // The id is passed as a String extra under the key "ID", so the receiving screen must read
        // it as a string.
        intent.putExtra("ID", "${fuelLogModel.id}")
        startActivity(intent)
    }


}
