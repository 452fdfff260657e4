/*
 * Fetches the harsh-acceleration report for the devices and date range held by the host activity,
 * then shows the rows in a list and one bar per dated row in a combined chart. A pull-to-refresh
 * calls getFuelUsageGraphicalReport, which runs the request through RxJava and hands either the
 * response model or an error message string to handleApiResponse on the main thread. On success,
 * handleApiResponse replaces dataList, refreshes the adapter and calls drawCombinedChart.
 * drawCombinedChart builds the bars through getBarChartDataSet, which also refills
 * distanceTimeEntries, the shared label list that the x-axis formatter reads back by bar position.
 */
package com.alberia.alo.ui.vts.reports.harsh_acceleration

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
import com.alberia.alo.databinding.FragmentReportHarshAccelerationGraphicalBinding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.vts.vts_report.harsh_acceleration.HarshAccelerationGraphicalDataModel
import com.alberia.alo.model.vts.vts_report.harsh_acceleration.HarshAccelerationGraphicalRequestModel
import com.alberia.alo.model.vts.vts_report.harsh_acceleration.HarshAccelerationGraphicalResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import com.alberia.alo.util.SharedPreferenceUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Date
import java.util.Locale
import com.alberia.alo.ui.vts.reports.VTSReportVM

class FragmentHarshAccelerationGraphical : Fragment() {
    companion object {
        /**
         * Holds the companion class name, which ends in "$Companion"; it is used as the log tag in
         * handleApiResponse.
         */
        val TAG: String = Companion::class.java.name
    }

    private lateinit var binding: FragmentReportHarshAccelerationGraphicalBinding
    private lateinit var adapter: HarshAccelerationGraphicalListAdapter
    private lateinit var prefs: SharedPreferences
    /**
     * Set by casting the host activity in initDependency, so hosting this fragment in any other
     * activity throws ClassCastException.
     */
    private lateinit var parentActivity: ActivityVTSReportHarshAcceleration
    private lateinit var viewModel: VMHarshAccelerationReport
    private lateinit var apiService: FederalApiService
    /**
     * Holds the in-flight report request so that onDestroyView can cancel it before its callbacks
     * reach a destroyed binding.
     */
    private val compositeDisposable = CompositeDisposable()
    private var dataList: ArrayList<HarshAccelerationGraphicalDataModel> = arrayListOf()
    /**
     * Bar labels indexed by bar x position; the x-axis formatter reads it and getBarChartDataSet
     * rebuilds it on every draw.
     */
    private var distanceTimeEntries: ArrayList<String> = arrayListOf()

    private fun changeXAxisLabels() {
        binding.combinedChart.xAxis?.position = XAxis.XAxisPosition.BOTTOM

        binding.combinedChart.xAxis?.isGranularityEnabled = true
        // A granularity of 1 puts at most one label on each integer x, which matches the integer x
        // values given to the bars.
        binding.combinedChart.xAxis?.granularity = 1.0f
        binding.combinedChart.xAxis?.textSize = 8.0f
        binding.combinedChart.xAxis?.valueFormatter = IAxisValueFormatter { value, axis ->
            val index = value.toInt()
            // Out-of-range positions get a blank label, for example value 3.0 when only three
            // labels exist.
            if (index < distanceTimeEntries.size && index >= 0) {
                distanceTimeEntries[index]
            } else {
                ""
            }
        }
    }

    private fun changeYAxisLabels() {
        // Disable grid lines
        binding.combinedChart.axisLeft?.setDrawGridLines(false)

        // Add space above the highest value
        binding.combinedChart.axisLeft?.spaceTop = 30f

        // Set minimum value for y-axis to 0
        binding.combinedChart.axisLeft?.axisMinimum = 0f

        // Disable the right y-axis
        binding.combinedChart.axisRight.isEnabled = false
    }

    private fun drawCombinedChart() {
        val description = Description().apply { text = "" }
        binding.combinedChart.description = description
        binding.combinedChart.setPinchZoom(false)

        binding.combinedChart.setDrawGridBackground(false)
        binding.combinedChart.axisRight?.setDrawGridLines(false)

        binding.combinedChart.axisLeft?.setDrawGridLines(false)
        binding.combinedChart.xAxis?.setDrawGridLines(false)

        binding.combinedChart.setDrawBarShadow(false)
        binding.combinedChart.isHighlightFullBarEnabled = false

        // draw bars behind lines
        binding.combinedChart.drawOrder = arrayOf(
            CombinedChart.DrawOrder.BAR,
            CombinedChart.DrawOrder.LINE
        )

        val legend = binding.combinedChart.legend
        legend.isWordWrapEnabled = true
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)
        binding.combinedChart.extraBottomOffset = 10f

        changeXAxisLabels()
        changeYAxisLabels()

        // create a data object with the data sets
        val data = CombinedData().apply {
            // add bar chart data
            this.setData(this@FragmentHarshAccelerationGraphical.getBarChartDataSet())

        }
        // Bars are centred on integer x values, so half a slot of padding keeps the edge bars
        // whole; four bars at x 0 to 3 give an axis from -0.5 to 3.5.
        binding.combinedChart.xAxis.axisMaximum = data.xMax + 0.5f
        binding.combinedChart.xAxis.axisMinimum = data.xMin - 0.5f
        // Any exception thrown while building or applying the chart is caught by
        // handleApiResponse, which then clears the chart.
        binding.combinedChart.animateY(500)
        //now finally set data on chart object
        binding.combinedChart.data = data
        binding.combinedChart.invalidate()
    }

    private fun getBarChartDataSet(): BarData? {
        // Clearing first makes label indexes restart at 0 so they stay aligned with the new bar x
        // values.
        distanceTimeEntries.clear()
        val entries = arrayListOf<BarEntry>()

        dataList.forEachIndexed { index, graphicalDataModel ->

            try {
                // Rows with a null or empty date get neither a label nor a bar.
                val isDate = graphicalDataModel.date?.isNotEmpty() ?: false
                if (isDate) {

                    val date = graphicalDataModel.date
                    // parseDateMonth returns an empty string on a parse failure, which makes month
                    // false and skips the row.
                    val monthDate = parseDateMonth(date!!)


                    val month = monthDate.length > 0

                    if (month && graphicalDataModel.value != null) {
                        val dateMonth = monthDate
                        val value = graphicalDataModel.value

                        // The label is added before the bar so that size - 1 is this label's
                        // index; skipped rows leave no gap, so the third accepted row gets x = 2
                        // even if earlier rows were dropped.
                        distanceTimeEntries.add(dateMonth)

                        value?.let { barValue ->

                            entries.add(
                                BarEntry(
                                    (distanceTimeEntries.size - 1).toFloat(),
                                    barValue.toFloat()
                                )
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // A failing row is only logged, and the loop goes on with the remaining rows.
                e.printStackTrace()
            }
        }
        // Returns null when no row produced a label, so the chart gets no bar data.
        if (distanceTimeEntries.isEmpty()) {
            return null
        }

        val set = BarDataSet(entries, getString(R.string.text_occurrence_count))
        set.setColors(intArrayOf(ColorTemplate.rgb("#00C8FF")).toList())
        set.valueTextSize = 10f
        return BarData(set)
    }


    /**
     * Builds the request from the host activity's device list and date range with a fixed device
     * category; a missing user token is sent as an empty string.
     */
    fun getFuelUsageGraphicalReport() {
        val deviceIdList = parentActivity.deviceIdList
        val startDate = parentActivity.startDate
        val endDate = parentActivity.endDate
        val category = DeviceCategory.ALO_VEHICLE_TRACKER.category

        val requestBody = HarshAccelerationGraphicalRequestModel(
            deviceIdList,
            startDate,
            endDate,
            category
        )
        // bodyOrError runs on the computation scheduler, and observeOn moves the callbacks to the
        // main thread because they touch views.
        apiService.getHarshAccelerationGraphicalReport(
            prefs.getUserToken().orEmpty(),
            "WFM",
            requestBody
        )
            .map { VTSReportVM.bodyOrError(it, VMHarshAccelerationReport.TAG) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                binding.srList.isRefreshing = true
            }
            .doAfterTerminate {
                // Stops the refresh spinner after both success and error.
                binding.srList.isRefreshing = false
            }
            .subscribe({
                handleApiResponse(it)

            }, {
                it.printStackTrace()

                // Error path: shows the placeholder, then passes a localized message picked by
                // exception type to handleApiResponse, which only shows it as a toast.
                showNoDataView(true)
                when (it) {
                    is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
                    is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
                    else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
                }
            })?.also { compositeDisposable.add(it) }
    }

    /**
     * Takes Any because it receives either the response model or an error string; any other type
     * is ignored.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            if (response is HarshAccelerationGraphicalResponseModel) {
                when {
                    // Result code 0 with at least one row counts as success.
                    response.responseHeader.resultCode == 0L && response.data.isNotEmpty() -> {
                        dataList.clear()
                        // Both the adapter and the chart read this same new list.
                        dataList = ArrayList(response.data)
                        adapter.dataList = dataList
                        adapter.notifyDataSetChanged()
                        showNoDataView(false)

                        try {
                            drawCombinedChart()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            binding.combinedChart.clear()
                            binding.combinedChart.invalidate()
                        }
                    }

                    // A success with no rows shows the placeholder and empties the chart.
                    response.responseHeader.resultCode == 0L && response.data.isEmpty() -> {
                        showNoDataView(true)
                        binding.combinedChart.invalidate()
                        binding.combinedChart.clear()
                    }

                    else -> {
                        // A non-zero result code shows the server's result description as a toast
                        // and falls back to the empty state.
                        showToastLong(requireContext(), response.responseHeader.resultDesc)
                        showNoDataView(true)

                        binding.combinedChart.invalidate()
                        binding.combinedChart.clear()
                    }
                }
            } else if (response is String) {
                showToastLong(requireContext(), response)
            }
        } catch (e: Exception) {
            // A failure anywhere in handling, including requireContext after detachment, leads to
            // a generic error toast.
            e.printStackTrace()
            showToastLong(requireContext(), getString(R.string.error_occured_please_try_later))
        }
    }

    private fun initDependency() {
        // The !! throws if the preferences cannot be obtained.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        viewModel = ViewModelProvider(this)[VMHarshAccelerationReport::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient.getInstance(
                requireContext()
            )
        )
        parentActivity = activity as ActivityVTSReportHarshAcceleration

    }

    private fun initView() {
        binding.rvList.layoutManager = LinearLayoutManager(
            requireContext(), RecyclerView.VERTICAL, false
        )
        adapter = HarshAccelerationGraphicalListAdapter()
        binding.rvList.adapter = adapter

        binding.srList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )
        // The spinner is switched off at once and switched on again by doOnSubscribe for the
        // length of the request.
        binding.srList.setOnRefreshListener {
            binding.srList.isRefreshing = false
            getFuelUsageGraphicalReport()
        }
    }


    /**
     * The placeholder and the data container are always shown one at a time, never both.
     */
    private fun showNoDataView(show: Boolean) {
        if (show) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.dataContainer.visibility = View.GONE

        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.dataContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Turns a yyyy-MM-dd string into the unpadded day of the month, a dash and the short month
     * name in the default locale; input it cannot parse yields an empty string.
     */
    private fun parseDateMonth(inputDate: String): String {
        val inputFormat = java.text.SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat = java.text.SimpleDateFormat("d-MMM", Locale.getDefault())
        return try {
            val dateObj: Date = inputFormat.parse(inputDate)
            outputFormat.format(dateObj)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_report_harsh_acceleration_graphical, container, false)
        binding = FragmentReportHarshAccelerationGraphicalBinding.bind(root)


        // Both calls must finish before any refresh can fire, because the refresh listener uses
        // prefs, apiService, parentActivity and adapter.
        initDependency()
        initView()
        return root
    }


    override fun onDestroyView() {
        // clear disposes pending requests but leaves the container usable for requests made after
        // the view is re-created.
        compositeDisposable.clear()
        super.onDestroyView()
    }
}
