/*
 * Sends each click to one of seven actions, chosen by the classId held with target from
 * construction. Cases 0 to 3, case 5 and the fallback cast target to one screen or fragment type.
 * Each then calls that type's static handleClick72 with the clicked view. Case 4 instead starts
 * GeoFenceListActivity from a circle row holder, using that holder's own Context. The listener
 * keeps nothing beyond its two constructor values.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.ui.alo_circle.incidents.IncidentListActivity
import com.alberia.alo.ui.bximco_features.home.AloCommonLocationServiceDashBoardActivity
import com.alberia.alo.ui.bximco_features.home.HomeDevicesFragmentBeximco
import com.alberia.alo.ui.geofence.GeoFenceListActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.AddScheduleActivity
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsUpdateActivity

// Shared click listener; classId selects which handler runs for the captured target.
class DashboardFragmentLambda72(val target: Any?,val classId: Int) : View.OnClickListener {

   override fun onClick(view: View?) {
         // The branches cast target with as, so the caller must pair each classId with the
         // matching type, and target must not be null.
         when(classId) {
              0 -> {
                   DashboardFragment.handleClick72(target as DashboardFragment, view)}
              1 -> {
                   IncidentListActivity.handleClick72(target as IncidentListActivity, view)}
              2 -> {
                   AloCommonLocationServiceDashBoardActivity.handleClick72(target as AloCommonLocationServiceDashBoardActivity, view)}
              3 -> {
                   HomeDevicesFragmentBeximco.handleClick72(target as HomeDevicesFragmentBeximco, view)}
              4 -> {
                   (target as DashboardDeviceListAdapter.CircleViewHolder).apply {
                        // The view argument is not used in this branch. Both the Context for the
                        // intent and the one that starts it come from itemRowBinding.root.
                        val intent = Intent(itemRowBinding.root.context, GeoFenceListActivity::class.java)
                        // The detector-tag category goes under "device_category", the same key
                        // used by the other row-holder branches in these listeners.
                        intent.putExtra("device_category", DeviceCategory.ALO_DETECTOR_TAG.category)
                        itemRowBinding.root.context.startActivity(intent)
                   }
              }
              5 -> {
                   AddScheduleActivity.handleClick72(target as AddScheduleActivity, view)}
              else -> {
                   // Any classId other than 0 to 5 ends up here, negatives included.
                   VehicleDetailsUpdateActivity.handleClick72(target as VehicleDetailsUpdateActivity, view)}
         }
   }
}
