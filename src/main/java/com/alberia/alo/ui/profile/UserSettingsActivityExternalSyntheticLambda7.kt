/*
 * An RxJava Consumer that passes each received value, uncast, to one of two handlers. Case 0 goes
 * to the user settings submit response handler, and any other number to the B2B Wi-Fi balance
 * fragment's response handler. The target must have the type of the chosen branch, or accept
 * throws ClassCastException.
 */
package com.alberia.alo.ui.profile

import com.alberia.alo.ui.billing_management.b2b.B2BWifiBalanceDevicesFragment
import io.reactivex.functions.Consumer

class UserSettingsActivityExternalSyntheticLambda7(obj: Any?, i: Int) : Consumer<Any?> {
    @JvmField
    val classId: Int = i

    @JvmField
    val target: Any? = obj

    override fun accept(obj: Any?) {
        when (classId) {
            0 -> {
                UserSettingsActivity.onSubmitResponse(target as UserSettingsActivity, obj)
                return
            }
            else -> {
                B2BWifiBalanceDevicesFragment.onResponse(target as B2BWifiBalanceDevicesFragment, obj)
                return
            }
        }
    }
}
