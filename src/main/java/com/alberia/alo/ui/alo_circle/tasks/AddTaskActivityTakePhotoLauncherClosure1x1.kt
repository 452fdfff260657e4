package com.alberia.alo.ui.alo_circle.tasks

import kotlinx.coroutines.CoroutineScope

// Uploads the photo taken with the camera.
internal class AddTaskActivityTakePhotoLauncherClosure1x1(
    private val activity: AddTaskActivity,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope; all the state it needs comes from the activity.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.uploadCaptureImage()
    }
}
