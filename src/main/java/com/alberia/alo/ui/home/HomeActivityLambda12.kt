/*
 * Binds an owner object and a classId into a one-argument function that casts its argument and
 * hands both to a static method on the owner's class. Subscription ids pass a Disposable to
 * handleSubscribe. List ids 5 and 9 pass a List<*> to handleList. The remaining ids, including any
 * unlisted one, pass a Throwable to handleError. The result of that method becomes the function's
 * result.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.add_device.gas_sniffer.ConfigurationGasSniffer
import com.alberia.alo.ui.alo_circle.ACAttendanceLogActivity
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.ui.bximco_features.visit.FragmentVisitHistoryTabular
import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.alberia.alo.ui.geofence.CreatePolyGonGeoFenceActivity
import com.alberia.alo.ui.geofence.UpdateRadiusGeoFenceActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferCurrentDeviceStatusListActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogListActivity
import com.alberia.alo.ui.vts.reports.harsh_break.FragmentHarshBreakGraphical
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsActivity

import io.reactivex.disposables.Disposable

/**
 * owner is typed Any? and cast per branch, so it may be an activity or a fragment such as
 * FragmentVisitHistoryTabular; a null owner or one whose class doesn't match classId fails at the
 * cast.
 */
class HomeActivityLambda12(val owner: Any?, val classId: Int) : Function1<Any?, Any?> {
  override operator fun invoke(p1: Any?): Any? = when(classId) {
    0 -> HomeActivity.handleSubscribe(owner as HomeActivity,p1 as Disposable)
    1 -> ConfigurationGasSniffer.handleError(owner as
        ConfigurationGasSniffer,p1 as Throwable)
    2 -> ACAttendanceLogActivity.handleSubscribe(owner as
        ACAttendanceLogActivity,p1 as Disposable)
    3 -> HomeActivityBximco.handleError(owner as HomeActivityBximco,p1 as
        Throwable)
    4 -> FragmentVisitHistoryTabular.handleSubscribe(owner as
        FragmentVisitHistoryTabular,p1 as Disposable)
    // The cast to List<*> only checks that p1 is a List, not its element type, so elements stay
    // unchecked until handleList reads them.
    5 -> MokoSwitchDashBoardActivity.handleList(owner as
        MokoSwitchDashBoardActivity,p1 as List<*>)
    6 -> CreatePolyGonGeoFenceActivity.handleSubscribe(owner as CreatePolyGonGeoFenceActivity,p1 as
        Disposable)
    7 -> UpdateRadiusGeoFenceActivity.handleError(owner as
        UpdateRadiusGeoFenceActivity,p1 as Throwable)
    8 -> GasSnifferCurrentDeviceStatusListActivity.handleError(owner as
        GasSnifferCurrentDeviceStatusListActivity,p1 as Throwable)
    9 -> ExpenseLogListActivity.handleList(owner as ExpenseLogListActivity,p1 as List<*>)
    10 -> FragmentHarshBreakGraphical.handleError(owner as
        FragmentHarshBreakGraphical,p1 as Throwable)
    else -> VehicleDetailsActivity.handleError(owner as VehicleDetailsActivity,p1 as
        Throwable)
  }
}
