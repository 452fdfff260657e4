package com.alberia.alo.ui.home

import androidx.appcompat.app.AppCompatActivity
import com.alberia.alo.ui.vts.fuel_log.UpdateFuelLogActivity
import io.reactivex.functions.Action

// Shared action; classId selects which activity's handler is called with target.
class HomeActivityLambda27(val target: AppCompatActivity, val classId: Int) : Action {
    /**
     * Any id except 0 is treated as UpdateFuelLogActivity, so a HomeActivity given another id
     * fails the cast.
     */
    override fun run() {
        when (classId) {
            0 -> HomeActivity.onRequestFinished(target as HomeActivity)
            else -> UpdateFuelLogActivity.onRequestFinished(target as UpdateFuelLogActivity)
        }
    }
}
