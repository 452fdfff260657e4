/*
 * Forwards a view click to the handler that the stored classId picks, casting the target to that
 * screen's type and passing on the clicked view; ids belong to this listener alone, so id 1 here
 * means ReportDistanceCoveredActivity, while in HomeAccountFragmentLambda1 it means
 * AddTaskActivity.
 */
package com.alberia.alo.ui.home

import android.view.View

import com.alberia.alo.ui.alo_detector.reports.ReportDistanceCoveredActivity
import com.alberia.alo.ui.bximco_features.home.HomeAccountFragmentBeximco
import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.alberia.alo.ui.mqtt_devices.MqttDeviceCriticalLevelAlarmActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.SmartSwitchListActivity

// Shared click listener; classId selects which screen's handler runs.
class HomeAccountFragmentLambda2(private val target : Any, private val classId : Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // A target that is not of the type its id names makes the cast throw ClassCastException
        // when the click happens, not when the listener is built; ids above 4 or below 0 reach
        // SmartSwitchListActivity.
        when(classId){
            0 -> (target as HomeAccountFragment).onSecondViewClick(view)
            1 -> (target as ReportDistanceCoveredActivity).onViewClick(view)
            2 -> (target as HomeAccountFragmentBeximco).onSecondViewClick(view)
            3 -> (target as MokoSwitchDashBoardActivity).onFirstViewClick(view)
            4 -> (target as MqttDeviceCriticalLevelAlarmActivity).onSecondViewClick(view)
            else -> (target as SmartSwitchListActivity).onViewClick(view)
        }

    }
}
