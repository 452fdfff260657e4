/*
 * Dispatches a click to one of nine screens' static handlers. The classId decides the branch, and
 * target is the screen instance the handler works on, cast to that branch's type. The clicked view
 * is passed through unchanged.
 */
package com.alberia.alo.ui.home

import android.view.View
import com.alberia.alo.ui.alo_circle.tasks.TaskDetailsActivity
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.activity.OutOfOfficeHistoryActivity
import com.alberia.alo.ui.b2b_features.home.fragment.AttendanceHomeFragment
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationDetailsActivity
import com.alberia.alo.ui.map_and_location.TripDetailsActivity
import com.alberia.alo.ui.onboarding.OnBoardingActivity
import com.alberia.alo.ui.vts.fuel_log.UpdateFuelLogActivity

class DashboardFragmentLambda67(val target: Any, val classId: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // The pairing of id and target is checked only at click time. For example, classId 3 with
        // an AttendanceHomeFragment target reaches its handler, while classId 3 with any other
        // target throws ClassCastException. Ids 8 and up, and all negatives, take the
        // UpdateFuelLogActivity branch.
        when (classId) {
            0 -> DashboardFragment.onLambda67Click(target as DashboardFragment, view)
            1 -> TaskDetailsActivity.onLambda67Click(target as TaskDetailsActivity, view)
            2 -> OutOfOfficeHistoryActivity.onLambda67Click(target as OutOfOfficeHistoryActivity, view)
            3 -> AttendanceHomeFragment.onLambda67Click(target as AttendanceHomeFragment, view)
            4 -> GasSnifferDashBoardActivity.onLambda67Click(target as GasSnifferDashBoardActivity, view)
            5 -> TrackerCurrentLocationDetailsActivity.onLambda67Click(
                target as TrackerCurrentLocationDetailsActivity,
                view
            )
            6 -> TripDetailsActivity.onLambda67Click(target as TripDetailsActivity, view)
            7 -> OnBoardingActivity.onLambda67Click(target as OnBoardingActivity, view)
            else -> UpdateFuelLogActivity.onLambda67Click(target as UpdateFuelLogActivity, view)
        }
    }
}
