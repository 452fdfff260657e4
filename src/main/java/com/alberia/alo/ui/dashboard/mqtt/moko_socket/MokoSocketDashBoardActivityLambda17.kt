/*
 * Sends a switch's checked-change event, with the button and its new state, to the static handler
 * of the dashboard or of AddSchedulerActivity, chosen by classId. The stored activity must match
 * that choice, or the cast throws.
 */
package com.alberia.alo.ui.dashboard.mqtt.moko_socket

import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.AddSchedulerActivity

// Shared checked-change listener; classId selects which activity handles the change.
class MokoSocketDashBoardActivityLambda17(
    val activity: AppCompatActivity,
    val classId: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        when (classId) {
            0 -> {
                // Only classId 0 passes the event to the dashboard.
                MokoSocketDashBoardActivity.handleCheckedChange(
                    activity as MokoSocketDashBoardActivity,
                    compoundButton,
                    isChecked
                )
                return
            }
            else -> {
                // Any nonzero classId, not just 1, picks the scheduler screen.
                AddSchedulerActivity.handleCheckedChange(activity as AddSchedulerActivity, compoundButton, isChecked)
                return
            }
        }
    }
}
