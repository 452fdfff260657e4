/*
 * Runs a parameterless RxJava Action by calling DashboardFragment.onRun when classId is 0 and
 * MapMarkerInfoBottomSheetDialog.onRun for any other value.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.map_and_location.MapMarkerInfoBottomSheetDialog
import io.reactivex.functions.Action

class DashboardFragmentLambda96(private val classId: Int) : Action {
    override fun run() {
        when(classId){
            0-> DashboardFragment.onRun()
            else->MapMarkerInfoBottomSheetDialog.onRun()
        }
    }
}
