/*
 * Shows an idle-time report as a bar chart plus a list. A pull-to-refresh or an outside call to
 * getIdleTimeGraphicalReport reads the device ids and date range from the host activity, sends
 * them with the stored user token, and passes the mapped result to handleApiResponse on the main
 * thread. A successful non-empty result replaces dataList, feeds the list adapter and rebuilds the
 * chart. While building the chart, getBarChartDataSet refills distanceTimeEntries, which the
 * x-axis formatter reads by bar index, so the two stay in step. Empty or failed results show a
 * placeholder card; onCreateView must run initDependency and initView before any fetch, since the
 * lateinit fields are set there.
 */
package com.alberia.alo.ui.vts.reports.idle_time

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.charts.CombinedChart.DrawOrder
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.ColorTemplate
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentReportIdleTimeGraphicalBinding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.vts.vts_report.idle_time.IdleTimeGraphicalDataModel
import com.alberia.alo.model.vts.vts_report.idle_time.IdleTimeGraphicalRequestModel
import com.alberia.alo.model.vts.vts_report.idle_time.IdleTimeGraphicalResponseModel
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
import java.util.ArrayList
import java.util.Locale
import com.alberia.alo.ui.vts.reports.VTSReportVM

class FragmentIdleTimeGraphical : Fragment() {
    private lateinit var binding: FragmentReportIdleTimeGraphicalBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private lateinit var parentActivity: ActivityVTSReportIdleTime
    private lateinit var viewModel: VMIdleTimeReport
    private lateinit var adapter: IdleTimeGraphicalListAdapter
    private val compositeDisposable = CompositeDisposable()
    /**
     * Day-month labels indexed by bar x position: index i labels the bar at x = i. They are
     * rebuilt on every chart draw and read lazily by the x-axis formatter at render time.
     */
    private val distanceTimeEntries = ArrayList<String>()
    /**
     * Replaced by a new list on each successful response, and the adapter is handed that same
     * instance.
     */
    private var dataList = ArrayList<IdleTimeGraphicalDataModel>()


    companion object {
        // Inside a companion object javaClass is the companion's own class, so this tag names the
        // nested Companion class.
        private val TAG = javaClass.name
    }

    /**
     * Granularity 1 gives at most one label per whole x step. The formatter truncates the value to
     * Int and returns an empty label for anything outside 0 until distanceTimeEntries.size.
     */
    private fun changeXAxisLabels() {
        val xAxis = binding.combinedChart.xAxis
        xAxis?.position = XAxis.XAxisPosition.BOTTOM
        xAxis?.isGranularityEnabled = true
        xAxis?.granularity = 1f
        xAxis?.textSize = 8f
        xAxis?.valueFormatter =
            IAxisValueFormatter { value, _ -> if (value.toInt() < distanceTimeEntries.size && value.toInt() >= 0) distanceTimeEntries[value.toInt()] else "" }
    }

    /**
     * The left axis starts at zero with spaceTop of 30 percent headroom above the tallest bar; the
     * right axis is hidden entirely.
     */
    private fun changeYAxisLabels() {
        val yAxis = binding.combinedChart.axisLeft
        yAxis?.setDrawGridLines(false)
        yAxis?.spaceTop = 30f
        yAxis?.axisMinimum = 0f
        binding.combinedChart.axisRight.isEnabled = false
    }


    /**
     * Must run after dataList has been updated. The formatter is installed before
     * getBarChartDataSet refills the labels, which works because the formatter reads the list only
     * when the chart renders.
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
        val xRightAxis = binding.combinedChart.xAxis
        xRightAxis?.setDrawGridLines(false)

        binding.combinedChart.setDrawBarShadow(false)
        binding.combinedChart.isHighlightFullBarEnabled = false

        val transformers = arrayOf(DrawOrder.BAR, DrawOrder.LINE)
        binding.combinedChart.drawOrder = transformers

        val legend = binding.combinedChart.legend

        legend.isWordWrapEnabled = true
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)
        binding.combinedChart.extraBottomOffset = 10f

        changeXAxisLabels()
        changeYAxisLabels()

        // If no row yields a bar, getBarChartDataSet returns null. Any exception from here is
        // caught in handleApiResponse, which then clears the chart.
        val tempData = CombinedData()
        tempData.setData(getBarChartDataSet())

        // Pads half a unit on each side so bars centred on whole x values are not clipped. For
        // example, three bars at x 0 to 2 give an axis from -0.5 to 2.5.
        binding.combinedChart.xAxis.axisMaximum = tempData.xMax + 0.5f
        binding.combinedChart.xAxis.axisMinimum = tempData.xMin - 0.5f

        binding.combinedChart.animateY(500)
        binding.combinedChart.data = tempData
        binding.combinedChart.invalidate()
    }

    /**
     * The x value is the position in distanceTimeEntries, not in dataList, so skipped rows leave
     * no gaps. If row 1 of three has a bad date, rows 0 and 2 become bars at x 0 and 1.
     */
    private fun getBarChartDataSet(): BarData? {
        distanceTimeEntries.clear()
        val barEntries: ArrayList<BarEntry> = ArrayList()
        for (index in dataList.indices) {
            val date = dataList[index].date
            if (!date.isNullOrEmpty()) {
                try {
                    // parseDateMonth returns an empty string instead of throwing, so the
                    // isNotEmpty check is what skips unparseable dates. Rows with a null value are
                    // skipped the same way.
                    val month = parseDateMonth(dataList[index].date!!)
                    if (month.isNotEmpty() && dataList[index].value != null) {
                        distanceTimeEntries.add(month)
                        val value = dataList[index].value
                        barEntries.add(BarEntry((distanceTimeEntries.size - 1).toFloat(), value!!.toFloat()))
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }

        // Returns null when no row was usable.
        if (distanceTimeEntries.isEmpty()) return null
        val barDataSet =
            BarDataSet(barEntries, getString(R.string.text_idle_time_in_min))
        barDataSet.colors =
            listOf(
                ColorTemplate.rgb("#00C8FF")
            )
        barDataSet.setValueTextSize(7f)
        val entries: ArrayList<IBarDataSet> = ArrayList()
        entries.add(barDataSet)
        return BarData(*entries.toTypedArray())
    }

    @SuppressLint("LogNotTimber")
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            when (response) {
                is IdleTimeGraphicalResponseModel -> {
                    // A result code of 0 with rows fills the list and chart. A code of 0 with no
                    // rows shows the placeholder. Any other code toasts resultDesc and shows the
                    // placeholder.
                    if (response.responseHeader.resultCode == 0L && response.data.isNotEmpty()) {
                        dataList.clear()
                        // clear() empties the old instance, which the adapter still holds until
                        // the next line reassigns it.
                        dataList = ArrayList(response.data)
                        adapter.dataList = dataList
                        adapter.notifyDataSetChanged()
                        showNoDataView(false)
                        try {
                            drawCombinedChart()
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                            // A chart failure leaves the list visible and only blanks the chart.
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

    private fun initDependency() {
        // Throws if no SharedPreferences are returned; getIdleTimeGraphicalReport depends on prefs
        // for the token.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        viewModel = ViewModelProvider(this).get(VMIdleTimeReport::class.java)
        apiService =
            FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(requireContext()))
        // The cast throws ClassCastException under any other host activity, and the request needs
        // this activity for device ids and dates.
        parentActivity = activity as ActivityVTSReportIdleTime
    }

    private fun initView() {
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())

        adapter = IdleTimeGraphicalListAdapter()
        binding.rvList.adapter = adapter


        binding.srList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )
        // The spinner is reset at once; doOnSubscribe turns it back on for the actual request and
        // doAfterTerminate turns it off.
        binding.srList.setOnRefreshListener {
            binding.srList.isRefreshing = false
            getIdleTimeGraphicalReport()
        }
    }

    /**
     * Turns a yyyy-MM-dd string into the day without a leading zero, a dash and the short month
     * name, both in the default locale. Any parse failure yields an empty string.
     */
    private fun parseDateMonth(inputDate: String): String {
        val inputDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputDateFormat: DateFormat = SimpleDateFormat("d-MMM", Locale.getDefault())
        var formattedDate: String
        try {
            val datetime = inputDateFormat.parse(inputDate)!!
            formattedDate = outputDateFormat.format(datetime)
        } catch (exception: Exception) {
            exception.printStackTrace()
            formattedDate = ""
        }
        return formattedDate
    }


    private fun showNoDataView(state: Boolean) {
        if (state) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.dataContainer.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.dataContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Public so the host can trigger a fetch. It rebuilds the request from the activity's current
     * selection on every call and sends an empty token if none is stored.
     */
    fun getIdleTimeGraphicalReport() {
        val deviceIdList = parentActivity.deviceIdList
        val startDate = parentActivity.startDate
        val endDate = parentActivity.endDate
        val category = DeviceCategory.ALO_VEHICLE_TRACKER.category
        val queryMap = IdleTimeGraphicalRequestModel(deviceIdList, startDate, endDate, category)
        val userToken = prefs.getUserToken() ?: ""
        // map converts the raw response into Any through bodyOrError. The work runs on the
        // computation scheduler, and the callbacks, including the spinner toggles, run on the main
        // thread.
        compositeDisposable.add(apiService.getIdleTimeGraphicalReport(userToken, "WFM", queryMap)
            .map<Any> { VTSReportVM.bodyOrError(it, VMIdleTimeReport.TAG) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                binding.srList.isRefreshing = true
            }
            .doAfterTerminate {
                binding.srList.isRefreshing = false
            }
            .subscribe(::handleApiResponse) {
                it.printStackTrace()
                showNoDataView(true)
                when (it) {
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
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding must exist before initView touches its views.
        binding = FragmentReportIdleTimeGraphicalBinding.inflate(inflater, container, false)
        initDependency()
        initView()
        return binding.root
    }

    override fun onDestroyView() {
        // Cancels any pending request so its callbacks do not touch the binding after the view is
        // gone. clear() rather than dispose() leaves the container usable if the view is created
        // again.
        compositeDisposable.clear()
        super.onDestroyView()
    }
}
