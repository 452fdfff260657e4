/*
 * Depending on classId, this single Function1 acts as an error handler, a subscribe hook or a list
 * forwarder for an ObservableEmitter. For the screen cases, invoke returns whatever the chosen
 * static handler returns.
 */
package com.alberia.alo.ui.alo_circle.tasks

import com.alberia.alo.ui.alo_detector.asset_management.AssetAssignActivity
import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveApprovalFragment
import com.alberia.alo.ui.billing_management.b2b.SubscriptionHistoryFragment
import com.alberia.alo.ui.billing_management.b2c.ExpiredDeviceListFragment
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity
import com.alberia.alo.ui.mqtt_devices.moko_socket.SocketViewModel
import com.alberia.alo.ui.vts.fuel_log.FuelLogDetailsActivity
import com.alberia.alo.ui.vts.reports.speed_analysis.FragmentSpeedAnalysisTabular

import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

import java.util.Objects

// Shared by several screens; classId selects whose handler runs.
class AddTaskActivityLambda2(private val target: Any, private val classId: Int) : Function1<Any, Any?> {
    override fun invoke(value: Any): Any?{
        // The meaning of value depends on classId. Ids 0, 3, 8 and any unlisted id expect a
        // Throwable; ids 1, 2 and 4 to 6 expect a Disposable; id 7 expects a List. Passing the
        // wrong kind throws ClassCastException before the handler runs.
        when (classId) {
            0 -> return AddTaskActivity.onTaskRequestError(target as AddTaskActivity, value as Throwable)
            1 -> return AssetAssignActivity.onRequestSubscribe(target as AssetAssignActivity, value as Disposable)
            2 -> return LeaveApprovalFragment.onRequestSubscribe(target as LeaveApprovalFragment, value as Disposable)
            3 -> return SubscriptionHistoryFragment.onRequestError(target as SubscriptionHistoryFragment, value as Throwable)
            4 -> return ExpiredDeviceListFragment.onRequestSubscribe(target as ExpiredDeviceListFragment, value as Disposable)
            5 -> return GasSnifferDashBoardActivity.onRequestSubscribe(target as GasSnifferDashBoardActivity, value as Disposable)
            6 -> return TrackerCurrentLocationActivity.onRequestSubscribe(target as TrackerCurrentLocationActivity, value as Disposable)
            // Here target is an ObservableEmitter rather than a screen. The whole list is emitted
            // as one onNext item, not element by element, and Unit is returned.
            7 -> {
                // Forwards the received list to the socket observable
                val emitter = target as ObservableEmitter<Any?>
                val list = value as List<*>
                val tag = SocketViewModel.TAG
                Objects.toString(list)
                emitter.onNext(list)
                return Unit
            }
            8 -> return FuelLogDetailsActivity.onRequestError(target as FuelLogDetailsActivity, value as Throwable)
            else -> return FragmentSpeedAnalysisTabular.onRequestError(target as FragmentSpeedAnalysisTabular, value as Throwable)
        }
    }
}
