/*
 * Sends one Function1 callback to one of six handlers, chosen by classId, and returns the
 * handler's result. It casts target to the branch's class and obj to that handler's argument type:
 * Throwable for 0, 1, 2 and the fallback, Disposable for 3, and androidx Pair for 4. Ids 0 to 2
 * reach onUploadError or onError on the same classes that LicenseInfoFragmentLambda3 and
 * LicenseInfoFragmentLambda4 use for those ids.
 */
package com.alberia.alo.ui.vts.driver

import androidx.core.util.Pair

import com.alberia.alo.ui.bximco_features.visit.AddVisitActivity
import com.alberia.alo.ui.map_and_location.OverSpeedSetupDialogFragment
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.ScheduleListActivity
import com.alberia.alo.ui.vts.reports.ReportDeviceUnpluggedActivity
import com.alberia.alo.ui.vts.reports.alert_summary.FragmentAlertSummaryTabular

import io.reactivex.disposables.Disposable

/** Shared callback; classId selects which target's handler runs. */
class LicenseInfoFragmentLambda5(target: Any?, classId: Int) : Function1<Any?, Any?> {
    /**
     * Ids 0 to 4 each pick a named branch, and any other value picks
     * FragmentAlertSummaryTabular.onError.
     */
    @JvmField
    val classId: Int = classId

    @JvmField
    val target: Any? = target

    override fun invoke(obj: Any?): Any? {
        val id = this.classId
        val captured = this.target
        // For example, id 5 or -1 both cast target to FragmentAlertSummaryTabular and obj to
        // Throwable.
        return when (id) {
            0 -> LicenseInfoFragment.onUploadError(captured as LicenseInfoFragment,
                    obj as Throwable)
            1 -> AddVisitActivity.onError(captured as AddVisitActivity, obj as Throwable)
            2 -> OverSpeedSetupDialogFragment.onError(captured as OverSpeedSetupDialogFragment,
                    obj as Throwable)
            3 -> ScheduleListActivity.onSubscribe(captured as ScheduleListActivity,
                    obj as Disposable)
            // This Pair is androidx.core.util.Pair, not kotlin.Pair, and the star projections
            // leave its element types unchecked here.
            4 -> ReportDeviceUnpluggedActivity.onReportLoaded(captured as ReportDeviceUnpluggedActivity,
                    obj as Pair<*, *>)
            else -> FragmentAlertSummaryTabular.onError(captured as FragmentAlertSummaryTabular,
                    obj as Throwable)
        }
    }
}
