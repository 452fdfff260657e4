/*
 * Logs the picked media URI and its path, shows the image in the photo picker view, then sets a
 * file taken from that view as the captured image before uploading.
 */
package com.alberia.alo.ui.alo_circle.tasks

import android.net.Uri

import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.logError

import kotlinx.coroutines.CoroutineScope

// Shows the picked image, keeps it as the captured file and uploads it.
internal class AddTaskActivityPickMediaClosure1x1(
    private val mediaUri: Uri,
    private val activity: AddTaskActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        mediaUri.toString().logError(AddTaskActivity.TAG)
        mediaUri.path?.let { it.logError(AddTaskActivity.TAG) }
        activity.binding.ivPhotoPickerImage.setImageURI(mediaUri)
        // The !! throws if no file comes back, so the upload below is skipped.
        activity.capturedImageFile = IotUtils.getFileFromIv(activity.binding.ivPhotoPickerImage)!!
        activity.uploadCaptureImage()
    }
}
