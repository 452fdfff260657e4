/*
 * Adapts one RxJava Consumer to three activities. accept casts the stored activity to the type
 * that classId selects and hands the received item, which may be null, to that activity's
 * observerLoader.
 */
package com.alberia.alo.ui.vts.vehicle

import androidx.appcompat.app.AppCompatActivity
import com.alberia.alo.ui.dashboard.alo_detelector.ActivityAloDetectorDashBoard
import com.alberia.alo.ui.login.LoginWithCredentialsActivity
import io.reactivex.functions.Consumer

class VehicleListActivityLambda3(private val activity: AppCompatActivity, private val classId: Int) :
    Consumer<Any> {
    override fun accept(t: Any?) {
        // Any classId other than 0 or 1 assumes a LoginWithCredentialsActivity.
        when (classId) {
            0 -> (activity as VehicleListActivity).observerLoader(t)
            1 -> (activity as ActivityAloDetectorDashBoard).observerLoader(t)
            else -> (activity as LoginWithCredentialsActivity).observerLoader(t)
        }
    }
}
