/*
 * Shows an active-time report for vehicle trackers over a chosen date range, split across a
 * tabular tab and a graphical tab. onCreate runs initDependency first, because initView starts the
 * device query through the view model and DAO that it sets up. Both the device spinner and the
 * date picker write shared public state (deviceIdList, startDate, endDate) and then call
 * triggerToGetReport, which asks both tab fragments to fetch their reports. startDate and endDate
 * are set before the device query starts, so any spinner-driven request already has a range.
 */
package com.alberia.alo.ui.vts.reports.active_time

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
import com.alberia.alo.databinding.ActivityReportAcrtiveTimeBinding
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

class ActivityVTSReportActiveTime : AppCompatActivity() {
	private lateinit var binding: ActivityReportAcrtiveTimeBinding
	private lateinit var viewModel: VMActiveTimeReport
	/**
	 * Holds the device-list subscription so onDestroy can drop it when the activity goes away.
	 */
	private val compositeDisposable = CompositeDisposable()
	private lateinit var deviceDao: CommonDeviceDao
	private lateinit var prefs: SharedPreferences

	private val fragmentTabular = FragmentActiveTimeTabular()
	private val fragmentGraphical = FragmentActiveTimeGraphical()

	val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
	/**
	 * Locale.US keeps the query dates in plain ASCII digits whatever the device locale, unlike the
	 * display format above.
	 */
	val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
	/**
	 * Holds "yyyy-MM-dd 00:00:00", and endDate holds "yyyy-MM-dd 23:59:59", so each range covers
	 * whole local days.
	 */
	var startDate = ""
	var endDate = ""

	/**
	 * Empty means the all-devices entry is chosen; otherwise it holds exactly one device id.
	 */
	val deviceIdList = ArrayList<Long>()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityReportAcrtiveTimeBinding.inflate(layoutInflater)
		setContentView(binding.root)

		initDependency()
		initView()
	}

	override fun onDestroy() {
		compositeDisposable.clear()
		super.onDestroy()
	}

	private fun initDependency() {
		// The !! throws at startup if the helper returns null.
		prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
		viewModel = ViewModelProvider(this)[VMActiveTimeReport::class.java]
		deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
	}

	private fun getTrackerDeviceByCategory() {
		viewModel.getAllDevice(
			deviceDao, DeviceCategory.ALO_VEHICLE_TRACKER.category
		).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
			.subscribe({
				if (it != null) {
					val searchDeviceList = ArrayList<CommonDeviceModel>()
					// The all-devices placeholder goes in only when there are at least two
					// trackers, so a single tracker appears alone with nothing at index 0.
					if (it.isNotEmpty() && it.size > 1) {
						// Placeholder entry standing for all devices
						searchDeviceList.add(
							CommonDeviceModel(
								0L, 0L, 0L, "", "", "", "", getString(R.string.text_all_devices),
								"", "", "", "", 0, false, "", "", "", "", "", "", "",
								0.0, false, "", "", "", false, ""
							)
						)
					}
					searchDeviceList.addAll(it)
					initDeviceDropdown(searchDeviceList)
				}
			}, { error ->
				error.printStackTrace()
			})
			.also { compositeDisposable.add(it) }
	}

	private fun initDeviceDropdown(data: List<CommonDeviceModel>) {
		val adapter = CommonDeviceListSpinnerAdapter(this, data)
		binding.spinnerTrackerList.adapter = adapter
		binding.spinnerTrackerList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
			override fun onItemSelected(
				parent: AdapterView<*>, view: View?, position: Int, id: Long
			) {
				deviceIdList.clear()
				// With the placeholder present, position 0 leaves the list empty. For example,
				// three trackers give four entries, and position 2 adds the second tracker's id.
				if (data.size > 1 && position == 0) {
					deviceIdList.clear()
				} else {
					data[position].deviceId.let { deviceIdList.add(it) }
				}

				// Every selection, including the one the spinner makes once its adapter is set,
				// requests fresh reports.
				triggerToGetReport()
			}

			override fun onNothingSelected(view: AdapterView<*>?) {
				// Do nothing here
			}
		}
	}

	private fun initView() {

		binding.backButton.setOnClickListener {
			finish()
		}

		val calendar = Calendar.getInstance()
		// The default range runs from seven days back at 00:00:00 through today at 23:59:59.
		calendar.add(Calendar.DAY_OF_MONTH, -7)

		binding.btnCalender.text = "${viewDateFormat.format(calendar.time)}-${viewDateFormat.format(
			Calendar.getInstance().time
		)}"

		startDate = "${apiDateFormat.format(calendar.time)} 00:00:00"
		endDate = "${apiDateFormat.format(Calendar.getInstance().time)} 23:59:59"

		binding.btnCalender.setOnClickListener {
			val dateRangePickerBuilder = MaterialDatePicker.Builder.dateRangePicker()
			val constraintsBuilderRange = CalendarConstraints.Builder()

			// Limits the picker to today and earlier days.
			constraintsBuilderRange.setValidator(DateValidatorPointBackward.now())

			dateRangePickerBuilder.setTheme(R.style.MaterialDateRangePicker)
			dateRangePickerBuilder.setCalendarConstraints(constraintsBuilderRange.build())

			val calendar = Calendar.getInstance()
			// The picker opens with today as both the start and the end.
			val selectedDates = androidx.core.util.Pair.create(
				calendar.timeInMillis, calendar.timeInMillis
			)

			dateRangePickerBuilder.setSelection(selectedDates)

			val picker = dateRangePickerBuilder.build()
			picker.addOnNegativeButtonClickListener { picker.dismiss() }
			picker.addOnPositiveButtonClickListener {
				// toDays truncates, so a range whose ends are more than 61 whole days apart shows
				// the toast and keeps the previous range without reloading.
				if (TimeUnit.MILLISECONDS.toDays(it.second - it.first) > 61) {
					val msg = getString(R.string.text_please_select_60_days_max)
					showToastLong(this, msg)
				} else {
					// The picker returns UTC midnights, so subtracting the local offset gives
					// local midnight of the same day. At UTC-5, midnight UTC on day D would format
					// as 19:00 on D-1; after the shift it formats as day D.
					val first = it.first - TimeZone.getDefault().getOffset(it.first)
					val second = it.second - TimeZone.getDefault().getOffset(it.second)
					binding.btnCalender.text = "${viewDateFormat.format(
						first
					)}-${viewDateFormat.format(second)}"

					startDate = "${apiDateFormat.format(first)} 00:00:00"
					endDate = "${apiDateFormat.format(second)} 23:59:59"

					triggerToGetReport()
				}

			}
			picker.show(supportFragmentManager, picker.toString())
		}

		getTrackerDeviceByCategory()

		// Tab order follows insertion, so the tabular tab comes first.
		val adapter = GeoFenceTabViewPagerAdapter(supportFragmentManager)
		adapter.addFragment(fragmentTabular, getString(R.string.text_tabular))
		adapter.addFragment(fragmentGraphical, getString(R.string.text_graphical))
		binding.tabViewPager.adapter = adapter
		binding.tabs.setupWithViewPager(binding.tabViewPager)
	}

	/**
	 * The fragment manager's current instances, such as those restored after recreation, take
	 * priority, and the field instances serve only as a fallback.
	 */
	private fun triggerToGetReport() {
		(supportFragmentManager.fragments.filterIsInstance<FragmentActiveTimeTabular>().firstOrNull()
			?: fragmentTabular).getActiveTimeTabularReport()
		(supportFragmentManager.fragments.filterIsInstance<FragmentActiveTimeGraphical>().firstOrNull()
			?: fragmentGraphical).getActiveTimeGraphicalReport()
	}

	companion object {
		private val TAG: String = javaClass.name
	}
}
