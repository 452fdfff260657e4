/*
 * Shows an over-speeding report screen for vehicle trackers. It loads tracker devices from the
 * local database into a dropdown and lets the user pick a date range, then asks the attached
 * tabular and graphical fragments to reload. The chosen range and device ids are kept in the
 * public fields startDate, endDate and deviceIdList. Each change of device or a valid new range
 * calls triggerToGetReport. initDependency must run before initView, because initView subscribes
 * through viewModel and deviceDao.
 */
package com.alberia.alo.ui.vts.reports.over_speeding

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
import com.alberia.alo.databinding.ActivityReportOverSpeedingBinding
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

class ActivityVTSReportOverSpeeding : AppCompatActivity() {

    private lateinit var binding: ActivityReportOverSpeedingBinding
    private lateinit var viewModel: VMOverSpeedingReport
    /**
     * Holds the device-list subscription so that onDestroy can dispose of it.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var deviceDao: CommonDeviceDao
    private lateinit var prefs: SharedPreferences

    private val fragmentTabular = FragmentOverSpeedingTabular()
    private val fragmentGraphical = FragmentOverSpeedingGraphical()

    /**
     * viewDateFormat only builds the button label. apiDateFormat uses Locale.US so the digits stay
     * ASCII on any device locale.
     */
    val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * Both are "yyyy-MM-dd HH:mm:ss" strings that cover whole days. initView replaces the empty
     * values with a default range before any report can be triggered.
     */
    var startDate = ""
    var endDate = ""
    /**
     * An empty list means the "all devices" entry is selected. Otherwise it holds exactly one
     * device id.
     */
    val deviceIdList = ArrayList<Long>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportOverSpeedingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initDependency()
        initView()
    }

    /**
     * Clearing before super disposes of a pending query, so its callback never builds a dropdown
     * on a destroyed activity.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun initDependency() {
        // The !! throws if SharedPreferenceUtil returns null.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[VMOverSpeedingReport::class.java]
        deviceDao = RoomDBHelper.getInstance(this.application).getCommonDeviceDao()
    }

    private fun initView() {
        binding.backButton.setOnClickListener { finish() }

        // default date range: the last 7 days up to today
        val calendar = Calendar.getInstance()
        // If today is the 10th, start becomes the 3rd at 00:00:00 and end the 10th at 23:59:59, so
        // eight calendar days are covered.
        calendar.add(Calendar.DATE, -7)
        binding.btnCalender.text =
            viewDateFormat.format(calendar.time) + "-" + viewDateFormat.format(Calendar.getInstance().time)
        startDate =
            apiDateFormat.format(calendar.time) + " 00:00:00"
        endDate =
            apiDateFormat.format(Calendar.getInstance().time) + " 23:59:59"

        binding.btnCalender.setOnClickListener {
            val dateRangePicker =
                MaterialDatePicker.Builder.dateRangePicker()
            val constraintsBuilder =
                CalendarConstraints.Builder()
            // Disables every day after today in the picker.
            constraintsBuilder.setValidator(DateValidatorPointBackward.now())

            dateRangePicker.setTheme(R.style.MaterialDateRangePicker)
            dateRangePicker.setCalendarConstraints(
                constraintsBuilder.build()
            )
            // The picker opens with today as both start and end.
            val c = Calendar.getInstance()
            dateRangePicker.setSelection(
                androidx.core.util.Pair(
                    c.timeInMillis,
                    c.timeInMillis
                )
            )
            val picker = dateRangePicker.build()
            picker.addOnNegativeButtonClickListener(View.OnClickListener { picker.dismiss() })
            picker.addOnPositiveButtonClickListener { selection: Pair<Long, Long> ->
                if (TimeUnit.MILLISECONDS.toDays(selection.second - selection.first) > 61) {
                    showToastLong(getString(R.string.text_please_select_60_days_max))
                } else {
                    // Formatting through inUtc matches the picker's UTC-midnight values. Local
                    // formatting west of UTC would show the day before the one picked.
                    val utcViewFormat = viewDateFormat.inUtc()
                    val utcApiFormat = apiDateFormat.inUtc()
                    binding.btnCalender.text = utcViewFormat.format(selection.first) + "-" +
                            utcViewFormat.format(selection.second)

                    startDate =
                        utcApiFormat.format(selection.first) + " 00:00:00"
                    endDate =
                        utcApiFormat.format(selection.second) + " 23:59:59"
                    // The reload runs only after a range passes the check.
                    triggerToGetReport()
                }
            }
            picker.show(supportFragmentManager, picker.toString())
        }

        // Devices arrive asynchronously, so the dropdown and its first report request come later
        // than the tabs set up below.
        getTrackerDeviceByCategory()

        // The tabular tab comes first and the graphical tab second.
        val tabAdapter = GeoFenceTabViewPagerAdapter(supportFragmentManager)
        tabAdapter.addFragment(fragmentTabular, getString(R.string.text_tabular))
        tabAdapter.addFragment(fragmentGraphical, getString(R.string.text_graphical))
        binding.tabViewPager.adapter = tabAdapter
        binding.tabs.setupWithViewPager(binding.tabViewPager)
    }

    private fun getTrackerDeviceByCategory() {
        // The query runs on the computation scheduler and is delivered on the main thread. Errors
        // are only printed, which leaves the dropdown empty.
        viewModel.getTrackerDeviceByCategory(deviceDao, DeviceCategory.ALO_VEHICLE_TRACKER.category)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { deviceList: List<CommonDeviceModel>? ->
                    deviceList?.let { devices ->
                        val devicesWithItemAll = ArrayList<CommonDeviceModel>()
                        // The "all devices" entry is added only when there are two or more
                        // devices. One device gives a one-item list, and no devices give an empty
                        // dropdown.
                        if (devices.isNotEmpty() && devices.size > 1) {
                            // placeholder entry standing for all devices
                            devicesWithItemAll.add(
                                CommonDeviceModel(
                                    0L, 0L, 0L, "", "", "", "",
                                    getString(R.string.text_all_devices), "", "", "", "", 0,
                                    false, "", "", "", "", "", "", "", 0.0, false, "", "", "", false, ""
                                )
                            )
                        }
                        for (device in devices) {
                            devicesWithItemAll.add(device)
                        }
                        // Entry 0 is the placeholder only when the list has more than one item.
                        // onItemSelected depends on this.
                        initDeviceDropdown(devicesWithItemAll)
                    }
                },
                { obj: Throwable -> obj.printStackTrace() })
            .also { compositeDisposable.add(it) }
    }

    private fun initDeviceDropdown(deviceList: List<CommonDeviceModel>) {
        val arrayAdapter = CommonDeviceListSpinnerAdapter(this, deviceList)
        binding.spinnerTrackerList.adapter = arrayAdapter
        binding.spinnerTrackerList.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The list is cleared first, so it never holds more than one id.
                    deviceIdList.clear()
                    // With several entries, position 0 is the "all devices" placeholder and leaves
                    // the list empty. With a single device, position 0 is that real device.
                    if (deviceList.size > 1 && position == 0) {
                        deviceIdList.clear()
                    } else {
                        deviceIdList.add(deviceList[position].deviceId)
                    }
                    // Every selection reloads the reports, including the one the spinner reports
                    // when its adapter is first set.
                    triggerToGetReport()
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
    }

    private fun triggerToGetReport() {
        // Only fragments already attached to supportFragmentManager are reached. A tab whose
        // fragment is not yet added gets no call here.
        supportFragmentManager.fragments.filterIsInstance<FragmentOverSpeedingTabular>()
            .forEach { it.getFuelUsageTabularReport() }
        supportFragmentManager.fragments.filterIsInstance<FragmentOverSpeedingGraphical>()
            .forEach { it.getFuelUsageGraphicalReport() }
    }

    companion object {
        private val TAG = Companion::class.java.name
    }
}
