/*
 * Shows a collision report for vehicle trackers, with a device spinner, a date-range button and
 * two tabs (tabular and graphical). onCreate must call initDependency before initView, because
 * initView starts the device query that uses the view model and DAO. Trackers load from Room on a
 * background thread, and the spinner is filled on the main thread. Changing the device or the date
 * range updates the public startDate, endDate and deviceIdList, then asks both report fragments to
 * reload.
 */
package com.alberia.alo.ui.vts.reports.collision

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityReportCollisionBinding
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

class ActivityVTSReportCollision : AppCompatActivity() {
    companion object {
        private val TAG = javaClass.name
    }

    private lateinit var binding: ActivityReportCollisionBinding
    private lateinit var prefs: SharedPreferences

    private lateinit var viewModel: VMCollisionReport
    private val compositeDisposable = CompositeDisposable()

    /**
     * These are the fallback instances. After the activity is recreated, the fragment manager may
     * hold restored copies instead, which triggerToGetReport prefers.
     */
    private val fragmentTabular = FragmentCollisionTabular()
    private val fragmentGraphical = FragmentCollisionGraphical()

    private lateinit var deviceDao: CommonDeviceDao

    /**
     * The view and API formats use the device time zone because they format Calendar values. The
     * picker formats use UTC because MaterialDatePicker reports each selected day as UTC-midnight
     * milliseconds, so a local zone west of UTC would show the previous day.
     */
    val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private val pickerViewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    private val pickerApiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    /**
     * Both hold "yyyy-MM-dd HH:mm:ss" strings. The start is pinned to 00:00:00 and the end to
     * 23:59:59, so both end days are fully covered.
     */
    var startDate = ""
    var endDate = ""
    /**
     * Holds at most one id. An empty list stands for the synthetic "all devices" row.
     */
    val deviceIdList = arrayListOf<Long>()

    /**
     * If the result is null, the spinner is never given an adapter. If the result is empty, the
     * spinner gets an empty adapter.
     */
    private fun getTrackerDeviceByCategory() {
        viewModel.getTrackerDeviceByCategory(
            deviceDao,
            DeviceCategory.ALO_VEHICLE_TRACKER.category
        ).subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ it ->
                it?.let {
                    val trackerList = arrayListOf<CommonDeviceModel>()
                    // The synthetic "all devices" row, with deviceId 0, is added only when there
                    // are two or more trackers. With a single tracker, position 0 is that tracker
                    // itself.
                    if (it.isNotEmpty() && it.size > 1) {
                        val tracker = CommonDeviceModel(
                            0L, 0L, 0L, "", "", "", "",
                            getString(R.string.text_all_devices), "", "", "", "", 0,
                            false, "", "", "", "", "", "", "", 0.0, false, "", "", "", false, ""
                        )
                        trackerList.add(tracker)
                    }
                    it.forEach {
                        trackerList.add(it)
                    }

                    initDeviceDropdown(trackerList)
                }


            }, {
                // Errors are only printed, so no report is requested and the spinner stays empty.
                it.printStackTrace()
            })
            .also { compositeDisposable.add(it) }
    }


    private fun initDependency() {
        // This throws if the helper returns null.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[VMCollisionReport::class.java]
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
    }

    private fun initDeviceDropdown(deviceList: List<CommonDeviceModel>) {
        val adapter = CommonDeviceListSpinnerAdapter(this, deviceList)
        binding.spinnerTrackerList.adapter = adapter

        binding.spinnerTrackerList.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The list is cleared first so it never builds up ids across selections.
                    // Choosing position 0 in a list of several devices leaves it empty, which
                    // means all devices.
                    deviceIdList.clear()
                    if (deviceList.size > 1 && position == 0) {
                        deviceIdList.clear()
                    } else {
                        deviceIdList.add(deviceList[position].deviceId)
                    }
                    // Every selection, including the same device again, reloads both reports.
                    triggerToGetReport()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    private fun initView() {
        binding.apply {
            backButton.setOnClickListener { finish() }

            // This sets the default range: seven days back through today. If today is the 10th,
            // the range is the 3rd 00:00:00 through the 10th 23:59:59, and the button shows both
            // days in "MMM d" form.
            val now = Calendar.getInstance()
            now.add(Calendar.DATE, -7)
            val text = viewDateFormat.format(now.time) + "-" +
                    viewDateFormat.format(Calendar.getInstance().time)
            btnCalender.text = text
            startDate = apiDateFormat.format(now.time) + " 00:00:00"
            endDate = apiDateFormat.format(Calendar.getInstance().time) + " 23:59:59"

            btnCalender.setOnClickListener {
                val materialDateBuilder = MaterialDatePicker.Builder.dateRangePicker()

                val constraintsBuilder =
                    CalendarConstraints.Builder()
                // Only today and earlier days can be picked.
                constraintsBuilder.setValidator(DateValidatorPointBackward.now())
                materialDateBuilder.setTheme(R.style.MaterialDateRangePicker)
                materialDateBuilder.setCalendarConstraints(constraintsBuilder.build())

                val calendar = Calendar.getInstance()
                // The picker opens with today selected as both start and end.
                materialDateBuilder.setSelection(
                    Pair(
                        calendar.timeInMillis,
                        calendar.timeInMillis
                    )
                )

                val materialDatePicker = materialDateBuilder.build()

                materialDatePicker.addOnNegativeButtonClickListener {
                    materialDatePicker.dismiss()
                }

                materialDatePicker.addOnPositiveButtonClickListener {
                    // Length of the selected range in days
                    val diff = TimeUnit.MILLISECONDS.toDays(it.second - it.first)

                    // diff counts whole days between the two ends, excluding the first. A diff of
                    // 61 is accepted, while 62 shows the toast and leaves the previous range and
                    // button text unchanged.
                    if (diff > 61) {
                        val message = getString(R.string.text_please_select_60_days_max)
                        showToastLong(this@ActivityVTSReportCollision, message)
                    } else {
                        val text = pickerViewDateFormat.format(it.first) + "-" +
                                pickerViewDateFormat.format(it.second)
                        btnCalender.text = text
                        // The UTC formatter keeps the picked calendar day, so the API strings
                        // match the days shown on the button.
                        startDate = pickerApiDateFormat.format(it.first) + " 00:00:00"
                        endDate = pickerApiDateFormat.format(it.second) + " 23:59:59"
                        triggerToGetReport()
                    }
                }
                materialDatePicker.show(
                    supportFragmentManager,
                    materialDatePicker.toString()
                )
            }

            // Only the query starts here. The first report request comes from the spinner's
            // selection callback once the adapter is set.
            getTrackerDeviceByCategory()


            val adapter =
                GeoFenceTabViewPagerAdapter(supportFragmentManager)
            adapter.addFragment(
                fragmentTabular,
                getString(R.string.text_tabular)
            )
            adapter.addFragment(
                fragmentGraphical,
                getString(R.string.text_graphical)
            )
            tabViewPager.adapter = adapter
            // The tabs take their titles from the adapter's pages, in the order added: tabular,
            // then graphical.
            tabs.setupWithViewPager(tabViewPager)
        }
    }

    /**
     * Each report method is called on the fragment instance the fragment manager currently holds,
     * if there is one. Otherwise it falls back to the field instance, so that after recreation the
     * visible fragments are the ones refreshed.
     */
    private fun triggerToGetReport() {
        (supportFragmentManager.fragments.filterIsInstance<FragmentCollisionTabular>().firstOrNull() ?: fragmentTabular).getCollisionTabularReport()
        (supportFragmentManager.fragments.filterIsInstance<FragmentCollisionGraphical>().firstOrNull() ?: fragmentGraphical).getCollisionGraphicalReport()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportCollisionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initDependency()
        initView()
    }

    override fun onDestroy() {
        // Clearing disposes the device subscription, so a late result cannot touch the binding or
        // spinner of a destroyed activity.
        compositeDisposable.clear()
        super.onDestroy()
    }
}
