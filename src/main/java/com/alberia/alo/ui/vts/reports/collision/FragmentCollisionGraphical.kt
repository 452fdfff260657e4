/*
 * Fetches a collision report for the devices and date range held by the parent activity, then
 * shows the records both in a list and as a bar chart of counts per day. In this class,
 * getCollisionGraphicalReport is called from the swipe-to-refresh listener. Its Rx chain passes
 * the raw response through a converter on a computation thread and delivers the result or error on
 * the main thread to handleApiResponse or onError. On success, handleApiResponse replaces
 * dataList, refreshes the adapter and calls drawCombinedChart. That method builds bars with
 * getBarChartDataSet, which also refills distanceTimeEntries, the label list the x-axis formatter
 * reads by index. Subscriptions live in compositeDisposable, which is cleared when the view is
 * destroyed.
 */
package com.alberia.alo.ui.vts.reports.collision

import android.annotation.SuppressLint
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
import com.alberia.alo.databinding.FragmentReportCollisionGraphicalBinding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.vts.vts_report.collision.CollisionGraphicalDataModel
import com.alberia.alo.model.vts.vts_report.collision.CollisionGraphicalRequestModel
import com.alberia.alo.model.vts.vts_report.collision.CollisionGraphicalResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import com.alberia.alo.ui.vts.reports.DoorAlertAndCollisionResponseConverter
import com.alberia.alo.ui.vts.reports.DoorAlertAndCollisionResponseFunction

class FragmentCollisionGraphical : Fragment() {

    private lateinit var apiService: FederalApiService
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: VMCollisionReport
    private lateinit var parentActivity: ActivityVTSReportCollision
    private lateinit var adapter: CollisionGraphicalListAdapter
    private lateinit var binding: FragmentReportCollisionGraphicalBinding

    private val compositeDisposable = CompositeDisposable()
    /**
     * Replaced by a new list on each successful response, and the adapter is given that same list
     * reference.
     */
    private var dataList = ArrayList<CollisionGraphicalDataModel>()
    /**
     * X-axis labels. The label at index i belongs to the bar at x = i, and the list is rebuilt on
     * every chart draw.
     */
    private var distanceTimeEntries = ArrayList<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned first because initView wires the list and the refresh
        // layout through it.
        binding = FragmentReportCollisionGraphicalBinding.inflate(inflater, container, false)
        initDependency()
        initView()
        return binding.root
    }

    override fun onDestroyView() {
        // Disposes pending requests so their callbacks cannot touch the binding after the view is
        // gone. The container itself stays usable if the view is created again.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    private fun changeXAxisLabels() {
        binding.combinedChart.xAxis?.apply {
            position = XAxis.XAxisPosition.BOTTOM
            isGranularityEnabled = true
            granularity = 1f
            textSize = 8f
            // Maps an axis value to its label by truncating it to an index. Out-of-range values
            // give an empty label. For example, with labels ["3-Jan","4-Jan"], value 1.0 gives
            // "4-Jan", while -0.5 truncates to 0 and 2.0 gives "".
            valueFormatter = IAxisValueFormatter { value, axis ->
                val index = value.toInt()
                if (index < distanceTimeEntries.size && index >= 0) {
                    distanceTimeEntries[index]
                } else {
                    ""
                }
            }
        }
    }

    private fun changeYAxisLabels() {
        binding.combinedChart.axisLeft?.apply {
            setDrawGridLines(false)
            // Leaves 30 percent headroom above the tallest bar for its value text, while the
            // minimum keeps bars anchored at zero.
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

        // Bars are drawn beneath lines, although only bar data is ever set here.
        binding.combinedChart.drawOrder = arrayOf(
            CombinedChart.DrawOrder.BAR,
            CombinedChart.DrawOrder.LINE
        )

        binding.combinedChart.legend.apply {
            this.setWordWrapEnabled(true)
            verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
            orientation = Legend.LegendOrientation.HORIZONTAL
            setDrawInside(false)
        }

        binding.combinedChart.setExtraBottomOffset(10f)

        changeXAxisLabels()
        changeYAxisLabels()

        val data = CombinedData()
        data.setData(getBarChartDataSet())
        // Pads the axis by half a unit on each side so the first and last bars are not cut in
        // half. For example, bars at x 0..2 give an axis from -0.5 to 2.5.
        binding.combinedChart.xAxis.axisMaximum = data.xMax + 0.5f
        binding.combinedChart.xAxis.axisMinimum = data.xMin - 0.5f
        binding.combinedChart.animateY(500)
        binding.combinedChart.data = data
        binding.combinedChart.invalidate()
    }

    private fun getBarChartDataSet(): BarData? {
        // Cleared so labels from an earlier response cannot shift the indices of the new bars.
        distanceTimeEntries.clear()
        val lineEntries = ArrayList<BarEntry>()
        dataList.forEachIndexed { index, element ->
            if (!element.date.isNullOrEmpty()) {
                try {
                    val dateStr = parseDateMonth(element.date!!)
                    if (dateStr.isNotEmpty() && element.value != null) {
                        distanceTimeEntries.add(dateStr)
                        // The x value comes from the label count, not the loop index, so skipped
                        // records leave no gaps. For example, records [valid, no date, valid] give
                        // bars at x = 0 and x = 1.
                        lineEntries.add(BarEntry((distanceTimeEntries.size - 1).toFloat(), element.value!!.toFloat()))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Null means no record had both a parseable date and a value.
        if (distanceTimeEntries.isEmpty()) return null

        val barDataSet = BarDataSet(lineEntries, getString(R.string.text_occurrence_count)).apply {
            colors = listOf(ColorTemplate.rgb("#00C8FF"))
            valueTextSize = 13f
        }

        return BarData(barDataSet)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            if (response is CollisionGraphicalResponseModel) {
                // A result code of 0 counts as success. Three outcomes follow: success with rows,
                // success with no rows (placeholder), and anything else (toast of resultDesc plus
                // placeholder).
                if (response.responseHeader.resultCode == 0L && response.data.isNotEmpty()) {
                    dataList.clear()
                    // The previous list is emptied before a fresh copy of response.data becomes
                    // both dataList and the adapter's list.
                    dataList = ArrayList(response.data)
                    adapter.dataList = dataList
                    adapter.notifyDataSetChanged()
                    showNoDataView(false)
                    try {
                        // Chart failures are caught separately, so the list still shows when the
                        // chart cannot be drawn. In that case the chart is cleared.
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
            } else if (response is String) {
                showToastLong(requireContext(), response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(requireContext(), getString(R.string.error_occured_please_try_later))
        }
    }

    private fun initDependency() {
        // The non-null assertion throws if the utility returns no preferences.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        viewModel = ViewModelProvider(this)[VMCollisionReport::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(requireContext()))
        // The cast requires this fragment to be hosted by ActivityVTSReportCollision, otherwise it
        // throws. The request later reads the device list and dates from that activity.
        parentActivity = activity as ActivityVTSReportCollision
    }

    private fun initView() {
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        adapter = CollisionGraphicalListAdapter().apply { binding.rvList.adapter = this }

        binding.srList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )

        // The spinner is stopped at once. doOnSubscribe in the request turns it back on, and
        // doAfterTerminate turns it off again.
        binding.srList.setOnRefreshListener { binding.srList.isRefreshing = false; getCollisionGraphicalReport() }
    }

    private fun parseDateMonth(date: String): String {
        // Year-month-day input becomes day number and short month name, for example "5-Mar" in an
        // English locale. Any parse failure returns an empty string, which getBarChartDataSet
        // treats as a record to skip.
        val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat: DateFormat = SimpleDateFormat("d-MMM", Locale.getDefault())
        return try {
            outputFormat.format(inputFormat.parse(date))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    private fun showNoDataView(status: Boolean) {
        // The placeholder card and the data container are always shown one at a time.
        if (status) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.dataContainer.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.dataContainer.visibility = View.VISIBLE
        }
    }

    private fun onError(throwable: Throwable) {
        throwable.printStackTrace()
        // The placeholder is shown before the message goes to handleApiResponse, which only toasts
        // strings and does not change the views.
        showNoDataView(true)
        when (throwable) {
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
    }

    fun getCollisionGraphicalReport() {
        // A missing token falls back to an empty string. The converter maps the raw response
        // before it reaches the main thread.
        compositeDisposable.add(apiService.getCollisionGraphicalReport(
            getUserToken(prefs) ?: "", "WFM", CollisionGraphicalRequestModel(
                deviceIdList = parentActivity.deviceIdList,
                startDate = parentActivity.startDate,
                endDate = parentActivity.endDate,
                deviceCategory = DeviceCategory.ALO_VEHICLE_TRACKER.category
            )
        ).map(DoorAlertAndCollisionResponseFunction(DoorAlertAndCollisionResponseConverter(1))).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showRefreshing(it) }.doAfterTerminate { binding.srList.isRefreshing = false }
            .subscribe({ handleApiResponse(it) }, { onError(it) }))
    }

    private fun showRefreshing(disposable: Disposable) {
        // Called when the request subscribes, so the spinner shows for the whole call.
        binding.srList.isRefreshing = true
    }

    companion object {
        /**
         * Inside the companion, this refers to the companion object, so the tag is the companion's
         * class name.
         */
        private val TAG = this::class.java.name
    }
}
