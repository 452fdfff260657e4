/*
 * A single Function1 that dispatches on classId and casts both the target and the incoming
 * argument before delegating. Branch 0 expects an RxJava Disposable, 1 a Location, and every other
 * value a Throwable. The creator must therefore pair each classId with the right owner and
 * argument type.
 */
package com.alberia.alo.ui.vts.reports

import android.location.Location
import com.alberia.alo.ui.b2b_features.home.fragment.WFMHomeFragment
import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.alberia.alo.ui.map_and_location.ActivityRemoteEnginePinSet
import io.reactivex.disposables.Disposable

// Shared function; classId selects which handler runs for the target.
class ReportDistanceCoveredActivityLambda2(
    val target: Any,
    val classId: Int
) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        // The chosen handler's return value becomes invoke's result.
        return when (this.classId) {
            0 -> ReportDistanceCoveredActivity.onRequestSubscribed(this.target as ReportDistanceCoveredActivity, obj as Disposable)
            1 -> WFMHomeFragment.onLocationReceived(this.target as WFMHomeFragment, obj as Location)
            2 -> MokoSwitchDashBoardActivity.onRequestError(this.target as MokoSwitchDashBoardActivity, obj as Throwable)
            else -> ActivityRemoteEnginePinSet.onRequestError(this.target as ActivityRemoteEnginePinSet, obj as Throwable)
        }
    }
}
