/*
 * Shows a bar chart of door-alert counts per day for one vehicle tracker, chosen from a spinner,
 * over a date range the user picks. onCreate reads an optional DEVICE_ID extra, builds the
 * dependencies, then initViews sets a default seven-day range and loads tracker devices from the
 * local database through the view model. When the device list arrives the spinner is filled, and
 * each selection stores trackerInfo, puts that one device id into deviceIdList and requests the
 * report. The request reads the shared startDate and endDate strings that the picker callback
 * rewrites. handleApiResponse turns the reply into BarData, while distanceTimeEntries holds the
 * x-axis labels that the axis formatter reads back by index.
 */
package com.alberia.alo.ui.vts.reports

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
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
import com.alberia.alo.databinding.ActivityReportDoorAlertsBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.vts.vts_report.CommonBarChartTypeAPIDataModel
import com.alberia.alo.model.vts.vts_report.DoorAlertRequestModel
import com.alberia.alo.model.vts.vts_report.DoorAlertResponseModel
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
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class ReportDoorAlertsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityReportDoorAlertsBinding
    private lateinit var viewModel: VTSReportVM
    private val compositeDisposable = CompositeDisposable()
    /**
     * Both hold "yyyy-MM-dd HH:mm:ss" text for the request: the start gets 00:00:00 and the end
     * 23:59:59, so both boundary days are covered in full.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * Holds at most the one device chosen in the spinner, and is empty until the first selection.
     */
    private var deviceIdList = ArrayList<Long>()
    /**
     * -1 means no device was asked for; a value from the intent is used only to preselect the
     * matching spinner row.
     */
    private var selectedDeviceId = -1L
    private lateinit var apiService: FederalApiService
    /**
     * Assigned only in onItemSelected, and setupVehicleDetailsView reads it, so that view can only
     * be filled after a selection.
     */
    private lateinit var trackerInfo: CommonDeviceModel
    private lateinit var deviceDao: CommonDeviceDao
    private lateinit var prefs: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportDoorAlertsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initDependency must run before initViews, because initViews loads devices through
        // viewModel and deviceDao, and later requests use prefs and apiService.
        parseIntentData()
        initDependency()
        initViews()
    }

    override fun onDestroy() {
        // Disposing pending streams keeps their callbacks from touching the binding after the
        // activity is gone.
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun parseIntentData() {
        selectedDeviceId = intent.getLongExtra("DEVICE_ID", -1L)
    }

    /**
     * The view format follows the device locale for labels, while the API format uses Locale.US so
     * the request date text does not change with the user's locale.
     */
    val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private fun initViews() {
        // The default range is today and the same time seven days earlier in the local zone; if
        // today is the 10th, the label spans the 3rd to the 10th.
        val calendar = Calendar.getInstance()
        val endDate = calendar.time
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        val startDate = calendar.time
        binding.backButton.setOnClickListener {
            finish()
        }

        var dateRange = "${viewDateFormat.format(startDate)}-${viewDateFormat.format(endDate)}"
        binding.btnCalender.text = dateRange

        this.startDate = apiDateFormat.format(startDate) + " 00:00:00"
        this.endDate = apiDateFormat.format(endDate) + " 23:59:59"

        binding.srList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )
        // The indicator from the gesture is turned off at once, and doOnSubscribe in the request
        // turns it back on while the load runs.
        binding.srList.setOnRefreshListener {
            binding.srList.isRefreshing = false
            getVTSReportDoorAlert()
        }

        binding.btnCalender.setOnClickListener {
            // The validator only allows dates up to now.
            val constraintsBuilderRange = CalendarConstraints.Builder()
                .setValidator(DateValidatorPointBackward.now())
            val builder = MaterialDatePicker.Builder.dateRangePicker()
                .setTheme(R.style.MaterialDateRangePicker)
                .setCalendarConstraints(constraintsBuilderRange.build())
            val calendar = Calendar.getInstance()
            val today = calendar.timeInMillis
            val aWeekAgo = today
            builder.setSelection(androidx.core.util.Pair(aWeekAgo, today))

            val picker = builder.build()
            picker.addOnNegativeButtonClickListener {
                picker.dismiss()
            }
            // MaterialDatePicker returns each picked day as UTC-midnight milliseconds, so the
            // inUtc formats below keep the shown day equal to the picked day in any local time
            // zone.
            picker.addOnPositiveButtonClickListener {
                val startDate = it.first
                val endDate = it.second
                val duration = endDate!! - startDate!!
                // toDays truncates, so picking one day gives 0, ends 61 days apart pass, and ends
                // 62 days apart are rejected.
                val dur = TimeUnit.MILLISECONDS.toDays(duration)

                if (dur > 61) {
                    showToastLong(this, getString(R.string.text_please_select_60_days_max))
                    // On rejection the previous range, label and chart stay as they were.
                    return@addOnPositiveButtonClickListener
                }

                val utcViewFormat = viewDateFormat.inUtc()
                val utcApiFormat = apiDateFormat.inUtc()
                val dateRange =
                    "${utcViewFormat.format(startDate)}-${utcViewFormat.format(endDate)}"
                binding.btnCalender.text = dateRange

                this.startDate = utcApiFormat.format(startDate) + " 00:00:00"
                this.endDate = utcApiFormat.format(endDate) + " 23:59:59"

                getVTSReportDoorAlert()
            }

            picker.show(supportFragmentManager, picker.toString())
        }
        // Only the device list is loaded here; the first report request comes from the spinner
        // selection.
        getTrackerDeviceByCategory()
    }

    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[VTSReportVM::class.java]
        apiService =
            FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
    }

    private fun getTrackerDeviceByCategory() {
        // The query is subscribed on the computation scheduler and its result is handled on the
        // main thread; a null list changes nothing on screen.
        viewModel.getDeviceByCategory(
            deviceDao,
            DeviceCategory.ALO_VEHICLE_TRACKER.category
        )
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                if (list != null) {
                    Log.d(VehicleHighlightsActivity.TAG, "getDeviceCategory() ${list.size}")
                    if (list.isEmpty()) {
                        // With no trackers the placeholder replaces the report container and no
                        // adapter is set, so no report is requested.
                        showNoDataView(true)
                    } else {
                        showNoDataView(false)
                        initDeviceDropdown(list)
                    }
                }
            }, { it.printStackTrace() })
            .also { compositeDisposable.add(it) }
    }

    private fun initDeviceDropdown(list: List<CommonDeviceModel>) {
        val centerListAdapter =
            CommonDeviceListSpinnerAdapter(
                this@ReportDoorAlertsActivity,
                list
            )
        binding.spinnerTrackerList.apply {
            // A Spinner normally reports its initial position to the listener once laid out, which
            // triggers the first report load for row 0.
            adapter = centerListAdapter
            onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    trackerInfo = list[position]
                    // Clearing first keeps the request limited to the one selected device.
                    deviceIdList.clear()
                    deviceIdList.add(trackerInfo.deviceId)
                    // Once the user has chosen a device, the id from the intent no longer applies.
                    selectedDeviceId = -1L
                    setupVehicleDetailsView()
                    getVTSReportDoorAlert()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }

        // Preselects the intent's device; if none matches, row 0 stays selected, and with
        // duplicate ids the last match wins.
        if (selectedDeviceId >= 0L) {
            for ((i, device) in list.withIndex()) {
                if (device.deviceId == selectedDeviceId) {
                    binding.spinnerTrackerList.setSelection(i)
                }
            }
        }
    }

    private fun setupVehicleDetailsView() {
        binding.ivVehicleType.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                IotUtils.getVehicleTypeIcon(trackerInfo.vehicleType),
                null
            )
        )
        binding.tvVehicleName.text = trackerInfo.deviceName
        binding.tvVehicleModel.text = trackerInfo.deviceSubCategory
        binding.tvVehicleType.text = trackerInfo.vehicleNo
    }

    private fun getVTSReportDoorAlert() {
        // The request uses whatever range and ids are current; a pull-to-refresh before any
        // selection sends an empty deviceIdList.
        val requestModel = DoorAlertRequestModel(
            deviceIdList,
            startDate,
            endDate,
            DeviceCategory.ALO_VEHICLE_TRACKER.category
        )
        // A missing token becomes an empty string, and the request is still sent.
        val token = getUserToken(prefs) ?: ""
        // Only whether a token exists is logged, never the token itself
        Log.w(VTSReportVM.TAG, "userToken: " + if (token.isEmpty()) "empty" else "present")
        // The map step converts the raw reply, so handleApiResponse receives either the response
        // model or, from the error branch, a message String.
        val disposable = apiService.getVTSReportDoorAlert(
            token,
            "WFM",
            requestModel
        )
            .map(DoorAlertAndCollisionResponseFunction(DoorAlertAndCollisionResponseConverter(0)))
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.srList.isRefreshing = true }
            .doAfterTerminate { binding.srList.isRefreshing = false }
            .subscribe({ handleApiResponse(it!!) }, { th ->
                th.printStackTrace()
                // Each failure becomes a message String: an unknown host gives the connection
                // text, a timeout gives the timeout text, and anything else gives the generic
                // error.
                when (th) {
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
     * A model with resultCode 0 and rows draws the chart, or clears it if no row is usable;
     * resultCode 0 with no rows clears it; any other code shows resultDesc and clears it. A String
     * only shows a toast and leaves the chart as it was.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            if (response is DoorAlertResponseModel) {
                if (response.responseHeader.resultCode == 0L && response.data.isNotEmpty()) {
                    val distanceBarDataSet = prepareDistanceBarChartDataSet(response.data)
                    if (distanceBarDataSet != null) {
                        drawDistanceBarChart(distanceBarDataSet)
                    } else {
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
            } else if (response is String) {
                showToastLong(this, response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * Label i belongs to the bar at x = i; the axis formatter reads this list, so it is rebuilt on
     * every prepare call.
     */
    var distanceTimeEntries = ArrayList<String>()
    private fun prepareDistanceBarChartDataSet(origDataSet: List<CommonBarChartTypeAPIDataModel>): BarData? {

        distanceTimeEntries.clear()
        val barEntries = arrayListOf<BarEntry>()

        // Rows with no date, a date that does not parse, or a null value are skipped, and x is the
        // count of accepted rows so far, so bars stay contiguous; rows A ok, B without date, C ok
        // give x 0 and 1 with labels for A and C.
        for (data in origDataSet.indices) {
            if (origDataSet[data].date.isNullOrEmpty()) {
                continue
            }

            try {
                val date = origDataSet[data].date!!
                val xValue = parseDistanceDateMonth(date)
                if (xValue.isNotEmpty() && origDataSet[data].value != null) {
                    val yValue = origDataSet[data].value!!.toFloat()
                    barEntries.add(BarEntry(distanceTimeEntries.size.toFloat(), yValue))
                    distanceTimeEntries.add(xValue)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Null tells the caller that no row was usable, so the chart is cleared instead of drawn.
        if (distanceTimeEntries.isEmpty()) {
            return null
        }


        val barDataSet = BarDataSet(barEntries, getString(R.string.text_door_alerts_count))
        barDataSet.colors = listOf(ColorTemplate.rgb("#00C8FF"))
        barDataSet.valueTextSize = 8f
        val dataSets: ArrayList<IBarDataSet> = ArrayList()
        dataSets.add(barDataSet)
        return BarData(dataSets as List<IBarDataSet>)
    }

    /**
     * Turns text such as a yyyy-MM-dd date into day then short month, like "5-Mar"; parse(String)
     * ignores text after the date part, and a failure returns "", which the caller treats as a
     * skipped row.
     */
    private fun parseDistanceDateMonth(dateString: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat = SimpleDateFormat("d-MMM", Locale.getDefault())
        return try {
            val date = inputFormat.parse(dateString)
            outputFormat.format(date!!)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    private fun drawDistanceBarChart(barData: BarData) {
        with(binding.barChartDistanceHistory) {
            // An empty description text keeps the chart from drawing its default description
            // label.
            data = barData
            description = Description().apply { text = "" }
            setPinchZoom(false)
            setDrawGridBackground(false)
            axisRight?.setDrawGridLines(false)
            axisLeft?.setDrawGridLines(false)
            xAxis?.setDrawGridLines(false)
        }

        // The axes are set up after the data is assigned, so labelCount matches the entries just
        // built.
        changeDistanceXAxisLabels()
        changeDistanceYAxisLabels()
        binding.barChartDistanceHistory.animateY(500)
        binding.barChartDistanceHistory.invalidate()
    }

    private fun changeDistanceXAxisLabels() {
        val xAxis = binding.barChartDistanceHistory.xAxis

        xAxis?.position = XAxis.XAxisPosition.BOTTOM
        xAxis?.isGranularityEnabled = true
        // Granularity 1 keeps labels on whole x values, which match the indexes of
        // distanceTimeEntries.
        xAxis?.granularity = 1f
        xAxis?.labelCount = distanceTimeEntries.size
        xAxis?.textSize = 8f
        // An x value outside the label list, such as -1 or the size, gets an empty label instead
        // of throwing.
        xAxis?.valueFormatter = IAxisValueFormatter { value, _ ->
            val index = value.toInt()
            if (index < distanceTimeEntries.size && index >= 0) {
                distanceTimeEntries[index]
            } else
                ""
        }
    }

    private fun changeDistanceYAxisLabels() {
        val left = binding.barChartDistanceHistory.axisLeft
        left?.setDrawGridLines(false)
        // spaceTop adds 30 percent headroom above the tallest bar, and the minimum 0 keeps bars
        // rising from zero.
        left?.spaceTop = 30f
        left?.axisMinimum = 0f
        binding.barChartDistanceHistory.axisRight.isEnabled = false
    }

    /**
     * Exactly one of the placeholder card and the report container is visible after each call.
     */
    private fun showNoDataView(isEmpty: Boolean) {
        if (isEmpty) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.reportDataContainer.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.reportDataContainer.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Used as the log tag in handleApiResponse.
         */
        private val TAG = javaClass.name
    }
}
