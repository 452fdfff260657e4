/*
 * Shows a speed analysis report for vehicle trackers in two tabs, one tabular and one graphical.
 * onCreate inflates the layout, then initDependency sets up the view model and device DAO, which
 * initView needs before it loads devices. initView sets a default range running from seven days
 * ago to today and starts an asynchronous tracker query; the result fills a spinner. Choosing a
 * device or confirming a date range updates the public fields startDate, endDate and deviceIdList,
 * then asks both tab fragments to fetch their report.
 */
package com.alberia.alo.ui.vts.reports.speed_analysis

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.AdapterView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityReportSpeedAnalysisBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.ui.geofence.GeoFenceTabViewPagerAdapter
import com.alberia.alo.ui.map_and_location.CommonDeviceListSpinnerAdapter
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.inUtc
import com.alberia.alo.util.showToastLong

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class ActivityVTSReportSpeedAnalysis : AppCompatActivity() {
    companion object {
        private val TAG: String = Companion::class.java.name
    }

    private lateinit var binding: ActivityReportSpeedAnalysisBinding
    private lateinit var viewModel: VMSpeedAnalysisReport
    /**
     * Holds the device query subscription so that onDestroy can dispose it, stopping a late result
     * from touching a destroyed activity.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var prefs: SharedPreferences
    private lateinit var deviceDao: CommonDeviceDao


    /**
     * Created eagerly; triggerToGetReport uses these only when the fragment manager holds no
     * instance of the same type.
     */
    private val fragmentSpeedAnalysisTabular = FragmentSpeedAnalysisTabular()
    private val fragmentSpeedAnalysisGraphical = FragmentSpeedAnalysisGraphical()

    val viewDateFormat  = SimpleDateFormat("MMM d", Locale.getDefault())
    /**
     * Locale.US keeps the request date format fixed whatever the device language, unlike the label
     * format above.
     */
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * Filled by initView and onDateRangeSelected as "yyyy-MM-dd 00:00:00" and "yyyy-MM-dd
     * 23:59:59", so the whole of the first and last day is covered.
     */
    var startDate = ""
    var endDate = ""

    /**
     * Left empty when "All Devices" is chosen; otherwise holds exactly one device id.
     */
    val deviceIdList: ArrayList<Long> = arrayListOf()

    /**
     * The DAO query runs on the computation scheduler, and the result is delivered on the main
     * thread because it builds the spinner.
     */
    private fun getTrackerDeviceByCategory() {
        viewModel.getTrackerDeviceByCategory(
            deviceDao, DeviceCategory.ALO_VEHICLE_TRACKER.category
        ).subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { trackerDeviceList ->
                    populateDeviceList(trackerDeviceList)
                },
                { throwable ->
                    printError(throwable)
                }
            )
            .also { compositeDisposable.add(it) }
    }

    private fun populateDeviceList(trackerDeviceList: List<CommonDeviceModel>?) {
        if (trackerDeviceList != null) {
            val commonDeviceList: ArrayList<CommonDeviceModel> = arrayListOf()

            // With one tracker no placeholder is added, so position 0 is a real device; with three
            // trackers the list has four entries.
            if (trackerDeviceList.isNotEmpty() && trackerDeviceList.size > 1) {
                // Add "All Devices" option at the top of the dropdown list, only when the user has more than one tracker
                val allDeviceModel = CommonDeviceModel(
                    0L, 0L, 0L, "", "", "", "",
                    getString(R.string.text_all_devices), "", "", "", "", 0,
                    false, "", "", "", "", "", "", "", 0.0, false, "", "", "", false, ""
                )
                commonDeviceList.add(allDeviceModel)
            }
            commonDeviceList.addAll(trackerDeviceList)

            // A null result leaves the spinner without an adapter, so no report is requested.
            initDeviceDropdown(commonDeviceList)
        }
    }

    private fun printError(throwable: Throwable) {

        throwable.printStackTrace()
    }

    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[VMSpeedAnalysisReport::class.java]

        deviceDao = RoomDBHelper.getInstance(this.application).getCommonDeviceDao()

    }


    private fun initDeviceDropdown(commonDeviceList: List<CommonDeviceModel>) {
        val commonDeviceListSpinnerAdapter =
            CommonDeviceListSpinnerAdapter(this, commonDeviceList)

        binding.spinnerTrackerList.adapter = commonDeviceListSpinnerAdapter
        binding.spinnerTrackerList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {

                // Cleared first so a new selection replaces the previous id instead of adding to
                // it.
                deviceIdList.clear()
                // Position 0 is the placeholder only when more than one entry exists. For example,
                // with three trackers, position 2 adds the id of the second tracker.
                if (commonDeviceList.size > 1 && position == 0){
                    deviceIdList.clear()
                } else deviceIdList.add(commonDeviceList[position].deviceId)

                // A Spinner reports its initial selection after its adapter is set, so the first
                // report loads without user action.
                triggerToGetReport()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    private fun initView() {
        binding.backButton.setOnClickListener { closeScreen() }

        val calendar = Calendar.getInstance()
        // If today is the 10th, the label runs from the 3rd to the 10th and startDate begins at
        // the 3rd.
        calendar.add(Calendar.DAY_OF_MONTH, -7)
        binding.btnCalender.text = viewDateFormat.format(calendar.time) +
                "-" +
                formatCurrentDate(viewDateFormat)
        startDate = apiDateFormat.format(calendar.time) + " 00:00:00"
        endDate = formatCurrentDate(apiDateFormat) + " 23:59:59"
        binding.btnCalender.setOnClickListener { showDateRangePicker() }


        // Called after startDate and endDate are set, so the first spinner selection already has a
        // range to request.
        getTrackerDeviceByCategory()

        val adapter = GeoFenceTabViewPagerAdapter(this.supportFragmentManager)

        adapter.addFragment(fragmentSpeedAnalysisTabular, getString(R.string.text_tabular))
        adapter.addFragment(fragmentSpeedAnalysisGraphical, getString(R.string.text_graphical))

        binding.tabViewPager.adapter = adapter
        binding.tabs.setupWithViewPager(binding.tabViewPager)
    }

    private fun formatCurrentDate(format: SimpleDateFormat): String {
        return format.format(Calendar.getInstance().time)
    }

    private fun closeScreen() {
        finish()
    }

    private fun showDateRangePicker() {
        // Date Range Picker
        val builder: MaterialDatePicker.Builder<Pair<Long, Long>> = MaterialDatePicker.Builder.dateRangePicker()
        val constraintsBuilder = CalendarConstraints.Builder()
        // Future days are disabled, and today is preselected as both ends of the range.
        constraintsBuilder.setValidator(DateValidatorPointBackward.now())

        builder.setTheme(R.style.MaterialDateRangePicker)
        builder.setCalendarConstraints(constraintsBuilder.build())
        val calendar = Calendar.getInstance()
        builder.setSelection(
            Pair(
                calendar.timeInMillis,
                calendar.timeInMillis
            )
        )
        val picker = builder.build()

        picker.addOnNegativeButtonClickListener(View.OnClickListener { picker.dismiss() })

        picker.addOnPositiveButtonClickListener { date -> onDateRangeSelected(date) }

        picker.show(this.supportFragmentManager, picker.toString())
    }

    private fun onDateRangeSelected(selectedDate: Pair<Long, Long>) {
        val firstDate: Long = selectedDate.first
        val secondDate: Long = selectedDate.second


        // The picker gives each day as UTC midnight milliseconds, so the difference is a whole
        // number of days. Ends 61 days apart pass this check; ends 62 days apart show the toast
        // and leave the previous range unchanged.
        if (TimeUnit.MILLISECONDS.toDays(secondDate - firstDate) > 61
        ) {
            showToastLong(
                getString(R.string.text_please_select_60_days_max)
            )
            return
        }

        // These formatters, rather than the default-zone fields, turn the picker's UTC midnight
        // values back into the chosen calendar days.
        val utcViewFormat = viewDateFormat.inUtc()
        val utcApiFormat = apiDateFormat.inUtc()
        binding.btnCalender.text =
            utcViewFormat.format(firstDate) + "-" + utcViewFormat.format(secondDate)
        startDate = utcApiFormat.format(firstDate) + " 00:00:00"
        endDate = utcApiFormat.format(secondDate) + " 23:59:59"

        triggerToGetReport()
    }

    /**
     * Fragments already attached to the manager are preferred, so after the activity is recreated
     * the restored tabs receive the request instead of the unattached field instances.
     */
    private fun triggerToGetReport() {

        (supportFragmentManager.fragments.filterIsInstance<FragmentSpeedAnalysisTabular>().firstOrNull() ?: fragmentSpeedAnalysisTabular).getSpeedAnalysisTabularReport()
        (supportFragmentManager.fragments.filterIsInstance<FragmentSpeedAnalysisGraphical>().firstOrNull() ?: fragmentSpeedAnalysisGraphical).getSpeedAnalysisGraphicalReport()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportSpeedAnalysisBinding.inflate(layoutInflater)

        setContentView(binding.root)

        initDependency()
        initView()
    }

    override fun onDestroy() {
        // Disposes any pending device query before the activity is torn down.
        compositeDisposable.clear()
        super.onDestroy()
    }
}
