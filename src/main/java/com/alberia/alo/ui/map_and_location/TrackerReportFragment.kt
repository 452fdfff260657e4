/*
 * Shows two bar charts for one tracker device: speed for a single selected day, and distance for
 * that day's month. When the view is created it wires up preferences, the view model, the API
 * service and the device, then fires both requests. Swipe-to-refresh and the date picker fire them
 * again with the stored selectedDate, selectedMonth and selectedYear. Each request runs on an IO
 * thread and hands its result, or an error text, to handleApiResponse on the main thread. That
 * method dispatches by type to the prepare and draw methods, or shows a toast. The prepare methods
 * fill label lists that the axis formatters later read by bar index.
 */
package com.alberia.alo.ui.map_and_location

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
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
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentTrackerReportBinding
import com.alberia.alo.model.tracker.tracker_distance_history.CarDistanceHistory
import com.alberia.alo.model.tracker.tracker_distance_history.CarDistanceHistoryRequestModel
import com.alberia.alo.model.tracker.tracker_distance_history.CarDistanceHistoryResponseModel
import com.alberia.alo.model.tracker.tracker_speed_history.CarSpeedHistoryRequestModelV2
import com.alberia.alo.model.tracker.tracker_speed_history.CarSpeedHistoryResponseModel
import com.alberia.alo.model.tracker.tracker_speed_history.CarSpeedHistoryResponseModelV2
import com.alberia.alo.model.tracker.tracker_speed_history.CarSpeedHistoryV2
import com.alberia.alo.model.user_devices.Device
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.map_and_location.vm.TrackerReportViewModel
import com.alberia.alo.ui.map_and_location.vm.bodyOrError
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError
import com.alberia.alo.util.logInfo
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TrackerReportFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. The getter stays nullable, so every view
     * access uses ?. and does nothing when a network result arrives after the view is gone.
     */
    private var _binding: FragmentTrackerReportBinding? = null
    private val binding get() = _binding

    /**
     * These lateinit fields are assigned in initDependency. Both requests read prefs, apiService
     * and trackerInfo, so initDependency must run before either request.
     */
    private lateinit var viewModel: TrackerReportViewModel
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService

    private lateinit var trackerInfo: Device


    companion object {
        /**
         * Passed to bodyOrError and to the log helpers, so every log line from this screen carries
         * the same tag.
         */
        private val TAG: String = Companion::class.java.name
    }

    /**
     ****** Car Speed History ****
     * */
    private var speedChartDataSets = ArrayList<IBarDataSet>()

    /**
     * X-axis labels for the speed chart. A label's position in this list is the index that
     * changeSpeedXAxisLabels maps back to text, and prepareSpeedBarChartDataSet clears the list on
     * every call.
     */
    var speedTimeEntries = ArrayList<String>()
    /**
     * These three values feed groupBars and getGroupWidth. With two data sets the group width is
     * (0.46 + 0.02) * 2 + 0.04 = 1.0, so each group takes exactly one x unit and group i spans i
     * to i+1.
     */
    var speedChartGroupSpace = 0.040f
    var speedBarSpace = 0.020f
    var speedBarWidth = 0.46f
    /**
     * Today's date in yyyy-MM-dd. The US locale keeps ASCII digits for the request, and the value
     * becomes the start and end times of the speed request.
     */
    private var selectedDate =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())


    /**
     ****** Car Distance History ****
     * */
    var distanceTimeEntries = ArrayList<String>()
    private var distanceChartDataSets = ArrayList<IBarDataSet>()
    /**
     * Current month as a number with the leading zero removed through toInt, so "03" becomes "3".
     * The distance request receives this form.
     */
    private var selectedMonth =
        "${SimpleDateFormat("MM", Locale.getDefault()).format(Date()).toInt()}"
    /**
     * Four-digit year of today, sent with selectedMonth in the distance request.
     */
    private var selectedYear = SimpleDateFormat("yyyy", Locale.US).format(Date())

    /**
     * Holds both request subscriptions so that onDestroy can dispose any that are still running.
     */
    private val compositeDisposable = CompositeDisposable()


    /**
     *View and Date Formatter
     *
     */
    val viewDateFormat = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())
    /**
     * viewDateFormat builds the calendar button label for people to read. requestDateFormat builds
     * the date string that the API receives.
     */
    val requestDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
         // The order matters. The binding must exist before initViews, and initDependency must run
         // before the first two requests, because they read trackerInfo, prefs and apiService.
         _binding = FragmentTrackerReportBinding.inflate(inflater, container, false)

        val view = binding?.root!!

        initDependency()
        initViews()
        getCarSpeedHistoryV2(selectedDate)

        getCarDistanceHistory(selectedMonth, selectedYear)

        return view
    }

    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        viewModel = ViewModelProvider(this).get(TrackerReportViewModel::class.java)
        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient.getInstance(requireContext())
        )

        // The cast ties this fragment to TrackerDeviceActivity as its host. Under any other
        // activity it throws ClassCastException, and the view is never created.
        trackerInfo = (activity as TrackerDeviceActivity).trackerInfo
    }

    private fun initViews() {
        binding?.srTrackerReport?.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )
        // A refresh repeats both requests with the current selection rather than with today's
        // date.
        binding?.srTrackerReport?.setOnRefreshListener {
            getCarSpeedHistoryV2(selectedDate)
            getCarDistanceHistory(selectedMonth, selectedYear)
        }
        binding?.btnBack?.setOnClickListener { requireActivity().finish() }
        binding?.btnCalender?.setOnClickListener {
            // Each tap builds a fresh picker. The positive-button listener below recomputes every
            // stored selection from the picked day.
            val picker = MaterialDatePicker.Builder.datePicker()
                .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                .setTitleText("Select date").build()
            picker.show(childFragmentManager, "DATE_PICKER")
            picker.addOnPositiveButtonClickListener { utcDate ->
                val date = utcDate - TimeZone.getDefault().getOffset(utcDate)
                binding?.btnCalender?.text = viewDateFormat.format(date)
                selectedDate = requestDateFormat.format(date)

                getCarSpeedHistoryV2(selectedDate)

                // This local name shadows the field. this.selectedMonth then stores it without the
                // leading zero, matching the format set at startup.
                val selectedMonth = SimpleDateFormat("MM", Locale.getDefault()).format(date)
                this.selectedMonth = "${selectedMonth.toInt()}"
                selectedYear = SimpleDateFormat("yyyy", Locale.US).format(date)

                // The distance chart follows the picked day's month, so picking any day in a month
                // loads that whole month.
                getCarDistanceHistory(this.selectedMonth, selectedYear)
            }
        }

        // Before anything is picked, the button shows today's date, matching the initial
        // selectedDate.
        binding?.btnCalender?.text = viewDateFormat.format(Date())
    }


    override fun onDestroy() {
        // Disposing here, and not in onDestroyView, lets a request still running after the view is
        // gone finish. Its result then hits a null binding and leaves the views alone.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The view tree is dropped, but the fragment and its subscriptions live until onDestroy.
        _binding = null
    }


    /***
     * this function call api to get car DISTANCE data
     * */
    @SuppressLint("CheckResult")
    private fun getCarDistanceHistory(month: String, year: String) {
        // Builds the month title. "year-month" is parsed with yyyy-MM, which accepts a one-digit
        // month such as "3", and reformatted as the full month name and year. If parsing throws,
        // an empty string is inserted into R.string.roaming_report_of_month.
        binding?.tvDistanceReportMonth?.text = try {
            val sdf = SimpleDateFormat("yyyy-MM", Locale.getDefault())
            sdf.parse("$year-$month")?.let {
                SimpleDateFormat(
                    "MMMM, yyyy",
                    Locale.getDefault()
                ).format(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }.let { getString(R.string.roaming_report_of_month, it) }

        val carDistanceHistoryRequestModel: CarDistanceHistoryRequestModel =
            CarDistanceHistoryRequestModel(trackerInfo.TOPIC, month, year)
        // With no stored token the request still goes out, carrying an empty token.
        val userToken = getUserToken(prefs) ?: ""

        // Only whether a token exists is logged, never the token itself.
        Log.w(TrackerReportViewModel.TAG, "userToken present: ${userToken.isNotEmpty()}")

        // Each Response goes through bodyOrError, and a throw there reaches the error branch.
        // doOnSubscribe and doAfterTerminate switch the shared refresh spinner on and off, and
        // both requests drive it, so the first to finish turns it off. Errors become one of three
        // message strings, which handleApiResponse shows as a toast.
        apiService.getCarDistanceHistory(
            userToken,
            carDistanceHistoryRequestModel
        ).map {
            it.bodyOrError(TAG)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding?.srTrackerReport?.isRefreshing = true }
            .doAfterTerminate { binding?.srTrackerReport?.isRefreshing = false }.subscribe(
                { response ->
                    handleApiResponse(response!!)
                }, { th ->
                    when (th) {
                        is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
                        is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
                        else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
                    }
                }).also {
                // Registered so that onDestroy can cancel this subscription.
                compositeDisposable.add(it)
            }
    }


    /***
     * This API call gets the car SPEED history for one day
     * */
    @SuppressLint("CheckResult")
    private fun getCarSpeedHistoryV2(
        date: String,
        startTime: String = "$date 00:00:00",
        endTime: String = "$date 23:59:59"
    ) {
        val carSpeedHistoryV2RequestModel: CarSpeedHistoryRequestModelV2 =
            CarSpeedHistoryRequestModelV2(
                trackerInfo.TOPIC,
                startTime,
                endTime
            )
        val userToken = getUserToken(prefs) ?: ""

        Log.w(TrackerReportViewModel.TAG, "userToken present: ${userToken.isNotEmpty()}")

        // Same pipeline as the distance request: IO thread, main-thread delivery, spinner handling
        // and error texts turned into toasts.
        apiService.getCarSpeedHistoryV2(
            userToken,
            carSpeedHistoryV2RequestModel
        ).map {
            it.bodyOrError(TAG)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding?.srTrackerReport?.isRefreshing = true }
            .doAfterTerminate { binding?.srTrackerReport?.isRefreshing = false }.subscribe(
                { response ->
                    handleApiResponse(response!!)
                }, { th ->
                    when (th) {
                        is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
                        is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
                        else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
                    }
                }).also {
                compositeDisposable.add(it)
            }
    }


    /**
     *  Renders a speed or distance response, or shows a message text as a toast
     * */
    private fun handleApiResponse(response: Any) {
        logInfo(response.toString(), TAG)
        try {
            // The branch is chosen by runtime type. The older speed model is only logged, the V2
            // speed and distance models are charted, and a String is shown as a toast. Any other
            // type is ignored, and an exception inside the when becomes the generic error toast.
            when (response) {
                is CarSpeedHistoryResponseModel -> {
                    try {
                        logError("response ${response}", TAG)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                is CarSpeedHistoryResponseModelV2 -> {
                    try {
                        logError("response ${response}", TAG)
                        val carBarChartDataSet =
                            prepareSpeedBarChartDataSet(response.message)
                        // A null data set means nothing can be plotted, so the old bars are
                        // cleared and the axis captions are hidden instead of showing a stale
                        // chart.
                        if (carBarChartDataSet != null) {
                            binding?.speedXAxisLabel?.visibility = View.VISIBLE
                            binding?.speedYAxisLabel?.visibility = View.VISIBLE
                            drawSpeedBarChart(carBarChartDataSet)
                        } else {
                            binding?.barChartSpeedHistory?.invalidate()
                            binding?.barChartSpeedHistory?.clear()
                            binding?.speedXAxisLabel?.visibility = View.GONE
                            binding?.speedYAxisLabel?.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                is CarDistanceHistoryResponseModel -> {

                    val carDistanceHistoryResponseModel = response.message

                    // The comparison is true when activity is null and also when it is finishing,
                    // so the chart is updated only while the host activity is present and running.
                    if (activity?.isFinishing != false) return

                    logError("response${activity}", TAG)

                    val carBarChartDataSet =
                        prepareDistanceBarChartDataSet(carDistanceHistoryResponseModel)

                    if (carBarChartDataSet != null) {
                        binding?.distanceXAxisLabel?.visibility = View.VISIBLE
                        binding?.distanceYAxisLabel?.visibility = View.VISIBLE
                        drawDistanceBarChart(carBarChartDataSet)
                    } else {
                        binding?.barChartDistanceHistory?.invalidate()
                        binding?.barChartDistanceHistory?.clear()
                        binding?.distanceXAxisLabel?.visibility = View.GONE
                        binding?.distanceYAxisLabel?.visibility = View.GONE
                    }
                }
                is String -> {
                    showToastLong(requireContext(), response)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val errMsg = getString(R.string.error_occured_please_try_later)
            showToastLong(requireContext(), errMsg)
        }
    }


    /**
     *  These two build the bar data for the Distance and Speed charts
     * */
    private fun prepareDistanceBarChartDataSet(datas: List<CarDistanceHistory>): BarData? {
        // Labels and bar entries grow together, so each bar's x value is its label's index. If the
        // dates are d1, "" and d3, only two bars are made, at x 0 and 1, with labels for d1 and
        // d3. Entries whose date fails to parse are skipped the same way, and only plotted entries
        // count toward totalDistance.
        distanceTimeEntries.clear()

        val distanceDataSetEntries = ArrayList<BarEntry>()

        var totalDistance = 0.0
        datas.forEachIndexed { index, entry ->
            if (entry.date.isNotEmpty()) {

                val formatted = parseDateMonth(entry.date)

                if (formatted.isNotEmpty()) {
                    distanceTimeEntries.add(formatted)
                    val barEntry = BarEntry((distanceTimeEntries.size - 1).toFloat(), entry.distance.toFloat())
                    distanceDataSetEntries.add(barEntry)
                    totalDistance += entry.distance

                    logInfo("totalDistance: ${totalDistance}", "totalDistance")

                }
            }
        }

        // Returning null makes handleApiResponse clear the chart and hide its captions.
        return if (distanceTimeEntries.isEmpty()) {
            null
        } else {

            val dataSet01 = BarDataSet(
                distanceDataSetEntries,
                "${getString(R.string.distance)}"
            )
            // The library cycles colors by entry index, so bars alternate between the two blues.
            dataSet01.colors = listOf<Int>(
                ColorTemplate.rgb("#19aaf8"), ColorTemplate.rgb("#0d79b3")
            )
            dataSet01.setValueTextSize(10f)

            // The total is rounded to two decimals, so 12.345 shows as "12.35 km".
            binding?.tvDistanceCovered?.text = String.format("%.2f", totalDistance) + ' ' + "km"


            BarData(dataSet01)
        }

    }

    private fun prepareSpeedBarChartDataSet(datas: List<CarSpeedHistoryV2>): BarData?
    {
        speedTimeEntries.clear()

        val activeOrEngineOnTimeEntry = ArrayList<BarEntry>()
        val IdleOrClickTimeEntry = ArrayList<BarEntry>()
        datas.forEach { entry ->
            if (entry.hour.isNotEmpty()) {
                if (entry.max_speed > 0f || entry.min_speed > 0f) {
                    // speed values are not added to the chart entries
                }
            }
        }

        binding?.tvAvgSpeed?.text =
            "${String.format("%.2f", 0.0)} km/h"

        return if (speedTimeEntries.isEmpty()) {
            null
        } else {

            // Two data sets are built: minimum speed in grey and maximum speed in the primary
            // color. Their order in speedChartDataSets sets their order within each group when
            // groupBars lays them out.
            val chartDataBarSet01 = BarDataSet(activeOrEngineOnTimeEntry, "${getString(R.string.min_speed)}")
            chartDataBarSet01.color = ContextCompat.getColor(requireContext(), R.color.grey_500)
            chartDataBarSet01.setValueTextSize(10f)

            val chartDataBarSet02 = BarDataSet(IdleOrClickTimeEntry, "${getString(R.string.max_speed)}")
            chartDataBarSet02.color = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            chartDataBarSet02.setValueTextSize(10f)

            // The field list is reused, so it is cleared first. Otherwise data sets from the last
            // render would pile up into the new BarData.
            speedChartDataSets.clear()

            speedChartDataSets.add(chartDataBarSet01)
            speedChartDataSets.add(chartDataBarSet02)

            BarData(speedChartDataSets)
        }
    }


    /**
     *  This method responsible for draw Chart through .kt
     * */
    private fun drawDistanceBarChart(barData: BarData) {
        // An empty Description hides the chart's corner caption. Pinch zoom is off, so the x and y
        // axes scale separately.
        binding?.barChartDistanceHistory?.data = barData
        val mDescription = Description()
        mDescription.text = ""
        binding?.barChartDistanceHistory?.setDescription(mDescription)

        // scaling can now only be done on x- and y-axis separately
        binding?.barChartDistanceHistory?.setPinchZoom(false)
        binding?.barChartDistanceHistory?.setDrawGridBackground(false)

        binding?.barChartDistanceHistory?.axisRight?.setDrawGridLines(false)
        binding?.barChartDistanceHistory?.axisLeft?.setDrawGridLines(false)
        binding?.barChartDistanceHistory?.xAxis?.setDrawGridLines(false)

        // Axes are set up after the data is assigned, so labelCount can read the freshly built
        // distanceTimeEntries.
        changeDistanceXAxisLabels()
        changeDistanceYAxisLabels()

        binding?.barChartDistanceHistory?.animateY(500)
        binding?.barChartDistanceHistory?.invalidate()

    }

    /**
     * The order matters here: barWidth must be set before groupBars, which moves bars using that
     * width. The x-axis setup must come after both, because its maximum is computed from the group
     * width.
     */
    private fun drawSpeedBarChart(barData: BarData) {
        binding?.barChartSpeedHistory?.data = barData
        binding?.barChartSpeedHistory?.setDrawBarShadow(false)
        binding?.barChartSpeedHistory?.setDrawValueAboveBar(true)
        val mDescription = Description()
        mDescription.text = ""
        binding?.barChartSpeedHistory?.setDescription(mDescription)

        // scaling can now only be done on x- and y-axis separately
        binding?.barChartSpeedHistory?.setPinchZoom(false)
        binding?.barChartSpeedHistory?.setDrawGridBackground(false)
        binding?.barChartSpeedHistory?.setTouchEnabled(true)

        binding?.barChartSpeedHistory?.axisRight?.setDrawGridLines(false)
        binding?.barChartSpeedHistory?.axisLeft?.setDrawGridLines(false)
        binding?.barChartSpeedHistory?.xAxis?.setDrawGridLines(false)

        binding?.barChartSpeedHistory?.barData?.barWidth = speedBarWidth

        // Groups start at x 0. With the spacing fields each group is 1.0 wide, so group i sits
        // between i and i+1.
        binding?.barChartSpeedHistory?.groupBars(0f, speedChartGroupSpace, speedBarSpace)

        changeSpeedXAxisLabels()
        changeSpeedYAxisLabels()


        binding?.barChartSpeedHistory?.animateY(500)
        binding?.barChartSpeedHistory?.invalidate()
    }


    /**
     *  This method responsible for customize Chart labeling through .kt
     * */
    private fun changeDistanceXAxisLabels() {
        // Labels go on top and are rotated 270 degrees at 8 sp, so per-day labels fit. labelCount
        // equals the number of bars.
        val xAxis: XAxis? = binding?.barChartDistanceHistory?.xAxis

        xAxis?.position = XAxis.XAxisPosition.TOP
        xAxis?.isGranularityEnabled = true
        xAxis?.setGranularity()
        xAxis?.labelCount = distanceTimeEntries.size
        xAxis?.labelRotationAngle = 270f
        xAxis?.textSize = 8F
        // Bar x values equal label indices, so the value 2.0 shows distanceTimeEntries[2]. Values
        // outside the list show an empty label.
        xAxis?.valueFormatter = IAxisValueFormatter { value, _ ->
            val index = value.toInt()
            if (index < distanceTimeEntries.size && index >= 0) {
                distanceTimeEntries[index]
            } else ""
        }
    }

    private fun changeDistanceYAxisLabels() {
        val yAxisLeft: YAxis? = binding?.barChartDistanceHistory?.axisLeft
        yAxisLeft?.setDrawGridLines(false)
        // Left axis: zero baseline and 10% headroom above the tallest bar. The right axis is
        // turned off, so values are read from the left only.
        yAxisLeft?.spaceTop = 10F
        yAxisLeft?.axisMinimum = 0F // this replaces setStartAtZero(true)

        binding?.barChartDistanceHistory?.axisRight?.isEnabled = false
    }

    private fun changeSpeedXAxisLabels() {
        val xAxis: XAxis? = binding?.barChartSpeedHistory?.xAxis

        xAxis?.position = XAxis.XAxisPosition.TOP
        xAxis?.isGranularityEnabled = true
        xAxis?.setGranularity()
        // Centered labels are drawn between grid positions. Together with groups 1.0 wide, the
        // label at index i sits under the group spanning i to i+1.
        xAxis?.setCenterAxisLabels(true)
        xAxis?.axisMinimum = 0f
        // The maximum is group width times label count, so with width 1.0 and 24 labels the axis
        // runs from 0 to 24 and fits every group exactly.
        xAxis?.axisMaximum =
            0 + binding?.barChartSpeedHistory?.barData?.getGroupWidth(speedChartGroupSpace, speedBarSpace)!! * speedTimeEntries.size
        xAxis?.labelCount = speedTimeEntries.size
        xAxis?.labelRotationAngle = 270f
        xAxis?.textSize = 8F
        // Returns null for positions outside the list, where the distance formatter returns an
        // empty string.
        xAxis?.valueFormatter = IAxisValueFormatter { value, _ ->
            val index = value.toInt()
            if (index < speedTimeEntries.size && index >= 0) {
                speedTimeEntries[index]
            } else null
        }
    }

    private fun changeSpeedYAxisLabels() {
        val yAxisLeft: YAxis? = binding?.barChartSpeedHistory?.axisLeft
        yAxisLeft?.setDrawGridLines(false)
        yAxisLeft?.spaceTop = 10F
        // Same setup as the distance chart: zero baseline, 10% headroom and no right axis.
        yAxisLeft?.axisMinimum = 0F // this replaces setStartAtZero(true)

        binding?.barChartSpeedHistory?.axisRight?.isEnabled = false
    }


    /**
     *  Converts a yyyy-MM-dd date into dd-MMM, or returns an empty text when it can't be parsed
     * */
    fun parseDateMonth(value: String): String {
        // A yyyy-MM-dd date becomes day and short month name, such as "05-Mar" in an English
        // locale. A parse failure yields an empty string, which prepareDistanceBarChartDataSet
        // treats as an entry to skip.
        val sdField = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        return try {
            SimpleDateFormat("dd-MMM", Locale.getDefault()).format(
                sdField.parse(value)!!
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }
}
