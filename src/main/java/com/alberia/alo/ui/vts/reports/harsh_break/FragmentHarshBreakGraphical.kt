/*
 * Fetches a harsh-brake report for the devices and date range held by the parent activity, then
 * shows it as a list and as a bar chart with one bar per dated item. A swipe refresh calls
 * getFuelUsageGraphicalReport, which sends the request with RxJava and passes the mapped body to
 * handleApiResponse on the main thread. On success, handleApiResponse replaces dataList, updates
 * the adapter and calls drawCombinedChart. That method builds bars through getBarChartDataSet,
 * which refills distanceTimeEntries, the list the x-axis formatter reads for its labels.
 * onCreateView must run before any request, because it sets prefs, apiService and parentActivity.
 */
package com.alberia.alo.ui.vts.reports.harsh_break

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
import com.alberia.alo.databinding.FragmentReportHarshBreakGraphicalBinding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.vts.vts_report.harsh_break.HarshBreakGraphicalDataModel
import com.alberia.alo.model.vts.vts_report.harsh_break.HarshBreakGraphicalRequestModel
import com.alberia.alo.model.vts.vts_report.harsh_break.HarshBreakGraphicalResponseModel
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
import java.util.Date
import java.util.Locale
import com.alberia.alo.ui.vts.reports.VTSReportVM

class FragmentHarshBreakGraphical : Fragment() {

    private lateinit var binding: FragmentReportHarshBreakGraphicalBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: VMHarshBreakReport
    private lateinit var apiService: FederalApiService
    private lateinit var parentActivity: ActivityVTSReportHarshBreak
    /**
     * Holds the report request so onDestroyView can cancel it before its callbacks reach a view
     * that no longer exists.
     */
    private val compositeDisposable = CompositeDisposable()

    private lateinit var adapter: HarshBreakGraphicalListAdapter

    /**
     * Replaced as a whole on each successful response, and the adapter is then pointed at the new
     * list.
     */
    private var dataList = ArrayList<HarshBreakGraphicalDataModel>()
    /**
     * Chart labels, where position i is the label for the bar at x = i, so this list and the bar
     * entries must be rebuilt together.
     */
    private var distanceTimeEntries = ArrayList<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReportHarshBreakGraphicalBinding.inflate(inflater, container, false)

        // Dependencies are set first so that the refresh listener added in initView finds prefs,
        // apiService and parentActivity ready.
        initDependency()
        initView()
        return binding.root
    }

    private fun changeXAxisLabels() {
        val xAx = binding.combinedChart.xAxis
        xAx?.run {
            position = XAxis.XAxisPosition.BOTTOM
            isGranularityEnabled = true
            granularity = 1f
            textSize = 8.0f
            // Turns an axis value into a label index, so 2.0 shows distanceTimeEntries[2], and any
            // index outside the list gets an empty label; granularity 1 keeps the labels on whole
            // steps.
            valueFormatter = IAxisValueFormatter { value, _ ->
                val data = value.toInt()
                if (data < distanceTimeEntries.size && data >= 0) distanceTimeEntries[data] else ""
            }
        }
    }

    private fun changeYAxisLabels() {
        val yAx = binding.combinedChart.axisLeft
        yAx?.run {
            setDrawGridLines(false)
            // Leaves 30 percent headroom above the tallest bar so its value text fits, and counts
            // start from zero.
            spaceTop = 30f
            axisMinimum = 0f
        }
        binding.combinedChart.axisRight.isEnabled = false
    }

    private fun drawCombinedChart() {
        val description = Description()
        description.text = ""
        binding.combinedChart.description = description
        binding.combinedChart.setPinchZoom(false)
        binding.combinedChart.setDrawGridBackground(false)
        binding.combinedChart.axisRight?.setDrawGridLines(false)
        binding.combinedChart.axisLeft?.setDrawGridLines(false)
        binding.combinedChart.xAxis?.setDrawGridLines(false)
        binding.combinedChart.setDrawBarShadow(false)
        binding.combinedChart.isHighlightFullBarEnabled = false

        binding.combinedChart.drawOrder = arrayOf(CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE)

        val leg = binding.combinedChart.legend
        leg.isWordWrapEnabled = true
        leg.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        leg.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        leg.orientation = Legend.LegendOrientation.HORIZONTAL
        leg.setDrawInside(false)
        binding.combinedChart.setExtraBottomOffset(10f)

        // The formatter reads distanceTimeEntries only when the chart draws, so setting it here
        // before getBarChartDataSet refills the list is fine.
        changeXAxisLabels()
        changeYAxisLabels()

        val data = CombinedData()
        // The bar data is null when no item has both a parsable date and a value.
        data.setData(getBarChartDataSet())

        // Half a unit of padding on each side keeps the end bars whole; for example, bars at x 0
        // to 2 give an axis from -0.5 to 2.5.
        binding.combinedChart.xAxis.axisMaximum = data.xMax + 0.5f
        binding.combinedChart.xAxis.axisMinimum = data.xMin - 0.5f

        binding.combinedChart.animateY(500)
        binding.combinedChart.data = data
        binding.combinedChart.invalidate()
    }

    private fun getBarChartDataSet(): BarData? {
        // Cleared so each redraw numbers its bars from zero again.
        distanceTimeEntries.clear()
        val entries = ArrayList<BarEntry>()

        dataList.forEachIndexed { index, item ->
            if (!item.date.isNullOrEmpty()) {
                try {
                    val date = parseDateMonth(item.date!!)

                    if (date.isNotEmpty() && item.value != null) {
                        distanceTimeEntries.add(date)
                        // The x position is the label index, not the dataList index, so skipped
                        // items leave no gaps; for example, if the second of three items has a
                        // null value, the bars sit at x 0 and 1 and carry the first and third
                        // dates.
                        entries.add(BarEntry((distanceTimeEntries.size - 1).toFloat(), item.value!!.toFloat()))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Returns null rather than an empty data set when nothing could be charted.
        if (distanceTimeEntries.isEmpty()) return null

        val set = BarDataSet(entries, getString(R.string.text_occurrence_count))
        set.colors = mutableListOf(ColorTemplate.rgb("#00C8FF"))
        set.valueTextSize = 8f
        return BarData(set)
    }


    private fun initDependency() {
        // The !! throws if the helper returns null.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!

        viewModel = ViewModelProvider(this)[VMHarshBreakReport::class.java]

        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(requireContext()))

        // Throws ClassCastException if the fragment is hosted by any other activity.
        parentActivity = activity as ActivityVTSReportHarshBreak
    }

    private fun initView() {
        with(binding.rvList) {
            layoutManager = LinearLayoutManager(requireContext())
            // Inside with(rvList), adapter means the RecyclerView's adapter, so this@ is needed to
            // keep the same instance in the fragment field used by handleApiResponse.
            adapter = HarshBreakGraphicalListAdapter().also {
                this@FragmentHarshBreakGraphical.adapter = it
            }
        }

        binding.srList.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary)
        binding.srList.setOnRefreshListener {
            // The built-in spinner is stopped at once; the request's doOnSubscribe and
            // doAfterTerminate turn it on and off for the actual call.
            binding.srList.isRefreshing = false
            getFuelUsageGraphicalReport()
        }
    }

    private fun parseDateMonth(date: String): String {
        // Converts yyyy-MM-dd into day and short month; month names follow the device locale.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val sdf2 = SimpleDateFormat("d-MMM", Locale.getDefault())
        val parsedDate: String
        try {
            val dt: Date = sdf.parse(date)
            parsedDate = sdf2.format(dt)
        } catch (e: Exception) {
            e.printStackTrace()
            // An unparsable date gives an empty string, which getBarChartDataSet treats as "skip
            // this item".
            return ""

        }
        return parsedDate
    }

    private fun showNoDataView(isNoData: Boolean) {
        if (isNoData) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.dataContainer.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.dataContainer.visibility = View.VISIBLE
        }
    }

    private fun handleApiResponse(response: Any?) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            if (response is HarshBreakGraphicalResponseModel) {
                // There are three cases: result code 0 with rows draws everything, code 0 with no
                // rows shows the placeholder, and any other code shows resultDesc as a toast.
                if (response.responseHeader.resultCode == 0L && response.data.isNotEmpty()) {
                    dataList.clear()
                    // Clearing empties the old list, which the adapter still holds until the next
                    // line hands it the new one.
                    dataList = ArrayList(response.data)

                    adapter.dataList = dataList
                    adapter.notifyDataSetChanged()
                    showNoDataView(false)

                    try {
                        drawCombinedChart()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A chart failure only blanks the chart; the list stays visible.
                        binding.combinedChart.clear()
                        binding.combinedChart.invalidate()
                    }
                } else if (response.responseHeader.resultCode == 0L && response.data.isEmpty()) {
                    showNoDataView(true)

                    binding.combinedChart.invalidate()
                    binding.combinedChart.clear()
                } else {
                    requireContext().showToastLong(response.responseHeader.resultDesc)

                    showNoDataView(true)

                    binding.combinedChart.invalidate()
                    binding.combinedChart.clear()
                }
            } else if (response is String) {
                requireContext().showToastLong(response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            requireContext().showToastLong(getString(R.string.error_occured_please_try_later))
        }
    }

    fun getFuelUsageGraphicalReport() {
        val deviceId = parentActivity.deviceIdList
        val startDate = parentActivity.startDate
        val endDate = parentActivity.endDate
        // Every request from this screen uses the vehicle tracker category.
        val category = DeviceCategory.ALO_VEHICLE_TRACKER.category

        val requestModel = HarshBreakGraphicalRequestModel(deviceId, startDate, endDate, category)
        // A missing token is sent as an empty string.
        val userToken = prefs.getUserToken() ?: ""

        // The token itself is kept out of the log
        Log.w(VMHarshBreakReport.TAG, "userToken present: ${userToken.isNotEmpty()}")

        // The call runs on the computation scheduler and results arrive on the main thread; the
        // subscription is kept in compositeDisposable so it can be cancelled.
        compositeDisposable.add(
            apiService.getHarshBreakGraphicalReport(userToken, "WFM", requestModel)
                .map { VTSReportVM.bodyOrError(it, VMHarshBreakReport.TAG) }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.srList.isRefreshing = true }
                .doAfterTerminate { binding.srList.isRefreshing = false }
                .subscribe(
                    this::handleApiResponse
                ) {
                    // On failure the placeholder is shown, then the exception type selects the
                    // message: no host means no connection, a socket timeout means a timeout, and
                    // anything else gets the generic error.
                    it.printStackTrace()
                    showNoDataView(true)
                    when (it) {
                        is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
                        is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
                        else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
                    }
                }
        )
    }

    override fun onDestroyView() {
        // clear() disposes the pending request but keeps the container usable if the view is
        // created again.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    companion object {
        /**
         * Inside the companion, this is the companion object, so the tag is the companion's class
         * name.
         */
        private val TAG = this::class.java.name
    }
}
