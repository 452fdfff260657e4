/*
 * Runs as a coroutine body after a camera capture, and only calls the activity's upload method,
 * adding nothing of its own.
 */
package com.alberia.alo.ui.alo_circle.tasks

import kotlinx.coroutines.CoroutineScope

/**
 * Upload camera-captured task photo.
 */
internal class TaskDetailsActivityTakePhotoLauncherClosure1x1(
    private val activity: TaskDetailsActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.uploadCaptureImage()
    }
}
