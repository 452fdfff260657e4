/*
 * Acts as a single Kotlin Function1 for many callbacks, such as errors, picked dates, received
 * lists and subscriptions, across several screens. The classId decides both how target is cast and
 * what type p1 must have, such as Throwable, Long, List or Disposable. invoke() returns whatever
 * the chosen handler returns. LoginWithCredentialsActivityLambda19 wraps this class as an RxJava
 * Consumer, so the ids here are the ones that matter when values arrive through that wrapper.
 */
package com.alberia.alo.ui.login

import com.alberia.alo.ui.add_device.gas_sniffer.ConfigurationGasSniffer
import com.alberia.alo.ui.bximco_features.visit.AddVisitActivity
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity
import com.alberia.alo.ui.map_and_location.MapMarkerInfoAloCircleBottomSheetDialog
import com.alberia.alo.ui.map_and_location.TripsListActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferSettingsActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogUpdateActivity
import com.alberia.alo.ui.vts.health_scan.TrackerHealthScanVM
import com.alberia.alo.ui.vts.reports.idle_time.FragmentIdleTimeTabular
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsUpdateActivity

import io.reactivex.Emitter
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

import java.util.Objects

class LoginWithCredentialsActivityLambda18(private val target: Any, private val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        // The result is typed Any, so every branch has to produce a value; branch 8 supplies Unit
        // for this.
        return when (classId) {
            0 -> LoginWithCredentialsActivity.onLoginError(target as LoginWithCredentialsActivity, p1 as Throwable)
            1 -> ConfigurationGasSniffer.onConfigurationError(target as ConfigurationGasSniffer, p1 as Throwable)
            // The cast to non-null Long throws if p1 is null, so this branch needs a real
            // timestamp value.
            2 -> AddVisitActivity.onDateSelected(target as AddVisitActivity, (p1 as Long))
            3 -> MokoSocketDashBoardActivity.onListReceived(target as MokoSocketDashBoardActivity, p1 as List<*>)
            4 -> MapMarkerInfoAloCircleBottomSheetDialog.onRequestError(target as MapMarkerInfoAloCircleBottomSheetDialog, p1 as Throwable)
            // Ids 5 and 9 take the Disposable handed over on subscription, not a response value.
            5 -> TripsListActivity.onRequestSubscribe(target as TripsListActivity, p1 as Disposable)
            6 -> GasSnifferSettingsActivity.onSettingsUpdateError(target as GasSnifferSettingsActivity, p1 as Throwable)
            7 -> ExpenseLogUpdateActivity.onUpdateError(target as ExpenseLogUpdateActivity, p1 as Throwable)
            8 -> {
                // Forwards the received list to the observable emitter
                @Suppress("UNCHECKED_CAST")
                val emitter: Emitter<Any?> = target as ObservableEmitter<Any?>
                // The nullable cast lets a null p1 reach onNext instead of failing here.
                val list = p1 as List<*>?
                TrackerHealthScanVM.TAG
                Objects.toString(list)
                emitter.onNext(list)
                // Unit is the value invoke() returns for this branch.
                Unit
            }
            9 -> FragmentIdleTimeTabular.onRequestSubscribe(target as FragmentIdleTimeTabular, (p1 as Disposable))
            else -> VehicleDetailsUpdateActivity.onUpdateError(target as VehicleDetailsUpdateActivity, p1 as Throwable)
        }
    }
}
