/*
 * Source for Observable.create that subscribes to the DAO's expired-device count for a status,
 * dropping repeated equal values, and passes the emitter into the value and error handlers it
 * builds. The model must be a SwitchViewModel, or the cast throws ClassCastException inside
 * subscribe. The inner subscription is added to that model's compositeDisposable, so it lasts
 * until that container is cleared rather than ending with the downstream subscriber.
 */
package com.alberia.alo.ui.add_device

import androidx.lifecycle.ViewModel
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.ui.alo_circle.incidents.AddIncidentActivityLambda1
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.SwitchViewModel
import com.alberia.alo.ui.vts.driver.DriverDetailsActivityLambda4
import com.alberia.alo.ui.vts.paper.PaperUpdateActivityLambda10
import com.alberia.alo.ui.vts.paper.PaperUpdateActivityLambda8
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class DeviceCountSubscriber (private val model: ViewModel, private val dao: CommonDeviceDao, private val status: String): ObservableOnSubscribe<Any> {
    @Throws(Exception::class)
    override fun subscribe(emitter : ObservableEmitter<Any>) {
        (model as SwitchViewModel).compositeDisposable.add(
            dao.getExpiredDeviceCountByDate(status)
                .distinctUntilChanged()
                .subscribe(
                    AddIncidentActivityLambda1(2, PaperUpdateActivityLambda8(emitter, 3)),
                    DriverDetailsActivityLambda4(PaperUpdateActivityLambda10(emitter, 4), 2)
                )
        )
    }
}
