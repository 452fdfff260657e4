/*
 * Binds a target object into a one-argument function in the same way as EmitterCallback. Id 0
 * signals an error on an ObservableEmitter. Ids 1 to 3 and the fallback pass a Location, Throwable
 * or Disposable, with the target screen, to that screen's static callback. Only ids 0 and 2 take a
 * Throwable.
 */
package com.alberia.alo.ui.dashboard.vts

import com.alberia.alo.ui.alo_circle.tasks.TaskDetailsActivity
import com.alberia.alo.ui.alo_detector.asset_management.AssetListActivity
import com.alberia.alo.ui.b2b_features.home.fragment.AttendanceHomeFragment
import com.alberia.alo.ui.vts.health_scan.TrackerHealthScanActivity
import android.location.Location
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

// Shared callback class; classId picks which callback runs on the target.
class EmitterErrorCallback(private val target: Any, private val classId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?) = when (classId) {
        // onError terminates the emitter, and RxJava ignores any later onNext on the same emitter.
        0 -> {
            (target as ObservableEmitter<*>).onError(p1 as Throwable)
        }
        1 -> {
            TaskDetailsActivity.onLocationCallback(target as TaskDetailsActivity, p1 as Location)
        }
        2 -> {
            AssetListActivity.onErrorCallback(target as AssetListActivity, p1 as Throwable)
        }
        3 -> {
            AttendanceHomeFragment.onSubscribeCallback(target as AttendanceHomeFragment, p1 as Disposable)
        }
        else->{
            // Any id other than 0 to 3 lands here, with a TrackerHealthScanActivity target.
            TrackerHealthScanActivity.onSubscribeCallback(target as TrackerHealthScanActivity, p1 as Disposable)
        }
    }
}
