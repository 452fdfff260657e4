/*
 * Serves as an RxJava Consumer for two screens, passing each emitted value to a static
 * handleResponse. When classId is 0, the target is cast to UpdateScheduleActivity. Any other value
 * casts it to LeaveApprovalDetailsDialogFragment. The value may be null.
 */
package com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule

import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveApprovalDetailsDialogFragment
import io.reactivex.functions.Consumer

class UpdateScheduleActivityLambda4(val target: Any, val classId: Int) : Consumer<Any> {
	// Shared by two callers; classId selects which one is invoked.
	override fun accept(p0: Any?) {
		when (classId) {
			0 -> UpdateScheduleActivity.handleResponse(target as UpdateScheduleActivity, p0)
			else -> LeaveApprovalDetailsDialogFragment.handleResponse(target as LeaveApprovalDetailsDialogFragment, p0)
		}
	}
}
