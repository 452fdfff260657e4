/*
 * Shows a paged geofence report for vehicle-tracker devices, filtered by one device or all of them
 * and by a date range. The tracker list is read from the local device DAO through the view model
 * and fills a spinner. Choosing an entry or picking new dates resets the page and list, then
 * triggerToGetReport cancels any pending report call and fetches page 0. A settling scroll fetches
 * the next page while availableToLoad is set. The request reads startDate, endDate, deviceIdList
 * and currentPage, and handleApiResponse appends each page to dataList.
 */
package com.alberia.alo.ui.vts.reports.geofence

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityReportGeofenceBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.vts.vts_report.geofence.GeoFenceReportDataItemModel
import com.alberia.alo.model.vts.vts_report.geofence.GeofenceReportResponseModel
import com.alberia.alo.model.vts.vts_report.geofence.GetGeoFenceReportRequestModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.map_and_location.CommonDeviceListSpinnerAdapter
import com.alberia.alo.ui.vts.reports.VTSReportVM
import com.alberia.alo.ui.vts.reports.alert_summary.FragmentAlertSummaryTabular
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
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class ActivityVTSReportGeoFence : AppCompatActivity() {
    companion object {
        /**
         * Inside the companion object, this refers to the companion, so the tag is the companion's
         * class name, ending in "$Companion".
         */
        private val TAG: String = this::class.java.name
    }

    private lateinit var binding: ActivityReportGeofenceBinding
    private lateinit var prefs: SharedPreferences
    private val compositeDisposable = CompositeDisposable()
    // The tracker list's subscription; apart from compositeDisposable, which each new report clears
    private val trackerDisposable = CompositeDisposable()
    private lateinit var apiService: FederalApiService
    private lateinit var viewModel: VMGeoFenceReport
    private lateinit var deviceDao: CommonDeviceDao
    private lateinit var adapter: GeoFenceReportListAdapter
    private val dataList = arrayListOf<GeoFenceReportDataItemModel>()
    /**
     * Zero-based page index sent with each request; each reset path sets it back to 0 before
     * fetching.
     */
    private var currentPage = 0L
    private val perPage = 20L
    /**
     * Set to true only when the server reports more items than are loaded, and set to false as
     * each request starts, so a scroll can trigger at most one page fetch at a time.
     */
    private var availableToLoad: Boolean = false

    /**
     * These two formats use the device time zone and serve only the initial seven-day range built
     * in initView.
     */
    val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    /**
     * Picker selections arrive as UTC-midnight milliseconds, so formatting them in UTC keeps the
     * picked calendar day from shifting in zones west of UTC.
     */
    private val pickerDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    private val pickerViewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    /**
     * Both hold "yyyy-MM-dd HH:mm:ss" strings, with the start at 00:00:00 and the end at 23:59:59,
     * so the whole first and last days are covered.
     */
    var startDate = ""
    var endDate = ""

    /**
     * An empty list means all devices, and one id means a single device.
     */
    val deviceIdList = arrayListOf<Long>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportGeofenceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // init dependency
        initDependency()

        initView()
    }

    private fun initDependency() {
        // The !! makes startup fail at once if the preferences can't be obtained.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel =
            ViewModelProvider(this)[VMGeoFenceReport::class.java]
        apiService =
            FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
    }

    private fun initView() {

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvList.layoutManager = layoutManager

        adapter = GeoFenceReportListAdapter()
        binding.rvList.adapter = adapter

        binding.srList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )
        // Refresh rebuilds the tracker spinner from scratch and does not fetch a report directly;
        // the report is requested only when the spinner reports a selection.
        binding.srList.setOnRefreshListener {
            binding.srList.isRefreshing = false
            deviceIdList.clear()
            currentPage = 0
            dataList.clear()
            getTrackerDeviceByCategory()
        }

        binding.backButton.setOnClickListener {
            finish()
        }

        // Default range: today minus seven days through today. For example, on Mar 10 the label
        // reads "Mar 3-Mar 10" and the range runs from Mar 3 00:00:00 to Mar 10 23:59:59.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -7)
        val initialDateLabel =
            "${viewDateFormat.format(calendar.time)}-${
                viewDateFormat.format(
                    Calendar.getInstance().time
                )
            }"
        binding.btnCalender.text = initialDateLabel
        startDate =
            "${apiDateFormat.format(calendar.time)} 00:00:00"
        endDate = "${
            apiDateFormat.format(
                Calendar.getInstance().time
            )
        } 23:59:59"
        binding.btnCalender.setOnClickListener {
            val materialDateBuilder = MaterialDatePicker.Builder.dateRangePicker()

            val constraintsBuilder =
                CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.now())
            materialDateBuilder.setTheme(R.style.MaterialDateRangePicker)
            materialDateBuilder.setCalendarConstraints(constraintsBuilder.build())

            val dateToday = Calendar.getInstance()

            materialDateBuilder
                .setSelection(
                    androidx.core.util.Pair(
                        dateToday.timeInMillis,
                        dateToday.timeInMillis
                    )
                )

            val materialDatePicker = materialDateBuilder.build()

            materialDatePicker.addOnNegativeButtonClickListener {
                materialDatePicker.dismiss()
            }

            materialDatePicker.addOnPositiveButtonClickListener {
                // The difference is truncated to whole days. A range 62 days apart is rejected,
                // and one 61 days apart is accepted.
                val elapsedDate =
                    TimeUnit.MILLISECONDS.toDays(it.second!! - it.first!!)

                if (elapsedDate > 61) {
                    showToastLong(this, getString(R.string.text_please_select_60_days_max))
                    return@addOnPositiveButtonClickListener
                }

                val newDateLabel =
                    "${pickerViewDateFormat.format(it.first!!)}-${
                        pickerViewDateFormat.format(
                            it.second!!
                        )
                    }"
                binding.btnCalender.text = newDateLabel
                startDate = "${pickerDateFormat.format(it.first!!)} 00:00:00"
                endDate = "${pickerDateFormat.format(it.second!!)} 23:59:59"
                currentPage = 0
                dataList.clear()
                triggerToGetReport()
            }
            materialDatePicker.show(supportFragmentManager, materialDatePicker.toString())
        }

        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Paging is driven by the settling state, which follows a fling, rather than by a
                // check on the last visible item.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    if (availableToLoad) {
                        availableToLoad = false
                        currentPage++
                        getGeoFenceReport()
                    }
                }
            }
        })

        getTrackerDeviceByCategory()
    }

    private fun getTrackerDeviceByCategory() {
        // Dropping the previous subscription keeps repeated refreshes from stacking several
        // spinner rebuilds.
        trackerDisposable.clear()
        val deviceCategory = DeviceCategory.ALO_VEHICLE_TRACKER.category
        val listOfDevicesObservable = viewModel.getTrackerDeviceByCategory(
            deviceDao,
            deviceCategory
        )

        listOfDevicesObservable.subscribeOn(Schedulers.computation()).observeOn(
            AndroidSchedulers.mainThread()
        )
            .subscribe({
                if (it != null) {
                    val commonDeviceList = arrayListOf<CommonDeviceModel>()
                    if (it.isNotEmpty()) {
                        // The synthetic "All devices" entry sits at position 0 only when there are
                        // at least two trackers. With one tracker, position 0 is the real device.
                        if (it.size > 1) {
                            commonDeviceList.add(
                                CommonDeviceModel(
                                    0L, 0L, 0L, "", "", "", "", getString(R.string.text_all_devices),
                                    "", "", "", "", 0, false, "", "", "", "", "", "", "", 0.0, false, "", "", "", false, ""
                                )
                            )
                            //adding first element to get all devices
                        }
                    }
                    // A null emission is ignored. An empty list still goes on to set an empty
                    // spinner.
                    commonDeviceList.addAll(it)
                    initDeviceDropdown(commonDeviceList)

                }
            }, { error ->
                error.printStackTrace()
            })
            .also { trackerDisposable.add(it) }
    }

    private fun initDeviceDropdown(list: List<CommonDeviceModel>) {
        val adapter = CommonDeviceListSpinnerAdapter(this, list)
        binding.spinnerTrackerList.adapter = adapter
        binding.spinnerTrackerList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                deviceIdList.clear()
                currentPage = 0
                dataList.clear()
                // Position 0 counts as "All devices" only when the list has more than one entry,
                // which matches how the list was built above. Leaving deviceIdList empty asks for
                // every device.
                if (list.size > 1 && position == 0) {
                    deviceIdList.clear()
                }else{
                    deviceIdList.add(list[position].deviceId)
                }
                triggerToGetReport()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
    }

    private fun showNoDataView(shouldShow: Boolean) {
        if (shouldShow) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.rvList.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.rvList.visibility = View.VISIBLE
        }
    }

    private fun triggerToGetReport() {
        // Cancelling the pending page call first keeps a stale response from appending into a list
        // that was just cleared.
        compositeDisposable.clear()
        getGeoFenceReport()
    }

    fun getGeoFenceReport() {
        val request = GetGeoFenceReportRequestModel(
            deviceIDs = deviceIdList,
            eventEndTime = endDate,
            eventStartTime = startDate,
            deviceCategory = DeviceCategory.ALO_VEHICLE_TRACKER.category
        )

        val token = getUserToken(prefs) ?: ""
        // Only whether the token is present is logged, never its value.
        Log.w(VMGeoFenceReport.TAG, "userToken: ${if (token.isEmpty()) "empty" else "present"}")

        apiService.getGeoFenceReport(
            token,
            "WFM",
            perPage,
            currentPage,
            request
        ).map<Any> { VTSReportVM.bodyOrError(it, VMGeoFenceReport.TAG) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // This runs before the call is made, which blocks scroll paging until the response
                // decides whether more pages exist.
                availableToLoad = false
                binding.pbLoadDevices.visibility = View.VISIBLE
            }
            .doAfterTerminate {
                // This runs after both success and error, so the spinner is always hidden.
                binding.pbLoadDevices.visibility = View.GONE
            }.subscribe({ response ->
                handleApiResponse(response)
            }, { error ->
                error.printStackTrace()
                showNoDataView(true)
                // Network failures become user-facing strings and take the String branch of
                // handleApiResponse, which shows a toast on top of the placeholder.
                when (error) {
                    is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
                    is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
                    else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
                }
            })
            .also { compositeDisposable.add(it) }
    }

    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", FragmentAlertSummaryTabular.TAG)

        try {
            when (response) {
                is GeofenceReportResponseModel -> {
                    if (response.responseHeader.resultCode == 0L && response.data != null) {
                        // Pages are appended, so the list holds pages 0 through currentPage in
                        // order.
                        dataList.addAll(response.data!!.items)
                        adapter.dataList = dataList
                        adapter.notifyDataSetChanged()
                        // The placeholder appears only when nothing has loaded at all. An empty
                        // later page keeps the items already shown.
                        if (response.data!!.items.isEmpty() && dataList.isEmpty())
                            showNoDataView(true)
                        else {
                            // Example with totalItems 45 and perPage 20: after page 0, 20 < 45
                            // enables loading. After page 1, 40 < 45 enables it again. After page
                            // 2, 45 is not less than 45, so paging stops.
                            if (response.data!!.totalItems!! > dataList.size) {
                                availableToLoad = true
                            }
                            showNoDataView(false)
                        }
                    } else {
                        // A zero result code with an empty item list is shown as no data and not
                        // as an error. Other failures show the server's resultDesc.
                        if (response.responseHeader.resultCode == 0L && response.data!!.items.isEmpty()) {
                            showNoDataView(true)
                        } else {
                            showToastLong(this, response.responseHeader.resultDesc)
                            showNoDataView(true)
                        }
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

    override fun onDestroy() {
        // Clearing both containers stops pending report and tracker-list emissions from reaching
        // the binding after the activity is gone.
        compositeDisposable.clear()
        trackerDisposable.clear()
        super.onDestroy()
    }
}
