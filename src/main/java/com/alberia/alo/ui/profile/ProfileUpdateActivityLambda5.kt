/*
 * Click listener that sends the stored target and the clicked view to an onSecondaryClick handler
 * on one of seven screens, fragments or dialogs, selected by classId. No branch does work of its
 * own; each one only casts the target and delegates.
 */
package com.alberia.alo.ui.profile

import android.view.View

import com.alberia.alo.ui.alo_circle.ACDeviceCalibrationViewActivity
import com.alberia.alo.ui.alo_circle.tasks.TasksListActivity
import com.alberia.alo.ui.b2b_features.home.fragment.HomeServicesFragment
import com.alberia.alo.ui.dashboard.alo_detelector.ActivityAloDetectorDashBoard
import com.alberia.alo.ui.map_and_location.SpeedLimitDialog
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.UpdateScheduleActivity

// Shared click listener; classId selects the target screen.
class ProfileUpdateActivityLambda5(@JvmField val target: Any?, @JvmField val classId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Ids 0 to 4 name the same targets as the primary-click listener. Here, though, id 5 means
        // SpeedLimitDialog and unmatched ids go to UpdateScheduleActivity, so the same number does
        // not always select the same target in both listeners.
        when (classId) {
            0 -> {
                ProfileUpdateActivity.onSecondaryClick(target as ProfileUpdateActivity, view)
                return
            }
            1 -> {
                ACDeviceCalibrationViewActivity.onSecondaryClick(target as ACDeviceCalibrationViewActivity, view)
                return
            }
            2 -> {
                TasksListActivity.onSecondaryClick(target as TasksListActivity, view)
                return
            }
            3 -> {
                HomeServicesFragment.onSecondaryClick(target as HomeServicesFragment, view)
                return
            }
            4 -> {
                ActivityAloDetectorDashBoard.onSecondaryClick(target as ActivityAloDetectorDashBoard, view)
                return
            }
            5 -> {
                SpeedLimitDialog.onSecondaryClick(target as SpeedLimitDialog, view)
                return
            }
            else -> {
                UpdateScheduleActivity.onSecondaryClick(target as UpdateScheduleActivity, view)
                return
            }
        }
    }
}
