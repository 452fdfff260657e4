/*
 * Implements three callback interfaces on one class, each forwarding to a different owner held in
 * the single callback field. An activity result passes a picked Uri to PaperUpdateActivity, a
 * Volley error goes to LocationPickerActivity, and an accessibility command defers to
 * BottomSheetDragHandleView. The interface through which an instance is called decides how
 * callback is cast, so it must only be registered for the role that matches its owner.
 */
package com.alberia.alo.ui.vts.paper

import android.net.Uri
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.accessibility.AccessibilityViewCommand
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.alberia.alo.ui.alo_circle.tasks.LocationPickerActivity

/** Callback shared by three unrelated interfaces; each one forwards to its own owner. */
class PaperUpdateActivityLambda12(
    @JvmField val callback: KeyEvent.Callback
) : AccessibilityViewCommand, Response.ErrorListener, ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        // The cast is to a nullable Uri, so a null result is passed through to the handler.
        PaperUpdateActivity.onFilePicked(callback as PaperUpdateActivity, result as Uri?)
    }

    override fun onErrorResponse(error: VolleyError) {
        LocationPickerActivity.onRequestError(callback as LocationPickerActivity, error)
    }

    /**
     * The drag handle helper's return value becomes the command's handled flag.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        return BottomSheetDragHandleView.`$r8$lambda$xAn_b_a4Gk3yqfHJB7SUvsig1zc`(callback as BottomSheetDragHandleView, view, arguments)
    }
}
