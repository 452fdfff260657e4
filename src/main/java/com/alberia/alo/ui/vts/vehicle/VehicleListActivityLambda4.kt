/*
 * Wraps seven different callbacks in one function type so that one class can serve several screens
 * and a dialog fragment. invoke casts both the target and the incoming message to the types that
 * classId selects, calls the matching method and returns whatever that method returns.
 */
package com.alberia.alo.ui.vts.vehicle

import com.alberia.alo.ui.add_device.gas_sniffer.ConfigurationGasSniffer
import com.alberia.alo.ui.alo_circle.places.CreatePolyGonPlacesActivity
import com.alberia.alo.ui.dashboard.alo_detelector.ActivityAloDetectorDashBoard
import com.alberia.alo.ui.login.LoginWithCredentialsActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferSettingsActivity
import com.alberia.alo.ui.notification.AlertFilterDialogFragment
import io.reactivex.disposables.Disposable

// Shared function; classId picks which target's callback runs and the argument's type
class VehicleListActivityLambda4(private val target: Any, private val classId: Int) : (Any?) -> Any? {
    override fun invoke(message: Any?): Any? {
        // The message must match its branch: a Throwable for 0, 1, 3 and 4, a Disposable for 2 and
        // 5, and a List for any other id. A null or mismatched message throws ClassCastException,
        // and the list's element type is not checked at this cast.
        return when (classId) {
            0 -> (target as VehicleListActivity).handleError(message as Throwable)
            1 -> (target as ConfigurationGasSniffer).observerLoader(message as Throwable)
            2 -> (target as CreatePolyGonPlacesActivity).observeLoader(message as Disposable)
            3 -> (target as ActivityAloDetectorDashBoard).handleError(message as Throwable)
            4 -> (target as LoginWithCredentialsActivity).handleError(message as Throwable)
            5 -> (target as GasSnifferSettingsActivity).observeLoader(message as Disposable)
            else -> (target as AlertFilterDialogFragment).observeStoredFilterList(message as List<Long>)
        }
    }
}
