/*
 * Subscription body for an observable of active devices in the category name. It subscribes to the
 * DAO stream with consecutive equal lists dropped and adds that subscription to the view model's
 * compositeDisposable. Items and errors pass through AddTaskActivityLambda2,
 * DashboardFragmentLambda30 and the SplashActivity lambdas, each built around the emitter with a
 * numeric id. No cancellable is set on the emitter, so disposing the outer observer leaves the DAO
 * subscription running until the composite is cleared.
 */
package com.alberia.alo.ui.mqtt_devices.moko_socket

import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.ui.alo_circle.tasks.AddTaskActivityLambda2
import com.alberia.alo.ui.home.DashboardFragmentLambda30
import com.alberia.alo.ui.splash.SplashActivityLambda4
import com.alberia.alo.ui.splash.SplashActivityLambda5

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class SocketViewModelLambda0(
    private val viewModel: SocketViewModel, private val dao: CommonDeviceDao, private val name: String
) : ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val compositeDisposable: CompositeDisposable =
            viewModel.compositeDisposable
        // Lists are compared with equals, so a re-emitted list equal to the previous one is
        // skipped.
        val distinctUntilChanged: Observable<List<CommonDeviceModel>> =
            dao.getActiveDevicesByCategory(name).distinctUntilChanged()
        val consumer = AddTaskActivityLambda2(emitter, 7)
        val onError: Consumer<Throwable?> =
            SplashActivityLambda5(7, SplashActivityLambda4(emitter, 9))
        compositeDisposable.add(
            distinctUntilChanged.subscribe(
                DashboardFragmentLambda30(8, consumer),
                onError
            )
        )
    }
}
