/*
 * Wraps any one-argument Kotlin function as an RxJava Consumer, so it can be passed to subscribe.
 * Id 0 calls the function with the item. Ids 1 to 4 and the fallback hand the function and the
 * item to a screen's static invokeConsumer, which defines what happens next. VTSDashboardVMLambda2
 * uses id 0 to feed counts into an emitter through EmitterCallback.
 */
package com.alberia.alo.ui.dashboard.vts

import com.alberia.alo.ui.add_device.gas_sniffer.ConfigurationGasSniffer
import com.alberia.alo.ui.map_and_location.AloDetectorCurrentLocationDetailsActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogListActivity
import com.alberia.alo.ui.vts.reports.ReportActiveTimeActivity
import com.alberia.alo.ui.vts.reports.expenditure.FragmentExpenditureGraphical
import io.reactivex.functions.Consumer

// Consumer that hands each item to the wrapped function; classId picks the forwarding path.
class FunctionConsumer(private val classId: Int, private val function: (Any?) -> Any?) :
    Consumer<Any> {
    override fun accept(p1: Any) {
        when (classId) {

            0 -> {
                // Consumer.accept returns nothing, so the function's result is discarded here.
                function.invoke(p1)
            }
            1 -> {
                ConfigurationGasSniffer.invokeConsumer(function, p1)
            }
            2 -> {
                AloDetectorCurrentLocationDetailsActivity.invokeConsumer(
                    function,
                    p1
                )
            }
            3 -> {
                ExpenseLogListActivity.invokeConsumer(
                    function,
                    p1
                )
            }
            4 -> {
                ReportActiveTimeActivity.invokeConsumer(
                    function,
                    p1
                )
            }
            else -> {
                // Ids above 4, and any negative id, take this path.
                FragmentExpenditureGraphical.invokeConsumer(
                    function,
                    p1
                )
            }
        }
    }
}
