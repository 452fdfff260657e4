/*
 * Lets one RxJava Action class serve two screens. When classId is 0, it calls
 * UpdateScheduleActivity.onComplete on the target. Any other value calls
 * LeaveApprovalDetailsDialogFragment.onComplete. A target of the wrong type for the branch throws
 * ClassCastException.
 */
package com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule

import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveApprovalDetailsDialogFragment
import io.reactivex.functions.Action

class UpdateScheduleActivityLambda3(val target: Any, val classId: Int) : Action {
	// Shared by two callers; classId selects which one is invoked.
	override fun run() {
		when (classId) {
			0 -> UpdateScheduleActivity.onComplete(target as UpdateScheduleActivity)
			else -> LeaveApprovalDetailsDialogFragment.onComplete(target as LeaveApprovalDetailsDialogFragment)
		}
	}
}
