/*
 * Shows an idle-time report screen for vehicle-tracker devices, keeping a chosen date range and
 * device filter and asking a tabular and a graphical child fragment to reload whenever either
 * changes. onCreate inflates the binding, then runs initDependency before initView, because the
 * device query started from initView needs the view model and DAO set up first. Trackers are
 * loaded through the view model on a computation thread and delivered on the main thread into a
 * spinner. Picking a spinner row rewrites deviceIdList, and confirming a date range rewrites
 * startDate and endDate; both then call triggerToGetReport. The device subscription is held in
 * compositeDisposable until the activity is destroyed.
 */
package com.alberia.alo.ui.vts.reports.idle_time

import android.annotation.SuppressLint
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
import com.alberia.alo.databinding.ActivityReportIdleTimeBinding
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

class ActivityVTSReportIdleTime : AppCompatActivity() {

    /**
     * Created once with the activity; triggerToGetReport falls back to these only when the
     * fragment manager holds no fragment of the matching type.
     */
    private val fragmentTabular = FragmentIdleTimeTabular()
    private val fragmentGraphical = FragmentIdleTimeGraphical()

    private lateinit var viewModel: VMIdleTimeReport
    private val compositeDisposable = CompositeDisposable()
    private lateinit var prefs: SharedPreferences
    private lateinit var deviceDao: CommonDeviceDao
    private lateinit var binding: ActivityReportIdleTimeBinding

    val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * Report range as "yyyy-MM-dd HH:mm:ss" strings; initView seeds them with the last seven days,
     * and a confirmed picker selection replaces them.
     */
    var startDate: String = ""
    var endDate: String = ""

    /**
     * Left empty to mean all devices: the "all devices" row clears the list instead of adding
     * every tracker id.
     */
    val deviceIdList = ArrayList<Long>()

    companion object {
        private val TAG: String = javaClass.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityReportIdleTimeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initDependency()
        initView()
    }

    override fun onDestroy() {
        // Disposing the device query here keeps its callback from touching the spinner after the
        // activity is gone.
        compositeDisposable.clear()
        super.onDestroy()
    }

    @SuppressLint("CheckResult")
    private fun initDependency() {
        // The !! throws a NullPointerException if the helper returns null, stopping onCreate.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[VMIdleTimeReport::class.java]
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
    }

    private fun getTrackerDeviceByCategory() {
        viewModel.getTrackerDeviceByCategory(deviceDao, DeviceCategory.ALO_VEHICLE_TRACKER.category)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it != null) {
                        val dataList = arrayListOf<CommonDeviceModel>()

                        // The placeholder "all devices" row, with zero ids and empty fields, is
                        // added only when there are at least two trackers; a single tracker is
                        // shown on its own.
                        if (it.isNotEmpty() && it.size > 1) {
                            dataList.add(
                                CommonDeviceModel(
                                    0L, 0L, 0L, "", "", "", "", getString(R.string.text_all_devices),
                                    "", "", "", "", 0, false, "", "", "", "", "", "", "",
                                    0.0, false, "", "", "", false, ""
                                )
                            )
                        }

                        for (device in it) {
                            dataList.add(device)
                        }

                        initDeviceDropdown(dataList)
                    }
                }, Throwable::printStackTrace
            )
            .also { compositeDisposable.add(it) }
    }

    private fun initDeviceDropdown(data: List<CommonDeviceModel>) {
        binding.spinnerTrackerList.adapter = CommonDeviceListSpinnerAdapter(this, data)
        binding.spinnerTrackerList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                deviceIdList.clear()
                // Position 0 means "all devices" only when the placeholder exists. With three
                // trackers, data has four rows: position 0 leaves the list empty, and position 2
                // adds the second tracker's id. With one tracker, position 0 adds that tracker's
                // id.
                if (data.size > 1 && position == 0) {
                    deviceIdList.clear()
                } else {
                    data[position].let {
                        deviceIdList.add(it.deviceId)
                    }
                }

                triggerToGetReport()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        }
    }

    private fun initView() {
        binding.backButton.setOnClickListener {
            finish()
        }

        // The default range runs from seven days before today to today in local time, with the
        // start at midnight and the end at the last second of the day.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -7)
        binding.btnCalender.text = "${viewDateFormat.format(calendar.time)}-${viewDateFormat.format(Calendar.getInstance().time)}"
        startDate = "${apiDateFormat.format(calendar.time)} 00:00:00"
        endDate = "${apiDateFormat.format(Calendar.getInstance().time)} 23:59:59"

        binding.btnCalender.setOnClickListener {
            val builder = MaterialDatePicker.Builder.dateRangePicker()
            val constraintsBuilder = CalendarConstraints.Builder()
            // Days after today cannot be chosen.
            constraintsBuilder.setValidator(DateValidatorPointBackward.now())

            builder.setTheme(R.style.MaterialDateRangePicker)
            builder.setCalendarConstraints(constraintsBuilder.build())
            val now = Calendar.getInstance()
            // Today is preselected as both the start and the end.
            builder.setSelection(Pair(now.timeInMillis, now.timeInMillis))

            val picker = builder.build()

            picker.addOnNegativeButtonClickListener {
                picker.dismiss()
            }

            picker.addOnPositiveButtonClickListener {
                // The check is on whole days between the two endpoints. If the first day is day 1,
                // choosing day 62 gives 61 and is accepted, while choosing day 63 gives 62 and
                // shows the toast.
                if (TimeUnit.DAYS.convert(it.second - it.first, TimeUnit.MILLISECONDS) > 61) {
                    showToastLong(this, getString(R.string.text_please_select_60_days_max))
                } else {
                    // The picker reports selections as UTC-midnight milliseconds, so the inUtc
                    // versions of both formats are used here instead of the local-time ones used
                    // for the default range.
                    val viewUtcFormat = viewDateFormat.inUtc()
                    val apiUtcFormat = apiDateFormat.inUtc()
                    binding.btnCalender.text = "${viewUtcFormat.format(it.first)}-${viewUtcFormat.format(it.second)}"
                    startDate = "${apiUtcFormat.format(it.first)} 00:00:00"
                    endDate = "${apiUtcFormat.format(it.second)} 23:59:59"
                    triggerToGetReport()
                }
            }

            picker.show(supportFragmentManager, picker.toString())
        }

        // initView itself requests no report; requests come only from spinner selection and date
        // confirmation.
        getTrackerDeviceByCategory()

        /*Tab Item View Pager Initialization*/
        initTabViewPager()
    }

    /**
     * The tabular tab comes first and the graphical tab second, using the geofence screen's pager
     * adapter.
     */
    private fun initTabViewPager() {
        val pagerAdapter = GeoFenceTabViewPagerAdapter(supportFragmentManager)
        pagerAdapter.addFragment(fragmentTabular, getString(R.string.text_tabular))
        pagerAdapter.addFragment(fragmentGraphical, getString(R.string.text_graphical))

        binding.tabViewPager.adapter = pagerAdapter
        binding.tabs.setupWithViewPager(binding.tabViewPager)
    }

    /**
     * The fragments held by the fragment manager can differ from the field instances, for example
     * after the activity is recreated, so those held instances are asked to reload first.
     */
    private fun triggerToGetReport() {
        (supportFragmentManager.fragments.filterIsInstance<FragmentIdleTimeTabular>().firstOrNull() ?: fragmentTabular).getIdleTimeTabularReport()
        (supportFragmentManager.fragments.filterIsInstance<FragmentIdleTimeGraphical>().firstOrNull() ?: fragmentGraphical).getIdleTimeGraphicalReport()
    }
}
