/*
 * Forwards the upload-type dialog's choice to ExpenseLogUpdateActivity: camera runs its permission
 * check, and library launches its pickMedia launcher with a default request.
 */
package com.alberia.alo.ui.vts.expense_log

import androidx.activity.result.PickVisualMediaRequest
import com.alberia.alo.file_upload.UploadFileTypeSelectionDialog

class ExpenseLogUpdateActivityInitViewClosure5x1(
    val activity: ExpenseLogUpdateActivity
) : UploadFileTypeSelectionDialog.OnOptionSelect {

    override fun onChooseCamera() {
        activity.checkCameraPermission()
    }

    override fun onChooseLibrary() {
        activity.pickMedia.launch(PickVisualMediaRequest())
    }
}
