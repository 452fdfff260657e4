/*
 * Shows a bar chart of daily vibration counts for one vehicle tracker over a chosen date range.
 * onCreate reads an optional device id from the intent and builds the preferences, view model, API
 * service and DAO. initViews then sets a default range and loads trackers from the local database
 * into a spinner, and each spinner selection fills deviceIdList and requests the report. Responses
 * go through handleApiResponse, which turns each dated value into a bar plus a matching label in
 * distanceTimeEntries, so the x-axis formatter can map a bar index back to its label. startDate,
 * endDate and deviceIdList are shared state read by every request, and every subscription is held
 * in compositeDisposable until onDestroy.
 */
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
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityReportVibrationAlertsBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.vts.vts_report.CommonBarChartTypeAPIDataModel
import com.alberia.alo.model.vts.vts_report.VibrationRequestModel
import com.alberia.alo.model.vts.vts_report.VibrationResponseModel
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
import java.util.concurrent.TimeUnit

class ReportVibrationAlertsActivity : AppCompatActivity() {

    private lateinit var deviceDao: CommonDeviceDao
    private lateinit var apiService: FederalApiService
    private lateinit var viewModel: VTSReportVM
    private lateinit var binding: ActivityReportVibrationAlertsBinding
    private lateinit var trackerInfo: CommonDeviceModel
    private lateinit var prefs: SharedPreferences

    /**
     * -1 means no preselected device. It is set from the "DEVICE_ID" extra and reset to -1 on the
     * first spinner selection, so a later rebuild of the dropdown does not force the old choice
     * again.
     */
    private var selectedDeviceId: Long = -1

    private val compositeDisposable = CompositeDisposable()

    /**
     * Bar labels, where index i holds the "d-MMM" label of the bar whose x value is i. They are
     * rebuilt by prepareDistanceBarChartDataSet and read by the x-axis formatter.
     */
    var distanceTimeEntries = ArrayList<String>()
    /**
     * startDate and endDate are sent as "yyyy-MM-dd HH:mm:ss" text, always starting at 00:00:00
     * and ending at 23:59:59 of their days.
     */
    private var startDate: String = ""
    private var endDate: String = ""
    /**
     * Holds at most one id after a spinner selection, because it is cleared before each add.
     */
    private var deviceIdList: ArrayList<Long> = arrayListOf()

    val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    /**
     * viewDateFormat follows the device locale for button text, while apiDateFormat is pinned to
     * Locale.US so the request dates keep a fixed form.
     */
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    private fun changeDistanceXAxisLabels() {
        val xLabels = binding.barChartDistanceHistory.xAxis
        xLabels?.position = XAxis.XAxisPosition.BOTTOM
        xLabels?.isGranularityEnabled = true
        xLabels?.granularity = 1f
        // One label slot per bar, and force=false lets the chart space the labels itself.
        xLabels?.setLabelCount(distanceTimeEntries.size, false)
        xLabels?.textSize = 8f
        // Bar x values are indices, so the label is looked up by index. For example x=2.0 gives
        // distanceTimeEntries[2], 1.6 truncates to 1, and negative or too-large values get an
        // empty label.
        xLabels?.valueFormatter = IAxisValueFormatter { value, _ ->

            // Convert the float value to an integer
            val intValue = value.toInt()

            // Return the corresponding label from distanceTimeEntries
            if (intValue < distanceTimeEntries.size && intValue >= 0) {
                distanceTimeEntries[intValue]
            } else {
                ""  // Return an empty string for invalid indices
            }
        }
    }

    private fun changeDistanceYAxisLabels() {
        val yLabels = binding.barChartDistanceHistory.axisLeft
        yLabels?.setDrawGridLines(false)
        // The 30 percent top space leaves room for value text above the tallest bar, and the zero
        // minimum keeps bars anchored at the baseline.
        yLabels?.spaceTop = 30f
        yLabels?.axisMinimum = 0f

        val yLabelsRight = binding.barChartDistanceHistory.axisRight
        yLabelsRight.isEnabled = false
    }

    /**
     * Called only after prepareDistanceBarChartDataSet has refilled distanceTimeEntries, which the
     * x-axis setup uses for its label count and formatter.
     */
    private fun drawDistanceBarChart(data: BarData) {
        binding.barChartDistanceHistory.data = data
        val description = Description()
        description.text = ""
        binding.barChartDistanceHistory.description = description

        // scaling can now only be done on x- and y-axis separately
        binding.barChartDistanceHistory.setPinchZoom(false)

        // no grid background and no grid lines
        binding.barChartDistanceHistory.setDrawGridBackground(false)
        binding.barChartDistanceHistory.axisRight?.setDrawGridLines(false)
        binding.barChartDistanceHistory.axisLeft?.setDrawGridLines(false)
        binding.barChartDistanceHistory.xAxis?.setDrawGridLines(false)

        changeDistanceXAxisLabels()
        changeDistanceYAxisLabels()

        // animate
        binding.barChartDistanceHistory.animateY(500)

        binding.barChartDistanceHistory.invalidate()
    }


    /**
     * Loads locally stored trackers on a computation thread and handles them on the main thread.
     * An empty list shows the placeholder and hides the report, a null list changes nothing, and
     * errors are only printed.
     */
    private fun getTrackerDeviceByCategory() {
        viewModel.getDeviceByCategory(
            deviceDao,
            DeviceCategory.ALO_VEHICLE_TRACKER.category
        )
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ deviceList ->
                if (deviceList != null) {
                    Log.d(VehicleHighlightsActivity.TAG, "getDeviceCategory() $deviceList")
                    if (deviceList.isEmpty()) {
                        showNoDataView(true)
                    } else {
                        showNoDataView(false)
                        initDeviceDropdown(deviceList)
                    }
                }
            }, { e -> e.printStackTrace() })
            .also { compositeDisposable.add(it) }
    }

    /**
     * Toggles between the empty placeholder and the report container so exactly one of them is
     * visible.
     */
    private fun showNoDataView(isVisible: Boolean) {
        if (isVisible) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.reportDataContainer.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.reportDataContainer.visibility = View.VISIBLE
        }
    }


    /**
     * Builds the request from the current deviceIdList, startDate and endDate. It is triggered by
     * a spinner selection, pull-to-refresh and the date picker, and the refresh indicator stays on
     * from subscribe until success or error.
     */
    private fun getVTSReportVibration() {
        compositeDisposable.add(
            viewModel.getVTSReportVibration(apiService, VibrationRequestModel(
                deviceIdList,
                startDate,
                endDate,
                DeviceCategory.ALO_VEHICLE_TRACKER.category,
            ), prefs)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.srList.isRefreshing = true }
                .doAfterTerminate { binding.srList.isRefreshing = false }
                .subscribe({ response: Any? -> handleApiResponse(response) }) { throwable: Throwable ->
                    handleApiError(
                        throwable
                    )
                }
        )
    }

    /**
     * Maps failures to user messages: UnknownHostException gives the connection message,
     * SocketTimeoutException the timeout message, and anything else the generic one. The message
     * is routed through handleApiResponse, where the String branch shows it as a toast.
     */
    private fun handleApiError(throwable: Throwable) {
        throwable.printStackTrace()
        val errMsg: String = when (throwable) {
            is UnknownHostException -> {
                getString(R.string.data_connection_error)
            }

            is SocketTimeoutException -> {
                getString(R.string.text_request_time_out_try_again)
            }

            else -> {
                getString(R.string.error_occured_please_try_later)
            }
        }
        handleApiResponse(errMsg)
    }

    /**
     * Accepts either a VibrationResponseModel or an error String and ignores other types. A
     * resultCode of 0 with data draws the chart, 0 with no data clears it, and any other code
     * toasts resultDesc and clears it. An exception while building the chart ends in the generic
     * error toast.
     */
    private fun handleApiResponse(response: Any?) {
        "handleResponse() response: $response".logWarn(TAG)
        try {
            when (response) {
                is VibrationResponseModel -> {
                    val vibrationCountDataList = response.data

                    if (response.responseHeader.resultCode == 0L && vibrationCountDataList.isNotEmpty()) {

                        val barData = prepareDistanceBarChartDataSet(vibrationCountDataList)
                        // Null means no item had both a parseable date and a value, so the chart
                        // is cleared instead of drawn.
                        if (barData != null) {
                            drawDistanceBarChart(barData)
                        } else {
                            binding.barChartDistanceHistory.invalidate()
                            binding.barChartDistanceHistory.clear()
                        }

                    } else if (response.responseHeader.resultCode == 0L && vibrationCountDataList.isEmpty()) {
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
        // The !! throws at startup if the util returns null.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[VTSReportVM::class.java]

        val retrofitInstance = FederalApiRetrofitClient.getInstance(this)
        apiService = FederalApiRetrofitClient.apiClientService(retrofitInstance)

        // offlineData
        val deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
        this.deviceDao = deviceDao

    }

    /**
     * Each selection replaces the single id in deviceIdList, refreshes the header and requests a
     * new report for the current range.
     */
    private fun initDeviceDropdown(deviceList: List<CommonDeviceModel>) {
        val adapter = CommonDeviceListSpinnerAdapter(this, deviceList)
        binding.spinnerTrackerList.adapter = adapter
        binding.spinnerTrackerList.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    trackerInfo = deviceList[position]
                    deviceIdList.clear()
                    deviceIdList.add(trackerInfo.deviceId.toLong())
                    // Reset so the intent's preselection is applied only on the first dropdown
                    // setup.
                    selectedDeviceId = -1
                    setupVehicleDetailsView()
                    getVTSReportVibration()

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

            }

        //if any device is already selected, then show automatically from dropdown
        if (selectedDeviceId >= 0) {
            deviceList.forEachIndexed { index, deviceModel ->
                if (deviceModel.deviceId == selectedDeviceId) {
                    binding.spinnerTrackerList.setSelection(index)
                }
            }
        }

    }

    private fun initViews() {
        // The default range runs from 7 days before today at 00:00:00 to today at 23:59:59, and
        // the button shows both ends in "MMM d" form.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -7)
        binding.backButton.setOnClickListener { finish() }
        val currentDate = viewDateFormat.format(calendar.time)
        binding.btnCalender.text = currentDate + "-" + viewDateFormat.format(Calendar.getInstance().time)
        startDate = "${apiDateFormat.format(calendar.time)} 00:00:00"
        endDate = "${apiDateFormat.format(Calendar.getInstance().time)} 23:59:59"

        binding.srList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary,
        )
        binding.srList.setOnRefreshListener {
            // Hides the swipe indicator at once, and getVTSReportVibration turns it back on in
            // doOnSubscribe.
            binding.srList.isRefreshing = false
            getVTSReportVibration()
        }

        binding.btnCalender.setOnClickListener {
            showDateRangePicker()
        }

        getTrackerDeviceByCategory()

    }

    private fun showDateRangePicker() {
        val datePickerBuilder = MaterialDatePicker.Builder.dateRangePicker()

        val constraintsBuilder = CalendarConstraints.Builder()
        // Only today and earlier days can be picked.
        constraintsBuilder.setValidator(
            DateValidatorPointBackward.now()
        )
        datePickerBuilder.setTheme(R.style.MaterialDateRangePicker)
        datePickerBuilder.setCalendarConstraints(constraintsBuilder.build())

        val calendar = Calendar.getInstance()
        val today = calendar.timeInMillis

        // The picker opens with today as both ends of the range.
        datePickerBuilder.setSelection(Pair(today, today))

        val datePicker = datePickerBuilder.build()

        datePicker.addOnNegativeButtonClickListener { datePicker.dismiss() }

        datePicker.addOnPositiveButtonClickListener {
            val startDateInt: Long = it.first
            val endDateInt: Long = it.second
            // toDays truncates the gap, so two ends 61 days apart pass and 62 days apart shows the
            // maximum-range toast without changing the current range.
            val daysBetweenDates = TimeUnit.MILLISECONDS.toDays(endDateInt - startDateInt)

            if (daysBetweenDates > 61) {
                showToastLong(this, getString(R.string.text_please_select_60_days_max))

            } else {
                // MaterialDatePicker returns selections as UTC-based milliseconds, so the picked
                // values are formatted with the inUtc copies of the formats.
                val pickerViewFormat = viewDateFormat.inUtc()
                val pickerApiFormat = apiDateFormat.inUtc()
                val startDateText = pickerViewFormat.format(startDateInt)
                val endDateText = pickerViewFormat.format(endDateInt)
                val leftButtonText = "$startDateText-$endDateText"
                binding.btnCalender.text = leftButtonText

                startDate = "${pickerApiFormat.format(startDateInt)} 00:00:00"
                endDate = "${pickerApiFormat.format(endDateInt)} 23:59:59"

                getVTSReportVibration()
            }
        }

        datePicker.show(supportFragmentManager, datePicker.toString())
    }


    // Function to parse date and return formatted date month
    private fun parseDistanceDateMonth(date: String): String {
        val apiVibrateDateOnly: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val viewVibrateDateMonth: DateFormat = SimpleDateFormat("d-MMM", Locale.getDefault())
        try {
            val date: Date = apiVibrateDateOnly.parse(date)
            return viewVibrateDateMonth.format(date)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return ""
    }

    private fun parseIntentData() {
        selectedDeviceId = intent.getLongExtra("DEVICE_ID", -1)
    }

    /**
     * Skips items with a null or empty date, an unparseable date or a null value. Each bar's x is
     * the current label count, so bars and labels stay aligned even when items are dropped. For
     * example, three items whose second value is null give bars at x=0 and x=1 labelled with the
     * first and third dates.
     */
    private fun prepareDistanceBarChartDataSet(listVTSVibrationReport: List<CommonBarChartTypeAPIDataModel>): BarData? {
        distanceTimeEntries.clear()
        val barEntries = ArrayList<BarEntry>()

        for (i in listVTSVibrationReport.indices) {
            val date = listVTSVibrationReport[i].date

            if (!date.isNullOrEmpty()) {
                try {
                    val vibrateDateMonth = parseDistanceDateMonth(date)

                    if (vibrateDateMonth.isNotEmpty() && listVTSVibrationReport[i].value != null) {
                        val vibrateCountFloat: Float = listVTSVibrationReport[i].value!!.toFloat()
                        barEntries.add(BarEntry(distanceTimeEntries.size.toFloat(), vibrateCountFloat))
                        distanceTimeEntries.add(vibrateDateMonth)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }

        if (distanceTimeEntries.isNotEmpty()) {
            val dataSet =
                BarDataSet(
                    barEntries,
                    getString(R.string.text_vibration_count)
                )
            // One color is applied to all bars.
            dataSet.colors = intArrayOf(ColorTemplate.rgb("#00C8FF")).toList()
            dataSet.setValueTextSize(10f)
            return BarData(dataSet)

        } else {
            // Handle the case when distanceTimeEntries is empty
            return null
        }
    }

    /**
     * Must run after onItemSelected assigns trackerInfo, since reading the lateinit before that
     * throws.
     */
    private fun setupVehicleDetailsView() {
        val type = IotUtils.getVehicleTypeIcon(trackerInfo.vehicleType)
        binding.ivVehicleType.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                type,
                null
            )
        )
        binding.tvVehicleName.text = trackerInfo.deviceName
        binding.tvVehicleModel.text = trackerInfo.deviceSubCategory
        binding.tvVehicleType.text = trackerInfo.vehicleNo
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportVibrationAlertsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The intent is parsed before initViews, because the device list callback reads
        // selectedDeviceId. initDependency also comes before initViews, which uses viewModel,
        // deviceDao and apiService.
        parseIntentData()
        initDependency()
        initViews()

    }


    override fun onDestroy() {
        // Clearing disposes pending database and network subscriptions so their callbacks don't
        // touch the binding after destroy.
        compositeDisposable.clear()
        super.onDestroy()
    }

    companion object {
        /**
         * Tag passed to logWarn in handleApiResponse.
         */
        private val TAG = Companion::class.java.name
    }
}
