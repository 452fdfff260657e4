/*
 * A Consumer that passes each response to the stored receiver's static onResponse. classId 0 means
 * the receiver must be a DashboardFragmentV2. Any other value expects a
 * ReportDistanceCoveredActivity.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.vts.reports.ReportDistanceCoveredActivity
import io.reactivex.functions.Consumer

class DashboardFragmentV2Lambda36(
    val receiver: Any,
    val classId: Int
) : Consumer<Any> {
    override fun accept(response: Any) {
        when (classId) {
            0 -> DashboardFragmentV2.onResponse(
                receiver as DashboardFragmentV2,
                response
            )
            else -> ReportDistanceCoveredActivity.onResponse(
                receiver as ReportDistanceCoveredActivity,
                response
            )
        }
    }
}
