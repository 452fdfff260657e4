/*
 * Receives the time range picked in the tracker date-time dialog and reloads the fragment's
 * location history for it.
 */
package com.alberia.alo.ui.map_and_location

class TrackerLocationHistoryFragmentInitViewsClosure4x1(
    private val fragment: TrackerLocationHistoryFragment,
) : TrackerLocationDateTimeDialogV2.TrackerDateTimeListenerV2 {
    override fun onDateTimePicked(
        dateTypePosition: Int,
        startTime: String,
        endTime: String,
    ) {
        // VTS trackers use the car history loader and all others the general one, with the same
        // start, end and position arguments.
        if (fragment.isTrackerTypeVTS) {
            fragment.loadCarLocationHistoryData(startTime, endTime, dateTypePosition)
        } else {
            fragment.loadLocationHistoryData(startTime, endTime, dateTypePosition)
        }
    }
}
