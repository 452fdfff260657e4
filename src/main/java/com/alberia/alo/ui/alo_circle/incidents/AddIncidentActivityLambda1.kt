/*
 * Adapts a function into an RxJava Consumer whose accept is sent by classId to one of several
 * owners' onNext handlers.
 */
package com.alberia.alo.ui.alo_circle.incidents

import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity_bk
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.SwitchViewModel
import io.reactivex.functions.Consumer

class AddIncidentActivityLambda1(private val classId: Int, private val function: Function1<Any?, Unit>) : Consumer<Any?> {
	// Shared consumer; classId selects which owner handles the value
	override fun accept(value: Any?) {
		when(classId){
			0 -> AddIncidentActivity.onNext(function, value)
			1 -> TrackerCurrentLocationActivity_bk.onNext(function, value)
			else -> {
				SwitchViewModel.TAG
				function(value)
			}
		}
	}
}
