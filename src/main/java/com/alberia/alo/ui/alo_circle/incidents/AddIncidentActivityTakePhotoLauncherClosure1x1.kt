/*
 * Coroutine body that only asks AddIncidentActivity to upload its captured image, and the scope
 * argument is not used.
 */
package com.alberia.alo.ui.alo_circle.incidents

import kotlinx.coroutines.CoroutineScope

internal class AddIncidentActivityTakePhotoLauncherClosure1x1(
	private val activity: AddIncidentActivity
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		activity.uploadCaptureImage()
	}
}
