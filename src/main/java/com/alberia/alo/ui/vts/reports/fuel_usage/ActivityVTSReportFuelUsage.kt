/*
 * Shows a fuel usage report for vehicle trackers, with one tabular and one graphical tab. Trackers
 * are loaded from the Room database through the view model on a background thread and fill a
 * spinner. Picking a tracker or a date range updates the public fields startDate, endDate and
 * deviceIdList, then asks both tab fragments to reload. The default range runs from seven days ago
 * through today.
 */
package com.alberia.alo.ui.vts.reports.fuel_usage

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
import com.alberia.alo.databinding.ActivityReportFuelUsageBinding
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
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class ActivityVTSReportFuelUsage : AppCompatActivity() {
    companion object {
        private val TAG: String = javaClass.name
    }

    private lateinit var binding: ActivityReportFuelUsageBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: VMFuelUsageReport
    private val compositeDisposable = CompositeDisposable()
    private lateinit var deviceDao: CommonDeviceDao
    /**
     * Replaced in onCreate by any fragment the fragment manager restored, so that
     * triggerToGetReport reaches the fragments that are actually attached after the activity is
     * recreated.
     */
    private var fragmentFuelUsageTabular = FragmentFuelUsageTabular()
    private var fragmentFuelUsageGraphical = FragmentFuelUsageGraphical()

    val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    /**
     * US locale keeps the digits in yyyy-MM-dd stable whatever the device locale. After the first
     * range pick, both formats stay in UTC.
     */
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    /**
     * Holds "yyyy-MM-dd 00:00:00", while endDate ends in 23:59:59, so the range covers whole days.
     */
    var startDate = ""
    var endDate = ""
    /**
     * Holds at most one id, because onItemSelected clears it before adding. An empty list stands
     * for all devices.
     */
    val deviceIdList = arrayListOf<Long>()

    private fun getTrackerDeviceByCategory() {
        this.viewModel.getFuelUsageTrackerDeviceList(
            this.deviceDao,
            DeviceCategory.ALO_VEHICLE_TRACKER.category
        ).subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
            {
                // A null result is ignored, and the spinner then stays without an adapter.
                it?.let { list ->

                    val deviceListPreparedToDisplay = arrayListOf<CommonDeviceModel>()
                    // With more than one tracker, an "all devices" entry is put first
                    if (list.isNotEmpty() && list.size > 1) {
                        // Placeholder row with deviceId 0L and the "all devices" label. With 3
                        // trackers the spinner shows 4 rows, and the placeholder is at position 0.
                        deviceListPreparedToDisplay.add(
                            CommonDeviceModel(
                                0L, 0L, 0L, "", "", "", "", getString(R.string.text_all_devices),
                                "", "", "", "", 0, false, "", "", "", "", "", "", "", 0.0, false, "", "", "", false, ""
                            )
                        )
                    }
                    for (device in list) {
                        deviceListPreparedToDisplay.add(device)
                    }
                    // Each emission builds a new adapter and listener, replacing the previous
                    // ones.
                    initDeviceDropdown(deviceListPreparedToDisplay)

                }
            },
            { error -> error.printStackTrace() }
        )
            .also { compositeDisposable.add(it) }
    }

    private fun initDependency() {
        // Throws if the preferences come back null.
        this.prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        // initView needs this view model and deviceDao, which is why onCreate runs initDependency
        // before it.
        this.viewModel = ViewModelProvider(this)[VMFuelUsageReport::class.java]
        // Database
        this.deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
    }

    private fun initDeviceDropdown(deviceList: List<CommonDeviceModel>) {
        val trackerDropdownAdapter = CommonDeviceListSpinnerAdapter(this, deviceList)
        binding.spinnerTrackerList.adapter = trackerDropdownAdapter
        binding.spinnerTrackerList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                deviceIdList.clear()
                // The first entry stands for all devices when there is more than one
                if (deviceList.size>1 && position == 0) {
                    deviceIdList.clear()
                } else {
                    deviceIdList.add(deviceList[position].deviceId)
                }
                this@ActivityVTSReportFuelUsage.triggerToGetReport()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
    }

    private fun initView() {
        binding.backButton.setOnClickListener {
            finish()
        }

        val calendarInstance = Calendar.getInstance()
        // Moves seven days back from now to make the default start day.
        calendarInstance.add(Calendar.DATE, -7)

        binding.btnCalender.text =
            "${viewDateFormat.format(calendarInstance.time)}-${viewDateFormat.format(Calendar.getInstance().time)}"
        startDate = "${apiDateFormat.format(calendarInstance.time)} 00:00:00"
        endDate =
            "${apiDateFormat.format(Calendar.getInstance().time)} 23:59:59"

        binding.btnCalender.setOnClickListener {
            val builder = MaterialDatePicker.Builder.dateRangePicker()
            val constraintsBuilder =
                CalendarConstraints.Builder()
                    .setValidator(DateValidatorPointBackward.now())
            builder.setTheme(R.style.MaterialDateRangePicker)
            builder.setCalendarConstraints(constraintsBuilder.build())

            val npCalender = Calendar.getInstance();
            // Opens with today preselected as both ends of the range.
            builder.setSelection(Pair(npCalender.timeInMillis, npCalender.timeInMillis))

            // now create the instance of the material date
            // picker
            val materialDatePicker = builder.build()
            materialDatePicker.addOnNegativeButtonClickListener {
                materialDatePicker.dismiss()
            }
            materialDatePicker.addOnPositiveButtonClickListener {
                // Compares whole-day counts of the two millisecond values. A difference of 61 days
                // is accepted, and 62 or more shows the toast and keeps the previous range.
                if(TimeUnit.MILLISECONDS.toDays(it.second)-TimeUnit.MILLISECONDS.toDays(it.first)>61) {
                    showToastLong(this@ActivityVTSReportFuelUsage, getString(R.string.text_please_select_60_days_max))
                    return@addOnPositiveButtonClickListener
                }
                // The picker returns each chosen day as UTC midnight, and formatting in UTC keeps
                // that calendar day. In a zone behind UTC, local formatting would show the day
                // before.
                viewDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                apiDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                binding.btnCalender.text =
                    "${viewDateFormat.format(it.first)}-${viewDateFormat.format(it.second)}"
                startDate = "${apiDateFormat.format(it.first)} 00:00:00"
                endDate = "${apiDateFormat.format(it.second)} 23:59:59"
                this@ActivityVTSReportFuelUsage.triggerToGetReport()

            }

            // now simply display the materialDatePicker
            materialDatePicker.show(
                supportFragmentManager,
                materialDatePicker.toString()
            )

        }
        getTrackerDeviceByCategory()

        // Tab order is tabular first, then graphical.
        val adapter = GeoFenceTabViewPagerAdapter(supportFragmentManager)
        adapter.addFragment(fragmentFuelUsageTabular, getString(R.string.text_tabular))
        adapter.addFragment(fragmentFuelUsageGraphical, getString(R.string.text_graphical))
        binding.tabViewPager.adapter = adapter
        // The tab titles come from the strings passed to addFragment.
        binding.tabs.setupWithViewPager(binding.tabViewPager)

    }

    private fun triggerToGetReport() {
        // Both fragments reload, whichever tab is visible.
        this.fragmentFuelUsageTabular.getFuelUsageTabularReport()
        this.fragmentFuelUsageGraphical.getFuelUsageGraphicalReport()
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityReportFuelUsageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // After recreation the fragment manager already holds restored fragments. Reusing them
        // avoids calling the fresh instances, which were never attached.
        supportFragmentManager.fragments.filterIsInstance<FragmentFuelUsageTabular>().firstOrNull()?.let { fragmentFuelUsageTabular = it }
        supportFragmentManager.fragments.filterIsInstance<FragmentFuelUsageGraphical>().firstOrNull()?.let { fragmentFuelUsageGraphical = it }
        initDependency()
        initView()
    }

    override fun onDestroy() {
        // Disposes the pending tracker-list subscription, so its callback cannot touch the spinner
        // after the activity is destroyed.
        compositeDisposable.clear()
        super.onDestroy()
    }

}
