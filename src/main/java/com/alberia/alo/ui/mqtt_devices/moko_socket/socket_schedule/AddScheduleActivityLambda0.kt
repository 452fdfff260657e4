/*
 * Routes one function call to either of two static handlers. When classId is 0, the target is cast
 * to AddScheduleActivity and the argument to a list. Any other classId casts them to
 * FragmentHarshAccelerationTabular and a Throwable.
 */
package com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule

import com.alberia.alo.ui.vts.reports.harsh_acceleration.FragmentHarshAccelerationTabular

class AddScheduleActivityLambda0(val target: Any, val classId: Int) : Function1<Any?, Any?> {
	// Shared by two callers; classId selects which one is invoked.
	override fun invoke(p0: Any?): Any? {
		return when (classId) {
			// A target or argument whose type does not match the chosen branch throws
			// ClassCastException before the handler runs.
			0 -> AddScheduleActivity.handleList(target as AddScheduleActivity, p0 as List<*>)
			else -> FragmentHarshAccelerationTabular.handleError(target as FragmentHarshAccelerationTabular, p0 as Throwable)
		}
	}
}
