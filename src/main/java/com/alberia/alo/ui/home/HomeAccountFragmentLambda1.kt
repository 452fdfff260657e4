/*
 * Forwards a view click to a handler on one of several screens: the listener keeps a target object
 * and a classId, and each click casts the target to the type that id names and passes on the
 * clicked view, which may be null, so the caller must pair the id with a target of that type.
 */
package com.alberia.alo.ui.home

import android.view.View

import com.alberia.alo.ui.alo_circle.tasks.AddTaskActivity
import com.alberia.alo.ui.billing_management.b2c.ExpiredDeviceListFragment
import com.alberia.alo.ui.bximco_features.home.HomeAccountFragmentBeximco
import com.alberia.alo.ui.mqtt_devices.MqttDeviceCriticalLevelAlarmActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.UpdateScheduleActivity

// Shared click listener; classId selects which screen's handler runs.
class HomeAccountFragmentLambda1 (private val target : Any, private val classId : Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // Ids 0 to 4 are matched exactly; any other value, such as 5 or -1, falls to the
        // UpdateScheduleActivity branch.
        when(classId){
            0 -> (target as HomeAccountFragment).onFirstViewClick(view)
            1 -> (target as AddTaskActivity).onFirstViewClick(view)
            2 -> (target as ExpiredDeviceListFragment).onViewClick(view)
            3 -> (target as HomeAccountFragmentBeximco).onFirstViewClick(view)
            4 -> (target as MqttDeviceCriticalLevelAlarmActivity).onFirstViewClick(view)
            else -> (target as UpdateScheduleActivity).onViewClick(view)
        }
    }
}
