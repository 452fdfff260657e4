/*
 * Adapts an RxJava Consumer so each emitted value goes to handleConsumedEvent on one of two
 * activity classes.
 */
package com.alberia.alo.ui.alo_circle.tasks

import androidx.appcompat.app.AppCompatActivity

import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco

import io.reactivex.functions.Consumer

// classId selects which activity's consumer handles the emitted value.
class LocationPickerActivityLambda1(
    private val activity: AppCompatActivity,
    private val classId: Int,
) : Consumer<Any> {
    override fun accept(result: Any) {
        when (classId) {
            // classId 0 casts to LocationPickerActivity and any other value to HomeActivityBximco,
            // so a mismatched activity throws ClassCastException.
            0 -> LocationPickerActivity.handleConsumedEvent(
                activity = activity as LocationPickerActivity,
                it = result,
            )
            else -> HomeActivityBximco.handleConsumedEvent(
                activity = activity as HomeActivityBximco,
                it = result,
            )
        }
    }

}
