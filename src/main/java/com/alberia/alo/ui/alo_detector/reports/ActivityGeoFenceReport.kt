/*
 * Shows a paged geofence report for devices in the ALO_DETECTOR_TAG category. It loads those
 * devices from the local database through ReportVM and fills a spinner with them, adding an "all
 * devices" entry when there is more than one. It then requests report pages for the chosen device
 * and date range. Selecting a device, picking a range, pulling to refresh and settling a scroll
 * all change the shared paging state (currentPage, dataList, availableToLoad) before a page is
 * fetched. Results are appended to dataList, which the list adapter displays. Pending
 * subscriptions are held in compositeDisposable until onDestroy.
 */
package com.alberia.alo.ui.alo_detector.reports

import android.annotation.SuppressLint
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
import com.alberia.alo.databinding.ActivityAssetTrackerReportGeoFenceBinding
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
import com.alberia.alo.ui.vts.reports.alert_summary.FragmentAlertSummaryTabular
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
import java.util.Locale
import java.util.concurrent.TimeUnit

class ActivityGeoFenceReport : AppCompatActivity() {

    private lateinit var binding: ActivityAssetTrackerReportGeoFenceBinding
    /**
     * The display format follows the device locale, while the API format uses Locale.US so that
     * its digits and separators stay fixed whatever the device language.
     */
    val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault()) //Dec 12
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US) //2022-12-12

    /**
     * Holds "yyyy-MM-dd HH:mm:ss" strings with a fixed time of day. Set by initView for the
     * default range and by the date picker for a chosen range.
     */
    var startDate = ""
    var endDate = ""
    /**
     * An empty list is what gets sent when the "all devices" entry is selected.
     */
    val deviceIdList = arrayListOf<Long>()

    private var dataList = arrayListOf<GeoFenceReportDataItemModel>()

    private lateinit var viewModel: ReportVM
    private lateinit var apiService: FederalApiService
    private lateinit var adapter: GeoFenceReportListAdapter
    private lateinit var deviceDao: CommonDeviceDao
    private lateinit var prefs: SharedPreferences
    private val compositeDisposable = CompositeDisposable()


    /**
     * currentPage is a zero-based page index, sent together with perPage on each request.
     * availableToLoad is set only after a response shows that more items remain.
     */
    private val perPage = 20L
    private var currentPage = 0L
    private var availableToLoad = false

    companion object {
        private val TAG = javaClass.name
    }

    /**
     * Reads the category's devices off the main thread and builds the spinner list on the main
     * thread. The resulting subscription is added to compositeDisposable so that onDestroy can
     * cancel it.
     */
    private fun getTrackerDeviceByCategory() {

        viewModel.getTrackerDeviceByCategory(
            deviceDao,
            DeviceCategory.ALO_DETECTOR_TAG.category
        )?.subscribeOn(Schedulers.computation())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ deviceList ->
                if (deviceList != null) {

                    val finalList = arrayListOf<CommonDeviceModel>()
                    if (deviceList.isNotEmpty()) {
                        // add all device option
                        if (deviceList.size > 1) {
                            // Adds an "all devices" placeholder with zeroed and blank fields at
                            // index 0. This happens only when there are at least two real devices.
                            finalList.add(
                                CommonDeviceModel(
                                    0L, 0L, 0L, "", "", "", "",
                                    getString(R.string.text_all_devices),
                                    "", "", "", "", 0, false, "", "", "", "", "", "", "",
                                    0.0, false, "", "", "", false, ""
                                )
                            )
                        }
                    }

                    // then add all the device
                    deviceList.forEach { deviceItem ->
                        finalList.add(deviceItem)
                    }
                    // The spinner is rebuilt even when the device list is empty.
                    initDeviceDropdown(finalList)

                }

            }, { err ->
                err.printStackTrace()
            })
            ?.also { compositeDisposable.add(it) }
    }

    /**
     * Nothing in initView fetches the first page directly, so the first report load depends on
     * this listener reporting the spinner's selection.
     */
    private fun initDeviceDropdown(list: List<CommonDeviceModel>) {
        val deviceAdapter = CommonDeviceListSpinnerAdapter(this, list)
        binding.spinnerTrackerList.adapter = deviceAdapter
        binding.spinnerTrackerList.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    i: Int,
                    l: Long
                ) {
                    // Changing the device restarts paging from page 0 with an empty accumulated
                    // list.
                    deviceIdList.clear()
                    currentPage = 0
                    dataList.clear()

                    // Index 0 means "all devices" only when the placeholder was added. For
                    // example, with 3 devices the list has 4 entries, i == 0 leaves the id list
                    // empty, and i == 2 selects the second real device. With a single device the
                    // list size is 1, so i == 0 adds that device's id.
                    if (list.size > 1 && i == 0) {
                        deviceIdList.clear()
                    } else {
                        deviceIdList.add(list[i].deviceId)
                    }

                    triggerToGetReport()

                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                }

            }

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initView() {

        binding.rvList.layoutManager = LinearLayoutManager(this)

        adapter = GeoFenceReportListAdapter()
        binding.rvList.adapter = adapter

        binding.srList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )
        // The refresh spinner is stopped at once because getGeoFenceReport turns it on again while
        // a request runs. Reloading the devices rebuilds the spinner, and its listener fetches
        // page 0 again.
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


        // The default range starts 7 days back in local time. The button shows "MMM d-MMM d", and
        // the API strings cover from the start of that day to the end of today.
        val calender: Calendar = Calendar.getInstance()
        calender.add(Calendar.DATE, -7) // last 7 days
        // for view
        val displayStartDate = viewDateFormat.format(calender.time)
        val todayDisplay = viewDateFormat.format(Calendar.getInstance().time)
        val displayText = "$displayStartDate-$todayDisplay"
        binding.btnCalender.text = displayText
        // end

        // for api
        startDate = "${apiDateFormat.format(calender.time)} 00:00:00"
        endDate = "${apiDateFormat.format(Calendar.getInstance().time)} 23:59:59"

        binding.btnCalender.setOnClickListener {
            val materialDateBuilder: MaterialDatePicker.Builder<Pair<Long, Long>> =
                MaterialDatePicker.Builder.dateRangePicker()

            // material picker date range for past dates only
            val constraintsBuilderRange = CalendarConstraints.Builder()
            // Days after today cannot be selected.
            constraintsBuilderRange.setValidator(DateValidatorPointBackward.now())


            materialDateBuilder.setTheme(R.style.MaterialDateRangePicker)
            materialDateBuilder.setCalendarConstraints(constraintsBuilderRange.build())

            val now = Calendar.getInstance()
            // The picker opens with today selected as both the start and the end.
            materialDateBuilder.setSelection(
                Pair(
                    now.timeInMillis,
                    now.timeInMillis
                )
            )
            val materialDatePicker = materialDateBuilder.build()

            materialDatePicker.addOnNegativeButtonClickListener {
                materialDatePicker.dismiss()
            }

            materialDatePicker.addOnPositiveButtonClickListener {
                // Computes second minus first in whole days, with toDays truncating. A 61-day
                // difference passes and a 62-day difference is rejected.
                if (TimeUnit.MILLISECONDS.toDays(it.first.times(-1) + it.second!!) > 61) {
                    showToastLong(this, getString(R.string.text_please_select_60_days_max))
                    return@addOnPositiveButtonClickListener
                }
                val startDateInMills = it.first
                val endDateInMills = it.second
                // MaterialDatePicker reports each selected day as midnight UTC in milliseconds.
                // Formatting with the UTC variants keeps the chosen calendar day in every time
                // zone.
                val utcViewFormat = viewDateFormat.inUtc()
                val utcApiFormat = apiDateFormat.inUtc()

                val displayTextStartDate = utcViewFormat.format(startDateInMills)
                val displayTextEndDate = utcViewFormat.format(endDateInMills)
                val displayText = "$displayTextStartDate-$displayTextEndDate"
                binding.btnCalender.text = displayText

                // for api
                startDate = "${utcApiFormat.format(startDateInMills)} 00:00:00"
                endDate = "${utcApiFormat.format(endDateInMills)} 23:59:59"

                // a new range starts from the first page
                currentPage = 0
                // Items from the old range would otherwise stay mixed into the list.
                dataList.clear()

                triggerToGetReport()

            }

            materialDatePicker.show(supportFragmentManager, materialDatePicker.toString())

        }

        // Loads the next page when a fling starts settling and the last response reported more
        // items. The flag is cleared before the request so that repeated settle events cannot ask
        // for the same page twice. The scroll position is not checked.
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (newState == RecyclerView.SCROLL_STATE_SETTLING && availableToLoad) {
                    availableToLoad = false
                    currentPage++

                    getGeoFenceReport()
                }
            }
        })

        getTrackerDeviceByCategory()

    }

    private fun triggerToGetReport() {
        getGeoFenceReport()
    }

    /**
     * Must run before initView, because initView uses viewModel and deviceDao through
     * getTrackerDeviceByCategory. The !! throws if no SharedPreferences instance is returned.
     */
    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this).get(ReportVM::class.java)
        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient.getInstance(
                this
            )
        )
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
    }

    // get one page of the geofence report
    @SuppressLint("NotifyDataSetChanged")
    fun getGeoFenceReport() {


        // Each call requests page currentPage of size perPage for the current device ids and date
        // strings. doOnSubscribe blocks further scroll loads while the request is in flight, and
        // doAfterTerminate stops the refresh spinner on both success and error.
        compositeDisposable.add(
            viewModel.getGeoFenceReport(
                apiService,
                prefs,
                perPage,
                currentPage,
                GetGeoFenceReportRequestModel(
                    deviceIDs = deviceIdList,
                    eventStartTime = startDate,
                    eventEndTime = endDate,
                    deviceCategory = DeviceCategory.ALO_DETECTOR_TAG.category,
                )
            )
                .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    availableToLoad = false
                    binding.srList.isRefreshing = true
                }.doAfterTerminate {
                    binding.srList.isRefreshing = false
                }
                .subscribe({ response ->
                    handleApiResponse(apiResponse = response!!)
                }, { err ->
                    err.printStackTrace()
                    // On any error the list is hidden behind the placeholder, even if earlier
                    // pages were loaded. The error is then mapped to a message string that
                    // handleApiResponse shows as a toast.
                    showNoDataView(true)

                    when (err) {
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
                })
        )
    }

    private fun showNoDataView(enable: Boolean) {
        if (enable) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.rvList.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.rvList.visibility = View.VISIBLE
        }
    }


    /**
     * handle response from api. based on status code.
     * expecting response.resultCode equal 0 that's the success code.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun handleApiResponse(apiResponse: Any) {
        logWarn("handleResponse() response: $apiResponse", FragmentAlertSummaryTabular.TAG)
        try {
            when (apiResponse) {
                is GeofenceReportResponseModel -> {

                    // A successful page is appended to the accumulated list. The adapter holds
                    // that same list instance and redraws it in full.
                    if (apiResponse.responseHeader.resultCode == 0L && apiResponse.data != null) {
                        // api success Ok
                        dataList.addAll(apiResponse.data.items)
                        adapter.dataList = dataList
                        adapter.notifyDataSetChanged()

                        // The placeholder appears only when nothing has been accumulated, so an
                        // empty later page keeps the earlier items visible.
                        if (apiResponse.data.items.isEmpty() && dataList.isEmpty()) {
                            showNoDataView(true)
                        } else {
                            // For example, with 45 total items and 20 per page, the counts 20 and
                            // 40 re-enable loading, and 45 leaves it off. A null totalItems throws
                            // and lands in the catch below.
                            if (apiResponse.data.totalItems!! > dataList.size) {
                                availableToLoad = true
                            }
                            showNoDataView(false)
                        }


                    } else if (apiResponse.responseHeader.resultCode == 0L && apiResponse.data!!.items.isEmpty()) {
                        // api is okay but no data found
                        showNoDataView(true)
                    } else {
                        // A non-zero result code shows the server's description and hides the
                        // list.
                        showToastLong(this, apiResponse.responseHeader.resultDesc)
                        showNoDataView(true)
                    }
                }

                is String -> {
                    // The String branch carries the network error messages built in
                    // getGeoFenceReport.
                    showToastLong(this@ActivityGeoFenceReport, apiResponse)
                }
            }
        } catch (ex: Exception) {
            // Also catches !! failures on response fields and shows a generic error instead of
            // crashing.
            ex.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView, which wires all of its views.
        binding = ActivityAssetTrackerReportGeoFenceBinding.inflate(layoutInflater)

        setContentView(binding.root)

        initDependency()
        initView()
    }

    override fun onDestroy() {
        // clear() disposes pending database and network subscriptions, so their callbacks do not
        // touch the views after the activity is destroyed.
        compositeDisposable.clear()
        super.onDestroy()
    }

}
