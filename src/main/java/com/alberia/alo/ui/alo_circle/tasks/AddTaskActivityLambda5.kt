/*
 * One holder serves three callbacks, each tied to a different screen type: chart axis labels for
 * TrackerReportFragment, picked media for AddTaskActivity, and swipe-to-refresh for
 * AloCircleMemberDetailsActivity.
 */
package com.alberia.alo.ui.alo_circle.tasks

import android.net.Uri

import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.alberia.alo.ui.alo_circle.AloCircleMemberDetailsActivity
import com.alberia.alo.ui.map_and_location.TrackerReportFragment

class AddTaskActivityLambda5(private val target: Any) : SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback<Any?>, IAxisValueFormatter {
    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        return TrackerReportFragment.formatAxisValue(target as TrackerReportFragment, value, axis)
    }

    override fun onActivityResult(result: Any?) {
        // A null or non-Uri result, such as the null the photo picker gives when nothing is
        // chosen, returns early, so onMediaPicked never sees it.
        AddTaskActivity.onMediaPicked(target as AddTaskActivity, result as? Uri ?: return)
    }

    override fun onRefresh() {
        AloCircleMemberDetailsActivity.onSwipeRefresh(target as AloCircleMemberDetailsActivity)
    }

}
