/*
 * Shows a bar chart of daily active hours for one vehicle tracker, picked from a spinner, over a
 * chosen date range. onCreate reads an optional preselected device id and builds the dependencies.
 * initViews then sets a default seven-day range and loads tracker devices from the local database;
 * when they arrive, the spinner is filled, and each selection sends a report request. Replies and
 * mapped errors both go through handleApiResponse, which turns date/value rows into bars plus
 * labels in distanceTimeEntries, a list the x-axis formatter reads at draw time. The date picker
 * and pull-to-refresh resend the request from the current startDate, endDate and deviceIdList;
 * every subscription is held in compositeDisposable until onDestroy.
 */
package com.alberia.alo.ui.vts.reports

import android.content.SharedPreferences
import android.os.Bundle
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
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.ColorTemplate
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityReportActiveTimeBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.vts.vts_report.ActiveTimeRequestModel
import com.alberia.alo.model.vts.vts_report.ActiveTimeResponseModel
import com.alberia.alo.model.vts.vts_report.CommonBarChartTypeAPIDataModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.map_and_location.CommonDeviceListSpinnerAdapter
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.inUtc
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class ReportActiveTimeActivity : AppCompatActivity() {
    companion object {
        /**
         * Companion::class resolves to the nested companion class, so the tag is the activity name
         * followed by "$Companion".
         */
        private val TAG = Companion::class.java.name
    }

    private lateinit var binding: ActivityReportActiveTimeBinding
    /**
     * Holds both the device lookup and the report subscriptions so onDestroy can dispose them
     * together.
     */
    private val compositeDisposable = CompositeDisposable()

    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: VTSReportVM
    private lateinit var apiService: FederalApiService
    private lateinit var deviceDao: CommonDeviceDao
    /**
     * Display format in the device locale and time zone, used for the range label shown above the
     * chart.
     */
    val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    /**
     * Locale.US keeps the digits and month numbers in the request strings ASCII whatever the
     * device language is.
     */
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private lateinit var trackerInfo: CommonDeviceModel
    /**
     * Label for each bar: index i is the label of the bar at x = i. It is rebuilt by
     * prepareDistanceBarChartDataSet and read lazily by the x-axis formatter.
     */
    var distanceTimeEntries: ArrayList<String> = ArrayList()
    /**
     * Both bounds are sent as "yyyy-MM-dd HH:mm:ss" strings; the day part is padded with 00:00:00
     * for the start and 23:59:59 for the end.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * After any selection this holds exactly one id, the selected tracker's deviceId.
     */
    private var deviceIdList = ArrayList<Long>()
    /**
     * -1 means no preselection; it is reset to -1 on the first selection so a later device list
     * does not force the choice again.
     */
    private var selectedDeviceId = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportActiveTimeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before initViews, because initViews starts the device load whose result checks
        // selectedDeviceId; initDependency must also precede it, since that load uses viewModel
        // and deviceDao.
        parseIntentData()
        initDependency()
        initViews()
    }

    /**
     * Granularity 1 gives at most one label per bar index; labelCount matches the number of bars
     * so each day can be labelled.
     */
    private fun changeDistanceXAxisLabels() {
        val xAxis: XAxis? = binding.barChartDistanceHistory.xAxis
        xAxis?.position = XAxis.XAxisPosition.BOTTOM
        xAxis?.isGranularityEnabled = true
        xAxis?.granularity = 1f
        xAxis?.labelCount = distanceTimeEntries.size
        xAxis?.textSize = 8f

        // Out-of-range values map to an empty label, e.g. with three entries x = 3 or x = -1 show
        // nothing instead of throwing.
        xAxis?.valueFormatter = IAxisValueFormatter { value, _ ->
            if (value.toInt() >= distanceTimeEntries.size || value.toInt() < 0) {
                ""
            } else
                distanceTimeEntries[value.toInt()]
        }
    }

    /**
     * Anchoring the axis at 0 keeps bars proportional; spaceTop adds 30 percent headroom above the
     * tallest bar for its value text.
     */
    private fun changeDistanceYAxisLabels() {
        val leftAxis: YAxis? = binding.barChartDistanceHistory.axisLeft
        leftAxis?.setDrawGridLines(false)
        leftAxis?.spaceTop = 30f
        leftAxis?.axisMinimum = 0f
        binding.barChartDistanceHistory.axisRight.isEnabled = false
    }

    /**
     * Data is set first, then axes and styling are applied, and invalidate redraws after the 500
     * ms rise animation starts.
     */
    private fun drawDistanceBarChart(data: BarData) {
        binding.barChartDistanceHistory.data = data
        val desp = Description()
        desp.text = ""
        binding.barChartDistanceHistory.description = desp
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

    /**
     * A null result is ignored, and an empty list shows the placeholder instead of the report.
     * Errors are only printed, so the screen keeps its current state.
     */
    private fun getTrackerDeviceByCategory() {
        viewModel.getDeviceByCategory(
            deviceDao,
            DeviceCategory.ALO_VEHICLE_TRACKER.category
        )
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response != null) {
                        logWarn("getDeviceCategory() $response", VehicleHighlightsActivity.TAG)
                        if (response.isEmpty()) {
                            showNoDataView(true)
                        } else {
                            showNoDataView(false)
                            initDeviceDropdown(response)
                        }
                    }
                },
                { e ->
                    e.printStackTrace()
                }
            )
            .also { compositeDisposable.add(it) }
    }

    /**
     * The request always uses the latest field values, so a refresh reuses whatever device and
     * range were last set.
     */
    private fun getVTSReportActiveTime() {
        val requestModel = ActiveTimeRequestModel(
            deviceIdList,
            startDate,
            endDate,
            DeviceCategory.ALO_VEHICLE_TRACKER.category
        )

        val disposable =
            viewModel.getVTSReportActiveTime(apiService, prefs, requestModel)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.srList.isRefreshing = true }
                .doAfterTerminate { binding.srList.isRefreshing = false }
                .subscribe({ response ->
                    handleApiResponse(response)
                }, { e ->
                    e.printStackTrace()
                    // Network failures become localized strings and go through the String branch
                    // of handleApiResponse, which shows them as a toast.
                    when (e) {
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
        compositeDisposable.add(disposable)
    }

    /**
     * Accepts either a response model or a message string; any other type is ignored. resultCode 0
     * with rows draws the chart, resultCode 0 with no rows clears it, and any other code shows
     * resultDesc and clears it.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            when (response) {
                is ActiveTimeResponseModel -> {
                    if (response.responseHeader.resultCode == 0L && response.data.isNotEmpty()) {
                        val data = prepareDistanceBarChartDataSet(response.data)

                        // Null means no row had both a parseable date and a value, so the previous
                        // chart is wiped instead.
                        if (data != null) drawDistanceBarChart(data)
                        else {
                            binding.barChartDistanceHistory.invalidate()
                            binding.barChartDistanceHistory.clear()
                        }
                    } else if (response.responseHeader.resultCode == 0L && response.data.isEmpty()) {
                        binding.barChartDistanceHistory.invalidate()
                        binding.barChartDistanceHistory.clear()
                    } else {
                        showToastLong(this, response.responseHeader.resultDesc)
                        binding.barChartDistanceHistory.invalidate()
                        binding.barChartDistanceHistory.clear()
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

    private fun initDependency() {
        // The non-null assertion throws on start if the preferences cannot be obtained.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[VTSReportVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient.getInstance(this)
        )
        val appDb = RoomDBHelper.getInstance(application)
        deviceDao = appDb.getCommonDeviceDao()
    }

    /**
     * Builds the spinner from the loaded devices; the listener captures this list, so positions
     * index into it directly.
     */
    private fun initDeviceDropdown(deviceList: List<CommonDeviceModel>) {
        binding.spinnerTrackerList.adapter = CommonDeviceListSpinnerAdapter(
            this@ReportActiveTimeActivity,
            deviceList
        )

        binding.spinnerTrackerList.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Selection replaces the tracked device, refreshes the header and immediately
                    // requests the report for the current range.
                    trackerInfo = deviceList[position]
                    deviceIdList.clear()
                    deviceIdList.add(trackerInfo.deviceId)
                    selectedDeviceId = -1L
                    setupVehicleDetailsView()
                    getVTSReportActiveTime()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        // Applies the intent preselection by matching deviceId; if nothing matches, the spinner
        // keeps its default position.
        if (selectedDeviceId >= 0L) {
            deviceList.forEachIndexed { index, deviceModel ->
                if (deviceModel.deviceId == selectedDeviceId) binding.spinnerTrackerList.setSelection(
                    index
                )
            }
        }
    }

    /**
     * The default range runs from seven days before now to today, both in local time. The start
     * takes 00:00:00 and the end takes 23:59:59, so the whole of both days is covered.
     */
    private fun initViews() {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -7)
        binding.backButton.setOnClickListener {
            finish()
        }
        val tvText = viewDateFormat.format(calendar.time) + "-" + viewDateFormat.format(Calendar.getInstance().time)
        binding.tvCalender.text = tvText
        startDate = apiDateFormat.format(calendar.time) + " 00:00:00"
        endDate = apiDateFormat.format(Calendar.getInstance().time) + " 23:59:59"

        val colors = intArrayOf(R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary)
        binding.srList.setColorSchemeResources(*colors)
        binding.srList.setOnRefreshListener {
            // The indicator is turned off here and turned back on by doOnSubscribe in the request.
            binding.srList.isRefreshing = false
            getVTSReportActiveTime()
        }

        // DateValidatorPointBackward.now() disables future days; the picker opens with today as
        // both start and end.
        binding.btnCalender.setOnClickListener {
            // Setting up the date range picker
            val builder = MaterialDatePicker.Builder.dateRangePicker()
            // Now we build constraints to be applied on the UI
            val calendarConstraints = CalendarConstraints.Builder()
                .setValidator(DateValidatorPointBackward.now())

            builder.setTheme(R.style.MaterialDateRangePicker)
            builder.setCalendarConstraints(calendarConstraints.build())

            val today = Calendar.getInstance()
            builder.setSelection(Pair(today.timeInMillis, today.timeInMillis))
            val picker = builder.build()
            picker.apply {
                addOnNegativeButtonClickListener { dismiss() }
                addOnPositiveButtonClickListener {
                    // Whole-day difference, truncated: a start and end 61 days apart pass, while
                    // 62 days apart are rejected.
                    val days =
                        TimeUnit.DAYS.convert(it.second.toLong() - it.first, TimeUnit.MILLISECONDS)
                    if (days > 61) {
                        showToastLong(
                            this@ReportActiveTimeActivity,
                            this@ReportActiveTimeActivity.getString(R.string.text_please_select_60_days_max)
                        )
                    } else {
                        // The picker returns UTC-midnight millis, so formatting in UTC keeps the
                        // picked calendar day; the local zone could show the day before west of
                        // UTC.
                        val utcViewFormat = viewDateFormat.inUtc()
                        binding.tvCalender.text = "${utcViewFormat.format(it.first)}-${
                            utcViewFormat.format(it.second)
                        }"
                        // A separate UTC formatter is used, leaving apiDateFormat in the local
                        // zone used by the default range.
                        val utcDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        utcDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                        startDate = utcDateFormat.format(it.first) + " 00:00:00"
                        endDate = utcDateFormat.format(it.second) + " 23:59:59"
                        getVTSReportActiveTime()
                    }
                }
            }
            picker.show(supportFragmentManager, picker.toString())
        }

        getTrackerDeviceByCategory()
    }

    /**
     * Converts "yyyy-MM-dd" into day number and short month for bar labels. Parsing reads from the
     * start and ignores trailing text such as a time part. Any failure is printed and yields "",
     * which the caller treats as a row to skip.
     */
    private fun parseDistanceDateMonth(inputString: String): String {
        // Input and output formats
        val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat: DateFormat = SimpleDateFormat("d-MMM", Locale.getDefault())
        var outputString = ""
        try {
            // Parse the input string to a Date object
            val date: Date = inputFormat.parse(inputString)

            // Format the Date object to the desired output format
            outputString = outputFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return outputString
    }

    private fun parseIntentData() {
        selectedDeviceId = intent.getLongExtra("DEVICE_ID", -1L)
    }

    /**
     * Rows with an empty date, an unparseable date or a null value are skipped, and x indices are
     * packed with no gaps. For example, rows A (valid), B (null value) and C (valid) become bars
     * at x 0 and 1, labelled with the dates of A and C.
     */
    private fun prepareDistanceBarChartDataSet(data: List<CommonBarChartTypeAPIDataModel>): BarData? {
        distanceTimeEntries.clear()
        val values: ArrayList<BarEntry> = ArrayList()

        for (i in data.indices) {
            if (data[i].date.isNullOrEmpty()) continue
            try {
                val dateTime = parseDistanceDateMonth(data[i].date!!)
                if (dateTime.isEmpty() || data[i].value == null) continue

                distanceTimeEntries.add(dateTime)
                values.add(BarEntry((distanceTimeEntries.size - 1).toFloat(), data[i].value!!.toFloat()))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Returns null when nothing usable remains, so the caller clears the chart instead of
        // drawing an empty set.
        if (distanceTimeEntries.isEmpty()) return null

        val set1 = BarDataSet(values, getString(R.string.text_active_time_hr))
        // One colour in the list, so the library paints every bar the same.
        set1.colors = intArrayOf(ColorTemplate.rgb("#00C8FF")).toList()
        set1.valueTextSize = 10f
        return BarData(set1 as IBarDataSet)
    }

    /**
     * Reads trackerInfo, a lateinit field, so this runs only after a spinner selection has
     * assigned it.
     */
    private fun setupVehicleDetailsView() {
        val icon =
            ResourcesCompat.getDrawable(resources, IotUtils.getVehicleTypeIcon(trackerInfo.vehicleType), null)
        binding.ivVehicleType.setImageDrawable(icon)
        binding.tvVehicleName.text = trackerInfo.deviceName
        binding.tvVehicleModel.text = trackerInfo.deviceSubCategory
        binding.tvVehicleType.text = trackerInfo.vehicleNo
    }

    /**
     * Switches between the placeholder card and the report container; exactly one of them is
     * visible.
     */
    private fun showNoDataView(enable: Boolean) {
        if (enable) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.reportDataContainer.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.reportDataContainer.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        // Disposing pending subscriptions stops their callbacks from touching the binding after
        // the activity is gone.
        compositeDisposable.clear()
        super.onDestroy()
    }
}
