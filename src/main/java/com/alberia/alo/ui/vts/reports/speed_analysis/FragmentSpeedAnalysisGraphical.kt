/*
 * Fetches a speed-analysis report for the devices and date range held by the host activity, then
 * shows the rows in a list and as a combined bar-and-line chart. A request goes through the API
 * service on a background thread, and handleApiResponse receives either a response model or an
 * error message string on the main thread. A successful non-empty response replaces dataList,
 * refreshes the adapter and rebuilds the chart. The chart builders read dataList by index, and the
 * bar builder fills distanceTimeEntries, which the x-axis formatter and the line builder then use.
 * onCreateView must run before getSpeedAnalysisGraphicalReport, because it sets up the binding,
 * dependencies and adapter.
 */
package com.alberia.alo.ui.vts.reports.speed_analysis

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
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentReportSpeedAnalysisGraphicalBinding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.vts.vts_report.speed_analysis.SpeedAnalysisGraphicalDataModel
import com.alberia.alo.model.vts.vts_report.speed_analysis.SpeedAnalysisGraphicalRequestModel
import com.alberia.alo.model.vts.vts_report.speed_analysis.SpeedAnalysisGraphicalResponseModel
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
 * Must be hosted by ActivityVTSReportSpeedAnalysis, since initDependency casts the activity to
 * that type and the request reads the device list and dates from it.
 */
class FragmentSpeedAnalysisGraphical : Fragment() {

    companion object {
        private val TAG = Companion::class.java.name
    }

    private lateinit var binding: FragmentReportSpeedAnalysisGraphicalBinding
    private lateinit var parentActivity: ActivityVTSReportSpeedAnalysis

    /**
     * Holds every report subscription so onDestroyView can dispose pending requests before their
     * callbacks reach a destroyed binding.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var viewModel: VMSpeedAnalysisReport
    private lateinit var apiService: FederalApiService
    private lateinit var prefs: SharedPreferences

    private lateinit var adapter: SpeedAnalysisGraphicalListAdapter

    /**
     * Rows from the last successful non-empty response. A row's position here becomes its x value
     * in both chart data sets.
     */
    private var dataList: ArrayList<SpeedAnalysisGraphicalDataModel> = arrayListOf()

    /**
     * Shows one label per integer x position, taken from distanceTimeEntries.
     */
    private fun changeXAxisLabels() {

        binding.combinedChart.xAxis?.position = XAxis.XAxisPosition.BOTTOM
        binding.combinedChart.xAxis?.setGranularityEnabled(true)
        // With a granularity of 1 the axis never labels fractional positions, so each label lines
        // up with exactly one bar index.
        binding.combinedChart.xAxis?.setGranularity(1f)
        binding.combinedChart.xAxis?.setTextSize(8f)
        // The formatter reads distanceTimeEntries when the chart draws, not when it is attached,
        // so it sees the labels from the latest getBarChartDataSet call. Indices outside the list
        // get an empty label.
        binding.combinedChart.xAxis?.setValueFormatter(IAxisValueFormatter { value, _ ->
            val index = value.toInt()
            if (index < distanceTimeEntries.size && index >= 0) {
                distanceTimeEntries[index]
            } else {
                ""
            }
        })
    }

    private fun changeYAxisLabels() {

        binding.combinedChart.axisLeft?.setDrawGridLines(false)
        // Adds 30 percent headroom above the tallest value so value labels on top of bars and
        // points have room to show.
        binding.combinedChart.axisLeft?.setSpaceTop(30f)
        // Speeds and distances are plotted from zero, so the left axis never starts at a negative
        // value.
        binding.combinedChart.axisLeft?.setAxisMinimum(0f)

        binding.combinedChart.axisRight?.setEnabled(false)
    }

    /**
     * Day-month labels indexed by x position. The list is cleared and rebuilt by
     * getBarChartDataSet, and positions of skipped rows are padded with empty strings.
     */
    private var distanceTimeEntries = ArrayList<String>()

    /**
     * Styles the chart, builds the bar and line data from dataList, and redraws.
     */
    private fun drawCombinedChart() {

        val description = Description()
        description.text = ""
        // An empty description text keeps the chart from drawing its default description label.
        binding.combinedChart.description = description

        binding.combinedChart.setPinchZoom(false)

        binding.combinedChart.setDrawGridBackground(false)

        binding.combinedChart.axisRight?.setDrawGridLines(false)

        binding.combinedChart.axisLeft?.setDrawGridLines(false)

        binding.combinedChart.xAxis?.setDrawGridLines(false)

        binding.combinedChart.setDrawBarShadow(false)

        binding.combinedChart.setHighlightFullBarEnabled(false)

        // Bars are drawn first so the distance line is painted on top of them.
        binding.combinedChart.drawOrder = arrayOf(CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE)

        val legend = binding.combinedChart.legend
        legend.setWordWrapEnabled(true)
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)

        binding.combinedChart.setExtraBottomOffset(10F)

        changeXAxisLabels()

        changeYAxisLabels()

        val data = CombinedData()

        // The bar data must be built before the line data, because getBarChartDataSet refills
        // distanceTimeEntries and getLineChartDataSet returns null when that list is empty.
        data.setData(getBarChartDataSet())

        data.setData(getLineChartDataSet())

        // Recomputes the combined bounds so xMin and xMax below cover both data sets.
        data.notifyDataChanged()

        // Pads the x range by half a unit on each side so the first and last bars are not cut in
        // half. For example, indices 0 to 6 give an axis from -0.5 to 6.5.
        binding.combinedChart.xAxis?.axisMaximum = data.xMax + 0.5f
        binding.combinedChart.xAxis?.axisMinimum = data.xMin - 0.5f

        binding.combinedChart.animateY(500)

        binding.combinedChart.data = data
        binding.combinedChart.invalidate()
    }

    /**
     * Builds bars of average speed at each row's index and collects the matching x labels. It
     * returns null when no row yields a label.
     */
    private fun getBarChartDataSet(): BarData? {

        var objLabel: String

        distanceTimeEntries.clear()
        val entries: ArrayList<BarEntry> = arrayListOf()

        var distanceVal: Float?

        for (index in 0 until dataList.size) {
            // Rows with a missing date, an unparseable date or no avgSpeed are skipped. An
            // exception in one row is caught so the rest still plot.
            if (!dataList[index].date.isNullOrEmpty()) {
                try {
                    objLabel = parseDateMonth(dataList[index].date!!)

                    if (
                        objLabel.isNotEmpty() && dataList[index].avgSpeed != null
                    ) {
                        // Pads with empty labels so each label's position equals its bar's x
                        // value. For example, if row 0 is skipped and row 1 is valid, one empty
                        // entry is added before row 1's label lands at position 1.
                        while (distanceTimeEntries.size < index) distanceTimeEntries.add("")
                        distanceTimeEntries.add(objLabel)

                        distanceVal = dataList[index].avgSpeed?.toFloat()

                        entries.add(BarEntry(index.toFloat(), distanceVal!!))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        return if (distanceTimeEntries.isEmpty()) {
            null
        } else {
            val barDataSet = BarDataSet(entries, getString(R.string.text_avg_speed_per_km))

            barDataSet.color = ColorTemplate.rgb("#00C8FF")

            barDataSet.valueTextSize = 10f

            BarData(barDataSet)
        }
    }

    /**
     * Builds the distance line, one point per row with a parseable date and a non-null distance,
     * at the same x index as that row's bar.
     */
    private fun getLineChartDataSet(): LineData? {

        val lineData = LineData()

        var objLabel: String

        val entries: ArrayList<Entry> = arrayListOf()

        var distanceVal: Float?

        for (index in 0 until dataList.size) {
            if (!dataList[index].date.isNullOrEmpty()) {
                try {
                    objLabel = parseDateMonth(dataList[index].date!!)

                    if (
                        objLabel.isNotEmpty() && dataList[index].distance != null
                    ) {
                        distanceVal = dataList[index].distance?.toFloat()

                        entries.add(Entry(index.toFloat(), distanceVal!!))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Uses the labels built by the bar pass, so a row with a distance but no avgSpeed still
        // gets a point, while its axis label may be empty.
        return if (distanceTimeEntries.isEmpty()) {
            null
        } else {
            val dataSet = LineDataSet(entries, getString(R.string.text_distance_in_km))
            dataSet.color = ColorTemplate.rgb("#4caf50")
            dataSet.setCircleColor(ColorTemplate.rgb("#4caf50"))
            dataSet.circleHoleRadius = 5f
            dataSet.lineWidth = 3f
            dataSet.mode = LineDataSet.Mode.LINEAR
            dataSet.setDrawValues(true)
            dataSet.valueTextSize = 11f
            dataSet.valueTextColor = ColorTemplate.rgb("#1A1A1A")
            dataSet.axisDependency = YAxis.AxisDependency.LEFT

            lineData.addDataSet(dataSet)
            lineData
        }
    }

    /**
     * Handles the response from the speed analysis graphical report API call.
     * @param res The response object.
     */
    private fun handleApiResponse(res: Any) {

        logWarn("handleResponse() response: $res", TAG)
        try {
            // A response model is rendered according to its result code and data. A plain string
            // is shown only as a toast.
            if (res is SpeedAnalysisGraphicalResponseModel) {

                // A result code of 0 with rows means success. A result code of 0 with no rows
                // shows the empty placeholder, and any other code shows resultDesc as a toast.
                if (res.responseHeader.resultCode == 0L && res.data.isNotEmpty()) {

                    // hide no data layout if it's visible
                    dataList.clear()
                    dataList = arrayListOf()
                    dataList.addAll(res.data)
                    // The adapter is given the same list instance that the chart builders read.
                    adapter.dataList = dataList
                    adapter.notifyDataSetChanged()
                    showNoDataView(show = false)

                    try {
                        // If drawing the chart fails, the chart is cleared so it does not keep
                        // showing stale data, while the list still shows the new rows.
                        drawCombinedChart()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        binding.combinedChart.clear()
                        binding.combinedChart.invalidate()
                    }
                } else if (res.responseHeader.resultCode == 0L && res.data.isEmpty()) {
                    showNoDataView(show = true)

                    binding.combinedChart.invalidate()
                    binding.combinedChart.clear()
                } else {

                    // show no data layout if it's not visible
                    showToastLong(requireContext(), res.responseHeader.resultDesc)
                    showNoDataView(show = true)

                    binding.combinedChart.invalidate()
                    binding.combinedChart.clear()
                }
            } else if (res is String) {
                showToastLong(requireContext(), res)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            showToastLong(requireContext(), getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * Sets up the view model, API service, and preferences.
     */
    private fun initDependency() {
        // Throws if the preference utility returns null.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        viewModel = ViewModelProvider(this)[VMSpeedAnalysisReport::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(requireContext()))
        // Throws ClassCastException if the fragment is attached to any other activity.
        parentActivity = activity as ActivityVTSReportSpeedAnalysis
    }

    /**
     * Initializes the views.
     */
    private fun initView() {

        // Setting up the RecyclerView
        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.layoutManager = layoutManager
        adapter = SpeedAnalysisGraphicalListAdapter()
        binding.rvList.adapter = adapter

        // Setting up the SwipeRefreshLayout
        binding.srList.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary)
        // Hides the spinner at once, then starts a new request, whose doOnSubscribe turns the
        // spinner back on.
        binding.srList.setOnRefreshListener {
            binding.srList.isRefreshing = false
            getSpeedAnalysisGraphicalReport()
        }
    }

    /**
     * Changes the format of the date to display only the day and month.
     *
     * @param objDate The input date string in the format yyyy-MM-dd.
     * @return The formatted date string in the format d-MMM.
     */
    private fun parseDateMonth(objDate: String): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val parser = SimpleDateFormat("d-MMM", Locale.getDefault())

        var day = ""

        try {
            val date = simpleDateFormat.parse(objDate)
            day = parser.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return day
    }

    /**
     * Shows or hides the no data view.
     *
     * @param show A boolean indicating whether the no data view should be shown or hidden.
     */
    private fun showNoDataView(show: Boolean) {
        // The placeholder card and the data container are always toggled together, so only one of
        // them is visible at a time.
        if (show) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.dataContainer.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.dataContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Gets the SpeedAnalysis report and displays it in the RecyclerView.
     */
    fun getSpeedAnalysisGraphicalReport() {

        // Builds the request from the host activity's selected devices and date range, always for
        // the vehicle-tracker device category.
        val requestModel = SpeedAnalysisGraphicalRequestModel(
            parentActivity.deviceIdList,
            parentActivity.startDate,
            parentActivity.endDate,
            DeviceCategory.ALO_VEHICLE_TRACKER.category
        )
        // Sends an empty token when none is stored, and leaves the server to reject it.
        val userToken: String = getUserToken(prefs) ?: ""

        // Work runs on the computation scheduler, and results are delivered on the main thread so
        // handleApiResponse can touch views.
        val requestSingle = apiService.getSpeedAnalysisGraphicalReport(userToken, "WFM", requestModel).map<Any> { VTSReportVM.bodyOrError(it, VMSpeedAnalysisReport.TAG) }
            .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())

        // Shows the refresh spinner while the request runs, and hides it again after either
        // success or error.
        val disposable = requestSingle.doOnSubscribe {
            binding.srList.isRefreshing = true
        }
            .doAfterTerminate {
                binding.srList.isRefreshing = false
            }
            .subscribe(
                { res ->
                    handleApiResponse(res)
                }, { err ->
                    err.printStackTrace()

                    // On any error the empty placeholder is shown first. The exception type then
                    // picks the message passed to handleApiResponse as a string, which shows it as
                    // a toast.
                    showNoDataView(show = true)

                    if (err is UnknownHostException) handleApiResponse(getString(R.string.data_connection_error))
                    else if (err is SocketTimeoutException) handleApiResponse(getString(R.string.text_request_time_out_try_again))
                    else handleApiResponse(getString(R.string.error_occured_please_try_later))
                }
            )
        compositeDisposable.add(disposable)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReportSpeedAnalysisGraphicalBinding.inflate(inflater, container, false)
        initDependency()
        initView()
        return binding.root
    }

    override fun onDestroyView() {
        // Uses clear rather than dispose so the same container can take new requests if the view
        // is created again.
        compositeDisposable.clear()
        super.onDestroyView()
    }
}
