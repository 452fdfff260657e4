/*
 * Applies a range picked in the tracker date-time dialog to the history activity. It stores the
 * start, end and animation speed there, shows the start date on the calendar button, and then
 * reloads the location history.
 */
package com.alberia.alo.ui.bximco_features.visit

import com.alberia.alo.ui.map_and_location.TrackerLocationDateTimeDialogV2
import com.alberia.alo.util.IotUtils

class EmployeeLocationDateTimeListener(private val activity: EmployeeLocationHistoryActivity) :
    TrackerLocationDateTimeDialogV2.TrackerDateTimeListenerV2 {
    override fun onDateTimePicked(
        speed: Int,
        startTime: String,
        endTime: String,
    ) {
        activity.startDateTime = startTime
        activity.endDateTime = endTime
        activity.animationSpeed = speed

        // The !! throws if startTime cannot be parsed, and in that case getLocationHistory is
        // never reached.
        activity.binding.btnCalender.text =
            activity.viewDateFormat.format(IotUtils.parseDateTimeByFormat(startTime)!!)

        /** Call location history api when user want to preview location from dialog manually**/
        activity.getLocationHistory()
    }
}
