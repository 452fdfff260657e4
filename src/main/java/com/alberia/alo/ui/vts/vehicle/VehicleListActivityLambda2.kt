/*
 * Adapts one RxJava Action to three activities. run casts the stored activity to the type that
 * classId selects and calls that activity's no-argument fetch method.
 */
package com.alberia.alo.ui.vts.vehicle

import androidx.appcompat.app.AppCompatActivity
import com.alberia.alo.ui.dashboard.alo_detelector.ActivityAloDetectorDashBoard
import com.alberia.alo.ui.login.LoginWithCredentialsActivity
import io.reactivex.functions.Action

// Shared Action; classId picks which activity's callback runs
class VehicleListActivityLambda2(private val activity: AppCompatActivity, private val classId: Int) :
    Action {
    override fun run() {
        // classId 0 and 1 pick fixed types, and any other value treats the activity as the login
        // activity. If the activity is of another type, the cast throws ClassCastException.
        when (classId) {
            0 -> (activity as VehicleListActivity).getVehicleLogList()
            1 -> (activity as ActivityAloDetectorDashBoard).getEMeterConsumptionData()
            else -> (activity as LoginWithCredentialsActivity).fetchInfoData()
        }
    }
}
