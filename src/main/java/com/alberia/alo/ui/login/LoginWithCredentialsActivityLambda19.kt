/*
 * Turns a LoginWithCredentialsActivityLambda18 function into an RxJava Consumer: accept() hands
 * each value to the static invokeCallback of the class its own classId picks, which is given the
 * function and the value. The classId here follows its own numbering, not the one in Lambda18. For
 * example, TrackerHealthScanVM is id 7 here but id 8 in the wrapped function, so the two ids must
 * be set separately.
 */
package com.alberia.alo.ui.login

import com.alberia.alo.ui.add_device.gas_sniffer.ConfigurationGasSniffer
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity
import com.alberia.alo.ui.map_and_location.MapMarkerInfoAloCircleBottomSheetDialog
import com.alberia.alo.ui.map_and_location.TripsListActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferSettingsActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogUpdateActivity
import com.alberia.alo.ui.vts.health_scan.TrackerHealthScanVM
import com.alberia.alo.ui.vts.reports.idle_time.FragmentIdleTimeTabular
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsUpdateActivity

import io.reactivex.functions.Consumer

class LoginWithCredentialsActivityLambda19(private val classId: Int, callback: LoginWithCredentialsActivityLambda18) : Consumer<Any?> {
    /**
     * Only the Function1 view of the callback is kept, so this class depends on invoke() alone.
     */
    private val function: Function1<Any?, Any?> = callback

    override fun accept(t: Any?) {
        when (classId) {
            // Ids 0 to 6 and 8 route through invokeCallback, and any other value goes to
            // VehicleDetailsUpdateActivity.
            0 -> LoginWithCredentialsActivity.invokeCallback(function, t)
            1 -> ConfigurationGasSniffer.invokeCallback(function, t)
            2 -> MokoSocketDashBoardActivity.invokeCallback(function, t)
            3 -> MapMarkerInfoAloCircleBottomSheetDialog.invokeCallback(function, t)
            4 -> TripsListActivity.invokeCallback(function, t)
            5 -> GasSnifferSettingsActivity.invokeCallback(function, t)
            6 -> ExpenseLogUpdateActivity.invokeCallback(function, t)
            7 -> {
                TrackerHealthScanVM.TAG
                // For id 7 the function is called directly and its return value is dropped.
                function.invoke(t)
            }
            8 -> FragmentIdleTimeTabular.invokeCallback(function, t)
            else -> VehicleDetailsUpdateActivity.invokeCallback(function, t)
        }

    }
}
