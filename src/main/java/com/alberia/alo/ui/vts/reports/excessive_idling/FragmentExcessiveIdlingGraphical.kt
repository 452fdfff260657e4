/*
 * Shows an excessive-idling report for the devices and date range held by the parent activity,
 * both as a list and as a bar chart of occurrences per day. getExcessiveIdlingGraphicalReport, run
 * from pull-to-refresh and open to outside callers, posts a request built from the activity's
 * fields, unwraps the reply through VTSReportVM.bodyOrError and passes either a response model or
 * an error string to handleApiResponse. On success that method replaces dataList, feeds the
 * adapter and calls drawCombinedChart. The barChartDataSet getter then rebuilds
 * distanceTimeEntries so the x-axis formatter can map each bar index back to its date label.
 */
package com.alberia.alo.ui.vts.reports.excessive_idling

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
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentReportExcessiveIdlingGraphicalBinding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.vts.vts_report.excessive_idling.ExcessiveIdlingGraphicalDataModel
import com.alberia.alo.model.vts.vts_report.excessive_idling.ExcessiveIdlingGraphicalRequestModel
import com.alberia.alo.model.vts.vts_report.excessive_idling.ExcessiveIdlingGraphicalResponseModel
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
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import com.alberia.alo.ui.vts.reports.VTSReportVM

class FragmentExcessiveIdlingGraphical : Fragment() {

    private lateinit var binding: FragmentReportExcessiveIdlingGraphicalBinding
    /**
     * Day labels in "d-MMM" form, one per bar and in bar order, so the label at index i belongs to
     * the bar at x = i; rebuilt only by the barChartDataSet getter.
     */
    private var distanceTimeEntries = ArrayList<String>()
    /**
     * Rows of the last successful non-empty response; the adapter is given this same list
     * instance.
     */
    private var dataList = ArrayList<ExcessiveIdlingGraphicalDataModel>()

    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: VMExcessiveIdlingReport
    private lateinit var apiService: FederalApiService
    private lateinit var adapter: ExcessiveIdlingGraphicalListAdapter

    /**
     * Holds the report subscription so it can be cancelled when the view is destroyed.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Set by a cast in initDependency, so hosting this fragment in any other activity throws
     * ClassCastException there.
     */
    private lateinit var parentActivity: ActivityVTSReportExcessiveIdling

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            inflater.inflate(R.layout.fragment_report_excessive_idling_graphical, container, false)
        binding = FragmentReportExcessiveIdlingGraphicalBinding.bind(view)
        // binding must be set first, because initView reaches the views through it, and the
        // refresh listener added there relies on prefs and apiService from initDependency.
        initDependency()
        initView()
        return view
    }

    override fun onDestroyView() {
        // clear() rather than dispose() leaves the container usable, so a view recreated for this
        // same fragment instance can add new subscriptions and have them run.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    private fun drawCombinedChart() {

        val description = Description()
        // An empty text keeps the chart's default description label from being drawn.
        description.text = ""
        binding.combinedChart.description = description
        binding.combinedChart.setPinchZoom(false)
        binding.combinedChart.setDrawGridBackground(false)
        binding.combinedChart.axisRight?.setDrawGridLines(false)
        binding.combinedChart.axisLeft?.setDrawGridLines(false)
        binding.combinedChart.xAxis?.setDrawGridLines(false)
        binding.combinedChart.setDrawBarShadow(false)
        binding.combinedChart.isHighlightFullBarEnabled = false
        val drawOrder = arrayOf(
            CombinedChart.DrawOrder.BAR,
            CombinedChart.DrawOrder.LINE
        )
        binding.combinedChart.drawOrder = drawOrder
        val l = binding.combinedChart.legend
        l.isWordWrapEnabled = true
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)
        binding.combinedChart.setExtraBottomOffset(10f)
        // Axis styling and the label formatter are set before data is attached.
        changeXAxisLabels()
        changeYAxisLabels()
        val data = CombinedData()
        // Reading barChartDataSet here runs its getter, which refills distanceTimeEntries before
        // the chart asks the formatter for any label.
        data.setData(barChartDataSet)
        // Half a unit of padding on each side keeps the end bars whole; with bars at x 0, 1 and 2
        // the axis spans -0.5 to 2.5.
        binding.combinedChart.xAxis.axisMaximum = data.xMax + 0.5f
        binding.combinedChart.xAxis.axisMinimum = data.xMin - 0.5f
        binding.combinedChart.animateY(500)
        binding.combinedChart.data = data
        binding.combinedChart.invalidate()
    }

    private fun changeXAxisLabels() {
        binding.combinedChart.xAxis?.let { xAxis ->
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.isGranularityEnabled = true
            xAxis.setGranularity()
            xAxis.textSize = 8f
            // Bar x values are indices into the date labels
            xAxis.valueFormatter = object : IAxisValueFormatter {
                override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                    val x = value.toInt()
                    // Any index outside distanceTimeEntries yields an empty label, so the
                    // formatter does not throw when the axis asks for values beyond the bars.
                    return if (x < distanceTimeEntries.size && x >= 0) distanceTimeEntries[x] else ""
                }
            }
        }
    }

    private fun changeYAxisLabels() {
        binding.combinedChart.axisLeft?.let { yAxis ->
            yAxis.setDrawGridLines(false)
            // Leaves headroom above the tallest bar for its value text.
            yAxis.spaceTop = 30f
            // Bars always grow from zero, whatever the smallest occurrence count.
            yAxis.axisMinimum = 0f
        }
        binding.combinedChart.axisRight.isEnabled = false
    }

    /**
     * Computed on every read, with the side effect of clearing and refilling distanceTimeEntries.
     * A row is skipped when its date is null or empty, when parseDateMonth returns an empty
     * string, or when occurrence is null. A bar's x is its position among kept labels, not its
     * index in dataList; if the second of three rows is skipped, the third row's bar sits at x 1,
     * next to its label. Returns null when no row was kept.
     */
    private val barChartDataSet: BarData?
        get() {
            val barEntries: MutableList<BarEntry> = arrayListOf()
            distanceTimeEntries.clear()
            for (i in dataList.indices) {
                val date = dataList[i].date
                if (date.isNullOrEmpty()) continue
                try {
                    val xValue = parseDateMonth(date)
                    val hasXValue = xValue.isNotEmpty()
                    val yValue = dataList[i].occurrence ?: continue
                    if (hasXValue) {
                        // Adding the label first makes size - 1 the index of that label, which
                        // then becomes the bar's x value.
                        distanceTimeEntries.add(xValue)
                        barEntries.add(
                            BarEntry(
                                (distanceTimeEntries.size - 1).toFloat(),
                                yValue.toFloat()
                            )
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            if (distanceTimeEntries.isEmpty()) {
                return null
            }

            val dataset = BarDataSet(barEntries, getString(R.string.text_occurrence))
            // One color, so every bar is drawn alike.
            dataset.colors = intArrayOf(ColorTemplate.rgb("#00C8FF")).toList()
            dataset.setValueTextSize(10f)
            return BarData(dataset)
        }

    /**
     * Turns a "yyyy-MM-dd" string into a day and short month name in the device locale. An
     * unparseable input is logged and yields an empty string, which the chart getter reads as
     * "skip this row".
     */
    private fun parseDateMonth(dateString: String): String {
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        var formatedDate = ""
        try {
            dateFormat.parse(dateString)?.let { date ->
                formatedDate = SimpleDateFormat("d-MMM", Locale.getDefault()).format(date)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return formatedDate
    }

    private fun initDependency() {
        // The !! makes a null from SharedPreferenceUtil fail here with NullPointerException rather
        // than later.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        viewModel = ViewModelProvider(this)[VMExcessiveIdlingReport::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(requireContext()))
        parentActivity = activity as ActivityVTSReportExcessiveIdling
    }

    private fun initView() {

        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        adapter = ExcessiveIdlingGraphicalListAdapter()
        binding.rvList.adapter = adapter

        binding.srList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )
        binding.srList.setOnRefreshListener {
            // The spinner is dismissed at once; doOnSubscribe switches it back on when the request
            // actually starts.
            binding.srList.isRefreshing = false
            getExcessiveIdlingGraphicalReport()
        }
    }

    private fun showNoDataView(shouldShow: Boolean) {
        if (shouldShow) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.dataContainer.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.dataContainer.visibility = View.VISIBLE
        }
    }

    fun getExcessiveIdlingGraphicalReport() {

        // The activity's selection is read at call time, so each refresh uses its current devices
        // and dates.
        val deviceIds = parentActivity.deviceIdList
        val startDate = parentActivity.startDate
        val endDate = parentActivity.endDate
        val deviceCategory = DeviceCategory.ALO_VEHICLE_TRACKER.category

        val requestBody = ExcessiveIdlingGraphicalRequestModel(deviceIds, startDate, endDate, deviceCategory)
        // A missing token is sent as an empty string, not left out.
        val userToken = getUserToken(prefs) ?: ""
        // Only whether a token exists is logged, never its value.
        Log.w(VMExcessiveIdlingReport.TAG, "userToken present: ${userToken.isNotEmpty()}")

        apiService.getExcessiveIdlingGraphicalReport(userToken, "WFM", requestBody)
            .map<Any> { VTSReportVM.bodyOrError(it, VMExcessiveIdlingReport.TAG) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                binding.srList.isRefreshing = true
            }
            .doAfterTerminate {
                binding.srList.isRefreshing = false
            }
            .subscribe({
                handleApiResponse(it)
            }, {
                it.printStackTrace()
                // On failure the empty view is shown first, then a message matched to the error
                // type goes through handleApiResponse, whose String branch shows it as a toast.
                showNoDataView(true)
                when (it) {
                    is UnknownHostException -> {
                        val string = getString(R.string.data_connection_error)
                        handleApiResponse(string)
                    }
                    is SocketTimeoutException -> {
                        val string = getString(R.string.text_request_time_out_try_again)
                        handleApiResponse(string)
                    }
                    else -> {
                        val string = getString(R.string.error_occured_please_try_later)
                        handleApiResponse(string)
                    }
                }
            }).also {
                compositeDisposable.add(it)
            }
    }

    /**
     * Handle response
     */
    private fun handleApiResponse(response: Any) {
        logWarn(
            message = "handleResponse() response: $response",
            tag = TAG
        )
        try {

            if (response is ExcessiveIdlingGraphicalResponseModel) {

                // resultCode 0 with rows fills the list and chart, 0 with no rows shows the empty
                // view, and any other code toasts the server's resultDesc.
                if (response.responseHeader.resultCode == 0L && response.data.isNotEmpty()) {

                    dataList.clear()
                    // A new list is built from response.data and handed to the adapter, so the
                    // adapter and this fragment keep sharing one list.
                    dataList = ArrayList(response.data)
                    adapter.dataList = dataList
                    adapter.notifyDataSetChanged()
                    showNoDataView(false)
                    try {
                        // A chart failure is caught here, so the list stays visible and only the
                        // chart is cleared.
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
                    val message = response.responseHeader.resultDesc
                    requireContext().showToastLong(message)
                    showNoDataView(true)
                    binding.combinedChart.invalidate()
                    binding.combinedChart.clear()
                }
            } else if (response is String) {
                // Error strings only raise a toast; the view state was already set by the caller.
                requireContext().showToastLong(response)
            }
        } catch (e: Exception) {
            // Any exception in the branches above, such as requireContext() failing after the
            // fragment has detached, becomes a generic toast.
            e.printStackTrace()
            val errorMessage = getString(R.string.error_occured_please_try_later)
            requireContext().showToastLong(errorMessage)
        }
    }

    companion object {
        /**
         * Evaluated inside the companion object, so javaClass is the companion's class and the tag
         * is its name.
         */
        private val TAG = javaClass.name
    }
}
