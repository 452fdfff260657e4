/*
 * Acts as a one-argument function that casts its stored target and its argument according to
 * classId, then returns whatever the chosen static handler returns. Id 0 and the fallback expect a
 * date-range Pair, ids 1 and 3 a Disposable, and id 2 a List, so each caller must pass the
 * matching kind.
 */
package com.alberia.alo.ui.vts.reports

import androidx.core.util.Pair
import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveApprovalDetailsDialogFragment
import com.alberia.alo.ui.billing_management.b2b.B2BWifiBalanceDevicesFragment
import com.alberia.alo.ui.map_and_location.ActivityRemoteEnginePinSet
import com.alberia.alo.ui.vts.reports.collision.ActivityVTSReportCollision
import io.reactivex.disposables.Disposable

// Function shared by several screens; classId selects which handler runs.
class ReportVibrationAlertsActivityLambda3(@JvmField val target: Any, @JvmField val classId: Int) :
    Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(obj: Any?): Any? {
        return when (classId) {
            // Only the Pair class is checked at runtime. Its Long type arguments are erased, so
            // wrong element types fail later, where the values are read.
            0 -> ReportVibrationAlertsActivity.onDateRangeSelected(
                target as ReportVibrationAlertsActivity,
                obj as Pair<Long, Long>
            )
            1 -> LeaveApprovalDetailsDialogFragment.onRequestSubscribed(
                target as LeaveApprovalDetailsDialogFragment,
                obj as Disposable
            )
            2 -> B2BWifiBalanceDevicesFragment.onDevicesLoaded(
                target as B2BWifiBalanceDevicesFragment,
                obj as List<Nothing>
            )
            3 -> ActivityRemoteEnginePinSet.onRequestSubscribed(
                target as ActivityRemoteEnginePinSet,
                obj as Disposable
            )
            else -> ActivityVTSReportCollision.onDateRangeSelected(
                target as ActivityVTSReportCollision,
                obj as Pair<Long, Long>
            )
        }
    }
}
