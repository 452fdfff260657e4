/*
 * Forwards a click to the action that classId picks, though not every branch calls a method on a
 * screen: id 1 hands the target, cast to a date picker, to a call made through the
 * ReportDistanceCoveredActivity class name, and id 4 opens MokoSwitchDashBoardActivity itself.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View

import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.ui.alo_detector.reports.ReportDistanceCoveredActivity
import com.alberia.alo.ui.bximco_features.home.HomeAccountFragmentBeximco
import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.alberia.alo.ui.mqtt_devices.MqttDeviceCriticalLevelAlarmActivity

// Shared click listener; classId selects which screen's handler runs.
class HomeAccountFragmentLambda3(private val target : Any, private val classId : Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when(classId){
            0 -> (target as HomeAccountFragment).onThirdViewClick(view)
            // With id 1 the target must be the MaterialDatePicker, not the activity; the Long type
            // argument is not checked by the cast at run time.
            1 -> ReportDistanceCoveredActivity.onDatePickerClick(target as MaterialDatePicker<Long>, view)
            2 -> (target as HomeAccountFragmentBeximco).onThirdViewClick(view)
            3 -> (target as MokoSwitchDashBoardActivity).onSecondViewClick(view)
            // Starts the dashboard activity from the context of the view holder's row root view,
            // so the target must be a DashboardDeviceListAdapter.SmartSwitchViewHolder; the
            // clicked view is not used here.
            4 ->
                (target as DashboardDeviceListAdapter.SmartSwitchViewHolder)
                    .itemRowBinding.rootView.context.startActivity(
                        Intent(
                            (target as DashboardDeviceListAdapter.SmartSwitchViewHolder)
                                .itemRowBinding.rootView.context,
                            MokoSwitchDashBoardActivity::class.java,
                        )
                    )
            else -> {
                (target as MqttDeviceCriticalLevelAlarmActivity).onThirdViewClick(view)
            }
        }

    }
}
