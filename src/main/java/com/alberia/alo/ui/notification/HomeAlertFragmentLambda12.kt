/*
 * Wraps one callback as an RxJava Consumer and picks a screen helper by classId. Case 0 picks the
 * alert subscription helper, case 1 the schedule helper, and any other number the harsh
 * acceleration helper.
 */
package com.alberia.alo.ui.notification

import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.AddScheduleActivity
import com.alberia.alo.ui.vts.reports.harsh_acceleration.FragmentHarshAccelerationTabular
import io.reactivex.functions.Consumer

/** Shared consumer that forwards each value to the callback chosen by [classId]. */
class HomeAlertFragmentLambda12(val classId: Int, val function: Function1<Any?, Any?>) : Consumer<Any?> {

    override fun accept(value: Any?) {
        when (classId) {
            0 -> HomeAlertFragment.invokeAlertSubscribeCallback(function, value)
            1 -> AddScheduleActivity.invokeScheduleCallback(function, value)
            else -> FragmentHarshAccelerationTabular.invokeHarshAccelerationCallback(function, value)
        }
    }
}
