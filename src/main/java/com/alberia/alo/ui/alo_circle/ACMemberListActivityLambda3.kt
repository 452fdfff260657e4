/*
 * Adapts a per-screen completion handler to an RxJava Action. The stored owner instance is cast to
 * the class that classId selects when run is called.
 */
package com.alberia.alo.ui.alo_circle

import com.alberia.alo.ui.alo_circle.tasks.TasksListActivity
import com.alberia.alo.ui.alo_detector.device_list.AloDetectorListActivity
import com.alberia.alo.ui.billing_management.b2b.B2BReactivationDevicesFragment

import io.reactivex.functions.Action

// Shared action: classId picks which owner's handler runs for the given owner instance.
class ACMemberListActivityLambda3(val data: Any, val classId: Int) :
    Action {
    /**
     * Ids 0 to 2 are explicit and every other id uses B2BReactivationDevicesFragment. If data is
     * not an instance of the selected class, the cast throws ClassCastException inside run.
     */
    override fun run() = when (classId) {
        0 -> ACMemberListActivity.handleAction(data as ACMemberListActivity)
        1 -> TasksListActivity.handleAction(data as TasksListActivity)
        2 -> AloDetectorListActivity.handleAction(data as AloDetectorListActivity)
        else -> B2BReactivationDevicesFragment.handleAction(data as B2BReactivationDevicesFragment)
    }
}
