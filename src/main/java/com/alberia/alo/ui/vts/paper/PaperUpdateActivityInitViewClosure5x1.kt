/*
 * Sends the upload dialog's camera choice to the activity's camera permission check and its
 * library choice to the activity's media picker, launched with a default request.
 */
package com.alberia.alo.ui.vts.paper

import androidx.activity.result.PickVisualMediaRequest
import com.alberia.alo.file_upload.UploadFileTypeSelectionDialog

class PaperUpdateActivityInitViewClosure5x1(val activity: PaperUpdateActivity) :
    UploadFileTypeSelectionDialog.OnOptionSelect {
    override fun onChooseCamera() {
        activity.checkCameraPermission()
    }

    override fun onChooseLibrary() {
        activity.pickMedia.launch(PickVisualMediaRequest())
    }
}
