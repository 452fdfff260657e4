/*
 * Builds the subscribe step for a per-category device stream from a view model, a DAO and a
 * category, passing results through the DashboardFragmentV2 helper classes.
 */
package com.alberia.alo.ui.notification

import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.ui.home.DashboardFragmentV2Lambda31
import com.alberia.alo.ui.home.DashboardFragmentV2Lambda32
import com.alberia.alo.ui.home.DashboardFragmentV2Lambda33
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

// Forwards the devices of one category to the emitter while the view model is alive.
class AlertSettingsVMLambda0(
    private val viewModel: AlertSettingsVM,
    private val dao: CommonDeviceDao,
    private val category: String
) : ObservableOnSubscribe<Any> {

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val compositeDisposable = viewModel.compositeDisposable
        // A list equal to the one just emitted is not forwarded.
        val observable = dao.getDevicesByCategory(category).distinctUntilChanged()
        val onNext = DashboardFragmentV2Lambda31(emitter, 4)
        val onNextConsumer = DashboardFragmentV2Lambda32(4, onNext)
        // An error from the DAO stream ends the emitter with the same throwable.
        val onError = { throwable: Throwable -> emitter.onError(throwable) }
        // The subscription is held only by the view model's composite, so it lasts until the view
        // model is cleared.
        compositeDisposable.add(observable.subscribe(onNextConsumer, DashboardFragmentV2Lambda33(5, onError)))
    }
}
