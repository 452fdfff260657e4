/*
 * Runnable that runs one of two deferred actions chosen by classId, casting its generic arguments
 * at run time.
 */
package com.alberia.alo.ui.alo_circle.util

import com.google.android.gms.maps.model.Marker
import com.alberia.alo.model.alo_circle.location.LocationEntity
import com.alberia.alo.ui.bximco_features.visit.EmployeeLocationHistoryActivity

class TrackingServiceUpdatedSendLambda0Closure<T, P>(
    private val classId: Int,
    private val first: T,
    private val second: P
) : Runnable {
    override fun run() {
        // classId 0 expects (TrackingServiceUpdated, LocationEntity); every other value expects
        // (Marker, EmployeeLocationHistoryActivity), and wrong types throw ClassCastException
        // inside run.
        when(classId){
            0 -> {
                val obj = first as TrackingServiceUpdated
                (second as LocationEntity).let { allPolicies ->
                    obj.deviceDao.deleteUserLocationByID(allPolicies)
                }
            }
            else -> {
                val obj = first as Marker
                val act = second as EmployeeLocationHistoryActivity
                EmployeeLocationHistoryActivity.onMarkerInfoClick(
                    obj, act
                )
            }
        }
    }
}
