/*
 * Passes a value to one screen's static callback chosen by caseId and returns its result. It
 * implements (Any?) -> Any?, so it fits the function-typed target of
 * LoginWithCredentialsActivityLambda15.
 */
package com.alberia.alo.ui.login

import com.alberia.alo.ui.add_device.gas_sniffer.ConfigurationGasSniffer
import com.alberia.alo.ui.alo_circle.places.AssignedPlacesListFragment
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferSettingsActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogUpdateActivity
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsUpdateActivity
import io.reactivex.disposables.Disposable

class LoginWithCredentialsActivityLambda14(val target: Any?, val caseId: Int) : (Any?) -> Any? {
  override fun invoke(value: Any?): Any? = when (caseId) {
    // Every case except 2 casts the value to Disposable, and case 2 expects a Throwable; any
    // caseId above 4 or below 0 goes to VehicleDetailsUpdateActivity.onSubscribe.
    0 -> LoginWithCredentialsActivity.onRequestSubscribe( target  as LoginWithCredentialsActivity,  value as Disposable)
    1 -> ConfigurationGasSniffer.onSubscribe( target  as ConfigurationGasSniffer,  value as Disposable)
    2 -> AssignedPlacesListFragment.onError( target  as AssignedPlacesListFragment,  value as Throwable)
    3 -> GasSnifferSettingsActivity.onSubscribe( target  as GasSnifferSettingsActivity,  value as Disposable)
    4 -> ExpenseLogUpdateActivity.onSubscribe( target  as ExpenseLogUpdateActivity,  value as Disposable)
    else -> VehicleDetailsUpdateActivity.onSubscribe( target  as VehicleDetailsUpdateActivity,  value as Disposable)
  }
}
