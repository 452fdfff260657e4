/*
 * Routes one value to a handler chosen by id, covering the vehicle screen's remote-engine error
 * and subscribe, error and date-range steps on several other screens. The value is cast per branch
 * to Throwable, Disposable, List or Pair and the owner to the matching screen, so a wrong pairing
 * fails with ClassCastException when invoked. In case 4 the owner is an ObservableEmitter and the
 * list is pushed to it as the next item. Ids outside 0 to 7 reach the active-time report screen.
 */
package com.alberia.alo.ui.vts.vehicle

import androidx.core.util.Pair

import com.alberia.alo.ui.alo_circle.incidents.IncidentDetailsActivity
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.activity.OutOfOfficeHistoryActivity
import com.alberia.alo.ui.billing_management.b2b.B2BCurrentDevicesFragment
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementVM
import com.alberia.alo.ui.billing_management.b2c.WiFiBalanceFragment
import com.alberia.alo.ui.bximco_features.visit.VisitDetailsActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferLeakageHistoryActivity
import com.alberia.alo.ui.vts.reports.ReportActiveTimeActivity

import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

import java.util.Objects

// Shared callback; `$id` selects which screen's handler receives the value.
class VehicleDetailsActivityLambda7(val `$owner`: Any?, val `$id`: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val m = `$id`
        val f = `$owner`
        return when (m) {
            0 -> VehicleDetailsActivity.onRemoteEngineError(f as VehicleDetailsActivity, p1 as Throwable)
            1 -> IncidentDetailsActivity.onRequestSubscribe(f as IncidentDetailsActivity, p1 as Disposable)
            2 -> OutOfOfficeHistoryActivity.onRequestSubscribe(f as OutOfOfficeHistoryActivity, p1 as Disposable)
            3 -> B2BCurrentDevicesFragment.onRequestSubscribe(f as B2BCurrentDevicesFragment, p1 as Disposable)
            4 -> {
                // The cast comes first, so a non-list value fails before anything is emitted; the
                // emitter is not completed here, so further items can follow on it.
                val list = p1 as List<*>
                B2CBillingManagementVM.TAG
                Objects.toString(list)
                (f as ObservableEmitter<Any?>).onNext(list)
                Unit
            }
            5 -> WiFiBalanceFragment.onRequestSubscribe(f as WiFiBalanceFragment, p1 as Disposable)
            // The visit-details error handler is here while its subscribe and completion steps sit
            // in other callback classes, so the ids of one screen are spread across classes.
            6 -> VisitDetailsActivity.onRequestError(f as VisitDetailsActivity, p1 as Throwable)
            7 -> GasSnifferLeakageHistoryActivity.onRequestSubscribe(f as GasSnifferLeakageHistoryActivity, p1 as Disposable)
            else -> ReportActiveTimeActivity.onDateRangeSelected(f as ReportActiveTimeActivity, p1 as Pair<*, *>)
        }
    }

}
