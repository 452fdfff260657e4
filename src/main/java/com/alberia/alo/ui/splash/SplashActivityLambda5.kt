/*
 * Wraps a SplashActivityLambda4 as an RxJava Consumer, sending each value to a static helper on
 * the screen chosen by classId together with the wrapped function. This classId has its own
 * numbering, separate from the id inside the wrapped function.
 */
package com.alberia.alo.ui.splash

import com.alberia.alo.ui.alo_circle.AloCircleMemberDetailsActivity
import com.alberia.alo.ui.billing_management.b2b.SubscriptionHistoryFragment
import com.alberia.alo.ui.bximco_features.visit.EmployeeLocationHistoryActivity
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.home.DashboardFragment
import com.alberia.alo.ui.mqtt_devices.MqttAllDeviceListActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.MqttDeviceDetailsActivity
import com.alberia.alo.ui.vts.expense_log.AddExpenseLogActivity
import com.alberia.alo.ui.vts.reports.ReportDoorAlertsActivity

import io.reactivex.functions.Consumer

/**
 * The lambda is kept only through the function field, typed as a plain Function1, so a
 * SplashActivityLambda4 of any case can be wrapped.
 */
class SplashActivityLambda5(val classId:Int, lambda: SplashActivityLambda4) :
    Consumer<Any?> {
    val function: Function1<Any?, Any?> = lambda

    override fun accept(t: Any?) {
        // Any value outside 0 to 9 falls through to the ReportDoorAlertsActivity helper.
        when(classId) {
            0 ->SplashActivity.`$r8$lambda$NA_FuTSvz6gLpO5VlRcDbFO_WF4`(function, t)
            1 ->AloCircleMemberDetailsActivity.`$r8$lambda$SS4c5B7OK19dk3KcvwXzSNXdatE`(function, t)
            2 ->SubscriptionHistoryFragment.`$r8$lambda$O2L07AOGWzyx6WVfWrXPTqn4u5s`(function, t)
            3 ->EmployeeLocationHistoryActivity.`$r8$lambda$T6dg1xFsX3Xqm0nuvfVnU6Whi4I`(function, t)
            4 ->ActivityVTSDashBoard.`$r8$lambda$jP6I0q9KskDL4kMUVQYWQi_IwZo`(function, t)
            5 ->DashboardFragment.`$r8$lambda$7w1_4PPxzaCuHd6qivkS7wOl7H4`(function, t)
            6 ->MqttAllDeviceListActivity.`$r8$lambda$9WbB40Dmo8rR3nL_O4CxsZAInfg`(function, t)
            // Case 7 skips any screen helper and calls the wrapped function directly, discarding
            // its result because accept returns nothing.
            7 ->function.invoke(t)
            8 ->MqttDeviceDetailsActivity.`$r8$lambda$m5u8G2JTTS0PSr4XZrOSfrE3tNk`(function, t)
            9 ->AddExpenseLogActivity.`$r8$lambda$Itq9Q8dPddBb_XzGb7a6wvKnlAY`(function, t)
            else ->ReportDoorAlertsActivity.`$r8$lambda$2Sk55YjMRfh8Zsvi2DAMx2CPCcw`(function, t)
        }
    }
}
