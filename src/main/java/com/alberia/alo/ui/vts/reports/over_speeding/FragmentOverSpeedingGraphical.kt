/*
 * Fetches an over-speeding report for the devices and date range held by the hosting
 * ActivityVTSReportOverSpeeding and shows it as a list and as a bar chart of counts per date.
 * getFuelUsageGraphicalReport builds the request, runs the API call on a computation thread and
 * passes either the response body or an error message string to handleApiResponse on the main
 * thread. On a successful, non-empty result, handleApiResponse replaces dataList, refreshes the
 * adapter and calls drawCombinedChart. That method styles the chart and reads barChartDataSet,
 * which rebuilds distanceTimeEntries; the x-axis formatter uses that list to turn bar positions
 * back into date labels. initDependency must run before initView and before any request, and
 * onDestroyView disposes pending requests.
 */
package com.alberia.alo.ui.vts.reports.over_speeding

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentReportOverSpeedingGraphicalBinding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.vts.vts_report.over_speeding.OverSpeedingGraphicalDataModel
import com.alberia.alo.model.vts.vts_report.over_speeding.OverSpeedingGraphicalRequestModel
import com.alberia.alo.model.vts.vts_report.over_speeding.OverSpeedingGraphicalResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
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
import java.util.Locale
import com.alberia.alo.ui.vts.reports.VTSReportVM

/**
 * Must be hosted by ActivityVTSReportOverSpeeding: initDependency casts the activity to that type,
 * and each request reads its deviceIdList, startDate and endDate.
 */
class FragmentOverSpeedingGraphical : Fragment() {

    private lateinit var binding: FragmentReportOverSpeedingGraphicalBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: VMOverSpeedingReport
    private lateinit var apiService: FederalApiService
    private lateinit var parentActivity: ActivityVTSReportOverSpeeding
    /**
     * Created in initView; handleApiResponse hands it the latest dataList and notifies it of the
     * change.
     */
    private lateinit var adapter: OverSpeedingGraphicalListAdapter

    /**
     * Holds every request subscription so onDestroyView can dispose them before the binding's
     * views are gone.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Items of the last successful non-empty response; they feed both the list adapter and the
     * chart.
     */
    private var dataList: ArrayList<OverSpeedingGraphicalDataModel> = ArrayList()
    /**
     * Entry i is the label of the bar at x = i; barChartDataSet clears and refills it on each
     * read.
     */
    private var distanceTimeEntries: ArrayList<String> = ArrayList()


    companion object {
        private val TAG: String = Companion::class.java.name
    }

    private fun changeXAxisLabels() {
        /**------------------------------------------------------------------------
         * Change labels of x-axis
         * -------------------------------------------------------------------------*/
        binding.combinedChart.xAxis?.apply {
            position = XAxis.XAxisPosition.BOTTOM
            isGranularityEnabled = true
            setGranularity()
            textSize = 8f

            // toInt truncates toward zero, so with three labels an axis value of 1.0 shows the
            // second label and 3.0 shows an empty label.
            valueFormatter = IAxisValueFormatter { value, _ ->
                val index = value.toInt()
                if (index in distanceTimeEntries.indices && index >= 0) {
                    distanceTimeEntries[index]
                } else {
                    ""
                }
            }
        }
    }

    private fun changeYAxisLabels() {
        /**------------------------------------------------------------------------
         * Change labels of y-axis
         * -------------------------------------------------------------------------*/
        binding.combinedChart.axisLeft?.apply {
            setDrawGridLines(false)
            // Adds headroom above the tallest bar so the value text drawn above it stays inside
            // the chart.
            spaceTop = 30f
            // Occurrence counts start at zero, so the axis is pinned there instead of following
            // the smallest bar.
            axisMinimum = 0f
        }

        /**------------------------------------------------------------------------
         * To remove y-axis on the right side
         * -------------------------------------------------------------------------*/
        binding.combinedChart.axisRight.apply {
            isEnabled = false
        }
    }

    private fun drawCombinedChart() {
        val description = Description()
        description.text = ""

        binding.combinedChart.description = description
        binding.combinedChart.setPinchZoom(false)
        binding.combinedChart.setDrawGridBackground(false)
        binding.combinedChart.axisRight?.apply {
            setDrawGridLines(false)
        }
        binding.combinedChart.axisLeft?.apply {
            setDrawGridLines(false)
        }
        binding.combinedChart.xAxis?.apply {
            setDrawGridLines(false)
        }
        binding.combinedChart.setDrawBarShadow(false)
        binding.combinedChart.isHighlightFullBarEnabled = false


        // Bars are drawn before lines, although only bar data is set below.
        val orders = arrayOf(CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE)
        binding.combinedChart.drawOrder = orders

        /**------------------------------------------------------------------------
         * draw legends visible and display
         * --------------------------------------------------------------------------*/
        val legend = binding.combinedChart.legend
        legend.isWordWrapEnabled = true
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)
        // Leaves room below the plot for the legend, which is placed outside the chart at the
        // bottom.
        binding.combinedChart.setExtraBottomOffset(10f)

        changeXAxisLabels()
        changeYAxisLabels()

        /**------------------------------------------------------------------------
         * set data to the entries
         * -------------------------------------------------------------------------*/
        val data = CombinedData()
        // Reading barChartDataSet here rebuilds distanceTimeEntries, so the formatter from
        // changeXAxisLabels sees labels that match these bars; it returns null when no row yields
        // a label.
        data.setData(barChartDataSet)
        // Bars sit on whole x values, so padding half a unit on each side keeps the outer bars
        // whole: four bars at 0..3 give an axis from -0.5 to 3.5.
        binding.combinedChart.xAxis.axisMaximum = data.xMax + 0.5f
        binding.combinedChart.xAxis.axisMinimum = data.xMin - 0.5f

        binding.combinedChart.animateY(500)
        binding.combinedChart.data = data
        binding.combinedChart.invalidate()
    }

    /**
     * Rows with no date, a date that does not parse, or a null value are skipped. X positions come
     * from the label count, so they stay contiguous: rows usable, unusable, usable give bars at 0
     * and 1.
     */
    private val barChartDataSet: BarData?
        get() {
            val yValues = arrayListOf<BarEntry>()
            distanceTimeEntries.clear()

            for (i in dataList.indices) {
                if (!dataList[i].date.isNullOrEmpty()) {
                    try {
                        // parseDateMonth returns an empty string on failure; the next check drops
                        // such rows.
                        val dateLabel = parseDateMonth(date = dataList[i].date!!)
                        if (dateLabel.isNotEmpty() && dataList[i].value != null) {
                            distanceTimeEntries.add(dateLabel)
                            yValues.add(BarEntry((distanceTimeEntries.size - 1).toFloat(), dataList[i].value?.toFloat()!!))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            if (distanceTimeEntries.isEmpty()) {
                return null
            }

            // create a dataset
            val set1 = BarDataSet(yValues, getString(R.string.text_occurrence_count))
            // Every bar gets this single colour.
            set1.setColors(intArrayOf(ColorTemplate.rgb("#00C8FF")).toList())

            set1.setValueTextSize(10f)
            return BarData(set1)
        }

    /**
     * Receives either a response model or a plain message String from the error handler; any other
     * type is ignored. Result code 0 with data shows the list and chart, 0 with no data shows the
     * placeholder, and any other code toasts resultDesc.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)

        try {
            when (response) {
                is OverSpeedingGraphicalResponseModel -> {
                    if (response.responseHeader.resultCode == 0L && response.data.isNotEmpty()) {
                        dataList.clear()
                        dataList = ArrayList(response.data)
                        adapter.dataList = dataList
                        adapter.notifyDataSetChanged()

                        showNoDataView(false)

                        // Chart failures are caught here so the list stays visible even when the
                        // chart is left cleared.
                        try {
                            drawCombinedChart()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            binding.combinedChart.clear()
                            binding.combinedChart.invalidate()
                        }

                    } else if (response.responseHeader.resultCode == 0L && response.data.isEmpty()) {
                        showNoDataView(true)
                        binding.combinedChart.invalidate()
                        binding.combinedChart.clear()
                    } else {
                        showToastLong(requireContext(), response.responseHeader.resultDesc)
                        showNoDataView(true)

                        binding.combinedChart.invalidate()
                        binding.combinedChart.clear()
                    }
                }
                is String -> {
                    // Only a toast is shown here; the error handler has already switched to the
                    // placeholder.
                    showToastLong(requireContext(), response)
                }
            }
        } catch (e: Exception) {
            // Any exception from the branches above ends in the generic error toast.
            e.printStackTrace()
            showToastLong(requireContext(), getString(R.string.error_occured_please_try_later))
        }
    }

    private fun initDependency() {
        // The !! throws if the helper returns null, so the fragment cannot start without
        // preferences.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        // The view model is scoped to this fragment, not shared with the activity.
        viewModel = ViewModelProvider(this)[VMOverSpeedingReport::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient.getInstance(requireContext())
        )
        // The as cast throws ClassCastException if the fragment is hosted by another activity.
        parentActivity = (activity as ActivityVTSReportOverSpeeding)
    }

    private fun initView() {
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        adapter = OverSpeedingGraphicalListAdapter()
        binding.rvList.adapter = adapter

        binding.srList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )

        // The indicator is turned off at once; doOnSubscribe turns it back on when the new request
        // starts.
        binding.srList.setOnRefreshListener {
            binding.srList.isRefreshing = false
            getFuelUsageGraphicalReport()

        }
    }

    /**
     * Reformats a yyyy-MM-dd string as the day without a leading zero, a dash and the short month
     * name in the default locale; a parse failure returns an empty string.
     */
    private fun parseDateMonth(date: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat = SimpleDateFormat("d-MMM", Locale.getDefault())
        return try {
            val parsedDate = inputFormat.parse(date)
            outputFormat.format(parsedDate)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * true shows the placeholder card and hides the data container; false does the opposite.
     */
    private fun showNoDataView(noDataAvailability: Boolean) {
        if (noDataAvailability) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.dataContainer.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.dataContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Public entry point, also used by pull-to-refresh. A missing token is sent as an empty
     * string. Results are observed on the main thread so handleApiResponse can update views.
     */
    fun getFuelUsageGraphicalReport() {
        val deviceIdList = parentActivity.deviceIdList
        val startDate = parentActivity.startDate
        val endDate = parentActivity.endDate

        val requestModel = OverSpeedingGraphicalRequestModel(
            deviceId = deviceIdList,
            startTime = startDate,
            endTime = endDate,
            category = DeviceCategory.ALO_VEHICLE_TRACKER.category
        )
        val disposable = apiService.getOverSpeedingGraphicalReport(
            getUserToken(prefs) ?: "", channel = "WFM", request = requestModel
        )
            .map { VTSReportVM.bodyOrError(it, VMOverSpeedingReport.TAG) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                /**------------------------------------------------------------------------
                 * To initiate a swipe refresh for SwipeRefreshLayout
                 * -------------------------------------------------------------------------*/
                binding.srList.isRefreshing = true
            }
            .doAfterTerminate {
                /**------------------------------------------------------------------------
                 * To stop the swipe refresh of the SwipeRefreshLayout
                 * -------------------------------------------------------------------------*/
                binding.srList.isRefreshing = false
            }
            .subscribe(::handleApiResponse) { throwable ->
                throwable.printStackTrace()
                // The placeholder is shown before the message is passed on, so a failed request
                // never leaves old data visible.
                showNoDataView(true)
                when (throwable) {
                    is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
                    is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
                    else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
                }
            }
        // Registered so onDestroyView can dispose the request if the view goes away before it
        // finishes.
        compositeDisposable.add(disposable)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_report_over_speeding_graphical, container, false)
        // The view is inflated first and then bound, so the binding wraps this fragment's own
        // layout.
        binding = FragmentReportOverSpeedingGraphicalBinding.bind(view)

        // Dependencies come first because nothing in initView or a later request works until
        // prefs, apiService and parentActivity are set.
        initDependency()
        initView()

        return binding.root
    }

    override fun onDestroyView() {
        // clear() disposes the pending requests but leaves the composite usable, so requests made
        // after the view is recreated are still tracked.
        compositeDisposable.clear()
        super.onDestroyView()
    }
}
