/*
 * Forwards a swipe-to-refresh gesture to one of two activities' static refresh handlers, picked by
 * an integer id fixed at construction.
 */
package com.alberia.alo.ui.dashboard.mqtt.smoke_detector

import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alberia.alo.ui.b2b_features.attendance.leave_management.activity.LeaveHistoryActivity

class SmokeDetectorDashBoardActivityLambda0(private val activity: AppCompatActivity, private val classId: Int
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // Any id other than 0 takes the leave-history branch, and the held activity must be of the
        // type its branch casts to, or the cast throws ClassCastException.
        when (classId) {
            // The id selects which activity's refresh handler this listener forwards to
            0 -> SmokeDetectorDashBoardActivity.refresh(activity as SmokeDetectorDashBoardActivity)
            else -> LeaveHistoryActivity.refresh(activity as LeaveHistoryActivity)
        }
    }
}
