/*
 * One click listener shared by six screens, where classId fixes at construction how target is cast
 * and which handler receives the click. Most branches forward the target and the clicked view to a
 * static handler, while one opens an activity directly.
 */
package com.alberia.alo.ui.vts.reports

import android.content.Intent
import android.view.View

import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.ui.alo_circle.places.CreateRadiusPlaceActivity
import com.alberia.alo.ui.home.DashboardDeviceListAdapter
import com.alberia.alo.ui.login.LoginWithCredentialsActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferCurrentDeviceStatusListActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.ScheduleListActivity
import com.alberia.alo.ui.vts.reports.over_speeding.ActivityVTSReportOverSpeeding

// Shared click listener; classId selects which screen's handler runs.
class ReportStopsActivityLambda2(private val
    target:Any?, private val classId:Int) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (classId) {
      // Here target is the date picker itself rather than a screen.
      0 -> ReportStopsActivity.onPickerClick(((target) as MaterialDatePicker<*>),view)
      1 -> CreateRadiusPlaceActivity.onCreateClick(((target as CreateRadiusPlaceActivity)),view)
      2 -> {
        // The context comes from the holder's row binding, not from the clicked view. The new
        // screen gets the gas-detector category under the extra key device_category.
        val context = (target as DashboardDeviceListAdapter.GasSnifferViewHolder).itemRowBinding.rootView.context
        context.startActivity(
          Intent(context,
            GasSnifferCurrentDeviceStatusListActivity::class.java).putExtra("device_category",
            DeviceCategory.ALO_GAS_DETECTOR.category)
        )
      }
      3 -> LoginWithCredentialsActivity.onLoginClick(target as LoginWithCredentialsActivity,
        view
      )
      4 -> ScheduleListActivity.onScheduleClick((target as ScheduleListActivity),view)
      else -> ActivityVTSReportOverSpeeding.onOverSpeedingClick((target as ActivityVTSReportOverSpeeding),view)
    }
  }
}
