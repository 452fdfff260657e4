/*
 * Routes each emitted value to a static handler on the object given as target, chosen by the
 * integer passed at construction; the target and the value are cast to the types that handler
 * expects.
 */
package com.alberia.alo.ui.notification

import com.alberia.alo.ui.b2b_features.attendance.shift.activity.ShiftDetailsActivity
import com.alberia.alo.ui.billing_management.b2b.B2BBillingManagementActivity
import com.polidea.rxandroidble2.RxBleDeviceServices
import com.polidea.rxandroidble2.internal.operations.ServiceDiscoveryOperation
import io.reactivex.functions.Consumer

// Shared consumer; classId selects which owner's callback receives the value
class HomeAlertFragmentLambda9 constructor(
    val target: Any,
    val classId: Int
) : Consumer<Any> {
    override fun accept(obj: Any) {
        // A classId paired with a target of another type fails the cast with ClassCastException.
        when(this.classId) {
            0 -> {
                HomeAlertFragment.lambda0(this.target as HomeAlertFragment, obj)
                return
            }

            1 -> {
                ShiftDetailsActivity.lambda1(this.target as ShiftDetailsActivity, obj)
                return
            }

            2 -> {
                B2BBillingManagementActivity.lambda2(this.target as B2BBillingManagementActivity, obj)
                return
            }

            else -> {
                ServiceDiscoveryOperation.lambda3(this.target as ServiceDiscoveryOperation, obj as RxBleDeviceServices)
                return
            }
        }
    }
}
