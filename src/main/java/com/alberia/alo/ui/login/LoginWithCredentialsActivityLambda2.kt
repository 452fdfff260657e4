/*
 * Implements an RxJava Action that calls one of three static finishing handlers. The choice
 * depends on classId, and the stored activity is cast to the matching type.
 */
package com.alberia.alo.ui.login

import androidx.appcompat.app.AppCompatActivity

import com.alberia.alo.ui.b2b_features.attendance.leave_management.activity.ApplyLeaveActivity
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco

import io.reactivex.functions.Action

/**
 * The field is typed AppCompatActivity, so only activities can be passed in here, unlike the Any
 * targets used in the other adapters.
 */
class LoginWithCredentialsActivityLambda2(private val activity: AppCompatActivity, private val classId: Int) : Action {
    override fun run() {
        // Any classId besides 0 and 1 selects HomeActivityBximco.
        when (classId) {
            0 -> LoginWithCredentialsActivity.onLoginFinally(activity as LoginWithCredentialsActivity)
            1 -> ApplyLeaveActivity.onRequestFinished(activity as ApplyLeaveActivity)
            else -> HomeActivityBximco.onRequestFinished(activity as HomeActivityBximco)
        }
    }
}
