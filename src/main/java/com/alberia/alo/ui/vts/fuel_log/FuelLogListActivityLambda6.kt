/*
 * Acts as an RxJava Consumer that passes each received value, together with the stored activity,
 * to onResponseReceived of FuelLogListActivity for classId 0 or of ManagerApprovalActivity for any
 * other id.
 */
package com.alberia.alo.ui.vts.fuel_log

import androidx.appcompat.app.AppCompatActivity
import com.alberia.alo.ui.b2b_features.attendance.approval.activity.ManagerApprovalActivity
import io.reactivex.functions.Consumer

// Shared consumer class; classId selects which activity's handler runs.
class FuelLogListActivityLambda6(
    val activity: AppCompatActivity,
    val classId: Int
) : Consumer<Any?> {

    @Throws(Exception::class)
    override fun accept(t: Any?) {
        when (classId) {
            // A mismatch between classId and the activity's real class throws ClassCastException
            // inside accept.
            0 -> FuelLogListActivity.onResponseReceived(activity as FuelLogListActivity,t)
            else -> ManagerApprovalActivity.onResponseReceived(activity as ManagerApprovalActivity,t)
        }
    }

}
