/*
 * Coroutine body for a media URI: it logs the URI, shows it in the photo picker image, reads a
 * file back from that view and starts the upload.
 */
package com.alberia.alo.ui.alo_circle.incidents

import android.net.Uri

import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.logError

import kotlinx.coroutines.CoroutineScope

internal class AddIncidentActivityPickMediaClosure1x1(
	private val uri: Uri,
	private val activity: AddIncidentActivity
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		logError(uri.toString(), AddIncidentActivity.TAG)
		uri.path?.let { logError(it, AddIncidentActivity.TAG) }
		activity.binding.ivPhotoPickerImage.setImageURI(uri)
		// Throws if no file can be taken from the view.
		activity.capturedImageFile = IotUtils.getFileFromIv(activity.binding.ivPhotoPickerImage)!!
		activity.uploadCaptureImage()
	}
}
