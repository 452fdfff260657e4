/*
 * Shows a bar chart of one vehicle tracker's average speed per day over a chosen date range. On
 * create it reads an optional device id from the intent, sets up dependencies, defaults the range
 * to the last seven days through today, and loads tracker devices from the local database through
 * the view model. The loaded devices fill a spinner, and selecting one stores its id and requests
 * the report. The date picker, pull-to-refresh and device selection all read the shared startDate,
 * endDate and deviceIdList fields before calling the same request method, whose results and errors
 * both end in handleApiResponse. Every subscription goes into one CompositeDisposable, which is
 * cleared in onDestroy.
 */
package com.alberia.alo.ui.vts.reports

import android.annotation.SuppressLint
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
import com.alberia.alo.databinding.ActivityReportAverageSpeedBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.vts.vts_report.AverageSpeedRequestModel
import com.alberia.alo.model.vts.vts_report.AverageSpeedResponseModel
import com.alberia.alo.model.vts.vts_report.CommonBarChartTypeAPIDataModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.map_and_location.CommonDeviceListSpinnerAdapter
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class ReportAverageSpeedActivity : AppCompatActivity() {

    private lateinit var binding: ActivityReportAverageSpeedBinding
    private lateinit var viewModel: VTSReportVM
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private lateinit var deviceDao: CommonDeviceDao
    /**
     * Set only in onItemSelected, and setupVehicleDetailsView reads it, so that method must run
     * only after a spinner selection.
     */
    private lateinit var trackerInfo: CommonDeviceModel
    private val compositeDisposable = CompositeDisposable()

    //time formats
    val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    /**
     * Locale.US keeps the digits of API strings in ASCII form; it uses the device time zone,
     * unlike the UTC formats in onDateRangeSelected.
     */
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    //chart attributes
    var distanceTimeEntries = ArrayList<String>()

    /**
     * Kept as "yyyy-MM-dd HH:mm:ss" text and sent as startTime; empty until initViews sets the
     * default range.
     */
    private var startDate: String = ""
    private var endDate: String = ""

    /**
     * Cleared before each add, so it holds at most one id; it stays empty until a device is
     * selected, so a refresh before that sends an empty list.
     */
    private var deviceIdList: ArrayList<Long> = ArrayList()
    /**
     * -1 means no preselection; it starts as the intent extra and is reset to -1 after any
     * selection, so a later initDeviceDropdown call does not jump back to it.
     */
    private var selectedDeviceId: Long = -1


    companion object {
        /**
         * Inside the companion object, this refers to the companion itself, so the tag is the
         * companion's class name.
         */
        private val TAG = this::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportAverageSpeedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Intent data is read before initViews so the dropdown can preselect that device, and
        // dependencies are built before initViews because it uses the view model and DAO.
        parseIntentData()
        initDependency()
        initViews()
    }

    private fun initViews() {
        val cal = Calendar.getInstance()
        // Going back seven days and then adding today gives eight calendar days: if today is day
        // 10, the range runs from day 3 at 00:00:00 to day 10 at 23:59:59.
        cal.add(Calendar.DAY_OF_MONTH, -7)
        val viewDate = viewDateFormat.format(cal.time) + "-" + viewDateFormat.format(Calendar.getInstance().time)
        binding.backButton.setOnClickListener { onBackClicked(it) }
        binding.btnCalender.text = viewDate
        startDate = apiDateFormat.format(cal.time) + " 00:00:00"
        endDate = apiDateFormat.format(Calendar.getInstance().time) + " 23:59:59"


        // The refresh spinner cycles through these three colours while a request runs.
        binding.srList.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary)

        binding.srList.setOnRefreshListener  { onRefresh() }

        binding.btnCalender.setOnClickListener { showDateRangePicker(it) }

        getTrackerDeviceByCategory()
    }

    private fun onBackClicked(it: View?) {
        finish()
    }

    private fun getTrackerDeviceByCategory() {
        // The DAO query runs on the computation scheduler, and its results come back on the main
        // thread because they touch views.
        viewModel.getDeviceByCategory(deviceDao, DeviceCategory.ALO_VEHICLE_TRACKER.category)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { onTrackerDevicesLoaded(it) },{ onTrackerDeviceError(it) })
            .also { compositeDisposable.add(it) }
    }

    private fun onTrackerDeviceError(it: Throwable) {
        it.printStackTrace()
    }

    /**
     * A null list does nothing. An empty list shows the placeholder; otherwise the report
     * container is shown and the spinner is filled.
     */
    private fun onTrackerDevicesLoaded(it: List<CommonDeviceModel>?) {
        it?.let { devices ->
            Log.d(VehicleHighlightsActivity.TAG, "getDeviceCategory() $devices")
            if (devices.isEmpty())
                showNoDataView(true)
            else {
                showNoDataView(false)
                initDeviceDropdown(devices)
            }
        }
    }


    private fun onRefresh() {
        // The pull indicator is stopped here, and the request's doOnSubscribe turns it back on at
        // once for the request's lifetime.
        binding.srList.isRefreshing = false
        getVTSReportAverageSpeed()
    }
    private fun showDateRangePicker(it: View?) {
        val builder = MaterialDatePicker.Builder.dateRangePicker()
        val constraintsBuilder = CalendarConstraints.Builder()
        // Only today and earlier can be picked; the initial selection is today to today.
        constraintsBuilder.setValidator(DateValidatorPointBackward.now())
        builder.setTheme(R.style.MaterialDateRangePicker)
        builder.setCalendarConstraints(constraintsBuilder.build())
        val today = Calendar.getInstance()
        builder.setSelection(Pair(today.timeInMillis, today.timeInMillis))
        val picker = builder.build()
        picker.addOnNegativeButtonClickListener { dismissPicker(picker, it) }
        picker.addOnPositiveButtonClickListener { onDateRangeSelected(it) }
        picker.show(supportFragmentManager, picker.toString())
    }

    private fun dismissPicker(picker: MaterialDatePicker<Pair<Long, Long>>, it: View?) {
        picker.dismiss()
    }

    private fun onDateRangeSelected(it: Pair<Long, Long>) {
        // The picker returns UTC-midnight millis, so the difference is whole days. A span whose
        // two ends are 62 days apart is rejected, while 61 days passes because toDays truncates
        // and the check is strictly greater.
        if (TimeUnit.MILLISECONDS.toDays(it.second - it.first) > 61L) {
            showToastLong(this, getString(R.string.text_please_select_60_days_max))
        } else {
            // The formatters use UTC because the selection is UTC midnight; in a zone west of UTC,
            // a local formatter would show the day before.
            val utcViewFormat = SimpleDateFormat("MMM d", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
            val utcApiFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            val viewTxt =
                utcViewFormat.format(it.first) + "-" + utcViewFormat.format(it.second)
            binding.btnCalender.text = viewTxt
            startDate = utcApiFormat.format(it.first) + " 00:00:00"
            endDate = utcApiFormat.format(it.second) + " 23:59:59"
            getVTSReportAverageSpeed()
        }
    }
    /**
     * Turns a "yyyy-MM-dd" string into "d-MMM": month 03, day 05 gives "5-Mar" in an English
     * locale. On a parse failure it returns an empty string, and the caller skips that row.
     */
    private fun parseDistanceDateMonth(str: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat = SimpleDateFormat("d-MMM", Locale.getDefault())
        try {
            val date = inputFormat.parse(str)
            return outputFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }
    private fun parseIntentData() {
        // Gives -1 when the extra is absent, which means no preselection.
        selectedDeviceId = intent.getLongExtra("DEVICE_ID", -1)
    }

    private fun initDependency() {
        // The !! throws at startup if the helper returns null.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this).get(VTSReportVM::class.java)
        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient.getInstance(this)
        )
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
    }

    private fun initDeviceDropdown(list: List<CommonDeviceModel>) {
        // The listener below captures this same list, so position indexes the items the adapter
        // shows.
        val dropdownAdapter = CommonDeviceListSpinnerAdapter(this, list)
        binding.spinnerTrackerList.adapter = dropdownAdapter
        binding.spinnerTrackerList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                trackerInfo = list[position]
                deviceIdList.clear()
                deviceIdList.add(trackerInfo.deviceId)
                // Clears the preselection once any item is chosen, whether by the user or by
                // setSelection.
                selectedDeviceId = -1
                setupVehicleDetailsView()
                getVTSReportAverageSpeed()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

        //auto select the default vehicle
        if (selectedDeviceId >= 0) {
            // setSelection runs after the listener is attached, so a match triggers onItemSelected
            // and the report load. The loop does not stop at a match, so if ids repeat, the last
            // one wins; with no match, no explicit selection is made.
            list.forEachIndexed { index, commonDeviceModel ->
                if (commonDeviceModel.deviceId == selectedDeviceId) {
                    binding.spinnerTrackerList.setSelection(index)
                }
            }
        }
    }


    /**
     * The icon resource id comes from the vehicle type, and the text views show the name,
     * sub-category and vehicle number of trackerInfo.
     */
    private fun setupVehicleDetailsView() {
        //set icon
        @SuppressLint("ResourceType")
        val vehicleIcon = ResourcesCompat.getDrawable(
            resources,
            IotUtils.getVehicleTypeIcon(trackerInfo.vehicleType),
            null
        )
        binding.ivVehicleType.setImageDrawable(vehicleIcon)

        //set name
        binding.tvVehicleName.text = trackerInfo.deviceName

        //set device type
        binding.tvVehicleModel.text = trackerInfo.deviceSubCategory

        //set registration number
        binding.tvVehicleType.text = trackerInfo.vehicleNo

    }
    private fun changeDistanceXAxisLabels() {
        val xAxis = binding.barChartDistanceHistory.xAxis
        xAxis?.position = XAxis.XAxisPosition.BOTTOM
        xAxis?.isGranularityEnabled = true
        xAxis?.granularity = 1.0f
        // A granularity of 1 and a label count equal to the bar count give one label per integer
        // x.
        xAxis?.labelCount = distanceTimeEntries.size
        xAxis?.textSize = 8f
        xAxis?.valueFormatter = IAxisValueFormatter { value, axis ->
            val index = value.toInt()
            return@IAxisValueFormatter if (index < distanceTimeEntries.size && index >= 0) {
                distanceTimeEntries[index]
            } else {
                ""
            }
        }
    }

    private fun changeDistanceYAxisLabels() {
        val yAxis = binding.barChartDistanceHistory.axisLeft
        yAxis?.setDrawGridLines(false)
        // spaceTop adds 30% headroom above the tallest bar, and the minimum of 0 keeps bars rising
        // from zero.
        yAxis?.spaceTop = 30f
        yAxis?.axisMinimum = 0f
        binding.barChartDistanceHistory.axisRight.isEnabled = false
    }

    /**
     * Rows with an empty date, an unparsable date or a null value are skipped. The bar's x is the
     * current label count, so skipped rows leave no gap: the rows [valid, bad date, valid] get x
     * values 0 and 1. It returns null when no row is usable.
     */
    private fun prepareDistanceBarChartDataSet(data: List<CommonBarChartTypeAPIDataModel>): BarData? {
        distanceTimeEntries.clear()
        val entries = ArrayList<BarEntry>()
        for (i in 0 until data.size) {
            val dateStr: String = data[i].date ?: ""
            if (dateStr.isNotEmpty()) {
                try {
                    val date = parseDistanceDateMonth(dateStr)
                    val value = data[i].value
                    if (date.isNotEmpty() && value != null) {
                        entries.add(BarEntry(distanceTimeEntries.size.toFloat(), value.toFloat()))
                        distanceTimeEntries.add(date)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        if (distanceTimeEntries.isEmpty()) {
            return null
        }
        val dataSet =
            BarDataSet(entries, getString(R.string.text_avg_speed_kmh))
        // Every bar in the single data set gets one colour.
        dataSet.colors = intArrayOf(ColorTemplate.rgb("#00C8FF")).asList()
        dataSet.setValueTextSize(10f)
        return BarData(dataSet)
    }

    /**
     * The data is set before the axes are configured, because the label count depends on
     * distanceTimeEntries, which was just rebuilt. The bars then animate upward over 500 ms.
     */
    private fun drawDistanceBarChart(data: BarData) {
        binding.barChartDistanceHistory.data = data
        val description = Description()
        description.text = ""
        binding.barChartDistanceHistory.description = description
        binding.barChartDistanceHistory.setPinchZoom(false)
        binding.barChartDistanceHistory.setDrawGridBackground(false)
        binding.barChartDistanceHistory.axisRight.setDrawGridLines(false)
        binding.barChartDistanceHistory.axisLeft.setDrawGridLines(false)
        binding.barChartDistanceHistory.xAxis.setDrawGridLines(false)
        changeDistanceXAxisLabels()
        changeDistanceYAxisLabels()
        binding.barChartDistanceHistory.animateY(500)
        binding.barChartDistanceHistory.invalidate()
    }


    /**
     * Each call sends the current device list and date range. A missing token is sent as an empty
     * string, and the fixed "WFM" argument goes with every call.
     */
    private fun getVTSReportAverageSpeed() {
        val requestBody = AverageSpeedRequestModel(
            deviceId = deviceIdList,
            startTime = startDate,
            endTime = endDate,
            category = DeviceCategory.ALO_VEHICLE_TRACKER.category
        )
        val token: String = prefs.getUserToken() ?: ""
        Log.w(VTSReportVM.TAG, "userToken present: ${token.isNotEmpty()}")
        // bodyOrError runs on the computation scheduler and turns a bad response into an error, so
        // onApiError receives it. doAfterTerminate stops the refresh spinner after both success
        // and error.
        compositeDisposable.add(
            apiService
                .getVTSReportAverageSpeed(token, "WFM", requestBody)
                .map { response -> VTSReportVM.bodyOrError(response, VTSReportVM.TAG) }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showRefreshing(it) }
                .doAfterTerminate { binding.srList.isRefreshing = false }
                .subscribe({ onApiResponse(it) }, { onApiError(it)})
        )
    }

    private fun showRefreshing(it: Disposable) {
        binding.srList.isRefreshing = true
    }

    private fun onApiResponse(it: Any) {
        handleApiResponse(it)
    }

    /**
     * Each error is turned into a user message: no host gives a connection error, a timeout gives
     * a retry message, and anything else gives a generic message. The message then goes through
     * handleApiResponse's String branch to be shown as a toast.
     */
    private fun onApiError(it: Throwable) {
        it.printStackTrace()
        var errorMessage:String
        if (it is UnknownHostException) {
            errorMessage = getString(R.string.data_connection_error)
            handleApiResponse(errorMessage)
        } else if (it is SocketTimeoutException) {
            errorMessage = getString(R.string.text_request_time_out_try_again)
            handleApiResponse(errorMessage)
        } else {
            errorMessage = getString(R.string.error_occured_please_try_later)
            handleApiResponse(errorMessage)
        }

    }

    /**
     * resultCode 0 with data draws the chart, or clears it if no row was usable; resultCode 0 with
     * no data clears the chart; any other code shows resultDesc and clears the chart. Types other
     * than the response model or String are only logged. Any exception thrown while handling, for
     * example by a null field, shows the generic error toast.
     */
    private fun handleApiResponse(it: Any) {
        logWarn("handleResponse() response: $it", TAG)
        try {
            when (it) {
                is AverageSpeedResponseModel -> {
                    if (it.responseHeader.resultCode == 0L && it.data.isNotEmpty()) {
                        prepareDistanceBarChartDataSet(it.data)?.let { barData ->
                            drawDistanceBarChart(barData)
                        } ?: run {
                            //no usable entries in the data set
                            binding.barChartDistanceHistory.invalidate()
                            binding.barChartDistanceHistory.clear()
                        }
                    } else if (it.responseHeader.resultCode == 0L && it.data.isEmpty()) {
                        //response is empty
                        binding.barChartDistanceHistory.invalidate()
                        binding.barChartDistanceHistory.clear()
                    } else {
                        showToastLong(this, it.responseHeader.resultDesc)
                        binding.barChartDistanceHistory.invalidate()
                        binding.barChartDistanceHistory.clear()
                    }
                }
                is String -> showToastLong(this, it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * The placeholder card and the report container are never visible together.
     */
    private fun showNoDataView(show: Boolean) {
        if (show) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.reportDataContainer.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.reportDataContainer.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        // Clearing disposes of pending DAO and API subscriptions, so their callbacks cannot touch
        // the binding after the activity is destroyed.
        compositeDisposable.clear()
        super.onDestroy()
    }
}
