/*
 * Maps a value through one of five branches chosen by classId. Four branches pass value and obj,
 * cast to screen types, to static handlers. The last branch turns a Retrofit Response for
 * HomeTrackerFragmentVM into either a TrackerDevicesModel or an error string. Callers of that
 * branch get Any? and must check which type came back.
 */
package com.alberia.alo.ui.home

import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.tracker.tracker_devices.TrackerDevicesModel
import com.alberia.alo.ui.alo_detector.asset_management.AssetCreateActivity
import com.alberia.alo.ui.b2b_features.home.activity.HomeActivity
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.home.vm.HomeTrackerFragmentVM
import com.alberia.alo.util.logError

import io.reactivex.disposables.Disposable

import kotlin.jvm.functions.Function1

import retrofit2.Response

/** Shared function; [classId] selects which handler maps the value. */
class DashboardFragmentLambda34(
    val value: Any,
    val classId: Int
) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        return when (classId) {
            0 -> DashboardFragment.mapDeviceSummary(value as DashboardFragment, obj as List<*>)
            1 -> AssetCreateActivity.mapAssetError(value as AssetCreateActivity, obj as Throwable)
            2 -> HomeActivity.mapHomeResult(value as HomeActivity, obj as Disposable)
            3 -> GasSnifferDashBoardActivity.mapSnifferError(
                value as GasSnifferDashBoardActivity,
                obj as Throwable
            )
            else -> {
                // Maps a tracker device response to its model, or to an error message
                val homeTrackerFragmentVM = value as HomeTrackerFragmentVM
                val response = obj as Response<*>
                try {
                    // A successful status returns the body cast to TrackerDevicesModel. A null
                    // body makes this cast throw, and the catch below handles it.
                    if (response.isSuccessful) {
                        response.body() as TrackerDevicesModel
                    } else {
                        // The error body is parsed as JSON into ErrorModel and logged under the
                        // view model's TAG. Its error field becomes the result. Malformed JSON
                        // throws here and lands in the catch.
                        val errorModel: ErrorModel = Gson().fromJson(
                            response.errorBody()?.string(),
                            ErrorModel::class.java
                        )
                        "onError: $errorModel".logError(homeTrackerFragmentVM.TAG)
                        errorModel.error
                    }
                } catch (e: Exception) {
                    // Any exception from either path produces a fixed message string instead of
                    // propagating to the caller.
                    e.printStackTrace()
                    "Error Occurred!! Please try later."
                }
            }
        }
    }
}
