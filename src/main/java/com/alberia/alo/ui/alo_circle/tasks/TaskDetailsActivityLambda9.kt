/*
 * Implements four listener interfaces in one class around a single untyped receiver. One instance
 * can thus serve as a Volley response listener, a Play services success listener, a
 * pull-to-refresh listener or an activity result callback. Each callback casts the receiver to the
 * type its own handler needs. An instance therefore works only through the interface whose cast
 * matches what it was built with.
 */
package com.alberia.alo.ui.alo_circle.tasks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.volley.Response
import com.google.android.gms.tasks.OnSuccessListener
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.activity.OutOfOfficeHistoryActivity
import com.alberia.alo.ui.map_and_location.GetDirectionActivity
import com.alberia.alo.ui.vts.reports.ReportActiveTimeActivity
import org.json.JSONObject

// Shared listener; each callback belongs to a different screen.
class TaskDetailsActivityLambda9(private val receiver: Any?) : OnSuccessListener<Any?>, ActivityResultCallback<ActivityResult>,
    Response.Listener<JSONObject>, SwipeRefreshLayout.OnRefreshListener {
    override fun onResponse(obj: JSONObject) {
        GetDirectionActivity.`donwloadDestinationCurrentDateWithKeyword$lambda$39`(this.receiver as GetDirectionActivity, obj)
    }

    /**
     * Here the receiver must be a one-argument function, unlike the other three callbacks, which
     * expect an activity.
     */
    override fun onSuccess(obj: Any?) {
        TaskDetailsActivity.`refreshUi$lambda$37`(this.receiver as Function1<Any?, Any?>, obj)
    }

    override fun onRefresh() {
        // The refresh carries no data, so only the receiver is passed on.
        ReportActiveTimeActivity.`onCreate$lambda$0`(this.receiver as ReportActiveTimeActivity)
    }

    override fun onActivityResult(activityResult: ActivityResult) {
        OutOfOfficeHistoryActivity.`getOfficeRequestCheckData$lambda$155`(this.receiver as OutOfOfficeHistoryActivity, activityResult)
    }
}
