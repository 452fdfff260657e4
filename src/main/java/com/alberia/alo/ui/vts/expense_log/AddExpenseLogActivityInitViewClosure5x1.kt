/*
 * Connects the upload type dialog's two choices to the activity. Picking the camera goes through
 * the activity's permission check, and picking the library opens its media picker.
 */
package com.alberia.alo.ui.vts.expense_log

import androidx.activity.result.PickVisualMediaRequest

import com.alberia.alo.file_upload.UploadFileTypeSelectionDialog

class AddExpenseLogActivityInitViewClosure5x1(activity: AddExpenseLogActivity): UploadFileTypeSelectionDialog.OnOptionSelect {
    val activity = activity

    override fun onChooseCamera() = activity.checkCameraPermission()

    override fun onChooseLibrary() = activity.pickMedia.launch(PickVisualMediaRequest())
}
