/*
 * Shows an excessive-idling report for vehicle trackers, with a device spinner, a date-range
 * button and two tabs, one tabular and one graphical. On create, initDependency must run before
 * initView, because initView starts the tracker query that uses viewModel and deviceDao. The query
 * runs on a computation thread and fills the spinner on the main thread. Choosing a device or
 * confirming a date range rewrites the public deviceIdList, startDate and endDate fields, then
 * triggerToGetReport asks both tab fragments to reload.
 */
package com.alberia.alo.ui.vts.reports.excessive_idling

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
import com.alberia.alo.databinding.ActivityReportExcessiveIdlingBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.ui.geofence.GeoFenceTabViewPagerAdapter
import com.alberia.alo.ui.map_and_location.CommonDeviceListSpinnerAdapter
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.showToastLong

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class ActivityVTSReportExcessiveIdling : AppCompatActivity() {
    private lateinit var binding: ActivityReportExcessiveIdlingBinding
    /**
     * Formats button labels in the device locale, such as "MMM d".
     */
    val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    /**
     * Locale.US keeps the query dates as plain ASCII digits in "yyyy-MM-dd", whatever the device
     * locale.
     */
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private lateinit var deviceDao: CommonDeviceDao
    private lateinit var viewModel: VMExcessiveIdlingReport
    private val compositeDisposable = CompositeDisposable()
    private lateinit var prefs: SharedPreferences

    /**
     * Both hold "yyyy-MM-dd HH:mm:ss" text: start always ends in 00:00:00 and end in 23:59:59, so
     * the range covers whole days.
     */
    var startDate = ""
    var endDate = ""
    /**
     * Empty when the all-devices entry is chosen, otherwise holds exactly one device id.
     */
    val deviceIdList = ArrayList<Long>()

    private val fragmentTabular = FragmentExcessiveIdlingTabular()
    private val fragmentGraphical = FragmentExcessiveIdlingGraphical()

    companion object {
        // Inside the companion object, this is the companion itself, so the name is that of the
        // companion class.
        private val TAG = this::class.java.name.toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportExcessiveIdlingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initDependency()
        initView()
    }

    override fun onDestroy() {
        // Clearing drops the pending device query, so its callback cannot reach the binding after
        // the activity is gone.
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun getTrackerDeviceByCategory() {
        // A null result is ignored and an error is only printed, so the spinner stays empty in
        // both cases.
        viewModel.getDeviceByCategory(deviceDao, DeviceCategory.ALO_VEHICLE_TRACKER.category)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { categories ->
                    categories?.let {
                        onDeviceListLoaded(this, categories)
                    }
                },
                { throwable: Throwable -> logError(throwable) }
            )
            .also { compositeDisposable.add(it) }
    }

    private fun onDeviceListLoaded(
        context: ActivityVTSReportExcessiveIdling,
        devices: List<CommonDeviceModel>?
    ) {
        devices?.let {
            val newList = mutableListOf<CommonDeviceModel>()
            // The size check alone decides: with 3 devices the list gets 4 entries, and index 0 is
            // a placeholder with id 0 and the all-devices label. With one device there is no
            // placeholder, and with none the spinner is empty.
            if (it.isNotEmpty() && it.size > 1) {
                newList.add(
                    CommonDeviceModel(
                        0, 0, 0, "", "", "", "",
                        context.getString(R.string.text_all_devices),
                        "", "", "", "", 0, false, "", "", "", "", "", "", "",
                        0.0, false, "", "", "", false, ""
                    )
                )
            }
            newList.addAll(it)
            context.initDeviceDropdown(newList)
        }
    }

    private fun logError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[VMExcessiveIdlingReport::class.java]
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
    }

    private fun initDeviceDropdown(data: List<CommonDeviceModel>) {
        val adapter = CommonDeviceListSpinnerAdapter(this, data)
        binding.spinnerTrackerList.adapter = adapter

        val listener: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                deviceIdList.clear()
                // With more than one device, the first entry stands for all devices
                if (data.size <= 1 || position != 0) {
                    // With entries [All, A, B], position 2 adds B's id. With a single-entry list,
                    // position 0 adds that device's own id.
                    deviceIdList.add(data[position].deviceId)
                } else {
                    deviceIdList.clear()
                }
                // Each selection, including a reselection after the list is rebuilt, reloads both
                // tabs.
                triggerToGetReport()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.spinnerTrackerList.onItemSelectedListener = listener
    }

    private fun initView() = with(binding) {

        backButton.setOnClickListener { finish() }

        val calendar = Calendar.getInstance()
        // The default range runs from seven days ago to today, both in the local time zone.
        calendar.add(Calendar.DATE, -7)

        val startDateText = viewDateFormat.format(calendar.time)
        val endDateText = viewDateFormat.format(Calendar.getInstance().time)

        btnCalender.text = "$startDateText-$endDateText"

        // Start and end are widened to midnight and the last second of their days, matching the
        // format the picker path writes.
        startDate = apiDateFormat.format(calendar.time) + " 00:00:00"
        endDate =
            apiDateFormat.format(Calendar.getInstance().time) + " 23:59:59"

        btnCalender.setOnClickListener { view: View ->
            openDatePicker(
                this@ActivityVTSReportExcessiveIdling,
                view)
        }

        // Device loading starts before the tabs exist. Reports are only requested once a spinner
        // item is selected.
        getTrackerDeviceByCategory()

        // tab and page view
        val adapter =
            GeoFenceTabViewPagerAdapter(supportFragmentManager)
        adapter.addFragment(fragmentTabular, getString(R.string.text_tabular))
        adapter.addFragment(fragmentGraphical, getString(R.string.text_graphical))
        tabViewPager.adapter = adapter
        // Tab titles come from the titles passed to addFragment, in the order tabular, then
        // graphical.
        tabs.setupWithViewPager(tabViewPager)
    }

    private fun openDatePicker(
        context: ActivityVTSReportExcessiveIdling,
        view: View
    ) {
        val builder = MaterialDatePicker.Builder.dateRangePicker()
        val constraintsBuilderRange = CalendarConstraints.Builder()

        // Disable future dates
        constraintsBuilderRange.setValidator(DateValidatorPointBackward.now())

        builder.setTheme(R.style.MaterialDateRangePicker)
        builder.setCalendarConstraints(constraintsBuilderRange.build())

        val today = Calendar.getInstance()
        // Today is preselected as both ends, so a quick confirm gives a one-day range.
        builder.setSelection(androidx.core.util.Pair(today.timeInMillis, today.timeInMillis))

        val picker = builder.build()

        // Cancelling only dismisses the picker, and the current range and report stay as they
        // were.
        picker.addOnNegativeButtonClickListener { clickedView -> dismissPicker(picker, clickedView) }
        picker.addOnPositiveButtonClickListener { selection: androidx.core.util.Pair<Long, Long> ->
            context.onDateRangeSelected(
                context,
                selection)
        }

        picker.show(context.supportFragmentManager, picker.toString())
    }

    private fun dismissPicker(materialDatePicker: MaterialDatePicker<Pair<Long, Long>>, view: View) {
        materialDatePicker.dismiss()
    }

    private fun onDateRangeSelected(
        context: ActivityVTSReportExcessiveIdling,
        selection: androidx.core.util.Pair<Long, Long>
    ) {
        // toDays truncates the difference between the two day starts. A last day 61 days after the
        // first gives 61 and is accepted, a span of 62 calendar days, while 62 days apart is
        // rejected.
        val numOfDays: Long =
            TimeUnit.MILLISECONDS.toDays(selection.second - selection.first)

        if (numOfDays > 61) {
            context.showToastLong(context.getString(R.string.text_please_select_60_days_max))
            return
        }

        context.apply {
            with(binding) {
                // The range picker returns each chosen day as UTC midnight millis, so formatting
                // in UTC keeps the picked day. A local zone west of UTC would show the day before.
                val utc = TimeZone.getTimeZone("UTC")
                val utcViewFormat = SimpleDateFormat("MMM d", Locale.getDefault()).apply { timeZone = utc }
                val utcApiFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = utc }
                val start = utcViewFormat.format(selection.first)
                val end = utcViewFormat.format(selection.second)

                btnCalender.text = "$start-$end"
                // Unlike the default range, these days come from the UTC-formatted selection
                // rather than local time.
                startDate = utcApiFormat.format(selection.first) + " 00:00:00"
                endDate = utcApiFormat.format(selection.second) + " 23:59:59"
                triggerToGetReport()
            }
        }
    }

    /**
     * A fragment instance already held by the FragmentManager, such as one recreated after a
     * configuration change, is preferred over the field instance, which falls in only when none is
     * attached.
     */
    private fun triggerToGetReport() {
        (supportFragmentManager.fragments.filterIsInstance<FragmentExcessiveIdlingTabular>().firstOrNull() ?: fragmentTabular).getExcessiveIdlingVsDurationTabularReport()
        (supportFragmentManager.fragments.filterIsInstance<FragmentExcessiveIdlingGraphical>().firstOrNull() ?: fragmentGraphical).getExcessiveIdlingGraphicalReport()
    }
}
