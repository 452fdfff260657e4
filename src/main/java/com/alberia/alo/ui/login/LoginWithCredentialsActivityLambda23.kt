/*
 * Serves as one View.OnClickListener for several screens: onClick() casts target by classId and
 * either calls that type's static click handler with the clicked view or handles the click inline.
 * The targets do not all share one kind of type. They include activities, a list view holder and,
 * in the final branch, a MaterialDatePicker.
 */
package com.alberia.alo.ui.login

import android.view.View

import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.R
import com.alberia.alo.ui.alo_circle.places.CreateRadiusPlaceActivity
import com.alberia.alo.ui.alo_detector.device_list.AloDetectorDetailsActivity
import com.alberia.alo.ui.device_list.DeviceExpandableListAdapter
import com.alberia.alo.ui.vts.reports.over_speeding.ActivityVTSReportOverSpeeding

class LoginWithCredentialsActivityLambda23(
            private val target: Any,
            private val classId: Int,

):View.OnClickListener{
    override fun onClick(v: View) {
        // Any classId above 3 casts target to MaterialDatePicker, so the caller must pass a
        // picker, not a screen, for that case.
        when (classId) {
            0 -> LoginWithCredentialsActivity.onForgotPasswordClick(target as LoginWithCredentialsActivity, v)

            1 -> CreateRadiusPlaceActivity.onSaveClick(target as CreateRadiusPlaceActivity, v)
            2 -> AloDetectorDetailsActivity.onBackClick(target as AloDetectorDetailsActivity, v)
            3 -> {
                // Toggles the gas sniffer options panel and the arrow icon
                val binder = target as DeviceExpandableListAdapter.GasSnifferViewHolder
                // Only VISIBLE counts as open. A panel that is INVISIBLE or GONE is made VISIBLE
                // on the next click and the arrow turns up, while a VISIBLE panel is hidden with
                // GONE and the arrow turns down.
                if (binder.itemRowBinding.includedGSOptions.gsOptionContainer.visibility == View.VISIBLE) {
                    binder.itemRowBinding.includedGSOptions.gsOptionContainer.visibility = View.GONE
                    binder.itemRowBinding.btnExpandable.setImageResource(R.drawable.expandable_down_arrow)
                } else {
                    binder.itemRowBinding.includedGSOptions.gsOptionContainer.visibility = View.VISIBLE
                    binder.itemRowBinding.btnExpandable.setImageResource(R.drawable.up_arrow_expandable)
                }
            }
                    else -> ActivityVTSReportOverSpeeding.showDatePicker(target as MaterialDatePicker<*>,v)
        }
    }
}
