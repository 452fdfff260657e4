/*
 * Shows a bar chart and a list of daily device on/off occurrence counts, fetched from a remote
 * report for the filters held by the host activity. onCreateView binds the views by hand, then
 * sets up dependencies, the list and swipe refresh. A swipe or an outside call to
 * getDeviceOnOffGraphicalReport sends the request in the background and delivers the result or
 * error on the main thread to handleApiResponse. A non-empty successful reply replaces dataList,
 * feeds the adapter and redraws the chart; getBarChartDataSet fills distanceTimeEntries, which the
 * x-axis formatter reads to label bars. Empty or failed replies show a placeholder and clear the
 * chart, and pending requests are dropped in onDestroyView.
 */
package com.alberia.alo.ui.mqtt_devices.reports.device_onoff

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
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
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.ColorTemplate
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentSwitchReportDeviceOnOffOccurrencesGraphicalBinding
import com.alberia.alo.databinding.PlaceHolderEmptyViewBinding
import com.alberia.alo.model.mqtt_device_common.report.DeviceOnOffGraphicalDataModel
import com.alberia.alo.model.mqtt_device_common.report.DeviceOnOffGraphicalRequestModel
import com.alberia.alo.model.mqtt_device_common.report.DeviceOnOffGraphicalResponseModel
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

/**
 * Must be hosted by ActivityDeviceOnOffReport: initDependency casts the activity to it, and every
 * request reads its filters from there.
 */
class FragmentDeviceOnOffGraphical : Fragment() {
    companion object {
        private val TAG: String = javaClass.name
    }


    private lateinit var viewModel: VMDeviceOnOffReport
    private lateinit var binding: FragmentSwitchReportDeviceOnOffOccurrencesGraphicalBinding
    private lateinit var adapter: DeviceOnOffGraphicalListAdapter
    private lateinit var apiService: FederalApiService
    private lateinit var prefs: SharedPreferences
    /**
     * Holds the x-axis labels, one per bar in bar order. getBarChartDataSet rebuilds it and the
     * formatter in changeXAxisLabels reads it, so index i labels the bar at x = i.
     */
    private var distanceTimeEntries = ArrayList<String>()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds the last successful, non-empty report rows; the same list is handed to the adapter and
     * is the source for the chart.
     */
    private var dataList = ArrayList<DeviceOnOffGraphicalDataModel>()
    private lateinit var parentActivity: ActivityDeviceOnOffReport

    private fun changeXAxisLabels() {
        // Granularity 1 keeps labels on whole x values, which matches the integer bar indices.
        binding.combinedChart.xAxis?.run {
            mPosition = XAxis.XAxisPosition.BOTTOM
            mGranularityEnabled = true
            setGranularity(1f)
            textSize = 8f
            // Each bar's x value is an index into the date labels
            mAxisValueFormatter =
                IAxisValueFormatter { value: Float, _: AxisBase? ->
                    val idx = value.toInt()
                    // The bounds check turns any x without a label into an empty string instead of
                    // an index error.
                    if (idx < distanceTimeEntries.size && idx >= 0) distanceTimeEntries[idx] else ""
                }
        }
    }

    private fun changeYAxisLabels() {
        binding.combinedChart.axisLeft?.run {
            mDrawGridLines = false
            // Leaves 30% headroom above the tallest bar so the value text drawn on top stays
            // inside the chart; counts start at zero.
            mSpacePercentTop = 30f
            axisMinimum = 0f
        }
        // Only the left axis shows values; the right one is hidden.
        binding.combinedChart.axisRight.mEnabled = false
    }

    /**
     * Sets the chart's look and installs the axis setup, then builds bar data from dataList and
     * pins the x range around it before handing the data to the chart. The caller catches its
     * exceptions and clears the chart.
     */
    private  fun drawCombinedChart() {
        // An empty description hides the default description text in the chart's corner.
        val desc = Description()
        desc.text = ""
        binding.combinedChart.description = desc
        binding.combinedChart.setPinchZoom(false)

        binding.combinedChart.setDrawGridBackground(false)
        binding.combinedChart.axisRight?.mDrawGridLines = false
        binding.combinedChart.axisLeft?.mDrawGridLines = false
        binding.combinedChart.xAxis?.mDrawGridLines = false

        binding.combinedChart.setDrawBarShadow(false)
        binding.combinedChart.setHighlightFullBarEnabled(false)
        // Bars are drawn before lines; only a bar series is added below, so the line layer stays
        // empty.
        binding.combinedChart.drawOrder = arrayOf(
            CombinedChart.DrawOrder.BAR,
            CombinedChart.DrawOrder.LINE
        )

        val legend = binding.combinedChart.legend
        legend.run {
            mWordWrapEnabled = true
            mVerticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            mHorizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
            mOrientation = Legend.LegendOrientation.HORIZONTAL
            mDrawInside = false
        }

        binding.combinedChart.setExtraBottomOffset(10f)

        // Axis setup runs before the data is built; the x formatter reads distanceTimeEntries only
        // at draw time, after getBarChartDataSet has refilled it.
        changeXAxisLabels()
        changeYAxisLabels()

        val combinedData = CombinedData()
        combinedData.setData(getBarChartDataSet())

        // The data's x range must be known first, so these lines follow setData. Padding by half a
        // bar keeps the first and last bars whole: with three bars at x 0, 1 and 2 the axis runs
        // from -0.5 to 2.5.
        binding.combinedChart.xAxis.axisMaximum = combinedData.xMax + 0.5f
        binding.combinedChart.xAxis.axisMinimum = combinedData.xMin - 0.5f

        binding.combinedChart.animateY(500)
        binding.combinedChart.data = combinedData
        binding.combinedChart.invalidate()
    }

    /**
     * Turns dataList into one bar per usable row and refills distanceTimeEntries in step,
     * returning null when no row yields a bar. Rows with a null or empty date, a date that fails
     * to parse, or a null value are skipped. The x value is the running label index rather than
     * the row index, so bars stay contiguous: with three rows where the second has no value, bars
     * land at x 0 and 1 carrying the first and third dates.
     */
    private fun getBarChartDataSet(): BarData? {

        distanceTimeEntries.clear()
        val barEntries = ArrayList<BarEntry>()
        var date: String
        var xValue: String
        for (i in 0 until dataList.size) {
            if (dataList[i].date.isNullOrEmpty()) continue
            try {
                date = dataList[i].date!!
                xValue=parseDateMonth(date)

                if (xValue.isNotEmpty() && dataList[i].value != null) {
                    distanceTimeEntries.add(xValue)
                    barEntries.add(BarEntry((distanceTimeEntries.size - 1).toFloat(), dataList[i].value!!.toFloat()))
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (distanceTimeEntries.isEmpty()) return null

        return BarData((createSet("", barEntries, true) as? BarDataSet)!!)
    }

    /**
     * Reformats a year-month-day date as day number and abbreviated month name in the device
     * locale. It returns an empty string when parsing fails, which makes getBarChartDataSet drop
     * that row. SimpleDateFormat.parse reads from the start of the text, so trailing text after
     * the date part does not stop the parse.
     */
    private fun parseDateMonth(data: String): String {
        var result = ""


        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val xDateFormat = SimpleDateFormat("d-MMM", Locale.getDefault())
        try {
            val date = simpleDateFormat.parse(data)

            result = xDateFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }



        return result
    }

    /**
     * Builds the single bar series with a legend title from resources, one fixed color for every
     * bar and value text of size 10 above each bar.
     */
    private fun createSet(
        label: String?,
        entries: List<BarEntry?>?,
        stack: Boolean
    ): IBarDataSet? {

        val barDataSet = BarDataSet(entries, getString(R.string.text_occurrence_count))

        barDataSet.mColors =
            intArrayOf(ColorTemplate.rgb("#00C8FF")).toList()
        barDataSet.setValueTextSize(10f)

        return barDataSet
    }

    /**
     * Needs a Context and the host activity, so it runs from onCreateView after the binding is
     * built. The cast throws if the fragment sits in any other activity.
     */
    private fun initDependency() {

        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        viewModel = ViewModelProvider(this).get(VMDeviceOnOffReport::class.java)
        apiService =
            FederalApiRetrofitClient.apiClientService(
                FederalApiRetrofitClient.getInstance(requireContext())
            )

        parentActivity = activity as ActivityDeviceOnOffReport
    }

    private fun initView() {

        binding.rvList.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        // The adapter starts empty and receives dataList in handleApiResponse.
        adapter = DeviceOnOffGraphicalListAdapter()
        binding.rvList.adapter = adapter

        binding.srList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )
        // The spinner is stopped at once, then started again by doOnSubscribe when the new request
        // is subscribed. It therefore tracks the request rather than the gesture.
        binding.srList.setOnRefreshListener {
            binding.srList.isRefreshing = false
            getDeviceOnOffGraphicalReport()
        }
    }


    /**
     * Shows either the data container or the empty placeholder, never both.
     */
    private fun showNoDataView(noDataViewIsVisible: Boolean) {
        if (noDataViewIsVisible) {
            binding.dataContainer.visibility = View.GONE
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.dataContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Reads the device list, date range and category from the host activity at call time, so they
     * must be set there before a refresh. A missing token is sent as an empty string, and each
     * call adds its own subscription to compositeDisposable.
     */
    fun getDeviceOnOffGraphicalReport() {

        val deviceIdList = parentActivity.deviceIdList

        val startDate = parentActivity.startDate
        val endDate = parentActivity.endDate
        val deviceCategory = parentActivity.deviceCategory

        val request =
            DeviceOnOffGraphicalRequestModel(deviceIdList, startDate, endDate, deviceCategory)

        val token = prefs.getUserToken() ?: ""
        // Logs only whether a token exists, not its value.
        Log.w(
            VMDeviceOnOffReport.TAG,
            "userToken present: ${token.isNotEmpty()}"
        )

        val disposable = apiService.getDeviceOnOffGraphicalReport(
            token,
            "WFM",
            request
        )
            .map { response ->
                return@map FederalApiService.objectFromServer(response)

            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.srList.isRefreshing = true }
            .doAfterTerminate { binding.srList.isRefreshing = false }
            .subscribe(::handleApiResponse, ::onError)

        compositeDisposable.add(disposable)
    }

    /**
     * Receives both successful payloads and the error messages built by onError. A zero resultCode
     * with rows refreshes the list and chart, and zero with no rows shows the placeholder. Any
     * other code toasts the server's resultDesc and shows the placeholder, and any exception here
     * ends in a generic error toast.
     */
    private fun handleApiResponse(response: Any) {
        logWarn(message = "handleResponse() response: $response", tag = TAG)
        try {
            if (response is DeviceOnOffGraphicalResponseModel) {

                if (response.responseHeader.resultCode == 0L && response.data.isNotEmpty()) {
                    dataList.clear()
                    // Keeps a fresh copy and shares it with the adapter, so the list and the chart
                    // read the same rows.
                    dataList = ArrayList(response.data)
                    adapter.dataList = dataList
                    adapter.notifyDataSetChanged()
                    showNoDataView(false)
                    // A chart failure only blanks the chart; the list stays filled.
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
                    val resultDesc = response.responseHeader.resultDesc
                    showToastLong(requireContext(), resultDesc)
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

    /**
     * Shows the placeholder, then maps the failure to a message. An unknown host gets
     * data_connection_error, a timeout gets the time-out text, and anything else gets the generic
     * error. The message passes through handleApiResponse's String branch and ends up as a toast.
     */
    private fun onError(throwable: Throwable?) {
        throwable?.printStackTrace()
        showNoDataView(true)

        if (throwable is UnknownHostException) {
            handleApiResponse(getString(R.string.data_connection_error))
        } else if (throwable is SocketTimeoutException) {
            handleApiResponse(getString(R.string.text_request_time_out_try_again))
        } else {
            handleApiResponse(getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * Binds the layout by hand, looking up each required view id in turn. The id variable holds
     * the id being checked, so the exception at the end names the first one missing. Some ids are
     * only checked for presence and are not passed to the binding, and the root must be a
     * LinearLayoutCompat. The binding is assigned before initView, which reads it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View =
            inflater.inflate(
                R.layout.fragment_switch_report_device_on_off_occurrences_graphical,
                container,
                false
            )
        var id = R.id.cardView1
        if (ViewBindings.findChildViewById<View>(view, id) != null) {
            id = R.id.combinedChart
            val combinedChart = ViewBindings.findChildViewById<CombinedChart>(view, id)
            if (combinedChart != null) {
                id = R.id.dataContainer
                val dataContainer = ViewBindings.findChildViewById<LinearLayoutCompat>(view, id)
                if (dataContainer != null) {
                    id = R.id.emptyViewPlaceHolder
                    val emptyViewPlaceHolder = ViewBindings.findChildViewById<View>(view, id)
                    if (emptyViewPlaceHolder != null) {
                        val placeholderEmptyViewBinding =
                            PlaceHolderEmptyViewBinding.bind(emptyViewPlaceHolder)
                        id = R.id.error_notice
                        if (ViewBindings.findChildViewById<View>(view, id) != null) {
                            id = R.id.ic_notice
                            if (ViewBindings.findChildViewById<View>(view, id) != null) {
                                id = R.id.pbLoadDevices
                                if (ViewBindings.findChildViewById<View>(view, id) != null) {
                                    id = R.id.rvContainer
                                    if (ViewBindings.findChildViewById<View>(view, id) != null) {
                                        id = R.id.rvList
                                        val rvList = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                        if (rvList != null) {
                                            id = R.id.srList
                                            val srList = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, id)
                                            if (srList != null) {
                                                binding =
                                                    FragmentSwitchReportDeviceOnOffOccurrencesGraphicalBinding(
                                                        view as LinearLayoutCompat,
                                                        combinedChart,
                                                        dataContainer,
                                                        placeholderEmptyViewBinding,
                                                        rvList,
                                                        srList
                                                    )
                                                initDependency()
                                                initView()
                                                return binding.root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup above returned null.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

    /**
     * Clearing drops pending requests so no callback touches the destroyed views. Using clear
     * rather than dispose leaves the container usable if the view is created again.
     */
    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }
}
