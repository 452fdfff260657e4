/*
 * Runs as a coroutine body after a photo is picked from the library. It logs the URI, shows the
 * image in the task photo view, turns that view's image into a file and starts the upload.
 */
package com.alberia.alo.ui.alo_circle.tasks

import android.net.Uri
import com.alberia.alo.ui.vts.expense_log.AddExpenseLogActivity
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.logError
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the task photo selected from the device and uploads it.
 */
internal class TaskDetailsActivityPickMediaClosure1x1(
    private val imageUri: Uri,
    private val activity: TaskDetailsActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        logError(imageUri.toString(), TaskDetailsActivity.TAG)
        imageUri.path?.let {
            logError(it, AddExpenseLogActivity.TAG)
        }
        activity.binding.ivPhotoPickerImage.setImageURI(imageUri)
        // The file is read back from the view set just above. The !! throws if getFileFromIv
        // returns null, and the upload below is then never reached.
        activity.capturedImageFile = IotUtils.getFileFromIv(activity.binding.ivPhotoPickerImage)!!
        activity.uploadCaptureImage()
    }
}
