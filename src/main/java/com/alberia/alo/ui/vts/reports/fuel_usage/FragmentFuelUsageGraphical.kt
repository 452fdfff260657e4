/*
 * Fetches a fuel usage report for the devices and date range held by the host activity, then shows
 * the rows in a list and plots them on a combined chart, with distance as bars and fuel consumed
 * as a line. A swipe-to-refresh gesture or an outside call starts the request, and the Rx chain
 * passes its result to the response handler. On success the handler fills the shared row list,
 * updates the adapter and redraws the chart. The bar builder fills the x-axis label list, which
 * the line builder and the axis formatter both read afterwards, so the bar data must be built
 * first.
 */
package com.alberia.alo.ui.vts.reports.fuel_usage

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.Utils
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentReportFuelUsageGraphicalBinding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.vts.vts_report.fuel_used.FuelUsageGraphicalDataModel
import com.alberia.alo.model.vts.vts_report.fuel_used.FuelUsageGraphicalRequestModel
import com.alberia.alo.model.vts.vts_report.fuel_used.FuelUsageGraphicalResponseModel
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
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import com.alberia.alo.ui.vts.reports.VTSReportVM

class FragmentFuelUsageGraphical : Fragment() {

    companion object {
        /**
         * Inside a companion object, javaClass refers to the companion's own class, so this tag is
         * that class's name.
         */
        private val TAG: String = javaClass.name
    }

    /**
     * Holds one x-axis label per row index, padded with empty strings so that label i sits under
     * the bar at x = i.
     */
    private var distanceTimeEntries: ArrayList<String> = ArrayList()
    /**
     * Holds the rows of the last successful non-empty response, which both chart builders read by
     * index.
     */
    private var dataList: ArrayList<FuelUsageGraphicalDataModel> = ArrayList()
    /**
     * Cleared in onDestroyView, so a request still running when the view goes away stops
     * delivering results to it.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var apiService: FederalApiService
    private lateinit var binding: FragmentReportFuelUsageGraphicalBinding
    private lateinit var adapter: FuelUsageGraphicalListAdapter
    private lateinit var viewModel: VMFuelUsageReport
    /**
     * Supplies the device list and date range for each request.
     */
    private lateinit var parentActivity: ActivityVTSReportFuelUsage
    private lateinit var prefs: SharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before initView wires the list and refresh listener.
        binding = FragmentReportFuelUsageGraphicalBinding.inflate(inflater, container, false)

        initDependency()
        initView()

        return binding.root
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    private fun initDependency() {
        // The !! throws if the preference helper returns null.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        viewModel = ViewModelProvider(this)[VMFuelUsageReport::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient
                .getInstance(requireContext())
        )
        // This cast throws ClassCastException if the fragment is hosted by any other activity.
        parentActivity = activity as ActivityVTSReportFuelUsage
    }

    private fun initView() {

        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        adapter = FuelUsageGraphicalListAdapter()
        binding.rvList.adapter = adapter

        binding.srList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )

        // The indicator is switched off at once, and doOnSubscribe switches it back on when the
        // request actually starts.
        binding.srList.setOnRefreshListener {
            binding.srList.isRefreshing = false  // stops manual refreshing
            getFuelUsageGraphicalReport()
        }
    }

    /**
     * This is public, so the host can trigger a load. Each call adds a new subscription and leaves
     * any earlier one running.
     */
    fun getFuelUsageGraphicalReport() {
        val requestModel = FuelUsageGraphicalRequestModel(
            parentActivity.deviceIdList,
            parentActivity.startDate,
            parentActivity.endDate,
            DeviceCategory.ALO_VEHICLE_TRACKER.category
        )
        // A missing token becomes an empty string, and the request is still sent.
        val userToken = prefs.getUserToken() ?: ""
        Log.w(VMFuelUsageReport.TAG, "userToken present: ${userToken.isNotEmpty()}")
        compositeDisposable.add(
            apiService.getFuelUsageGraphicalReport(
                userToken,
                "WFM",
                requestModel
            )
                .map<Any> { VTSReportVM.bodyOrError(it, VMFuelUsageReport.TAG) }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // The indicator stays on from subscription until the stream ends with success
                    // or an error.
                    showRefreshing()
                }
                .doAfterTerminate {
                    hideRefreshing()
                }
                .subscribe(
                    { response -> handleApiResponse(response) },
                    { error ->
                        handleRequestError(error)
                    }
                )
        )
    }

    // Method to handle API response
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            when (response) {
                is FuelUsageGraphicalResponseModel -> {
                    if ((response.responseHeader.resultCode == 0L) && response.data.isNotEmpty()) {
                        dataList.clear()
                        dataList = ArrayList(response.data)

                        adapter.updateList(dataList)

                        showNoDataView(false)

                        // If drawing the chart fails, only the chart is cleared, and the list
                        // stays visible.
                        try {
                            drawCombinedChart()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            binding.combinedChart.clear()
                            binding.combinedChart.invalidate()
                        }
                    } else if ((response.responseHeader.resultCode == 0L) && response.data.isEmpty()) {
                        showNoDataView(true)
                        binding.combinedChart.invalidate()
                        binding.combinedChart.clear()

                    } else {
                        requireContext().showToastLong(response.responseHeader.resultDesc)
                        showNoDataView(true)
                        binding.combinedChart.invalidate()
                        binding.combinedChart.clear()
                    }
                }

                is String -> {
                    requireContext().showToastLong(response)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            requireContext().showToastLong(getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * The chart styling and both axes are set up first, then the data is attached and animated.
     */
    private fun drawCombinedChart() {

        val description = Description()
        description.text = ""
        binding.combinedChart.description = description

        binding.combinedChart.setPinchZoom(false)
        binding.combinedChart.setDrawGridBackground(false)

        val rightAxis = binding.combinedChart.axisRight
        rightAxis?.setDrawGridLines(false)

        val leftAxis = binding.combinedChart.axisLeft
        leftAxis?.setDrawGridLines(false)

        val xAxis = binding.combinedChart.xAxis
        xAxis?.setDrawGridLines(false)

        binding.combinedChart.setDrawBarShadow(false)
        binding.combinedChart.setHighlightFullBarEnabled(false)

        // Bars are drawn first, so the fuel line is painted on top of them.
        val alignments = arrayOf<CombinedChart.DrawOrder>(
            CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        )
        binding.combinedChart.drawOrder = alignments

        val legend = binding.combinedChart.legend
        legend.isWordWrapEnabled = true
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)

        binding.combinedChart.extraBottomOffset = 10f

        changeXAxisLabels()
        changeYAxisLabels()

        val data = CombinedData()
        // The bar data must be built before the line data, because it fills distanceTimeEntries
        // and the line builder checks that list.
        data.setData(getBarChartDataSet())
        data.setData(getLineChartDataSet())

        // Half a unit of padding on each side keeps the end bars from being clipped. For example,
        // indices 0 to 4 give an axis from -0.5 to 4.5.
        binding.combinedChart.xAxis.axisMaximum = data.xMax + 0.5f
        binding.combinedChart.xAxis.axisMinimum = data.xMin - 0.5f

        binding.combinedChart.animateY(500)

        binding.combinedChart.data = data
        binding.combinedChart.invalidate()
    }

    /**
     * A row becomes a bar only if its date parses and its distance is not null. For example, if
     * rows 0 and 2 qualify but row 1 has no distance, the labels are ["5-Mar", "", "7-Mar"] and
     * the bars sit at x = 0 and x = 2. Rows skipped at the end leave the list shorter, and the
     * formatter shows "" for them.
     */
    private fun getBarChartDataSet(): BarData? {
        distanceTimeEntries.clear()
        val entries = ArrayList<BarEntry>()

        for (i in dataList.indices) {
            if (!dataList[i].date.isNullOrEmpty()) {
                try {
                    val parsedDate = parseDateMonth(dataList[i].date!!)
                    if (parsedDate.isNotEmpty() && dataList[i].distance != null) {
                        while (distanceTimeEntries.size < i) distanceTimeEntries.add("")
                        distanceTimeEntries.add(parsedDate)
                        entries.add(BarEntry(i.toFloat(), dataList[i].distance!!.toFloat()))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Returns null when no row qualified.
        if (distanceTimeEntries.isEmpty()) {
            return null
        }

        val set = BarDataSet(entries, getString(R.string.text_distance_in_km))
        set.colors = intArrayOf(ColorTemplate.rgb("#00C8FF")).toList()
        set.setValueTextSize(10f)

        return BarData(set)
    }

    /**
     * Uses the same date filter but requires fuelConsumed, so bar and line points can differ per
     * row. It never writes labels.
     */
    private fun getLineChartDataSet(): LineData? {
        val data = LineData()

        val entries = ArrayList<Entry>()

        for (i in dataList.indices) {
            if (!dataList[i].date.isNullOrEmpty()) {
                try {
                    if (parseDateMonth(dataList[i].date!!).isNotEmpty() && dataList[i].fuelConsumed != null) {
                        entries.add(Entry(i.toFloat(), dataList[i].fuelConsumed!!.toFloat()))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // This test reads the labels from the bar pass, not this loop's entries.
        if (distanceTimeEntries.isEmpty()) {
            return null
        }

        val set = LineDataSet(entries, getString(R.string.text_fuel_used_in_l))
        set.color = ColorTemplate.rgb("#4caf50")
        set.setCircleColor(ColorTemplate.rgb("#4caf50"))
        set.circleHoleRadius = Utils.convertDpToPixel(5f)
        set.lineWidth = 3f
        set.mode = LineDataSet.Mode.LINEAR
        set.setDrawValues(true)
        set.setValueTextSize(10f)

        set.setValueTextColor(ColorTemplate.rgb("#1A1A1A"))

        set.axisDependency = YAxis.AxisDependency.LEFT

        data.dataSets.add(set)
        // The set is added straight to the dataSets list, so the bounds are recomputed here
        // explicitly.
        data.calcMinMax()

        return data
    }

    private fun changeYAxisLabels() {

        val leftAxis = binding.combinedChart.axisLeft
        leftAxis?.setDrawGridLines(false)
        // The 30 percent headroom leaves room for the value labels above the tallest bar or point,
        // and the axis is pinned to start at zero.
        leftAxis?.spaceTop = 30f
        leftAxis?.axisMinimum = 0f

        // Only the left axis is shown, and the line set is bound to it.
        binding.combinedChart.axisRight.isEnabled = false

    }

    private fun changeXAxisLabels() {

        val xAxis = binding.combinedChart.xAxis
        xAxis?.position = XAxis.XAxisPosition.BOTTOM
        xAxis?.isGranularityEnabled = true
        // A granularity of 1 gives at most one label per integer row index.
        xAxis?.granularity = 1f
        xAxis?.setTextSize(8f)

        // sets the axis value formatter (below)
        xAxis?.valueFormatter = IAxisValueFormatter { value: Float, axis: AxisBase? -> changeXAxisLabelText(value) }
    }

    /**
     * The value is truncated to an index, so 2.7 shows label 2. Negative or out-of-range values
     * show an empty string.
     */
    private fun changeXAxisLabelText(value: Float): String {
        return if (value.toInt() < distanceTimeEntries.size && value.toInt() >= 0) distanceTimeEntries[value.toInt()] else ""
    }

    /**
     * Converts "yyyy-MM-dd" to "d-MMM". Under an English locale, the fifth day of March becomes
     * "5-Mar", and the month name follows the device locale. Returns "" if parsing fails, which
     * the chart builders treat as a row to skip.
     */
    @SuppressLint("SimpleDateFormat")
    private fun parseDateMonth(date: String): String {
        val simpleDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val simpleDateFormat1: DateFormat = SimpleDateFormat("d-MMM", Locale.getDefault())
        var dateOutput = ""

        try {
            dateOutput = simpleDateFormat1.format(simpleDateFormat.parse(date)!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dateOutput
    }

    private fun showRefreshing() {
        binding.srList.isRefreshing = true
    }

    private fun hideRefreshing() {
        binding.srList.isRefreshing = false
    }

    /**
     * Shows the empty view, then routes a message chosen by the error type through the String
     * branch of handleApiResponse so that it appears as a toast.
     */
    private fun handleRequestError(error: Throwable) {
        error.printStackTrace()

        showNoDataView(true)

        if (error is UnknownHostException) {
            handleApiResponse(getString(R.string.data_connection_error))
        } else if (error is SocketTimeoutException) {
            handleApiResponse(getString(R.string.text_request_time_out_try_again))
        } else {
            handleApiResponse(getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * The placeholder card and the data container are always set to opposite visibility.
     */
    private fun showNoDataView(show: Boolean) {
        if (show) {
            binding.emptyViewPlaceHolder.apply {
                cardPlaceholder.visibility = View.VISIBLE
            }
            binding.dataContainer.visibility = View.GONE
        } else {
            binding.dataContainer.visibility = View.VISIBLE
            binding.emptyViewPlaceHolder.apply {
                cardPlaceholder.visibility = View.GONE
            }
        }
    }

}
