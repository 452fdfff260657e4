/*
 * Routes the upload dialog's camera and library choices back to the task details screen.
 */
package com.alberia.alo.ui.alo_circle.tasks

import androidx.activity.result.PickVisualMediaRequest
import com.alberia.alo.file_upload.UploadFileTypeSelectionDialog

/**
 * Handle camera/gallery selection options.
 */
class TaskDetailsActivityInitViewClosure3x1(private val activity: TaskDetailsActivity) :
    UploadFileTypeSelectionDialog.OnOptionSelect {
    override fun onChooseCamera() {
        // Camera is not opened here: the choice goes to the activity's permission check instead.
        activity.checkCameraPermission()
    }

    override fun onChooseLibrary() {
        activity.pickMedia.launch(PickVisualMediaRequest())
    }
}
