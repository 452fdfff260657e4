/*
 * On subscription, listens to the DAO's device lists for one category and forwards each one to the
 * emitter, passing errors to a HomeAlertFragmentLambda4 built from the emitter. The inner
 * subscription is held in the report's CompositeDisposable until that container is cleared.
 */
package com.alberia.alo.ui.vts.reports.collision

import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.ui.notification.HomeAlertFragmentLambda4
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer
import java.util.Objects

class VMCollisionReportLambda0(
    val report: VMCollisionReport,
    val dao: CommonDeviceDao,
    val category: String
) : ObservableOnSubscribe<Any> {

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val compositeDisposable = report.compositeDisposable
        // The check uses equals, so [A, B] followed by an equal [A, B] reaches the emitter only
        // once.
        val observable = dao.getDevicesByCategory(category).distinctUntilChanged()
        // Forwards every distinct device list to the emitter
        val onNext: (List<*>) -> Unit = { list ->
            Objects.toString(list)
            emitter.onNext(list)
        }
        val onError = HomeAlertFragmentLambda4(emitter, 5)
        compositeDisposable.add(
            observable.subscribe(
                Consumer { onNext(it) },
                Consumer { onError.invoke(it) }
            )
        )
    }
}
