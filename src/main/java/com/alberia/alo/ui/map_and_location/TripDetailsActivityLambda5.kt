/*
 * Dialog click listener that uses classId to pass a shared AtomicReference, the activity and the
 * click arguments to a static handler on TripDetailsActivity (0) or VTSAlertDetailsActivity (any
 * other value).
 */
package com.alberia.alo.ui.map_and_location

import android.content.DialogInterface

import androidx.appcompat.app.AppCompatActivity

import com.alberia.alo.ui.notification.VTSAlertDetailsActivity

import java.util.concurrent.atomic.AtomicReference

// Shared dialog click listener; classId selects which activity's body runs.
class TripDetailsActivityLambda5(
    val selection: AtomicReference<Int?>,
    val activity: AppCompatActivity,
    val classId: Int,
) : DialogInterface.OnClickListener {
    /**
     * The same AtomicReference object is handed on, so a handler's write to it is visible to every
     * other holder of that reference, and its content may be null.
     */
    public override fun onClick(dialog: DialogInterface?, which: Int) {
        when(classId) {
            0 ->
            {
                TripDetailsActivity.clickTripDetailsRef(selection, activity as TripDetailsActivity, dialog, which)
            }
            else ->
            {
                VTSAlertDetailsActivity.clickVtsAlertRef(selection, activity as VTSAlertDetailsActivity, dialog, which)
            }
        }
    }
}
