package com.alberia.alo.ui.home

import android.location.Location
import android.os.Build
import com.google.mlkit.common.internal.zzb
import com.alberia.alo.model.alo_circle.location.LocationEntity
import com.alberia.alo.model.alo_circle.mdm.LogMDMRequest
import com.alberia.alo.ui.alo_circle.ACMembersCalibrationStatusActivity
import com.alberia.alo.ui.alo_circle.places.PolygonPlacesDetailsActivityExternalSyntheticLambda4
import com.alberia.alo.ui.alo_circle.util.BatteryStatus
import com.alberia.alo.ui.alo_circle.util.LocationServiceKeepAliveWorker
import com.alberia.alo.ui.alo_detector.device_list.AloDetectorUpdateActivity
import com.alberia.alo.ui.vts.paper.PaperDetailsActivity
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError
import io.reactivex.disposables.Disposable
import java.text.DateFormat
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.Executors

/**
 * classId picks the handler. captured must be the object that case casts to, and p0 must match the
 * argument type of that case.
 */
class DashboardFragmentExternalSyntheticLambda10(
    private val captured: Any?,
    private val classId: Int
) :
    Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        return when (classId) {
            0 -> DashboardFragment.onListLoaded(
                captured as DashboardFragment,
                p0 as List<*>
            )

            1 -> ACMembersCalibrationStatusActivity.handleSubscribe(
                captured as ACMembersCalibrationStatusActivity,
                p0 as Disposable
            )

            // A null Location does nothing and still returns Unit, so no upload happens and no
            // prefs are touched.
            2 -> {
                val worker = captured as LocationServiceKeepAliveWorker
                val location = p0 as Location?
                if (location != null) {
                    // The list is built before the throttle check, but only its first entry is
                    // ever used.
                    val list = ArrayList<LocationEntity>()
                    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.sssZ")
                    val batteryStatus: BatteryStatus = LocationServiceKeepAliveWorker.getBatteryStatus(worker.context)
                    list.add(
                        LocationEntity(
                            null,
                            worker.msisdn,
                            location.latitude.toString(),
                            location.longitude.toString(),
                            location.altitude.toString(),
                            location.speed.toString(),
                            location.bearing.toString(),
                            location.accuracy.toString(),
                            batteryStatus.level.toString(),
                            batteryStatus.charging.toString(),
                            format.format(Date())
                        )
                    )
                    logError("Inside fused last location inside worker is not null: ${location.latitude},${location.longitude}")
                    val currentTimeMillis = System.currentTimeMillis()
                    // Skip the upload if the last one happened within the last 150 seconds
                    if (currentTimeMillis - worker.prefs.getLong("pref_key_last_location_update_time", 0L) <= 150000L) {
                        // Returning here leaves the stored lat, lon and time unchanged. The
                        // 150-second window therefore runs from the last completed pass. For
                        // example, if the last save was at 1,000,000 ms, calls up to 1,150,000 ms
                        // are skipped.
                        return Unit
                    }
                    val entity = list[0]
                    // The entity is handed to a background executor so this call does not wait. A
                    // failure to submit is swallowed, so the MDM log below still runs.
                    try {
                        Executors.newSingleThreadExecutor()
                            .execute(PolygonPlacesDetailsActivityExternalSyntheticLambda4(1, worker, entity))
                    } catch (e: Exception) {
                    }
                    val context = worker.context
                    // Any failure while building or sending the request, such as the package
                    // lookup, is dropped. This lets the last-location prefs below still be
                    // written.
                    try {
                        val deviceBatteryStatus: BatteryStatus = LocationServiceKeepAliveWorker.getBatteryStatus(context)
                        val firstInstallTime = context.packageManager
                            .getPackageInfo(context.packageName, 0).firstInstallTime
                        val installTimeFormat: Format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        val request = LogMDMRequest(
                            worker.msisdn,
                            location.latitude.toString(),
                            location.longitude.toString(),
                            location.altitude.toString(),
                            location.speed.toString(),
                            location.bearing.toString(),
                            location.accuracy.toString(),
                            deviceBatteryStatus.level.toString(),
                            if (deviceBatteryStatus.charging) "Charging" else "Not Charging",
                            installTimeFormat.format(firstInstallTime),
                            Build.MANUFACTURER,
                            Build.MODEL,
                            "WFM"
                        )
                        // A missing token is sent as an empty string rather than skipping the
                        // call.
                        val userToken = getUserToken(worker.prefs) ?: ""
                        worker.federalApiService.logMDMData(userToken, "WFM", request).enqueue(zzb())
                    } catch (e: Exception) {
                    }
                    // These are written only after both upload attempts. The time saved here
                    // starts the next 150-second throttle window.
                    val latEditor = worker.prefs.edit()
                    latEditor.putString("pref_key_last_location_lat", location.latitude.toString())
                    latEditor.apply()
                    val lonEditor = worker.prefs.edit()
                    lonEditor.putString("pref_key_last_location_lon", location.longitude.toString())
                    lonEditor.apply()
                    val timeEditor = worker.prefs.edit()
                    timeEditor.putLong("pref_key_last_location_update_time", System.currentTimeMillis())
                    timeEditor.apply()
                }
                Unit
            }

            3 -> AloDetectorUpdateActivity.handleError(
                captured as AloDetectorUpdateActivity,
                p0 as Throwable
            )

            else -> PaperDetailsActivity.handleSubscribe(
                captured as PaperDetailsActivity,
                p0 as Disposable
            )
        }
    }
}
