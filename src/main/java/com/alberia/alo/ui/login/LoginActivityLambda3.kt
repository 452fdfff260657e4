/*
 * Selects by classId which owner's click handler receives a View click, casting the stored target
 * to that id's owner type before forwarding both. Id 2 is the exception: it acts on a dashboard
 * smoke detector row itself and opens the gas sniffer status list. The same owner can hold
 * different ids in different listener classes. For example, HomeAlertFragment is 7 here but 5 in
 * LoginActivityLambda1.
 */
package com.alberia.alo.ui.login

import android.content.Intent
import android.view.View
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveDetailsDialogFragment
import com.alberia.alo.ui.home.DashboardDeviceListAdapter
import com.alberia.alo.ui.home.DashboardFragment
import com.alberia.alo.ui.home.HomeAccountFragment
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferCurrentDeviceStatusListActivity
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.AddScheduleActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.UpdateScheduleActivity
import com.alberia.alo.ui.notification.HomeAlertFragment
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsActivity

// Shared click listener; classId selects which owner's handler runs.
class LoginActivityLambda3(val target: Any, val classId: Int) : View.OnClickListener {
    override public fun onClick(view: View) {
        // There are nine cases: ids 0 to 7 plus the else branch, which takes any other id as a
        // VehicleDetailsActivity owner.
        when(classId)
        {
            0 -> {
                LoginActivity.onLambda3Click(target as LoginActivity, view)
            }

            1 -> {
                LeaveDetailsDialogFragment.onLambda3Click(
                    target as LeaveDetailsDialogFragment, view
                )
            }

            // The launch uses the row's root view context rather than the clicked view, so it runs
            // in whatever context the row was inflated with. The intent carries one extra,
            // device_category, holding the smoke detector category.
            2-> {
                ((target as DashboardDeviceListAdapter.SmokeDetectorViewHolder).let { holder ->
                    holder.itemRowBinding.rootView.context.startActivity(
                        Intent(
                            holder.itemRowBinding.rootView.context,
                            GasSnifferCurrentDeviceStatusListActivity::class.java
                        )
                            .putExtra(
                                "device_category",
                                DeviceCategory.ALO_SMOKE_DETECTOR.category
                            )
                    )

                })}
            // DashboardFragment has id 3 both here and in LoginActivityLambda4, but its handlers
            // differ: onLambda3Click here, onLambda4Click there.
            3 -> {
                DashboardFragment.onLambda3Click(
                    target as DashboardFragment, view
                )
            }
            4 -> {
                HomeAccountFragment.onLambda3Click(
                    target as HomeAccountFragment, view
                )
            }
            5 -> {
                AddScheduleActivity.onLambda3Click(
                    target as AddScheduleActivity, view
                )
            }
            6 -> {
                UpdateScheduleActivity.onLambda3Click(
                    target as UpdateScheduleActivity, view
                )
            }
            7 -> {
                HomeAlertFragment.onLambda3Click(
                    target as HomeAlertFragment, view
                )
            }
            else -> {
                VehicleDetailsActivity.onLambda3Click(
                    target as VehicleDetailsActivity, view
                )
            }
        }
    }
}
