/*
 * Adapts a Kotlin function to RxJava's Function interface, passing each value straight to it.
 */
package com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule

class ScheduleViewModelLambda0(val function: (Any) -> Any?) :
	io.reactivex.functions.Function<Any, Any?> {
	override fun apply(p0: Any): Any? {
		return function.invoke(p0)
	}
}
