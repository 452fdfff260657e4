/*
 * Adapts a Kotlin Function1 to thirteen targets chosen by classId, passing captured as the first
 * argument and p1 as the second, each cast to the type that target expects. Most cases hand a
 * screen plus an error, list, pair or Disposable to that screen's static helper. One case instead
 * reports a Throwable to an ObservableEmitter itself. SplashActivityLambda5 can wrap this function
 * to expose it as an RxJava Consumer.
 */
package com.alberia.alo.ui.splash

import androidx.core.util.Pair

import com.alberia.alo.model.file_upload.FileUploadResponseDataModel
import com.alberia.alo.ui.alo_circle.AloCircleMemberDetailsActivity
import com.alberia.alo.ui.alo_circle.tasks.AddTaskActivity
import com.alberia.alo.ui.alo_detector.reports.ActivityGeoFenceReport
import com.alberia.alo.ui.billing_management.b2b.SubscriptionHistoryFragment
import com.alberia.alo.ui.bximco_features.visit.EmployeeLocationHistoryActivity
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.home.DashboardFragment
import com.alberia.alo.ui.mqtt_devices.MqttAllDeviceListActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.MqttDeviceDetailsActivity
import com.alberia.alo.ui.vts.expense_log.AddExpenseLogActivity
import com.alberia.alo.ui.vts.reports.ReportDoorAlertsActivity

import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

/**
 * captured is typed Any? because its meaning depends on classId. It is usually the owning screen,
 * but in case 2 it is a FileUploadResponseDataModel and in case 9 an ObservableEmitter.
 */
class SplashActivityLambda4(val captured:Any?, val classId:Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The when result is returned directly, so invoke yields whatever the chosen branch
        // returns. Any classId outside 0 to 11 lands on the ReportDoorAlertsActivity case.
        return when(classId){
            0->SplashActivity.`$r8$lambda$OcXH3oXdJAJxB6t5CeEA6n42ySM`(
                captured as SplashActivity,
                p1 as Throwable?
            )
            1->AloCircleMemberDetailsActivity.`$r8$lambda$TqhmlAHPBcPBgCHyb1EFS1qrfwo`(
                captured as AloCircleMemberDetailsActivity,
                p1 as Throwable?
            )
            // Unlike the other cases, both arguments here are upload models rather than a screen
            // and an event.
            2->AddTaskActivity.`$r8$lambda$s4H2YPZKvLaoql_t3j6SPVJV8Wk`(
                captured as FileUploadResponseDataModel?,
                p1 as FileUploadResponseDataModel?
            )
            3->ActivityGeoFenceReport.`$r8$lambda$B94NiVKWDLxoS2Gq_tT61trZwfQ`(
                captured as ActivityGeoFenceReport,
                p1 as Pair<*, *>?
            )
            4->SubscriptionHistoryFragment.`$r8$lambda$dTrF0k7qrgqWNvTIVOqhDUZqvQ4`(
                captured as SubscriptionHistoryFragment,
                p1 as List<*>?
            )
            5->EmployeeLocationHistoryActivity.`$r8$lambda$8dt6JvANFcQs8HeUmI9Uhcer4uA`(
                captured as EmployeeLocationHistoryActivity,
                p1 as Throwable?
            )
            6->ActivityVTSDashBoard.`$r8$lambda$IVnKA90ZnSM2PLzcKrwPKRmTscw`(
                captured as ActivityVTSDashBoard,
                p1 as Disposable?
            )
            7->DashboardFragment.`$r8$lambda$VJIVXxwnxWjk02xvxWGaQQD8Ck4`(
                captured as DashboardFragment,
                p1 as List<*>?
            )
            8->MqttAllDeviceListActivity.`$r8$lambda$CatpMXwJ8LEVkh9aEkje_x_8YCg`(
                captured as MqttAllDeviceListActivity,
                p1 as Throwable?
            )
            // Unit.apply runs the block with Unit as its receiver and returns Unit, so this case
            // always yields Unit.
            9->Unit.apply {
                val oe = captured as ObservableEmitter<*>
                // The cast is to a non-null Throwable, so a null p1 throws here before onError is
                // reached. Every other case uses a nullable cast and passes null on.
                val throwable =  p1 as Throwable
                // Delivers the failure to the emitter's subscriber, which ends that emitter's
                // sequence.
                oe.onError(
                    throwable
                )
            }
            10->MqttDeviceDetailsActivity.`$r8$lambda$I4j8pPnWlWhdXU4ZmUJNq8UVMx8`(
                captured as MqttDeviceDetailsActivity,
                p1 as Throwable?
            )
            11->AddExpenseLogActivity.`$r8$lambda$8shEAfEZVSzKLSCMubnu8kN_ohE`(
                captured as AddExpenseLogActivity,
                p1 as Disposable?
            )
            else->ReportDoorAlertsActivity.`$r8$lambda$qsgm0SVyMRL6lqj8fVQOZfOCUmQ`(
                captured as ReportDoorAlertsActivity,
                p1 as Disposable?
            )
        }
    }
}
