/*
 * Wraps a Kotlin (Any) -> Any function as an RxJava Function. Both branches forward the item to it
 * and return the result, so classId does not change the outcome.
 */
package com.alberia.alo.ui.add_device

import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.SwitchViewModel

class AddDeviceVMLambda4(
    private val classId: Int,
    private val function: (Any) -> Any
):io.reactivex.functions.Function<Any, Any> {
    @Throws(Exception::class)
    override fun apply(it: Any): Any {
        when(classId){
            0 -> {
                return function(it)
            }
            else -> {
                val TAG = SwitchViewModel.TAG
                return function(it)
            }
        }

    }
}
