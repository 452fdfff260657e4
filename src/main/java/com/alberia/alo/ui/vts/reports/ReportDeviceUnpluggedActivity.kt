/*
 * Shows a bar chart of device-unplugged counts for one vehicle tracker over a chosen date range.
 * onCreate reads an optional preselected device id, builds the preferences, view model, API client
 * and DAO, and then sets up the views with a default range of the last seven days. Tracker devices
 * load from the local database into a spinner. Picking a tracker, changing the range or pulling to
 * refresh sends the report request. The response becomes BarData plus a parallel label list that
 * the x-axis formatter reads. The date bounds, device id list and label list are shared mutable
 * state, and onDestroy disposes every subscription.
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
import com.alberia.alo.databinding.ActivityReportDeviceUnpluggedBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.vts.vts_report.CommonBarChartTypeAPIDataModel
import com.alberia.alo.model.vts.vts_report.DeviceUnpluggedRequestModel
import com.alberia.alo.model.vts.vts_report.DeviceUnpluggedResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.map_and_location.CommonDeviceListSpinnerAdapter
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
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
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class ReportDeviceUnpluggedActivity : AppCompatActivity() {

    companion object {
        /**
         * javaClass here is evaluated inside the companion object, so the tag is the companion's
         * class name, not the activity's.
         */
        internal val TAG: String = javaClass.name
    }

    private lateinit var binding: ActivityReportDeviceUnpluggedBinding
    private lateinit var viewModel: VTSReportVM
    private lateinit var apiService: FederalApiService
    private lateinit var prefs: SharedPreferences
    private lateinit var deviceDao: CommonDeviceDao
    private val compositeDisposable = CompositeDisposable()
    private lateinit var trackerInfo: CommonDeviceModel
    /**
     * Both formats are used only for the default range, so they run in the device's time zone. The
     * API format pins Locale.US so digits and separators stay ASCII for the server.
     */
    val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    /**
     * Holds the x-axis labels: index i labels the bar placed at x = i. It is rebuilt by
     * prepareDistanceBarChartDataSet and read by the formatter in changeDistanceXAxisLabels.
     */
    var distanceTimeEntries = ArrayList<String>()

    /**
     * Both hold "yyyy-MM-dd HH:mm:ss" strings covering whole days, from 00:00:00 on the first day
     * to 23:59:59 on the last.
     */
    private var startDate = ""
    private var endDate = ""

    /**
     * Holds at most the one tracker currently selected in the spinner and is replaced on each
     * selection. It stays empty until a selection happens, so an earlier refresh sends an empty
     * list.
     */
    private var deviceIdList = ArrayList<Long>()
    /**
     * -1 means no preselection. A non-negative value comes only from the launching intent and is
     * cleared on the first spinner selection.
     */
    private var selectedDeviceId = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportDeviceUnpluggedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The order matters: selectedDeviceId must be set before the dropdown is built, and
        // initViews needs the view model and DAO from initDependency.
        parseIntentData()
        initDependency()
        initViews()
    }

    private fun parseIntentData() {
        selectedDeviceId = intent.getLongExtra("DEVICE_ID", -1L)
    }

    private fun initDependency() {
        // The non-null assertion throws here if the utility returns null, which ends the activity
        // at startup.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[VTSReportVM::class.java]
        apiService =
            FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
    }

    private fun initViews() {

        // Moved back seven days, this becomes the start of the default range, which ends today,
        // both in local time.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -7)

        binding.backButton.setOnClickListener {
            finish()
        }

        binding.btnCalender.text = StringBuilder().append(viewDateFormat.format(calendar.time))
            .append("-").append(viewDateFormat.format(Calendar.getInstance().time)).toString()
        startDate = StringBuilder().append(apiDateFormat.format(calendar.time)).append(" 00:00:00").toString()
        endDate = StringBuilder().append(apiDateFormat.format(Calendar.getInstance().time)).append(" 23:59:59").toString()

        binding.srList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent, R.color.colorSecondary
        )
        binding.srList.setOnRefreshListener {
            // The indicator is turned off at once; doOnSubscribe in getVTSReportDeviceUnplugged
            // turns it back on for the request itself.
            binding.srList.isRefreshing = false
            getVTSReportDeviceUnplugged()
        }

        binding.btnCalender.setOnClickListener {
            val calendarConstraint = CalendarConstraints.Builder()
            // Days after today cannot be picked.
            calendarConstraint.setValidator(DateValidatorPointBackward.now())
            val calender = Calendar.getInstance()

            // The picker opens with today selected as both the start and the end of the range.
            val dateRangePicker =
                MaterialDatePicker.Builder.dateRangePicker().setTheme(R.style.MaterialDateRangePicker)
                    .setCalendarConstraints(calendarConstraint.build())
                    .setSelection(
                        Pair(
                            calender.timeInMillis,
                            calender.timeInMillis
                        )
                    ).build()

            dateRangePicker.addOnNegativeButtonClickListener {
                dateRangePicker.dismiss()
            }

            dateRangePicker.addOnPositiveButtonClickListener {
                // The picker's values are midnight UTC for each chosen day. For example, a first
                // and last day 62 days apart give 62 > 61, show the toast and leave the range
                // unchanged; 61 days apart passes.
                if (TimeUnit.MILLISECONDS.toDays(it.second - it.first) > 61) {
                    val message = getString(R.string.text_please_select_60_days_max)
                    showToastLong(message)
                } else {
                    // The formats use UTC because the picker's millis are UTC midnights. In a time
                    // zone west of UTC, the default zone would show and send the previous calendar
                    // day.
                    val utcViewFormat = SimpleDateFormat("MMM d", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
                    val utcApiFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
                    binding.btnCalender.text = StringBuilder().append(utcViewFormat.format(it.first)).append("-").append(utcViewFormat.format(it.second)).toString()
                    startDate = StringBuilder().append(utcApiFormat.format(it.first)).append(" 00:00:00").toString()
                    endDate = StringBuilder().append(utcApiFormat.format(it.second)).append(" 23:59:59").toString()
                    getVTSReportDeviceUnplugged()
                }
            }

            dateRangePicker.show(supportFragmentManager, dateRangePicker.toString())
        }

        getTrackerDeviceByCategory()
    }

    private fun getTrackerDeviceByCategory() {
        // The query runs on the computation scheduler, and results come back on the main thread so
        // they can touch views. The disposable is kept so onDestroy can cancel it.
        viewModel.getDeviceByCategory(deviceDao, DeviceCategory.ALO_VEHICLE_TRACKER.category)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                { handleTrackerDevices(it) }, { logTrackerError(it) }
            )
            .also { compositeDisposable.add(it) }
    }

    /**
     * A null list is ignored and leaves the views as they are. An empty list shows the placeholder
     * instead of the report container.
     */
    private fun handleTrackerDevices(deviceList: List<CommonDeviceModel>?) {
        if (deviceList != null) {
            Log.d(VehicleHighlightsActivity.TAG, "getDeviceCategory() " + deviceList.size)
            if (deviceList.isEmpty()) {
                showNoDataView(true)
            } else {
                showNoDataView(false)
                initDeviceDropdown(deviceList)
            }
        }
    }

    private fun initDeviceDropdown(data: List<CommonDeviceModel>) {
        val adapter = CommonDeviceListSpinnerAdapter(this@ReportDeviceUnpluggedActivity, data)
        binding.spinnerTrackerList.adapter = adapter

        binding.spinnerTrackerList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // trackerInfo is lateinit and is first assigned here, so setupVehicleDetailsView
                // must only run after a selection.
                trackerInfo = data[position]
                deviceIdList.clear()
                deviceIdList.add(trackerInfo.deviceId)
                // Clearing the preselection means it is applied only while the dropdown is first
                // built from the intent.
                selectedDeviceId = -1L
                setupVehicleDetailsView()
                getVTSReportDeviceUnplugged()
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Handle pre-selection from Intent
        if (selectedDeviceId >= 0L) {
            // If several devices share the id, the last match wins. If none match, the spinner
            // keeps its default position.
            data.forEachIndexed { index, device ->
                if (device.deviceId == selectedDeviceId) {
                    binding.spinnerTrackerList.setSelection(index)
                }
            }
        }
    }

    private fun setupVehicleDetailsView() {
        binding.ivVehicleType.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources, IotUtils.getVehicleTypeIcon(trackerInfo.vehicleType), null
            )
        )
        binding.tvVehicleName.text = trackerInfo.deviceName
        binding.tvVehicleModel.text = trackerInfo.deviceSubCategory
        binding.tvVehicleType.text = trackerInfo.vehicleNo

    }

    private fun logTrackerError(error: Throwable) {
        error.printStackTrace()
    }
    
    // drawing
    private fun changeDistanceXAxisLabels() {
        // Granularity 1 keeps labels on whole x values, one for each bar index, and the label
        // count follows the number of bars.
        binding.barChartDistanceHistory.xAxis?.apply {
            position = XAxis.XAxisPosition.BOTTOM
            isGranularityEnabled = true
            granularity = 1f
            setLabelCount(distanceTimeEntries.size)
            textSize = 8f
            // The chart's float x value is truncated to an index. For example, 2.0 shows
            // distanceTimeEntries[2], and any value outside the list shows an empty label.
            valueFormatter = IAxisValueFormatter { value, _ ->
                val index = value.toInt()
                if (index < distanceTimeEntries.size && index >= 0) {
                    distanceTimeEntries[index]
                } else {
                    ""
                }
            }
        }
    }

    private fun changeDistanceYAxisLabels() {
        binding.barChartDistanceHistory.axisLeft?.apply {
            setDrawGridLines(false)
            // spaceTop adds 30 percent headroom above the tallest bar, and axisMinimum pins the
            // bars to zero.
            spaceTop = 30f
            axisMinimum = 0f
        }
        binding.barChartDistanceHistory.axisRight.apply {
            isEnabled = false
        }
    }

    private fun getVTSReportDeviceUnplugged(){
        // The request uses whatever device list and date bounds are current when it is called,
        // with the vehicle tracker category.
        val requestModel = DeviceUnpluggedRequestModel(deviceIdList, startDate, endDate, DeviceCategory.ALO_VEHICLE_TRACKER.category)

        // The refresh indicator shows while the request is in flight and hides after either
        // success or error.
        val disposable = viewModel.getVTSReportDeviceUnplugged(apiService, prefs, requestModel)
            .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.srList.isRefreshing = true }
            .doAfterTerminate { binding.srList.isRefreshing = false }
            .subscribe({
                handleDeviceResponse(it)
            }, {
                handleDeviceError(it)
            })
        compositeDisposable.add(disposable)
    }

    /**
     * The non-null assertion forwards a present response unchanged to the shared handler.
     */
    private fun handleDeviceResponse(response: Any?) = handleApiResponse(response!!)

    /**
     * The error is mapped to a user message: no host, a timeout, or a generic failure.
     * handleApiResponse then shows it as a toast.
     */
    private fun handleDeviceError(error: Throwable) {
        error.printStackTrace()
        if (error is UnknownHostException) {
            handleApiResponse(getString(R.string.data_connection_error))
        } else if (error is SocketTimeoutException) {
            handleApiResponse(getString(R.string.text_request_time_out_try_again))
        } else {
            handleApiResponse(getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * Takes either a parsed response model or a message string; any other type is only logged. A
     * resultCode of 0 with data draws the chart. Every other model outcome clears it, and a
     * non-zero code also toasts the server's resultDesc.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)

        try {
            if (response is DeviceUnpluggedResponseModel) {
                if (response.responseHeader.resultCode == 0L) {
                    if (response.data.isNotEmpty()) {
                        val distanceData = prepareDistanceBarChartDataSet(response.data)
                        if (distanceData != null) {
                            drawDistanceBarChart(distanceData)
                        } else {
                            // clear() drops the chart's data so it shows its empty state instead
                            // of the previous range's bars.
                            binding.barChartDistanceHistory.invalidate()
                            binding.barChartDistanceHistory.clear()
                        }
                    } else {
                        binding.barChartDistanceHistory.invalidate()
                        binding.barChartDistanceHistory.clear()
                    }
                } else {
                    showToastLong(response.responseHeader.resultDesc)
                    binding.barChartDistanceHistory.invalidate()
                    binding.barChartDistanceHistory.clear()
                }
            } else if (response is String) {
                showToastLong(response)
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
            showToastLong(getString(R.string.error_occured_please_try_later))
        }

    }

    /**
     * The placeholder and the report container are shown one at a time, never both.
     */
    private fun showNoDataView(showView: Boolean) {
        if (showView) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.reportDataContainer.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.reportDataContainer.visibility = View.VISIBLE
        }
    }

    /**
     * The data is set before the axes are configured, so the label count and the formatter see the
     * list that was just rebuilt.
     */
    private fun drawDistanceBarChart(dataSet: BarData) {
        binding.barChartDistanceHistory.data = dataSet
        val description = Description()
        description.text = ""
        binding.barChartDistanceHistory.description = description
        binding.barChartDistanceHistory.setPinchZoom(false)
        binding.barChartDistanceHistory.setDrawGridBackground(false)
        binding.barChartDistanceHistory.axisRight?.setDrawGridLines(false)
        binding.barChartDistanceHistory.axisLeft?.setDrawGridLines(false)
        binding.barChartDistanceHistory.xAxis?.setDrawGridLines(false)
        changeDistanceXAxisLabels()
        changeDistanceYAxisLabels()
        // The bars grow upward over 500 ms, and invalidate redraws with the new settings.
        binding.barChartDistanceHistory.animateY(500)
        binding.barChartDistanceHistory.invalidate()
    }

    /**
     * Rows with an empty or unparseable date, or a null value, are skipped. X positions are packed
     * indices, so skipped rows leave no gap. For example, rows A, (empty date), C give bars at x =
     * 0 and x = 1 labelled A and C. Returns null when no row survives.
     */
    private fun prepareDistanceBarChartDataSet(data: List<CommonBarChartTypeAPIDataModel>): BarData? {
        distanceTimeEntries.clear()
        val entries = ArrayList<BarEntry>()
        for (i in data.indices) {
            // continue leaves the row out, with no bar and no label.
            if (data[i].date.isNullOrEmpty()) continue
            try {
                val timePointer = parseDistanceDateMonth(data[i].date!!)
                if (timePointer.isNotEmpty() && data[i].value != null) {
                    // If the conversion throws, the catch below skips the row before either list
                    // grows, so bars and labels stay aligned.
                    val value = data[i].value!!.toFloat()
                    // The current label count is taken before the label is added, so this entry's
                    // x equals its label's index.
                    entries.add(BarEntry(distanceTimeEntries.size.toFloat(), value))
                    distanceTimeEntries.add(timePointer)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        if (distanceTimeEntries.isEmpty()) return null
        val barDataSet = BarDataSet(entries, getString(R.string.text_device_unplugged_count));
        // All bars share one fixed color.
        barDataSet.colors = intArrayOf(ColorTemplate.rgb("#00C8FF")).toList()
        // A text size of 0 hides the value numbers drawn above the bars.
        barDataSet.valueTextSize = 0f

        return BarData(barDataSet)
    }

    /**
     * Turns an API day in "yyyy-MM-dd" form into a short "d-MMM" axis label using the device
     * locale. If parsing fails it returns "", which prepareDistanceBarChartDataSet treats as a row
     * to skip.
     */
    private fun parseDistanceDateMonth(date: String): String {
        val apiFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val viewFormat = SimpleDateFormat("d-MMM", Locale.getDefault())
        return try {
            val date = apiFormat.parse(date)
            viewFormat.format(date)
        } catch (ex: Exception) {
            ex.printStackTrace()
            ""
        }
    }

    override fun onDestroy() {
        // Clearing disposes all pending database and network subscriptions, so none of their
        // callbacks touch the binding after the activity is destroyed.
        compositeDisposable.clear()
        super.onDestroy()
    }
}
