/*
 * Dialog click listener that keeps no captured state: classId routes the dialog and button index
 * to a static click handler of TripDetailsActivity (0), TrackerCurrentLocationActivity_bk (1) or
 * VTSAlertDetailsActivity (any other value).
 */
package com.alberia.alo.ui.map_and_location

import android.content.DialogInterface

import com.alberia.alo.ui.notification.VTSAlertDetailsActivity

// Shared dialog click listener; classId selects which activity's body runs.
class TripDetailsActivityLambda6(
    val classId: Int,
) : DialogInterface.OnClickListener {
    /**
     * No activity is held, so each handler can work only from the dialog and which arguments.
     */
    public override fun onClick(dialog: DialogInterface?, which: Int) {
        when(classId) {
            0 ->
            {
                TripDetailsActivity.clickTripDetailsDialog(dialog, which)
            }
            1 ->
            {
                TrackerCurrentLocationActivity_bk.clickTrackerCurrentLocation(dialog, which)
            }
            else ->
            {
                VTSAlertDetailsActivity.clickVtsAlertDialog(dialog, which)
            }
        }
    }
}
