/*
 * Routes the two choices of the upload file-type dialog back into AddTaskActivity: camera calls
 * its checkCameraPermission, and library launches its pickMedia launcher with a default
 * PickVisualMediaRequest.
 */
package com.alberia.alo.ui.alo_circle.tasks

import androidx.activity.result.PickVisualMediaRequest

import com.alberia.alo.file_upload.UploadFileTypeSelectionDialog

class AddTaskActivityInitViewClosure5x1(private val activity: AddTaskActivity) : UploadFileTypeSelectionDialog.OnOptionSelect {
    override fun onChooseCamera() {
        activity.checkCameraPermission()
    }

    override fun onChooseLibrary() {
        activity.pickMedia.launch(PickVisualMediaRequest())
    }

}
