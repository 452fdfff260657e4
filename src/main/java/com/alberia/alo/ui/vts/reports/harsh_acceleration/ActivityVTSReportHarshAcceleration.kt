/*
 * Shows a harsh-acceleration report with a tabular tab and a graphical tab, filtered by a date
 * range and a tracker dropdown. onCreate inflates the layout, then initDependency must run before
 * initView, because initView starts the device query that needs the view model and DAO. The device
 * list arrives from an Rx stream on the main thread and fills the spinner. Choosing a spinner
 * entry or confirming a date range updates the public startDate, endDate and deviceIdList fields,
 * then asks both fragments to reload.
 */
package com.alberia.alo.ui.vts.reports.harsh_acceleration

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
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityReportHarshAccelerationBinding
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

class ActivityVTSReportHarshAcceleration: AppCompatActivity() {
    private lateinit var binding: ActivityReportHarshAccelerationBinding
    private lateinit var viewModel: VMHarshAccelerationReport
    /**
     * Holds the device-list subscription so onDestroy can cancel it and no result arrives after
     * the activity is gone.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var prefs: SharedPreferences
    private lateinit var deviceDao: CommonDeviceDao
    /**
     * Used by triggerToGetReport only when the fragment manager holds no fragment of that type.
     */
    private val fragmentTabular = FragmentHarshAccelerationTabular()
    private val fragmentGraphical = FragmentHarshAccelerationGraphical()

    /**
     * The button label uses the device locale, while the query strings use Locale.US so their
     * digits and layout stay fixed.
     */
    val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    val apiDateFormat =
        SimpleDateFormat("yyyy-MM-dd", Locale.US)
    /**
     * Stored as "yyyy-MM-dd" plus a time, with the start at 00:00:00 and the end at 23:59:59, so
     * both end days are fully covered.
     */
    var startDate = ""
    var endDate = ""

    /**
     * Empty when the "all devices" entry is chosen, otherwise one deviceId.
     */
    val deviceIdList = ArrayList<Long>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityReportHarshAccelerationBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        // initView reads viewModel and deviceDao, so this order is required.
        initDependency()
        initView()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[VMHarshAccelerationReport::class.java]
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
    }

    private fun initView(){
        binding.backButton.setOnClickListener(this::onBackClicked)

        val calender = Calendar.getInstance()
        // Sets the default range to seven days back through today, so if today is the 15th the
        // range starts on the 8th.
        calender.add(Calendar.DAY_OF_MONTH,-7)
        binding.btnCalender.text = "${viewDateFormat.format(calender.time)}-${viewDateFormat.format(Calendar.getInstance().time)}"
        startDate = "${apiDateFormat.format(calender.time)} 00:00:00"
        endDate = "${apiDateFormat.format(Calendar.getInstance().time)} 23:59:59"
        binding.btnCalender.setOnClickListener(this::onDateButtonClicked)
        // The report is first requested when the spinner reports its initial selection, not here.
        getTrackerDeviceByCategory()

        val mAdapter = GeoFenceTabViewPagerAdapter(supportFragmentManager)
        mAdapter.addFragment(fragmentTabular, getString(R.string.text_tabular))
        mAdapter.addFragment(fragmentGraphical, getString(R.string.text_graphical))

        binding.tabViewPager.adapter = mAdapter
        binding.tabs.setupWithViewPager(binding.tabViewPager)
    }

    private fun onBackClicked(v: View) {
        finish()
    }

    private fun onDateButtonClicked(v: View) {
        val builder = MaterialDatePicker.Builder.dateRangePicker()
        val constraintsBuilder =
            CalendarConstraints.Builder()
        // Disables dates after today in the picker.
        constraintsBuilder.setValidator(DateValidatorPointBackward.now())
        builder.setTheme(R.style.MaterialDateRangePicker).setCalendarConstraints(constraintsBuilder.build())

        val calendar = Calendar.getInstance()
        val today = calendar.timeInMillis


        // Opens the picker with today as both the start and the end.
        builder.setSelection(Pair(today, today))

        val dateRangePicker = builder.build()
        dateRangePicker.addOnNegativeButtonClickListener { onDatePickerNegative(dateRangePicker, it) }
        // The chosen pair goes through onDatePickerPositive to onDateRangeSelected.
        dateRangePicker.addOnPositiveButtonClickListener(MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>> {
            onDatePickerPositive(
                { onDateRangeSelected(it) }, it)
        })
        dateRangePicker.show(supportFragmentManager, dateRangePicker.toString())
    }

    private fun onDatePickerNegative(picker: MaterialDatePicker<*>, button: View) {
        picker.dismiss()
    }

    private fun onDatePickerPositive(
        onSelected: (Pair<Long, Long>) -> Unit,
        selection: Pair<Long, Long>
    ) {
        onSelected(selection)
    }

    private fun onDateRangeSelected(dateRange: Pair<Long, Long>) {

        // The picker returns UTC-midnight millis, and toDays truncates. Ends 61 days apart still
        // pass, covering 62 calendar days inclusive. Ends 62 apart show the toast and leave the
        // old range in place.
        val diff = TimeUnit.MILLISECONDS.toDays(dateRange.second!! - dateRange.first!!)
        if (diff > 61) {
            showToastLong(this, getString(R.string.text_please_select_60_days_max))
        } else {

            // The selections are UTC midnights, so formatting them in UTC keeps the chosen
            // calendar day. In a zone west of UTC it could otherwise show the previous day.
            val utcViewFormat = viewDateFormat.inUtc()
            val utcApiFormat = apiDateFormat.inUtc()
            binding.btnCalender.text =
                "${utcViewFormat.format(dateRange.first)}-${utcViewFormat.format(dateRange.second)}"
            startDate = "${utcApiFormat.format(dateRange.first)} 00:00:00"
            endDate = "${utcApiFormat.format(dateRange.second)} 23:59:59"
            triggerToGetReport()
        }
    }

    /**
     * Prefers the fragment instances the manager currently holds, since those can differ from the
     * fields, and falls back to the fields otherwise.
     */
    private fun triggerToGetReport(){
        (supportFragmentManager.fragments.filterIsInstance<FragmentHarshAccelerationTabular>().firstOrNull() ?: fragmentTabular).getFuelUsageTabularReport()
        (supportFragmentManager.fragments.filterIsInstance<FragmentHarshAccelerationGraphical>().firstOrNull() ?: fragmentGraphical).getFuelUsageGraphicalReport()
    }

    private fun getTrackerDeviceByCategory() {
        val dataSource = viewModel.getTrackerDeviceByCategory(
            deviceDao,
            DeviceCategory.ALO_VEHICLE_TRACKER.category
        )
        // The query runs on a computation thread and results come back on the main thread, where
        // the spinner is touched. The disposable goes into compositeDisposable.
        dataSource.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onTrackerDevicesNext({ onTrackerDevicesLoaded(it) }, it) },
                { onTrackerDevicesError(it) })
            .also { compositeDisposable.add(it) }
    }

    /**
     * Only forwards the emitted list to the given callback.
     */
    private fun onTrackerDevicesNext(
        devices: (List<CommonDeviceModel>?) -> Unit,
        v: List<CommonDeviceModel>?
    ) {
        devices(v)
    }

    /**
     * Errors are only printed, so the spinner stays without an adapter.
     */
    private fun onTrackerDevicesError(err: Throwable) {
        err.printStackTrace()
    }

    private fun onTrackerDevicesLoaded(devices: List<CommonDeviceModel>?) {
        // A null list is ignored, and an empty list gives an empty spinner.
        if (devices != null) {
            val deviceList = ArrayList<CommonDeviceModel>()
            if (devices.isNotEmpty()) {
                // With more than one tracker, the first entry stands for all devices
                if (devices.size > 1) {
                    // The placeholder at index 0 carries only the "all devices" label plus zero,
                    // empty and false fields.
                    deviceList.add(
                        CommonDeviceModel(
                            0L, 0L, 0L, "", "", "", "",
                            getString(R.string.text_all_devices), "", "", "", "", 0,
                            false, "", "", "", "", "", "", "", 0.0, false, "", "", "", false, ""
                        )
                    )
                }
            }

            // Real devices follow the placeholder, so three trackers give four entries and
            // position p maps directly to devices[p].
            for (device in devices) {
                deviceList.add(device)
            }
            initDeviceDropdown(deviceList)
        }
    }

    private fun initDeviceDropdown(devices: List<CommonDeviceModel>) {

        val adapter = CommonDeviceListSpinnerAdapter(this, devices)
        binding.spinnerTrackerList.adapter = adapter
        binding.spinnerTrackerList.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                p: Int,
                id: Long
            ) {
                // Clearing first keeps at most one id. With several devices, position 0 leaves the
                // list empty. With a single device, its id is always added.
                deviceIdList.clear()
                if (devices.isNotEmpty() && devices.size > 1){
                    if (p != 0) {
                        deviceIdList.add(devices[p].deviceId)
                    }
                } else {
                    deviceIdList.add(devices[p].deviceId)
                }
                // Fires on every selection, including the spinner's initial one, so this is what
                // loads the first report.
                triggerToGetReport()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    companion object {
        private val TAG: String = Companion::class.java.name
    }
}
