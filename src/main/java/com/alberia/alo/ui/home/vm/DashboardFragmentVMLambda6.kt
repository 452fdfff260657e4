/*
 * Starts the pending installation count stream on subscribe: each changed count from
 * CommonDeviceDao is emitted as an Int, and errors end the stream. The subscription is added to
 * the view model's compositeDisposable, so clearing that stops the updates.
 */
package com.alberia.alo.ui.home.vm

import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.ui.home.DashboardFragmentLambda19
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class DashboardFragmentVMLambda6 (private val vm: DashboardFragmentVM, private val dao: CommonDeviceDao) : ObservableOnSubscribe<Any>{
  override fun subscribe(emitter: ObservableEmitter<Any>) {
    vm.compositeDisposable.add(
       dao.getPendingInstallationCount()
          .distinctUntilChanged()
          .subscribe(
             DashboardFragmentVMLambda18(0, DashboardFragmentVMLambda17(emitter, 0)),
             DashboardFragmentLambda19(DashboardFragmentVMLambda19(emitter, 0), 5)
          )
    )
  }

}
