/*
 * Acts both as a swipe-refresh listener and as an activity-result callback. onActivityResult
 * ignores classId; it always treats target as a LicenseInfoFragment and the result as a Uri, then
 * passes both to LicenseInfoFragment.onUriResult. onRefresh is the only method that reads classId.
 */
package com.alberia.alo.ui.vts.driver

import android.net.Uri

import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alberia.alo.ui.alo_detector.device_list.AloDetectorDetailsActivity
import com.alberia.alo.ui.vts.reports.fuel_usage.FragmentFuelUsageTabular

/** Shared callback; classId selects which target's refresh handler runs. */
class LicenseInfoFragmentLambda2(target: Any?, classId: Int) : SwipeRefreshLayout.OnRefreshListener,
        ActivityResultCallback<Any?> {
    @JvmField
    val classId: Int = classId

    @JvmField
    val target: Any? = target

    override fun onActivityResult(obj: Any?) {
        // Requires a non-null Uri, and target must be a LicenseInfoFragment whatever classId
        // holds.
        LicenseInfoFragment.onUriResult(target as LicenseInfoFragment, obj as Uri)
    }

    override fun onRefresh() {
        val id = this.classId
        val captured = this.target
        // Only 1 is matched, so 0 and every other value reach FragmentFuelUsageTabular.
        when (id) {
            1 -> {
                AloDetectorDetailsActivity.onRefresh(captured as AloDetectorDetailsActivity)
                return
            }
            else -> {
                FragmentFuelUsageTabular.onRefresh(captured as FragmentFuelUsageTabular)
                return
            }
        }
    }
}
