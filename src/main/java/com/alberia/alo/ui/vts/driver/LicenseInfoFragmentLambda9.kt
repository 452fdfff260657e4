/*
 * Sends one Function1 callback to one of eight handlers, chosen by the classId fixed at
 * construction. It casts target to the branch's class and obj to that handler's argument type,
 * then returns the handler's result. Id 0 takes a FileUploadResponseDataModelDriver; 1, 2, 4 and
 * the fallback take a Throwable; 3 and 6 take a Disposable; and 5 takes a List.
 * LicenseInfoFragmentLambda10 wraps an instance as a Predicate for
 * LicenseInfoFragment.testDateFilter.
 */
package com.alberia.alo.ui.vts.driver

import com.alberia.alo.model.file_upload.FileUploadResponseDataModelDriver
import com.alberia.alo.ui.add_device.moko_socket.ConfigurationFragmentMokoSocket
import com.alberia.alo.ui.billing_management.b2b.B2BReactivationDevicesFragment
import com.alberia.alo.ui.geofence.GeofenceAlertSettingsFragment
import com.alberia.alo.ui.map_and_location.ActivityRemoteEngineLockPinStatus
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.ScheduleListActivity
import com.alberia.alo.ui.vts.reports.ReportDeviceUnpluggedActivity

import io.reactivex.disposables.Disposable

/** Shared callback; classId selects which target's handler runs. */
class LicenseInfoFragmentLambda9(target: Any?, classId: Int) : Function1<Any?, Any?> {
    /**
     * Ids 0 to 6 each pick a named branch, and any other value picks
     * ReportDeviceUnpluggedActivity.onError.
     */
    @JvmField
    val classId: Int = classId

    /**
     * Receiver for the chosen handler; a target of the wrong class throws ClassCastException.
     */
    @JvmField
    val target: Any? = target

    override fun invoke(obj: Any?): Any? {
        val id = this.classId
        val captured = this.target
        // Any id outside 0 to 6, for example 7 or -1, reaches
        // ReportDeviceUnpluggedActivity.onError.
        return when (id) {
            // Id 0 is the only branch for LicenseInfoFragment, and the uploaded driver model must
            // be non-null to pass the cast.
            0 -> LicenseInfoFragment.onDriverFileUploaded(captured as LicenseInfoFragment,
                    obj as FileUploadResponseDataModelDriver)
            1 -> ConfigurationFragmentMokoSocket.onError(captured as ConfigurationFragmentMokoSocket,
                    obj as Throwable)
            2 -> B2BReactivationDevicesFragment.onError(captured as B2BReactivationDevicesFragment,
                    obj as Throwable)
            3 -> GeofenceAlertSettingsFragment.onSubscribe(captured as GeofenceAlertSettingsFragment,
                    obj as Disposable)
            4 -> ActivityRemoteEngineLockPinStatus.onError(captured as ActivityRemoteEngineLockPinStatus,
                    obj as Throwable)
            // List<*> checks only that obj is a List, not the types of its elements.
            5 -> TrackerCurrentLocationActivity.onListLoaded(captured as TrackerCurrentLocationActivity,
                    obj as List<*>)
            // Here ScheduleListActivity is reached through onScheduleSubscribe, while id 3 in
            // LicenseInfoFragmentLambda5 reaches its onSubscribe; both take a Disposable.
            6 -> ScheduleListActivity.onScheduleSubscribe(captured as ScheduleListActivity,
                    obj as Disposable)
            else -> ReportDeviceUnpluggedActivity.onError(captured as ReportDeviceUnpluggedActivity,
                    obj as Throwable)
        }
    }
}
