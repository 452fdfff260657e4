package com.alberia.alo.ui.vts.reports

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.util.Pair
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityReportStopsBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.vts.vts_report.CommonBarChartTypeAPIDataModel
import com.alberia.alo.model.vts.vts_report.StopsRequestModel
import com.alberia.alo.model.vts.vts_report.StopsResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.map_and_location.CommonDeviceListSpinnerAdapter
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.inUtc
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Screen that lists vehicle tracker devices from the local database in a spinner and, for the
 * chosen device and date range, fetches stop counts from the server and draws them as a bar chart.
 * Choosing a device, picking dates and swiping to refresh all lead to the same request method,
 * getVTSReportStops.
 */
class ReportStopsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityReportStopsBinding
    /**
     * These four fields are assigned in initDependency, which must run before initViews, because
     * initViews starts the database query that uses viewModel and deviceDao.
     */
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: VTSReportVM
    private lateinit var apiService: FederalApiService
    private lateinit var deviceDao: CommonDeviceDao

    /**
     * Holds every Rx subscription so that onDestroy can drop them all, and results arriving after
     * the screen is gone never touch its views.
     */
    private val compositeDisposable = CompositeDisposable()
    val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    /**
     * Uses Locale.US so the digits sent to the server stay ASCII whatever the device language is,
     * while viewDateFormat follows the device locale for display.
     */
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * X-axis labels, where index i labels the bar whose x value is i; the list is rebuilt on every
     * successful response.
     */
    var distanceTimeEntries = ArrayList<String>()
    /**
     * Request bounds in the form date plus time. Start always ends in 00:00:00 and end in
     * 23:59:59, so both edge days are covered in full.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * The request takes a list, but onItemSelected clears it and adds exactly one id each time.
     */
    private var deviceIdList = ArrayList<Long>()
    /**
     * Holds -1 when no device is preselected. It is read from the intent, used once when the
     * device list arrives, and reset to -1 on any spinner selection.
     */
    private var selectedDeviceId: Long = -1
    /**
     * Assigned only in onItemSelected; setupVehicleDetailsView reads it, so it must only run after
     * a selection.
     */
    private lateinit var trackerInfo: CommonDeviceModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportStopsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs first so selectedDeviceId is known before initViews starts the device query whose
        // result applies the preselection.
        parseIntentData()
        initDependency()
        initViews()
    }

    override fun onDestroy() {
        // clear() disposes the subscriptions but leaves the container usable.
        compositeDisposable.clear()
        super.onDestroy()
    }

    // region API Call

    private fun getTrackerDeviceByCategory() {
        // The query runs on the computation scheduler and its result is delivered on the main
        // thread because it updates views. An empty list shows the placeholder, a null result
        // changes nothing, and errors are only printed.
        viewModel.getDeviceByCategory(deviceDao, DeviceCategory.ALO_VEHICLE_TRACKER.category).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            if (it != null) {
                Log.d(VehicleHighlightsActivity.TAG, "getDeviceCategory() $it")
                if (it.isEmpty()) {
                    showNoDataView(true)
                } else {
                    showNoDataView(false)
                    initDeviceDropdown(it)
                }
            }
        }, { error ->
            error.printStackTrace()
        })
            .also { compositeDisposable.add(it) }
    }

    private fun getVTSReportStops() {
        // Built from the fields at call time, so the latest spinner and picker choices are always
        // the ones sent.
        val requestModel = StopsRequestModel(deviceIdList, startDate, endDate, DeviceCategory.ALO_VEHICLE_TRACKER.category)
        // A missing token becomes an empty string; the log records only whether a token exists,
        // never its value.
        val userToken = prefs.getUserToken().orEmpty()
        Log.w(VTSReportVM.TAG, "userToken present: ${userToken.isNotEmpty()}")
        // Turns each HTTP response into either the parsed body or a message String, so the
        // subscriber deals with one Any value. For example, 401 gives "Authentication Failed", 404
        // gives "Error reported: 404", and a code such as 100 falls to "Couldn't connect with
        // server". 401 and 403 are listed before the 300..599 range so they get their own text.
        apiService.getVTSReportStops(userToken, "WFM", requestModel).map {
            return@map try {
                Log.e(VTSReportVM.TAG, "inner map try")
                when (it.code()) {
                    in 200..204 -> {
                        Log.e(VTSReportVM.TAG, "inner map in try -> ${it.code()}")
                        // A null body throws here, and the catch below then emits the exception
                        // message as a String instead.
                        it.body()!!
                    }
                    401 -> {
                        "Authentication Failed"
                    }
                    403 -> {
                        "Access Denied"
                    }
                    in 300..599 -> {
                        "Error reported: ${it.code()}"
                    }
                    else -> {
                        "Couldn't connect with server"
                    }
                }
            } catch (e: Exception) {
                "${e.message}"
            }
        }.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
            // The refresh spinner shows while the request is in flight; doAfterTerminate hides it
            // after both success and error.
            binding.srList.isRefreshing = true
        }.doAfterTerminate {
            binding.srList.isRefreshing = false
        }.subscribe({ response ->
            handleApiResponse(response)
        }, { error ->
            error.printStackTrace()

            // Failures before a response exists, such as no DNS or a timeout, become localized
            // strings and go through handleApiResponse, so the user sees a toast just as for
            // server messages.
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
        }).also { compositeDisposable.add(it) }
    }

    /**
     * response is either a StopsResponseModel or a String from the mapping above; any other type
     * falls through the when and does nothing.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)

        try {
            when (response) {
                is StopsResponseModel -> {
                    // Three outcomes: resultCode 0 with rows draws the chart, resultCode 0 without
                    // rows clears it, and any other code shows resultDesc and clears it. Clearing
                    // removes bars left over from a previous device or range.
                    if (response.responseHeader.resultCode == 0L && response.data.isNotEmpty()) {
                        // Prepare Bar Chart Entry
                        val barData = prepareDistanceBarChartDataSet(response.data)

                        // Render Bar Chart
                        if (barData != null) {
                            drawDistanceBarChart(barData)
                        } else {
                            // A null barData means no row produced a usable entry, so the chart is
                            // emptied instead of drawn.
                            binding.barChartDistanceHistory.invalidate()
                            binding.barChartDistanceHistory.clear()
                        }
                    } else if (response.responseHeader.resultCode == 0L && response.data.isEmpty()) {
                        binding.barChartDistanceHistory.invalidate()
                        binding.barChartDistanceHistory.clear()
                    } else {
                        showToastLong(response.responseHeader.resultDesc)

                        binding.barChartDistanceHistory.invalidate()
                        binding.barChartDistanceHistory.clear()
                    }
                }
                is String -> {
                    showToastLong(response)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()

            showToastLong(getString(R.string.error_occured_please_try_later))
        }
    }

    // endregion

    // region Init

    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        // Scoped to this activity, so the same VTSReportVM instance is returned across
        // configuration changes.
        viewModel = ViewModelProvider(this)[VTSReportVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))

        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
    }

    private fun initDeviceDropdown(devices: List<CommonDeviceModel>) {
        // The spinner reports its initial position to this listener once laid out, which loads the
        // first device without user action.
        binding.spinnerTrackerList.adapter = CommonDeviceListSpinnerAdapter(this, devices)
        binding.spinnerTrackerList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                trackerInfo = devices[position]
                deviceIdList.clear()
                deviceIdList.add(trackerInfo.deviceId)
                // Reset so the preselection from the intent is applied only once, not on later
                // list loads.
                selectedDeviceId = -1

                setupVehicleDetailsView()

                getVTSReportStops()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // setSelection fires onItemSelected, which loads that device's report. If no device
        // matches the id, the spinner stays on its default position.
        if (selectedDeviceId >= 0) {
            devices.forEachIndexed { index, commonDeviceModel ->
                if (commonDeviceModel.deviceId == selectedDeviceId) {
                    binding.spinnerTrackerList.setSelection(index)
                }
            }
        }
    }

    private fun initViews() {
        val defaultStartDate = Calendar.getInstance()
        // The default range runs from seven days before today through today. The button shows both
        // ends in "MMM d" form, joined by a dash.
        defaultStartDate.add(Calendar.DAY_OF_MONTH, -7)

        // Toolbar
        binding.backButton.setOnClickListener {
            finish()
        }

        val startDateText = viewDateFormat.format(defaultStartDate.time)
        binding.btnCalender.text = "$startDateText-${viewDateFormat.format(Calendar.getInstance().time)}"
        startDate = "${apiDateFormat.format(defaultStartDate.time)} 00:00:00"
        endDate = "${apiDateFormat.format(Calendar.getInstance().time)} 23:59:59"
        binding.srList.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary)
        binding.srList.setOnRefreshListener {
            // Refresh with date already selected, no calender dialog this time
            binding.srList.isRefreshing = false

            getVTSReportStops()
        }

        binding.btnCalender.setOnClickListener {
            val dialogBuilder = MaterialDatePicker.Builder.dateRangePicker()
            // DateValidatorPointBackward.now() disables every day after today.
            val constraintsBuilder = CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.now())
            dialogBuilder.setTheme(R.style.MaterialDateRangePicker)
            dialogBuilder.setCalendarConstraints(constraintsBuilder.build())
            val today = Calendar.getInstance()
            // The picker always opens on today as both ends, not on the range currently in use.
            dialogBuilder.setSelection(Pair(today.timeInMillis, today.timeInMillis))

            val datePicker = dialogBuilder.build()
            datePicker.addOnNegativeButtonClickListener {
                datePicker.dismiss()
            }
            datePicker.addOnPositiveButtonClickListener {
                // Values are millisecond timestamps for the range ends, so their difference in
                // whole days is checked. Ends 62 days apart are rejected and keep the current
                // range; 61 days apart is accepted.
                if (TimeUnit.MILLISECONDS.toDays(it.second - it.first) > 61) {
                    showToastLong(getString(R.string.text_please_select_60_days_max))
                    return@addOnPositiveButtonClickListener
                }

                // The picker gives its selection as UTC-midnight milliseconds, and these
                // formatters produce both the button label and the request bounds from those
                // values.
                val utcViewFormat = viewDateFormat.inUtc()
                val utcApiFormat = apiDateFormat.inUtc()
                binding.btnCalender.text = "${utcViewFormat.format(it.first)}-${utcViewFormat.format(it.second)}"
                startDate = "${utcApiFormat.format(it.first)} 00:00:00"
                endDate = "${utcApiFormat.format(it.second)} 23:59:59"

                // Load Stops
                getVTSReportStops()
            }
            // The tag only names the dialog fragment in the fragment manager.
            datePicker.show(supportFragmentManager, datePicker.toString())
        }

        // Get tracker list
        getTrackerDeviceByCategory()
    }

    private fun parseIntentData() {
        // An absent "DEVICE_ID" extra yields -1, meaning no device is preselected.
        selectedDeviceId = intent.getLongExtra("DEVICE_ID", -1)
    }

    // endregion

    // region Chart

    private fun prepareDistanceBarChartDataSet(list: List<CommonBarChartTypeAPIDataModel>): BarData? {
        // Each entry's x value is the current list size, so bars stay contiguous when rows are
        // skipped. For example, with rows A valid, B missing its value and C valid, the entries
        // get x=0 and x=1 and the labels are A's and C's dates.
        val barChartDataList = ArrayList<BarEntry>()
        distanceTimeEntries.clear()

        for (dataIndex in list.indices) {
            if (list[dataIndex].date != null && list[dataIndex].date?.isNotEmpty() == true) {
                try {
                    val newDate = parseDistanceDateMonth(list[dataIndex].date!!)
                    // parseDistanceDateMonth returns "" for an unparsable date, and that check
                    // drops such rows together with rows that have no value.
                    if (newDate.isNotEmpty() && list[dataIndex].value != null) {
                        distanceTimeEntries.add(newDate)
                        barChartDataList.add(BarEntry(barChartDataList.size.toFloat(), list[dataIndex].value!!.toFloat()))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Returns null when no row survives, which tells the caller to clear the chart.
        if (distanceTimeEntries.isEmpty()) {
            return null
        }

        val barDataSet = BarDataSet(barChartDataList, getString(R.string.text_stops_count))

        // A single colour is applied to every bar.
        barDataSet.colors = intArrayOf(ColorTemplate.rgb("#00C8FF")).toList()
        barDataSet.valueTextSize = 6.0f
        return BarData(barDataSet)
    }

    private fun drawDistanceBarChart(barChartData: BarData) {
        // Data is set before styling, and invalidate at the end redraws with both applied.
        binding.barChartDistanceHistory.data = barChartData

        val description = Description()
        // An empty description hides the chart's default description label.
        description.text = ""
        binding.barChartDistanceHistory.description = description
        binding.barChartDistanceHistory.setPinchZoom(false)
        binding.barChartDistanceHistory.setDrawGridBackground(false)
        binding.barChartDistanceHistory.axisRight?.setDrawGridLines(false)
        binding.barChartDistanceHistory.axisLeft?.setDrawGridLines(false)
        binding.barChartDistanceHistory.xAxis?.setDrawGridLines(false)
        changeDistanceXAxisLabels()
        changeDistanceYAxisLabels()

        binding.barChartDistanceHistory.animateY(500)
        binding.barChartDistanceHistory.invalidate()
    }

    private fun changeDistanceXAxisLabels() {
        val xAxis: XAxis? = binding.barChartDistanceHistory.xAxis // X Axis
        xAxis?.position = XAxis.XAxisPosition.BOTTOM
        xAxis?.isGranularityEnabled = true
        // Granularity 1 keeps labels on whole x positions, so each bar gets a single label and no
        // label repeats between bars.
        xAxis?.granularity = 1f
        xAxis?.labelCount = distanceTimeEntries.size
        xAxis?.textSize = 8f
        // Maps an x position back to its label; positions outside the list, which the axis can
        // produce at its edges, get an empty label.
        xAxis?.valueFormatter = IAxisValueFormatter { value, _ ->
            val index = value.toInt()
            if (index < distanceTimeEntries.size && index >= 0) {
                distanceTimeEntries[index]
            } else {
                ""
            }
        }
    }

    private fun changeDistanceYAxisLabels() {
        val leftAxis: YAxis? = binding.barChartDistanceHistory.axisLeft
        leftAxis?.setDrawGridLines(false)
        // The y axis starts at zero with 30 percent headroom above the tallest bar.
        leftAxis?.spaceTop = 30f
        leftAxis?.axisMinimum = 0f

        val yAxisRight: YAxis = binding.barChartDistanceHistory.axisRight
        yAxisRight.isEnabled = false
    }

    // endregion

    // region Utility

    private fun parseDistanceDateMonth(time: String): String {
        // Converts a yyyy-MM-dd date into day number then short month name, for example "8-Mar".
        // DateFormat.parse may stop before the end of the text, so a date followed by a time also
        // parses.
        val fromFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()) // input format
        val toFormat = SimpleDateFormat("d-MMM", Locale.getDefault()) // output format

        return try {
            val testDate: Date = fromFormat.parse(time)!!
            toFormat.format(testDate)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    private fun showNoDataView(status: Boolean) {
        // The placeholder and the report container are always shown exclusively: one visible, the
        // other gone.
        if (status) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.reportDataContainer.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.reportDataContainer.visibility = View.VISIBLE
        }
    }

    private fun setupVehicleDetailsView() {
        // Fills the header from trackerInfo, so it must run only after onItemSelected has assigned
        // it.
        binding.ivVehicleType.setImageDrawable(ResourcesCompat.getDrawable(resources, IotUtils.getVehicleTypeIcon(trackerInfo.vehicleType), null))
        binding.tvVehicleName.text = trackerInfo.deviceName
        binding.tvVehicleModel.text = trackerInfo.deviceSubCategory
        binding.tvVehicleType.text = trackerInfo.vehicleNo
    }

    // endregion

    companion object {
        /**
         * Used as the log tag by logWarn in handleApiResponse.
         */
        private val TAG: String = Companion::class.java.name
    }
}
