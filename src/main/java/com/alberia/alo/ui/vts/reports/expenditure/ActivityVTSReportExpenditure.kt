/*
 * Shows a vehicle tracker expenditure report with a device dropdown, a date-range button and two
 * tabs. On create, dependencies must be set up before the view, because initView starts a device
 * query through the view model and DAO. Tracker devices are loaded on a background scheduler, and
 * the results fill the spinner on the main thread. Changing the device or the date range rewrites
 * the public fields startDate, endDate and deviceIdList, then asks both tab fragments to reload
 * their reports.
 */
package com.alberia.alo.ui.vts.reports.expenditure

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
import com.alberia.alo.databinding.ActivityReportExpenditureBinding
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

class ActivityVTSReportExpenditure : AppCompatActivity() {
    private lateinit var binding: ActivityReportExpenditureBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: VMExpenditureReport
    /**
     * Holds the device query subscription so that onDestroy can cancel it, which stops a late
     * result from reaching views that are gone.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var deviceDao: CommonDeviceDao
    
    /**
     * These are created eagerly, but triggerToGetReport prefers instances already held by the
     * fragment manager and uses these only as a fallback.
     */
    private val fragmentTabular = FragmentExpenditureTabular()
    private val fragmentGraphical = FragmentExpenditureGraphical()
    
    val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    
    /**
     * Holds "yyyy-MM-dd HH:mm:ss" text: the start day at 00:00:00 and the end day at 23:59:59.
     * Both are empty until initView runs.
     */
    var startDate: String = ""
    var endDate: String = ""
    
    /**
     * An empty list stands for all devices; otherwise it holds exactly one selected device id.
     */
    val deviceIdList = ArrayList<Long>()

    /**
     * The Room query runs on the computation scheduler, and the result is observed on the main
     * thread because it builds the spinner.
     */
    private fun getTrackerDeviceByCategory() {
        viewModel.getTrackerDeviceByCategory(
            deviceDao,
            DeviceCategory.ALO_VEHICLE_TRACKER.category
        )
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { list -> handleTrackerList(list) },
                { throwable -> handleTrackerError(throwable) }
            )
            .also { compositeDisposable.add(it) }
    }

    /**
     * A null list leaves the spinner without an adapter, so no selection can trigger a report.
     */
    private fun handleTrackerList(list: List<CommonDeviceModel>?) {
        if (list == null) return

        // placeholder model for the "all devices" dropdown item
        val models = arrayListOf<CommonDeviceModel>()
        // The placeholder is only added when there are at least two devices, so a single device is
        // shown alone at index 0.
        if (list.isNotEmpty() && list.size > 1) {
            models.add(
                CommonDeviceModel(
                    0L, 0L, 0L, "", "", "", "",
                    getString(
                        R.string.text_all_devices
                    ),
                    "", "", "", "", 0,
                    false, "", "", "", "", "", "", "", 0.0, false, "", "", "", false, ""
                )
            )
        }

        models.addAll(list)
        initDeviceDropdown(models)
    }

    /**
     * The error is only printed; the spinner stays empty and no report request follows.
     */
    private fun handleTrackerError(e: Throwable) {
        e.printStackTrace()
    }

    private fun initDependency() {
        // The !! throws at startup if the util returns null.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[VMExpenditureReport::class.java]

        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
    }

    private fun initDeviceDropdown(devices: List<CommonDeviceModel>) {
        val adapter = CommonDeviceListSpinnerAdapter(this, devices)
        binding.spinnerTrackerList.adapter = adapter

        binding.spinnerTrackerList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // to avoid duplicate items
                deviceIdList.clear()

                // index 0 is the "all devices" entry when more than one device exists
                if (devices.size > 1 && position == 0) {
                    // Leaving the list empty is how the all-devices choice is expressed.
                    deviceIdList.clear()
                } else {
                    // With exactly one device, position 0 is that real device and not the
                    // placeholder. A null id leaves the list empty, which behaves like all
                    // devices.
                    val deviceId = devices[position].deviceId
                    deviceId?.let { deviceIdList.add(it) }
                }
                triggerToGetReport()
            }

            override fun onNothingSelected(view: AdapterView<*>?) {
            }
        }
    }

    private fun initView() {
        binding.backButton.setOnClickListener { finish() }

        // default last 7 days
        val startCal = Calendar.getInstance().apply { add(Calendar.DATE, -7) }
        // This formats in the default time zone, e.g. "MMM d-MMM d" from seven days ago to today.
        val viewRange = "${viewDateFormat.format(startCal.time)}-${viewDateFormat.format(Calendar.getInstance().time)}"
        binding.btnCalender.text = viewRange
        // Going back 7 days covers eight calendar days. For example, if today is the 10th, the
        // range runs from the 3rd 00:00:00 to the 10th 23:59:59.
        startDate = "${apiDateFormat.format(startCal.time)} 00:00:00"
        endDate = "${apiDateFormat.format(Calendar.getInstance().time)} 23:59:59"
        binding.btnCalender.setOnClickListener {
            showDateRangePicker()
        }

        getTrackerDeviceByCategory()

        val adapter = GeoFenceTabViewPagerAdapter(supportFragmentManager)
        adapter.addFragment(fragmentTabular, getString(R.string.text_tabular))
        adapter.addFragment(fragmentGraphical, getString(R.string.text_graphical))
        binding.tabViewPager.adapter = adapter
        binding.tabs.setupWithViewPager(binding.tabViewPager)
    }

    private fun showDateRangePicker() {
        val builder = MaterialDatePicker.Builder.dateRangePicker()
        val constraintsBuilder = CalendarConstraints.Builder()

        // only today and earlier dates can be selected
        constraintsBuilder.setValidator(DateValidatorPointBackward.now())

        builder.setTheme(R.style.MaterialDateRangePicker)
        builder.setCalendarConstraints(constraintsBuilder.build())

        // preFill the selection, default is today
        val today = Calendar.getInstance()
        // Both ends are today, so the picker opens on a one-day range rather than the current
        // range.
        builder.setSelection(Pair(today.timeInMillis, today.timeInMillis))

        val picker = builder.build()

        // Cancelling keeps the previous dates and triggers no reload.
        picker.addOnNegativeButtonClickListener {
            picker.dismiss()
        }

        picker.addOnPositiveButtonClickListener {
            duration: Pair<Long, Long> ->
            onDateRangeSelected(duration)
        }
        picker.show(supportFragmentManager, picker.toString())
    }

    /**
     * Applies the selected range to the calendar button and report dates
     * @param pair: Pair of time: startRange to endRange
     */
    private fun onDateRangeSelected(pair: Pair<Long, Long>) {
        // Both ends are midnight UTC, so the difference is a whole number of days. Picking day 1
        // to day 62 gives 61 and is accepted; day 1 to day 63 gives 62 and is rejected, leaving
        // the old range.
        if (
            TimeUnit.MILLISECONDS.toDays(pair.second - pair.first) > 61L
        ) {
            val info = getString(R.string.text_please_select_60_days_max)
            showToastLong(info)
            return
        }

        // picker selections are midnight UTC, so format them in UTC
        val utcViewFormat = viewDateFormat.inUtc()
        val utcApiFormat = apiDateFormat.inUtc()
        // For example, "MMM d-MMM d"; a single-day pick shows the same date twice.
        val viewRange =
            utcViewFormat.format(pair.first).plus("-").plus(utcViewFormat.format(pair.second))
        binding.btnCalender.text = viewRange


        // These use the same time suffixes as the default range, so the end day is fully included.
        startDate = "${utcApiFormat.format(pair.first)} 00:00:00"
        endDate = "${utcApiFormat.format(pair.second)} 23:59:59"

        triggerToGetReport()
    }


    /**
     * After the activity is recreated, the fragment manager holds restored fragments that differ
     * from the fields, so it is searched by type first.
     */
    private fun triggerToGetReport() {
        (supportFragmentManager.fragments.filterIsInstance<FragmentExpenditureTabular>().firstOrNull() ?: fragmentTabular).getFuelUsageTabularReport()
        (supportFragmentManager.fragments.filterIsInstance<FragmentExpenditureGraphical>().firstOrNull() ?: fragmentGraphical).getFuelUsageGraphicalReport()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportExpenditureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initDependency()
        initView()
    }

    override fun onDestroy() {
        // Clearing disposes the pending device subscription before the activity is torn down.
        compositeDisposable.clear()
        super.onDestroy()
    }

    companion object {
        /**
         * javaClass is evaluated inside the companion object, so this name is the companion's
         * class name, ending in $Companion.
         */
        val TAG: String = javaClass.name
    }
}
