/*
 * Shows an on/off report for the devices of one category, letting the user pick a date range and a
 * device, then asking a tabular and a graphical fragment to reload. onCreate must call
 * parseIntentData, initDependency and initView in that order, because initView queries devices
 * using the category, view model and DAO set up before it. The query state sits in public fields:
 * startDate and endDate as "yyyy-MM-dd HH:mm:ss" strings, and deviceIdList, where an empty list
 * stands for all devices. Every confirmed date range and every spinner selection ends in
 * triggerToGetReport.
 */
package com.alberia.alo.ui.mqtt_devices.reports.device_onoff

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
import com.alberia.alo.databinding.ActivitySwitchReportDeviceOnOffOccurrencesBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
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

class ActivityDeviceOnOffReport : AppCompatActivity() {
    private lateinit var binding : ActivitySwitchReportDeviceOnOffOccurrencesBinding

    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: VMDeviceOnOffReport
    /**
     * Holds the device-list subscription so that onDestroy can drop it and no callback reaches a
     * destroyed activity.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var deviceDao: CommonDeviceDao
    lateinit var deviceCategory :String
    /**
     * Created once as fields, so the instances handed to the pager adapter are the same ones that
     * triggerToGetReport calls.
     */
    private val fragmentTabular = FragmentDeviceOnOffTabular()
    private val fragmentGraphical = FragmentDeviceOnOffGraphical()

    /**
     * Local-zone formats, used for the default seven-day range built from Calendar.
     */
    @SuppressLint("SimpleDateFormat")
    val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    @SuppressLint("SimpleDateFormat")
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    /**
     * UTC formats for picker selections, which MaterialDatePicker gives as UTC-midnight
     * milliseconds; formatting them in a zone west of UTC would show the previous day.
     */
    private val viewDateFormatUtc = SimpleDateFormat("MMM d", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
    private val apiDateFormatUtc = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    /**
     * Start and end of the report window; empty until initView sets the default range.
     */
    var startDate: String = ""
    var endDate: String = ""
    /**
     * Holds at most one id, the selected device; it is empty when the all-devices entry is chosen.
     */
    val deviceIdList = ArrayList<Long>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = (ActivitySwitchReportDeviceOnOffOccurrencesBinding.inflate(layoutInflater))
        setContentView(binding.root)

        parseIntentData()
        initDependency()
        initView()

    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun parseIntentData() {
        // Throws if the launching intent has no "device_category" extra.
        deviceCategory = intent.getStringExtra("device_category")!!
    }

    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[VMDeviceOnOffReport::class.java]
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
    }

    private fun initView() {
        binding.backButton.setOnClickListener {
            finish()
        }

        // The default window runs from seven days before now at 00:00:00 to today at 23:59:59,
        // both in the device's time zone.
        val calendar = Calendar.getInstance()
        calendar.run { add(Calendar.DATE, -7) }
        val dateFormat = viewDateFormat.format(calendar.time) + "-" + viewDateFormat.format(Calendar.getInstance().time)

        binding.btnCalender.text = dateFormat
        startDate = apiDateFormat.format(calendar.time) + " 00:00:00"
        endDate = apiDateFormat.format(Calendar.getInstance().time) + " 23:59:59"

        binding.btnCalender.setOnClickListener{
            val materialDateBuilder: MaterialDatePicker.Builder<Pair<Long, Long>> = MaterialDatePicker.Builder.dateRangePicker()

            val constraintsBuilderRange = CalendarConstraints.Builder()
            // Only today and earlier days can be picked.
            constraintsBuilderRange.setValidator(DateValidatorPointBackward.now())
            materialDateBuilder.setTheme(R.style.MaterialDateRangePicker)
            materialDateBuilder.setCalendarConstraints(constraintsBuilderRange.build())

            val instance = Calendar.getInstance()
            val millisNow = instance.timeInMillis
            // The picker opens with today as both start and end.
            materialDateBuilder.setSelection(Pair(millisNow, millisNow))
            val picker = materialDateBuilder.build()
            picker.addOnNegativeButtonClickListener {
                picker.dismiss()
            }

            picker.addOnPositiveButtonClickListener {
                // Whole days between the two picked midnights, truncated. A pick 61 days apart
                // passes and one 62 days apart is rejected with a toast, leaving the previous
                // range and button text unchanged.
                val noOfDays = TimeUnit.MILLISECONDS.toDays(it.second - it.first)
                if (noOfDays > 61) {
                    showToastLong(getString(R.string.text_please_select_60_days_max))
                } else {
                    val dateRange = viewDateFormatUtc.format(it.first) + "-" + viewDateFormatUtc.format(it.second)
                    binding.btnCalender.text = dateRange
                    // Start of the first picked day and end of the last one, so a single-day pick
                    // covers that whole day.
                    startDate = apiDateFormatUtc.format(it.first) + " 00:00:00"
                    endDate = apiDateFormatUtc.format(it.second) + " 23:59:59"
                    triggerToGetReport()
                }
            }

            picker.show(supportFragmentManager, picker.toString())
        }

        getTrackerDeviceByCategory()

        val adapter = GeoFenceTabViewPagerAdapter(supportFragmentManager)
        adapter.addFragment(fragmentTabular, getString(R.string.text_tabular))
        adapter.addFragment(fragmentGraphical, getString(R.string.text_graphical))

        binding.tabViewPager.adapter = adapter
        binding.tabs.setupWithViewPager(binding.tabViewPager)

    }

    /**
     * Loads the category's devices from Room through the view model on a computation thread and
     * builds the spinner on the main thread; errors are only printed. With one device the list
     * holds just that device; with several, an all-devices entry with device id 0 comes first.
     */
    private fun getTrackerDeviceByCategory() {
        viewModel.getDeviceListByCategory(deviceDao, deviceCategory)
            .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ modelList: List<CommonDeviceModel>? ->
                if (modelList != null) {
                    val deviceList = arrayListOf<CommonDeviceModel>()
                    // extra "all devices" entry shown first when there is more than one device
                    if (modelList.isNotEmpty() && modelList.size > 1)
                        deviceList.add(
                            CommonDeviceModel(
                                0L, 0L, 0L, "", "", "", "", getString(R.string.text_all_devices),
                                "", "", "", "", 0, false, "", "", "", "", "", "", "",
                                0.0, false, "", "", "", false, ""
                            )
                        )
                    for (model in modelList)
                        deviceList.add(model)
                    initDeviceDropdown(deviceList)
                }
            }, { it.printStackTrace() })
            .also { compositeDisposable.add(it) }
    }

    /**
     * Each selection replaces the contents of deviceIdList and reloads both reports.
     */
    private fun initDeviceDropdown(deviceList: List<CommonDeviceModel>) {
        val adapter = CommonDeviceListSpinnerAdapter(this, deviceList)
        binding.spinnerTrackerList.adapter = adapter

        binding.spinnerTrackerList.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    selectedItemView: View?,
                    position: Int,
                    id: Long
                ) {
                    deviceIdList.clear()
                    // With several devices, position 0 is the all-devices entry, so the list stays
                    // empty; with a single device, position 0 is that device and its id is added.
                    if (deviceList.size > 1 && position == 0) {
                        deviceIdList.clear()
                    } else {
                        deviceIdList.add(deviceList[position].deviceId)
                    }
                    triggerToGetReport()
                }

                override fun onNothingSelected(parentView: AdapterView<*>?) {}
            }
    }

    /**
     * Passes no arguments; the current range and device ids are whatever startDate, endDate and
     * deviceIdList hold at this moment.
     */
    private fun triggerToGetReport() {
        fragmentTabular.getDeviceOnOffTabularReport()
        fragmentGraphical.getDeviceOnOffGraphicalReport()
    }

    companion object {
        private val TAG = ActivityDeviceOnOffReport.Companion::class.java.name
    }
}
