/*
 * One class serves two callback roles, and each role casts the stored activity to a different
 * screen. An instance therefore only works for the role that matches its activity.
 */
package com.alberia.alo.ui.alo_circle.incidents

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alberia.alo.ui.b2b_features.attendance.history.activity.AttendanceSolutionHistoryActivity

class AddIncidentActivityLambda5(private val activity: AppCompatActivity) : ActivityResultCallback<ActivityResult>,
	SwipeRefreshLayout.OnRefreshListener {
	override fun onActivityResult(p1: ActivityResult) {
		// Only valid when built with an AddIncidentActivity.
		AddIncidentActivity.onActivityResultReceived((this.activity as AddIncidentActivity),p1)
	}

	override fun onRefresh() {
		AttendanceSolutionHistoryActivity.onRefreshRequested(this.activity as AttendanceSolutionHistoryActivity)
	}

}
