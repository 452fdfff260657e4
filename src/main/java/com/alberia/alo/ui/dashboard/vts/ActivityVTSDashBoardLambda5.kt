/*
 * Acts as a swipe-to-refresh listener that reloads the VTS dashboard when classId is 0 and the
 * leave details screen otherwise; activity must be an instance of the chosen screen's class.
 */
package com.alberia.alo.ui.dashboard.vts

import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alberia.alo.ui.attendance_features.leave_request.LeaveDetailsActivity

class ActivityVTSDashBoardLambda5(val activity: AppCompatActivity, val classId: Int) :
    SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        when (classId) {
            0 -> (activity as ActivityVTSDashBoard).onSwipeRefresh()
            else -> (activity as LeaveDetailsActivity).onSwipeRefresh()
        }
    }
}
