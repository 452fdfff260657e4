/*
 * Forwards a click to one of five screens' static handlers, chosen by classId. It hands over the
 * clicked view and the target cast to that screen's class.
 */
package com.alberia.alo.ui.home

import android.view.View
import com.alberia.alo.ui.alo_circle.tasks.TaskDetailsActivity
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.activity.OutOfOfficeHistoryActivity
import com.alberia.alo.ui.geofence.CreateRadiusGeoFenceActivity
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationDetailsActivity

class DashboardFragmentLambda65(val target: Any, val classId: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // For example, classId 3 requires a CreateRadiusGeoFenceActivity target. Any id above 3 or
        // below 0 falls to the else branch and expects a TrackerCurrentLocationDetailsActivity.
        when (classId) {
            0 -> DashboardFragment.onLambda65Click(target as DashboardFragment, view)
            1 -> TaskDetailsActivity.onLambda65Click(target as TaskDetailsActivity, view)
            2 -> OutOfOfficeHistoryActivity.onLambda65Click(target as OutOfOfficeHistoryActivity, view)
            3 -> CreateRadiusGeoFenceActivity.onLambda65Click(target as CreateRadiusGeoFenceActivity, view)
            else -> TrackerCurrentLocationDetailsActivity.onLambda65Click(
                target as TrackerCurrentLocationDetailsActivity,
                view
            )
        }
    }
}
