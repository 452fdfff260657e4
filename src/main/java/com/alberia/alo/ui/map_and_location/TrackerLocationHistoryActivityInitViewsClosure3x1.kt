/*
 * Passes the dialog's result to TrackerLocationHistoryActivity, storing the range and speed and
 * reloading history only when a device is selected.
 */
package com.alberia.alo.ui.map_and_location

import com.alberia.alo.R
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.showToastLong

class TrackerLocationHistoryActivityInitViewsClosure3x1(private val activity: TrackerLocationHistoryActivity) :
    TrackerLocationDateTimeDialogV2.TrackerDateTimeListenerV2 {
    override fun onDateTimePicked(animationSpeed: Int, startTime: String, endTime: String) {
        when (activity.isDeviceSelected) {
            true -> {
                activity.startDateTime = startTime
                activity.endDateTime = endTime
                activity.animationSpeed = animationSpeed
                with(activity){
                    // The !! throws if IotUtils cannot parse startTime.
                    binding.btnCalender.text = viewDateFormat.format(IotUtils.parseDateTimeByFormat(startTime)!!)
                }
                activity.getLocationHistory()
            }
            // Without a device, only a toast is shown and the activity's stored range stays
            // unchanged.
            false -> activity.showToastLong(activity.getString(R.string.text_please_select_device))
        }
    }
}
