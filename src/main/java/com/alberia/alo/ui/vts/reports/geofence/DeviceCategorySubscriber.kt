/*
 * Turns a query for the devices of one category into an Observable source, passing each distinct
 * emission and any error on to the subscriber's emitter. The inner DAO subscription is added to
 * the given ViewModel's composite disposable, so it ends when that disposable is cleared rather
 * than when the outer subscriber disposes.
 */
package com.alberia.alo.ui.vts.reports.geofence

import androidx.lifecycle.ViewModel
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.ScheduleViewModel
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class DeviceCategorySubscriber(
    private val model: ViewModel,
    private val dao: CommonDeviceDao,
    private val category: String,
    private val type: Int
) : ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        // Type 0 feeds the geo-fence report with all devices; any other type feeds the switch schedule with active ones.
        when (type) {
            // Type 0 requires model to be a VMGeoFenceReport and any other type a
            // ScheduleViewModel; a mismatched pair throws ClassCastException at the cast.
            0 -> {
                (model as VMGeoFenceReport).compositeDisposable.add(
                    dao.getDevicesByCategory(category)
                        .distinctUntilChanged()
                        .subscribe({ emitter.onNext(it) }, { emitter.onError(it) })
                )
            }
            else -> {
                (model as ScheduleViewModel).compositeDisposable.add(
                    dao.getActiveDevicesByCategory(category)
                        .distinctUntilChanged()
                        .subscribe({ emitter.onNext(it) }, { emitter.onError(it) })
                )
            }
        }
    }
}
