/*
 * An RxJava consumer that sends each emitted value, with the held activity, to a static handler on
 * one of two activity classes, chosen by classId.
 */
package com.alberia.alo.ui.vts.vehicle

import androidx.appcompat.app.AppCompatActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.AddScheduleActivity
import io.reactivex.functions.Consumer

class VehicleDetailsUpdateActivityLambda4(
    val activity: AppCompatActivity,
    val classId: Int
) : Consumer<Any> {
    override fun accept(t: Any?) {
        // classId selects which activity's handler receives the value
        when (classId) {
            // The held activity must be the type that classId names, or the cast throws
            // ClassCastException; any id other than 0 goes to the schedule handler.
            0 -> VehicleDetailsUpdateActivity.onAccept(activity as VehicleDetailsUpdateActivity, t)

            else -> AddScheduleActivity.onAccept(
                activity as AddScheduleActivity,
                t
            )
        }
    }
}
