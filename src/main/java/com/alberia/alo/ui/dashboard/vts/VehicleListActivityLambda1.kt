/*
 * An RxJava Consumer that passes each emitted value, together with the owning screen, to a static
 * handleResult. classId 0 targets VehicleListActivity and any other value targets
 * TrackerCurrentLocationDetailsActivity.
 */
package com.alberia.alo.ui.dashboard.vts

import androidx.appcompat.app.AppCompatActivity
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationDetailsActivity
import io.reactivex.functions.Consumer

// classId selects which of the merged lambda bodies runs
class VehicleListActivityLambda1(private val activity: AppCompatActivity, private val classId: Int) : Consumer<Any?> {

    override fun accept(o: Any?) {
        when (classId) {
            // The cast throws if activity is not the type this classId expects.
            0 -> VehicleListActivity.handleResult(activity as VehicleListActivity, o)
            else -> TrackerCurrentLocationDetailsActivity.handleResult(activity as TrackerCurrentLocationDetailsActivity, o)
        }
    }
}
