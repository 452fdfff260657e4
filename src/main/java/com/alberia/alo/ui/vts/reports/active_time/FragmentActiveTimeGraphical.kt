/*
 * Fetches an active-time report for the devices and date range held by the hosting activity, then
 * shows it as a scrolling list and as a bar chart with one bar per dated row. A swipe refresh or a
 * direct call to getActiveTimeGraphicalReport starts an Rx request; its result goes through
 * handleApiResponse, which fills the adapter and then drawCombinedChart. drawCombinedChart gets
 * its bars from getBarChartDataSet, which also refills distanceTimeEntries, the label list read by
 * the x-axis formatter. onCreateView must run first, because the request needs the lateinit
 * binding, prefs, apiService and parentActivity.
 */
package com.alberia.alo.ui.vts.reports.active_time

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
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentReportActiveTimeGraphicalBinding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.vts.vts_report.active_time.ActiveTimeGraphicalDataModel
import com.alberia.alo.model.vts.vts_report.active_time.ActiveTimeGraphicalRequestModel
import com.alberia.alo.model.vts.vts_report.active_time.ActiveTimeGraphicalResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.vts.reports.VTSReportVM
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import com.alberia.alo.util.SharedPreferenceUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FragmentActiveTimeGraphical : Fragment() {

    private lateinit var binding: FragmentReportActiveTimeGraphicalBinding
    private lateinit var adapter: ActiveTimeGraphicalListAdapter
    private lateinit var apiService: FederalApiService
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: VMActiveTimeReport
    /**
     * Rows from the last successful non-empty response; the adapter and the chart builder both
     * read it.
     */
    private var dataList: ArrayList<ActiveTimeGraphicalDataModel> = arrayListOf()
    /**
     * Holds every in-flight request so onDestroyView can cancel them before their callbacks touch
     * a destroyed binding.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var parentActivity: ActivityVTSReportActiveTime
    /**
     * X-axis labels, where index i is the label of the bar at x = i; refilled on each chart build.
     */
    private var distanceTimeEntries: ArrayList<String> = arrayListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReportActiveTimeGraphicalBinding.inflate(inflater, container, false)
        initDependency()
        initView()
        return binding.root
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    private fun initDependency() {
        // The !! throws if the utility returns null, so the fragment cannot start without
        // preferences.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        viewModel = ViewModelProvider(this)[VMActiveTimeReport::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(requireContext()))
        // The cast throws ClassCastException if this fragment is hosted by any other activity,
        // since the request parameters come from it.
        val context = activity as ActivityVTSReportActiveTime
        parentActivity = context
    }

    private fun initView() {
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        adapter = ActiveTimeGraphicalListAdapter()
        binding.rvList.adapter = adapter
        binding.srList.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary)
        binding.srList.setOnRefreshListener { onRefresh() }
    }

    private fun onRefresh() {
        // The pull-to-refresh spinner is dropped at once; showRefreshing turns it back on when the
        // new request subscribes.
        binding.srList.isRefreshing = false
        getActiveTimeGraphicalReport()
    }

    /**
     * Reads device ids and dates from the parent activity at call time, so changing them there and
     * calling again requests the new range.
     */
    fun getActiveTimeGraphicalReport() {
        val request = ActiveTimeGraphicalRequestModel(
            parentActivity.deviceIdList,
            parentActivity.startDate,
            parentActivity.endDate,
            DeviceCategory.ALO_VEHICLE_TRACKER.category
        )

        val userToken = prefs.getUserToken().orEmpty()
        // the token itself is never written to the log
        Log.w(VMActiveTimeReport.TAG, "userToken: ***")
        // Runs on the computation scheduler and delivers on the main thread. doAfterTerminate
        // hides the spinner after both success and error.
        val disposable = apiService.getActiveTimeGraphicalReport(userToken, "WFM", request)
            .map { VTSReportVM.bodyOrError(it, VMActiveTimeReport.TAG) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable -> showRefreshing(disposable) }
            .doAfterTerminate { hideRefreshing() }
            .subscribe({ response -> handleResponseCallback(response) }, { error -> handleError(error) })
        // Registering the subscription lets clear() cancel it when the view is destroyed.
        compositeDisposable.add(disposable)
    }

    private fun showRefreshing(disposable: Disposable?) {
        binding.srList.isRefreshing = true
    }

    private fun hideRefreshing() {
        binding.srList.isRefreshing = false
    }

    private fun handleResponseCallback(response: Any) {
        handleApiResponse(response)
    }

    /**
     * Picks a message by exception type: no host, timeout, or anything else. It is sent through
     * handleApiResponse as a String, which shows it as a toast.
     */
    private fun handleError(error: Throwable) {
        error.printStackTrace()
        showNoDataView(true)
        if (error is UnknownHostException) handleApiResponse(getString(R.string.data_connection_error))
        else if (error is SocketTimeoutException) handleApiResponse(getString(R.string.text_request_time_out_try_again))
        else handleApiResponse(getString(R.string.error_occured_please_try_later))
    }

    /**
     * Handles two result types: a response model or a String message. Any other type does nothing.
     * Any exception here becomes a generic error toast.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            when (response) {
                is ActiveTimeGraphicalResponseModel -> {
                    // A zero result code with rows is the only case that refreshes the list and
                    // chart. A zero code with no rows shows the empty view. A non-zero code also
                    // shows the server's resultDesc as a toast.
                    if (response.responseHeader.resultCode == 0L && response.data.isNotEmpty()) {
                        dataList.clear()
                        dataList = ArrayList(response.data)
                        adapter.dataList = dataList
                        adapter.notifyDataSetChanged()
                        showNoDataView(false)
                        // A chart failure is caught separately, so the list stays visible and only
                        // the chart is cleared.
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
                    showToastLong(requireContext(), response)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(requireContext(), getString(R.string.error_occured_please_try_later))
        }

    }

    private fun showNoDataView(show: Boolean) {
        if (show) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.dataContainer.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.dataContainer.visibility = View.VISIBLE
        }
    }

    private fun drawCombinedChart() {

        //region remove description label
        val description = Description()
        description.text = ""
        binding.combinedChart.description = description
        //endregion

        //region chart layout
        binding.combinedChart.setPinchZoom(false)
        binding.combinedChart.setDrawGridBackground(false)
        binding.combinedChart.axisRight.setDrawGridLines(false)
        binding.combinedChart.axisLeft.setDrawGridLines(false)
        binding.combinedChart.xAxis.setDrawGridLines(false)
        binding.combinedChart.setDrawBarShadow(false)
        binding.combinedChart.isHighlightFullBarEnabled = false
        // Bars are drawn before lines, though only bar data is ever set.
        binding.combinedChart.drawOrder = arrayOf(CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE)
        //endregion

        //region update Legend
        val legend = binding.combinedChart.legend
        legend.isWordWrapEnabled = true
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)
        //endregion

        //region bar chart
        binding.combinedChart.extraBottomOffset = 10f
        // The formatter installed here reads distanceTimeEntries only at draw time, so it picks up
        // labels that getBarChartDataSet fills two lines later.
        changeXAxisLabels()
        changeYAxisLabels()
        val combinedData = CombinedData()
        combinedData.setData(getBarChartDataSet())
        // Half a unit of padding on each side keeps the end bars whole. With three bars at x 0..2,
        // the axis spans -0.5..2.5.
        binding.combinedChart.xAxis.axisMaximum = combinedData.xMax + 0.5f
        binding.combinedChart.xAxis.axisMinimum = combinedData.xMin - 0.5f
        binding.combinedChart.animateY(500)
        //endregion

        //region set chart data
        binding.combinedChart.data = combinedData
        binding.combinedChart.invalidate()
        //endregion
    }

    private fun changeXAxisLabels() {
        val xAxis: XAxis = binding.combinedChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.isGranularityEnabled = true
        // Granularity 1 keeps labels on whole values, so each sits under one bar.
        xAxis.granularity = 1f
        xAxis.textSize = 8f

        // Converts an axis value to a label index. Values outside 0 until size, such as the -0.5
        // padding, get an empty label.
        xAxis.valueFormatter =
            IAxisValueFormatter { value, axis ->
                if (value.toInt() < distanceTimeEntries.size && value.toInt() >= 0)
                    return@IAxisValueFormatter distanceTimeEntries[value.toInt()]
                else
                    return@IAxisValueFormatter ""
            }
    }

    private fun changeYAxisLabels() {
        val leftAxis: YAxis = binding.combinedChart.axisLeft
        leftAxis.setDrawGridLines(false)
        // Leaves 30 percent headroom above the tallest bar so value labels fit.
        leftAxis.spaceTop = 30f
        // The y-axis starts at zero, so bar heights compare from a common base.
        leftAxis.axisMinimum = 0f
        binding.combinedChart.axisRight.isEnabled = false
    }

    /**
     * Returns null when no row yields a bar. A row is skipped if its date is empty, its date
     * cannot be parsed, or its value is null.
     */
    private fun getBarChartDataSet(): BarData? {
        distanceTimeEntries.clear()
        val values1: ArrayList<BarEntry> = ArrayList()

        for ((index, entry) in dataList.withIndex()) {
            if (!entry.date.isNullOrEmpty()) {
                try {
                    val dateFormatted = parseDateMonth(entry.date!!)
                    if (dateFormatted.isNotEmpty() && entry.value != null) {
                        distanceTimeEntries.add(dateFormatted)
                        val toFloat = entry.value!!.toFloat()
                        // The x position is taken from the label count, not the row index, so
                        // skipped rows leave no gaps. With rows A valid, B null value, C valid,
                        // the bars sit at x 0 and 1 with labels A and C.
                        values1.add(BarEntry((distanceTimeEntries.size - 1).toFloat(), toFloat))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        if (distanceTimeEntries.isEmpty()) {
            return null
        }

        val barDataSet1 = BarDataSet(values1, getString(R.string.text_active_time_hr))
        barDataSet1.colors = intArrayOf(ColorTemplate.rgb("#00C8FF")).toList()
        barDataSet1.valueTextSize = 8f

        return BarData(barDataSet1)

    }

    /**
     * Turns a yyyy-MM-dd date into day-month text such as 5-Mar. It returns an empty string on
     * parse failure, which the caller treats as a row to skip.
     */
    private fun parseDateMonth(dateString: String?): String {
        val inputPattern = "yyyy-MM-dd"
        val outputPattern = "d-MMM"
        // Both formats use the device locale, so month abbreviations follow the user's language.
        val inputFormat = SimpleDateFormat(inputPattern, Locale.getDefault())
        val outputFormat = SimpleDateFormat(outputPattern, Locale.getDefault())

        var formattedDate = ""

        try {
            val date: Date = inputFormat.parse(dateString)
            formattedDate = outputFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return formattedDate
    }

    companion object {
        /**
         * This is the name of the companion class, not of the fragment, and it tags the response
         * log in handleApiResponse.
         */
        private val TAG = Companion::class.java.name
    }
}
