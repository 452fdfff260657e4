/*
 * Hosts a harsh-braking report screen with tabular and graphical tabs that share one device
 * selection and one date range. onCreate wires the shared preferences, view model and device DAO,
 * then builds the UI with a default seven-day range. It loads vehicle-tracker devices into a
 * spinner. A change of device or a confirmed date range updates the public fields deviceIdList,
 * startDate and endDate and asks both tab fragments to reload. Subscriptions are held in a
 * CompositeDisposable that is cleared on destroy.
 */
package com.alberia.alo.ui.vts.reports.harsh_break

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
import com.alberia.alo.databinding.ActivityReportHarshBreakBinding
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

class ActivityVTSReportHarshBreak : AppCompatActivity() {
    private lateinit var prefs: SharedPreferences
    private lateinit var deviceDao: CommonDeviceDao
    private lateinit var viewModel: VMHarshBreakReport
    private val compositeDisposable = CompositeDisposable()
    private lateinit var binding: ActivityReportHarshBreakBinding
    private var fragmentTabular = FragmentHarshBreakTabular()
    private var fragmentGraphical = FragmentHarshBreakGraphical()
    /**
     * The display format follows the device locale, while the request format is pinned to
     * Locale.US so that digits and separators stay the same on every device.
     */
    val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * Range bounds as "yyyy-MM-dd HH:mm:ss" text, rewritten by initView and by the picker's
     * positive button before each report reload.
     */
    var startDate: String = ""
    var endDate: String = ""
    /**
     * An empty list means the "all devices" entry is selected; otherwise it holds exactly the one
     * chosen deviceId.
     */
    val deviceIdList = ArrayList<Long>()

    companion object {
        private val TAG = this::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportHarshBreakBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initDependency()
        initView()
    }

    override fun onDestroy() {
        // Clearing the subscriptions stops a late device query from calling initDeviceDropdown on
        // a destroyed activity.
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[VMHarshBreakReport::class.java]
        val tripDB = RoomDBHelper.getInstance(application)
        deviceDao = tripDB.getCommonDeviceDao()
    }

    private fun initDeviceDropdown(data: List<CommonDeviceModel>) {
        val adapter = CommonDeviceListSpinnerAdapter(this, data)
        binding.spinnerTrackerList.adapter = adapter
        binding.spinnerTrackerList.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    deviceIdList.clear()
                    // Position 0 is the "all devices" placeholder only when the list has more than
                    // one entry, which matches how getTrackerDeviceByCategory builds it. With a
                    // single device, position 0 is that device.
                    if (data.size > 1 && position == 0) {
                        deviceIdList.clear()
                    } else {
                        deviceIdList.add(data[position].deviceId)
                    }
                    // The spinner also reports its initial selection after the adapter is set, so
                    // this call starts the first load of both reports.
                    triggerToGetReport()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
    }

    private fun getTrackerDeviceByCategory() {
        viewModel.getCommonDevicesByCategory(deviceDao, DeviceCategory.ALO_VEHICLE_TRACKER.category)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response != null) {
                    val deviceList: ArrayList<CommonDeviceModel> = arrayListOf()
                    // The placeholder is added only for two or more devices. A single tracker is
                    // listed alone, and an empty response gives an empty spinner.
                    if (response.isNotEmpty() && response.size > 1) {
                        // Placeholder entry that stands for all devices
                        deviceList.add(
                            CommonDeviceModel(
                                0L, 0L, 0L, "", "", "", "",
                                getString(R.string.text_all_devices),
                                "", "", "", "", 0, false,
                                "", "", "", "", "", "", "", 0.0, false,
                                "", "", "", false, ""
                            )
                        )
                    }
                    response.forEach { item ->
                        deviceList.add(item)
                    }
                    initDeviceDropdown(deviceList)
                }
            }, { error ->
                error.printStackTrace()
            })
            .also { compositeDisposable.add(it) }
    }

    private fun initView() {
        binding.backButton.setOnClickListener {
            finish()
        }

        val cal = Calendar.getInstance()
        // The default range runs from seven days before today at 00:00:00 to today at 23:59:59, so
        // it covers eight calendar days.
        cal.add(Calendar.DAY_OF_MONTH, -7)
        var btnCalenderText =
            "${viewDateFormat.format(cal.time)}-${
                viewDateFormat.format(Calendar.getInstance().time)
            }"
        binding.btnCalender.text = btnCalenderText

        startDate = "${apiDateFormat.format(cal.time)} 00:00:00"
        endDate =
            "${apiDateFormat.format(Calendar.getInstance().time)} 23:59:59"

        binding.btnCalender.setOnClickListener {
            val builder = MaterialDatePicker.Builder.dateRangePicker()
            val constraintsBuilderRange = CalendarConstraints.Builder()
            // DateValidatorPointBackward.now() disables days after today, so a range cannot end in
            // the future.
            constraintsBuilderRange.setValidator(DateValidatorPointBackward.now())

            builder.setTheme(R.style.MaterialDateRangePicker)
            builder.setCalendarConstraints(constraintsBuilderRange.build())
            val now = Calendar.getInstance()
            // The picker opens with today preselected as both the start and the end of the range.
            builder.setSelection(
                androidx.core.util.Pair(
                    now.timeInMillis,
                    now.timeInMillis
                )
            )
            val picker = builder.build()
            picker.addOnNegativeButtonClickListener {
                picker.dismiss()
            }

            picker.addOnPositiveButtonClickListener {

                // DAYS.convert truncates, and both ends are day starts. An end 61 days after the
                // start gives diff 61 and is accepted, while an end 62 days after the start gives
                // 62 and is rejected.
                val diff = TimeUnit.DAYS.convert(it.second - it.first, TimeUnit.MILLISECONDS)
                if (diff > 61) {

                    showToastLong(getString(R.string.text_please_select_60_days_max))
                    return@addOnPositiveButtonClickListener
                }
                // The picker reports each day as milliseconds at UTC midnight, so both ends go
                // through the inUtc formatters rather than the local ones used for the default
                // range.
                val utcViewFormat = viewDateFormat.inUtc()
                val utcApiFormat = apiDateFormat.inUtc()
                btnCalenderText =
                    "${utcViewFormat.format(it.first)}-${utcViewFormat.format(it.second)}"
                binding.btnCalender.text = btnCalenderText

                // The picked days are widened to whole days, from 00:00:00 on the first to
                // 23:59:59 on the last.
                startDate = utcApiFormat.format(it.first) + " 00:00:00"
                endDate = utcApiFormat.format(it.second) + " 23:59:59"

                triggerToGetReport()
            }
            picker.show(supportFragmentManager, picker.toString())
        }

        getTrackerDeviceByCategory()

        // After recreation the FragmentManager restores the tab fragments. Reusing them keeps
        // triggerToGetReport calling the attached instances instead of the fresh, unattached ones
        // created in the field initializers.
        supportFragmentManager.fragments.filterIsInstance<FragmentHarshBreakTabular>()
            .firstOrNull()?.let { fragmentTabular = it }
        supportFragmentManager.fragments.filterIsInstance<FragmentHarshBreakGraphical>()
            .firstOrNull()?.let { fragmentGraphical = it }
        val adapter =
            GeoFenceTabViewPagerAdapter(supportFragmentManager)
        adapter.addFragment(fragmentTabular, getString(R.string.text_tabular))
        adapter.addFragment(fragmentGraphical, getString(R.string.text_graphical))
        binding.tabViewPager.adapter = adapter
        binding.tabs.setupWithViewPager(binding.tabViewPager)

    }

    /**
     * Both tabs reload on every device or range change. The tabular fragment is called first, then
     * the graphical one.
     */
    private fun triggerToGetReport() {
        fragmentTabular.getFuelUsageTabularReport()
        fragmentGraphical.getFuelUsageGraphicalReport()
    }
}
