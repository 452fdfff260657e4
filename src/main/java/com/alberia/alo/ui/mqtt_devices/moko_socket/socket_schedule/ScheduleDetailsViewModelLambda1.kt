/*
 * Wraps the schedule response mapper as an RxJava Function so it can be used in map, forwarding
 * each response to it unchanged.
 */
package com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule

import retrofit2.Response

class ScheduleDetailsViewModelLambda1(val mapper: ScheduleDetailsViewModelLambda0) :
	io.reactivex.functions.Function<Response<*>, Any?> {
	override fun apply(p0: Response<*>): Any? {
		return mapper.invoke(p0)
	}
}
