/*
 * An RxJava Action with two routes. Case 0 tells the user settings screen its submit request
 * finished, and every other number tells B2BWifiBalanceDevicesFragment that its request finished.
 */
package com.alberia.alo.ui.profile

import com.alberia.alo.ui.billing_management.b2b.B2BWifiBalanceDevicesFragment
import io.reactivex.functions.Action

class UserSettingsActivityExternalSyntheticLambda6(obj: Any?, i: Int) : Action {
    @JvmField
    val classId: Int = i

    @JvmField
    val target: Any? = obj

    override fun run() {
        when (classId) {
            0 -> {
                UserSettingsActivity.onSubmitRequestFinished(target as UserSettingsActivity)
                return
            }
            else -> {
                B2BWifiBalanceDevicesFragment.onRequestFinished(target as B2BWifiBalanceDevicesFragment)
                return
            }
        }
    }
}
