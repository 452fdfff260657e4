/*
 * Acts as an Rx Function whose work arg2 picks: 0 and 1 pass the input to arg1 as a Kotlin
 * function, and any other value calls ServiceDiscoveryOperation.lambda_new_0 with arg1 and the
 * input as a Long.
 */
package com.alberia.alo.ui.home.vm

import android.bluetooth.BluetoothGatt
import com.alberia.alo.ui.vts.reports.VTSReportVM
import com.polidea.rxandroidble2.internal.operations.ServiceDiscoveryOperation
import io.reactivex.functions.Function

/* Adapts a Kotlin function to an Rx Function; [arg2] selects the branch. */
class HomeAlertVMLambda1(private val arg1: Any, private val arg2: Int) :
	Function<Any, Any?> {

	override fun apply(r: Any): Any? {
		when (this.arg2) {
			0 -> return ((arg1 as Function1<Any, Any?>)).invoke(r)
			1 -> {
				VTSReportVM.TAG
				val invoke = ((arg1 as Function1<Any, Any?>)).invoke(r)
				return invoke
			}
		}
		return ServiceDiscoveryOperation.lambda_new_0(arg1 as BluetoothGatt, r as Long)
	}
}
