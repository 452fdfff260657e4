/*
 * Implements an RxJava Consumer that dispatches each value by classId to one of eight static
 * handlers. For classIds 0 to 6, the stored target is treated as a callback function and passed on
 * with the value. Only the last branch treats target as a screen instance.
 */
package com.alberia.alo.ui.vts.obd_hotspot

import com.alberia.alo.ui.add_device.moko_socket.ConfigurationFragmentMokoSocket
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeApprovalDetailsDialogFragment
import com.alberia.alo.ui.b2b_features.home.fragment.HomeFragment
import com.alberia.alo.ui.billing_management.b2b.B2BReactivationDevicesFragment
import com.alberia.alo.ui.bximco_features.visit.AddVisitActivity
import com.alberia.alo.ui.map_and_location.OverSpeedSetupDialogFragment
import com.alberia.alo.ui.notification.AlertNotifyingMethodFragment

import io.reactivex.functions.Consumer

class ObdHotspotActivityLambda12(val target: Any?, val classId: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (classId) {
            0 -> {
                // The cast to Function1 checks only that target is a function, because its
                // parameter types are erased at runtime. A callback with other parameter types is
                // therefore not caught here.
                ObdHotspotActivity.invokeSubscribeCallback(target as Function1<Any?, Any?>, value)
                return
            }
            1 -> {
                ConfigurationFragmentMokoSocket.invokeCallback(target as Function1<Any?, Any?>, value)
                return
            }
            2 -> {
                OutOfOfficeApprovalDetailsDialogFragment.invokeErrorCallback(target as Function1<Any?, Any?>, value)
                return
            }
            3 -> {
                HomeFragment.invokeSubscribeCallback(target as Function1<Any?, Any?>, value)
                return
            }
            4 -> {
                B2BReactivationDevicesFragment.invokeCallback(target as Function1<Any?, Any?>, value)
                return
            }
            5 -> {
                AddVisitActivity.invokeSubscribeCallback(target as Function1<Any?, Any?>, value)
                return
            }
            6 -> {
                OverSpeedSetupDialogFragment.invokeErrorCallback(target as Function1<Any?, Any?>, value)
                return
            }
            else -> {
                // Any classId of 7 or above, or below 0, arrives here, and target must then be an
                // AlertNotifyingMethodFragment rather than a function.
                AlertNotifyingMethodFragment.handleResponse(target as AlertNotifyingMethodFragment, value)
                return
            }
        }
    }
}
