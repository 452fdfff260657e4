/*
 * Routes the two choices of the upload-type selection dialog into AddIncidentActivity.
 */
package com.alberia.alo.ui.alo_circle.incidents

import androidx.activity.result.PickVisualMediaRequest

import com.alberia.alo.file_upload.UploadFileTypeSelectionDialog

class AddIncidentActivityInitViewClosure4x1(
	private val addIncidentActivity: AddIncidentActivity
): UploadFileTypeSelectionDialog.OnOptionSelect{
	override fun onChooseCamera() {
		// Hands the camera choice to the activity's permission check.
		addIncidentActivity.checkCameraPermission()
	}

	override fun onChooseLibrary() {
		// Launched with a default request, so no media type filter is set here.
		addIncidentActivity.pickMedia.launch(PickVisualMediaRequest())
	}
}
