/*
 * Hosts an alert summary report for vehicle trackers, shown in two tabs that hold a tabular
 * fragment and a graphical fragment. At start it sets a default date range of the last seven days.
 * It also loads tracker devices from Room through the view model and fills a spinner, which gets a
 * leading "all devices" entry when there is more than one tracker. Picking a device or a valid
 * date range updates the public fields `deviceIdList`, `startDate` and `endDate`. It then asks
 * both fragments to fetch their report again.
 */
package com.alberia.alo.ui.vts.reports.alert_summary

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityReportAlertSummaryBinding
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

@Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class ActivityVTSReportAlertSummary : AppCompatActivity() {
    private lateinit var binding: ActivityReportAlertSummaryBinding
    private lateinit var viewModel: VMAlertSummaryReport
    /**
     * Holds the device-list subscription so it can be cleared when the activity is destroyed.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var prefs: SharedPreferences
    private lateinit var deviceDao: CommonDeviceDao

    private val fragmentTabular = FragmentAlertSummaryTabular()
    private val fragmentGraphical = FragmentAlertSummaryGraphical()

    /**
     * The label format follows the device locale, while the request format is pinned to
     * `Locale.US` so digits and separators stay fixed.
     */
    val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * Hold full-day bounds in the form "yyyy-MM-dd 00:00:00" and "yyyy-MM-dd 23:59:59". They stay
     * empty until `initView` runs.
     */
    var startDate = ""
    var endDate = ""

    companion object {
        private val TAG: String = Companion::class.java.name
    }

    /**
     * An empty list stands for every tracker, and a single id stands for one selected tracker.
     */
    val deviceIdList = ArrayList<Long>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityReportAlertSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Setup Dependencies
        initDependency()

        // Initialize View
        initView()

    }

    override fun onDestroy() {
        // Clearing before `super.onDestroy()` stops a pending device-list callback from touching
        // the view binding after teardown.
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun initDependency() {

        // The `!!` makes a missing preferences instance crash here rather than later.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[VMAlertSummaryReport::class.java]

        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()

    }

    private fun getTrackerDeviceByCategory() {
        // The query runs on the computation scheduler, and results come back on the main thread
        // because they build the spinner adapter.
        viewModel.getTrackerDeviceByCategory(deviceDao, DeviceCategory.ALO_VEHICLE_TRACKER.category)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it != null) {
                    val dataList = java.util.ArrayList<CommonDeviceModel>()

                    // The size check alone decides this. For example, three trackers give a
                    // four-entry list with "all devices" at index 0, while one tracker gives a
                    // one-entry list with no synthetic entry.
                    if (it.isNotEmpty() && it.size > 1) {
                        // Leading "all devices" entry, only offered when there is more than one tracker
                        var trackerAll = CommonDeviceModel(
                            0L, 0L, 0L, "", "", "", "",
                            getString(R.string.text_all_devices), "", "", "", "", 0,
                            false, "", "", "", "", "", "", "", 0.0, false, "", "", "", false, ""
                        )
                        dataList.add(trackerAll)
                    }
                    for (value in it) {
                        dataList.add(value)
                    }
                    initDeviceDropdown(dataList)
                }

            }, {
                // Failures are only logged, so the spinner keeps no adapter and no report request
                // is made from here.
                it.printStackTrace()
            })
            .also { compositeDisposable.add(it) }
    }


    @SuppressLint("InflateParams")
    private fun initDeviceDropdown(list: MutableList<CommonDeviceModel>) {
        val spinnerAdapter = CommonDeviceListSpinnerAdapter(this, list)
        binding.spinnerTrackerList.adapter = spinnerAdapter
        binding.spinnerTrackerList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                deviceIdList.clear()
                // Index 0 is the synthetic "all devices" entry only when the list has more than
                // one element. With a single tracker, position 0 is that real device and its id is
                // used.
                if (list.size > 1 && position == 0) {
                    deviceIdList.clear()
                } else {
                    // The `!!` throws if the chosen device has no id.
                    deviceIdList.add(list[position].deviceId!!)
                }
                // A spinner normally reports its initial selection as well, so the first report
                // load usually starts from here.
                triggerToGetReport()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private fun initView() {

        binding.backButton.setOnClickListener {
            finish()
        }

        // The default range runs from seven days ago through today in the device time zone, which
        // is eight calendar days inclusive.
        val calLastWeekLast = Calendar.getInstance()
        calLastWeekLast.add(Calendar.DATE, -7)

        val newDate = viewDateFormat.format(calLastWeekLast.time) + "-" + viewDateFormat.format(Calendar.getInstance().time)
        binding.btnCalender.text = newDate

        startDate = apiDateFormat.format(calLastWeekLast.time) + " 00:00:00"
        endDate = apiDateFormat.format(Calendar.getInstance().time) + " 23:59:59"


        binding.btnCalender.setOnClickListener {

            val materialDateBuilder = MaterialDatePicker.Builder.dateRangePicker()
            val constraintsBuilderRange = CalendarConstraints.Builder()
            // Only today and earlier days can be chosen.
            constraintsBuilderRange.setValidator(DateValidatorPointBackward.now())
            materialDateBuilder.setTheme(R.style.MaterialDateRangePicker)
            materialDateBuilder.setCalendarConstraints(constraintsBuilderRange.build())
            val calNow = Calendar.getInstance()
            // Preselects today as both the start and the end of the range.
            materialDateBuilder.setSelection(androidx.core.util.Pair(calNow.timeInMillis, calNow.timeInMillis))
            val materialDatePicker = materialDateBuilder.build()

            materialDatePicker.addOnNegativeButtonClickListener {
                materialDatePicker.dismiss()
            }

            materialDatePicker.addOnPositiveButtonClickListener {

                // Picker values are midnight timestamps, so the difference is a whole number of
                // days. A range whose ends are 61 days apart passes, and one 62 days apart is
                // rejected.
                val diffInMillis = it.second - it.first
                val diffInDays = TimeUnit.MILLISECONDS.toDays(diffInMillis)
                if (diffInDays > 61) {
                    val msg = getString(R.string.text_please_select_60_days_max)
                    showToastLong(msg)
                } else {
                    // Picker selections are UTC midnights, so formatting them in UTC keeps the
                    // chosen calendar day instead of shifting it by the local offset.
                    val utcViewFormat = viewDateFormat.inUtc()
                    val utcApiFormat = apiDateFormat.inUtc()
                    binding.btnCalender.text =
                        utcViewFormat.format(it.first) + "-" + utcViewFormat.format(it.second)

                    startDate = utcApiFormat.format(it.first) + " 00:00:00"
                    endDate = utcApiFormat.format(it.second) + " 23:59:59"

                    triggerToGetReport()

                }

            }

            // The picker's own `toString()` serves as the fragment tag.
            materialDatePicker.show(supportFragmentManager, materialDatePicker.toString())

        }

        getTrackerDeviceByCategory()

        // Tab order follows insertion order, so the tabular view comes first.
        val fragmentAdapter = GeoFenceTabViewPagerAdapter(supportFragmentManager)
        fragmentAdapter.addFragment(fragmentTabular, getString(R.string.text_tabular))
        fragmentAdapter.addFragment(fragmentGraphical, getString(R.string.text_graphical))

        binding.tabViewPager.adapter = fragmentAdapter
        binding.tabs.setupWithViewPager(binding.tabViewPager)


    }

    /**
     * After recreation the fragment manager may hold restored fragment instances that differ from
     * the fields. Those are preferred so the visible fragments reload, with the fields used only
     * when none are attached.
     */
    private fun triggerToGetReport() {
        (supportFragmentManager.fragments.filterIsInstance<FragmentAlertSummaryTabular>().firstOrNull() ?: fragmentTabular).getAlertSummaryReport()
        (supportFragmentManager.fragments.filterIsInstance<FragmentAlertSummaryGraphical>().firstOrNull() ?: fragmentGraphical).getAlertSummaryReport()
    }


}
