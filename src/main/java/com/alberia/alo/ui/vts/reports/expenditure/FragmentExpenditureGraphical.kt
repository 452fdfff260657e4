/*
 * Fetches an expenditure report for the device ids and date range held by the host activity, and
 * shows it as a list and as a bar chart. onCreateView inflates the binding, then sets up
 * dependencies and the list with pull-to-refresh. The refresh listener calls
 * getFuelUsageGraphicalReport, which is also public. Its result goes through handleApiResponse,
 * which replaces dataList, updates the adapter and redraws the chart. barChartDataSet turns
 * dataList into bars and refills distanceTimeEntries, which the x-axis formatter reads back by bar
 * position. Subscriptions gather in compositeDisposable, which onDestroyView clears.
 */
package com.alberia.alo.ui.vts.reports.expenditure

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
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentReportExpenditureGraphicalBinding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.vts.vts_report.expenditure.ExpenditureGraphicalDataModel
import com.alberia.alo.model.vts.vts_report.expenditure.ExpenditureGraphicalRequestModel
import com.alberia.alo.model.vts.vts_report.expenditure.ExpenditureGraphicalResponseModel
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
import java.text.SimpleDateFormat
import java.util.Locale
import com.alberia.alo.ui.vts.reports.VTSReportVM

class FragmentExpenditureGraphical : Fragment() {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private lateinit var viewModel: VMExpenditureReport
    private lateinit var binding: FragmentReportExpenditureGraphicalBinding

    private lateinit var parentActivity: ActivityVTSReportExpenditure
    private lateinit var adapter: ExpenditureGraphicalListAdapter
    /**
     * Replaced by a new list on each successful non-empty response, and that same list is handed
     * to the adapter.
     */
    private var dataList: ArrayList<ExpenditureGraphicalDataModel> = arrayListOf()
    /**
     * Bar labels by x position: entry i labels the bar at x = i. It is rebuilt each time
     * barChartDataSet is read.
     */
    private val distanceTimeEntries = ArrayList<String>()


    /**
     * Each chained apply works on the same XAxis, and ?.apply skips all of them when xAxis is
     * null. A granularity of 1 keeps labels on whole-number positions, so each label sits under
     * one bar.
     */
    private fun changeXAxisLabels() {
        binding.combinedChart.xAxis?.apply {
            position = XAxis.XAxisPosition.BOTTOM
        }?.apply {
            isGranularityEnabled = true
        }?.apply {
            granularity = 1f
        }?.apply {
            textSize = 8f
        }?.apply {
            // Maps the bar index to its date label
            valueFormatter = IAxisValueFormatter { value, _ ->
                if (value.toInt() < distanceTimeEntries.size && value.toInt() >= 0) {
                    distanceTimeEntries[value.toInt()]
                } else ""
            }
        }
    }

    /**
     * The left axis starts at zero with extra room above the tallest bar. The right axis is turned
     * off so that only one scale is drawn.
     */
    private fun changeYAxisLabels() {
        binding.combinedChart.axisLeft?.apply {
            setDrawGridLines(false)
        }?.apply {
            spaceTop = 30f
        }?.apply {
            axisMinimum = 0f
        }
        binding.combinedChart.axisRight.isEnabled = false
    }


    private fun drawCombinedChart() {
        binding.combinedChart.apply {
            description = Description().apply { this.text = "" }
            setPinchZoom(false)
            setDrawGridBackground(false)
            axisRight?.setDrawGridLines(false)
            axisLeft?.setDrawGridLines(false)
            xAxis?.setDrawGridLines(false)
            setDrawBarShadow(false)
            isHighlightFullBarEnabled = false
            this.drawOrder = arrayOf(
                CombinedChart.DrawOrder.BAR,
                CombinedChart.DrawOrder.LINE
            )
            legend.apply {
                isWordWrapEnabled = true
                verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
                horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
                orientation = Legend.LegendOrientation.HORIZONTAL
                setDrawInside(false)
            }
            extraBottomOffset = 10f
        }
        changeXAxisLabels()
        changeYAxisLabels()
        // Reading barChartDataSet here refills distanceTimeEntries before the chart is drawn. The
        // formatter set just above reads that list only when labels are drawn.
        val data = CombinedData()
        data.setData(barChartDataSet)
        binding.combinedChart.apply {
            // Half a unit of padding on each side stops the first and last bars from being cut
            // off. For example, three bars at x 0 to 2 give an axis from -0.5 to 2.5.
            xAxis.axisMaximum = data.xMax + 0.5f
            xAxis.axisMinimum = data.xMin - 0.5f
            animateY(500)
        }.apply {
            setData(data)
        }.invalidate()
    }

    /**
     * An item becomes a bar only if its date is non-empty and parses, and its value is non-null.
     * Skipped items leave no gap. For example, items that are valid, then null-valued, then valid
     * give bars at x 0 and 1. Returns null when no bar was made.
     */
    private val barChartDataSet: BarData?
        get() {
            distanceTimeEntries.clear()
            val barEntries = ArrayList<BarEntry>()
            for (i in dataList.indices) {
                val date = dataList[i].date
                if (!date.isNullOrEmpty()) {
                    try {
                        val formattedDate = parseDateMonth(date)
                        if(formattedDate.isNotEmpty() && dataList[i].value != null){
                            barEntries.add(BarEntry(distanceTimeEntries.size.toFloat(), dataList[i].value!!.toFloat()))
                            distanceTimeEntries.add(formattedDate)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            if (distanceTimeEntries.isEmpty()) return null
            val set = BarDataSet(barEntries,getString(R.string.text_expense_in_bdt))
            // Every bar gets the same single colour.
            set.colors = intArrayOf(ColorTemplate.rgb("#00C8FF")).toList()
            set.valueTextSize = 8f
            return BarData(set)
        }

    /**
     * Takes either the response model or a String error message; any other type is ignored. Result
     * code 0 with data shows the list and chart. Result code 0 with no data shows the placeholder.
     * Any other code shows resultDesc in a toast and then the placeholder. An exception here ends
     * in a generic error toast.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            if (response is ExpenditureGraphicalResponseModel) {
                if (response.responseHeader.resultCode == 0L && response.data.isNotEmpty()) {
                    dataList.clear()
                    // The list cleared on the line above is the one the adapter held until the
                    // next line gives it this copy.
                    dataList = ArrayList(response.data)
                    adapter.dataList = dataList
                    adapter.notifyDataSetChanged()
                    showNoDataView(false)
                    // If drawing the chart fails, the chart is cleared but the list stays visible.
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
            } else if (response is String) showToastLong(requireContext(), response)
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(requireContext(), getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * Must run before getFuelUsageGraphicalReport, since it sets the lateinit prefs, apiService
     * and parentActivity. The cast throws if the host is any other activity, and !! throws if no
     * preferences are returned.
     */
    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        viewModel = ViewModelProvider(this)[VMExpenditureReport::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(requireContext()))
        parentActivity = this@FragmentExpenditureGraphical.activity as ActivityVTSReportExpenditure
    }


    private fun initView() {
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        adapter = ExpenditureGraphicalListAdapter()
        binding.rvList.adapter = adapter
        binding.srList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary,
        )
        // The spinner is turned off here and turned back on by doOnSubscribe while the request
        // runs.
        binding.srList.setOnRefreshListener {
            binding.srList.isRefreshing = false
            getFuelUsageGraphicalReport()
        }
    }

    /**
     * Turns a year-month-day string into a day and short month name. It returns an empty string
     * when parsing fails, and barChartDataSet skips entries that come back empty.
     */
    private fun parseDateMonth(dateString: String): String{
        val inFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outFormatter = SimpleDateFormat("d-MMM", Locale.getDefault())
        return try {
            val date = inFormatter.parse(dateString)
            outFormatter.format(date!!)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
    /**
     * Exactly one of the placeholder card and the data container is visible after each call.
     */
    private fun showNoDataView(isVisible: Boolean){
        if (isVisible) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.dataContainer.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.dataContainer.visibility = View.VISIBLE
        }
    }
    /**
     * Builds the request from the host activity's current device ids and date range. The token
     * becomes empty when none is stored, and the log records only whether one is present.
     */
    fun getFuelUsageGraphicalReport(){
        val deviceList = parentActivity.deviceIdList
        val startDate = parentActivity.startDate
        val endDate = parentActivity.endDate
        val request = ExpenditureGraphicalRequestModel(
            deviceId = deviceList,
            startTime = startDate,
            endTime = endDate,
            category = DeviceCategory.ALO_VEHICLE_TRACKER.category
        )
        val token = prefs.getUserToken() ?: ""
        Log.w(VMExpenditureReport.TAG,"userToken present: ${token.isNotEmpty()}")

        // The response passes through bodyOrError before anything else sees it. The work runs on
        // the computation scheduler, and the result is handled on the main thread. The refresh
        // spinner shows from subscription until the stream ends.
        apiService.getExpenditureGraphicalReport(
            authorization = token,
            channel = "WFM",
            request = request
        ).map { VTSReportVM.bodyOrError(it, VMExpenditureReport.TAG) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.srList.isRefreshing = true }
            .doAfterTerminate { binding.srList.isRefreshing = false }
            .subscribe({ result ->
                handleApiResponse(result)
            }) { error ->
                error.printStackTrace()
                // On failure the placeholder is shown but the chart is not cleared. The message is
                // then passed on as a String, so handleApiResponse only shows it in a toast.
                showNoDataView(true)
                val errMessage = when (error) {
                    is UnknownHostException -> getString(R.string.data_connection_error)
                    is SocketTimeoutException -> getString(R.string.text_request_time_out_try_again)
                    else -> getString(R.string.error_occured_please_try_later)
                }
                handleApiResponse(errMessage)
            }.also { compositeDisposable.add(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding must exist before initView, which reads its views.
        binding = FragmentReportExpenditureGraphicalBinding.inflate(inflater, container, false)
        initDependency()
        initView()
        return binding.root
    }

    override fun onDestroyView() {
        // clear disposes pending requests so their callbacks do not touch a destroyed view's
        // binding. The container stays usable if the view is created again.
        compositeDisposable.clear()
        super.onDestroyView()
    }
    companion object {
        /**
         * The tag is the companion class's name and is used for this fragment's response logging.
         */
        private val TAG: String = Companion::class.java.name
    }
}
