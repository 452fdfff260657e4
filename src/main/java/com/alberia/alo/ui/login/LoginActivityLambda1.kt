/*
 * Forwards a View click to the handler that classId names, after casting the stored owner to the
 * matching type. Most ids call an onLambda1Click handler on the owner's class, but id 3 opens a
 * device list from a dashboard row. Ids here are independent of those in the other listener
 * classes: HomeAccountFragment is 4 here but 5 in LoginActivityLambda0.
 */
package com.alberia.alo.ui.login

import android.content.Intent
import android.view.View
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.ui.alo_detector.asset_management.AssetCreateActivity
import com.alberia.alo.ui.geofence.GeofenceRadiusDetailsActivity
import com.alberia.alo.ui.home.DashboardDeviceListAdapter
import com.alberia.alo.ui.home.HomeAccountFragment
import com.alberia.alo.ui.mqtt_devices.MqttAllDeviceListActivity
import com.alberia.alo.ui.notification.HomeAlertFragment
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsActivity

// Shared click listener; classId selects which owner's handler runs.
class LoginActivityLambda1(val target: Any, val classId: Int) : View.OnClickListener {
    override public fun onClick(view: View) {
        // Any id other than 0 to 5 falls to else and is treated as a VehicleDetailsActivity, so a
        // mismatched target throws ClassCastException.
        when(classId)
        {
            0 -> {
                LoginActivity.onLambda1Click(target as LoginActivity, view)
            }

            1 -> {
                AssetCreateActivity.onLambda1Click(
                    target as AssetCreateActivity, view
                )
            }

            2-> {
                GeofenceRadiusDetailsActivity.onLambda1Click(
                    target as GeofenceRadiusDetailsActivity, view
                )
            }
            // Starts MqttAllDeviceListActivity from the row's own root view context. The opened
            // screen receives the smoke detector category under the key device_category. The
            // clicked view is ignored.
            3 -> {
                ((target as DashboardDeviceListAdapter.SmokeDetectorViewHolder).let { holder ->
                    holder.itemRowBinding.rootView.context.startActivity(
                        Intent(
                            holder.itemRowBinding.rootView.context,
                            MqttAllDeviceListActivity::class.java,

                            )
                            .putExtra(
                                "device_category",
                                DeviceCategory.ALO_SMOKE_DETECTOR.category
                            )

                    )

                })}
            4 -> {
                HomeAccountFragment.onLambda1Click(
                    target as HomeAccountFragment, view
                )
            }
            5 -> {
                HomeAlertFragment.onLambda1Click(
                    target as HomeAlertFragment, view
                )
            }


            else -> {
                VehicleDetailsActivity.onLambda1Click(
                    target as VehicleDetailsActivity, view
                )
            }
        }
    }
}
