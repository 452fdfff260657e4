/*
 * An RxJava Consumer that carries a Kotlin function instead of a screen instance. It passes that
 * function, with each emitted value, to the consumeWith helper of one of nine screens.
 */
package com.alberia.alo.ui.alo_circle.tasks

import com.alberia.alo.ui.alo_detector.asset_management.AssetDetailsActivity
import com.alberia.alo.ui.alo_detector.reports.ReportDistanceCoveredActivity
import com.alberia.alo.ui.b2b_features.home.activity.HomeActivity
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementActivity
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.ui.map_and_location.ActivityVTSOverspeedingSettings
import com.alberia.alo.ui.vts.driver.AddUpdateDriverActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogDetailsActivity

import io.reactivex.functions.Consumer

// Shared by several screens; classId selects whose handler runs.
class AddTaskActivityLambda10(private val classId: Int, private val function: Function1<*, *>) : Consumer<Any?> {
    override fun accept(value: Any?) {
        // Nothing is cast here, so any classId is accepted: ids 0–7 select a screen, and every
        // other value, such as 8 or -1, reaches ExpenseLogDetailsActivity. The same id can name a
        // different screen in the other classes in this package; for example, 3 is HomeActivity
        // here but ActivityVTSOverspeedingSettings in AddTaskActivityLambda11.
        when (classId) {
            0 -> AddTaskActivity.consumeWith(function, value)
            1 -> AssetDetailsActivity.consumeWith(function, value)
            2 -> ReportDistanceCoveredActivity.consumeWith(function, value)
            3 -> HomeActivity.consumeWith(function, value)
            4 -> B2CBillingManagementActivity.consumeWith(function, value)
            5 -> HomeActivityBximco.consumeWith(function, value)
            6 -> ActivityVTSOverspeedingSettings.consumeWith(function, value)
            7 -> AddUpdateDriverActivity.consumeWith(function, value)
            else -> ExpenseLogDetailsActivity.consumeWith(function, value)
        }
    }
}
