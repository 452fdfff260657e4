/*
 * A coroutine body that starts the paper screen's captured-image upload and ignores its scope; it
 * sets no image or file first.
 */
package com.alberia.alo.ui.vts.paper

import kotlinx.coroutines.CoroutineScope

internal class PaperUpdateActivityTakePhotoLauncherClosure1x1(
    internal val activity: PaperUpdateActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.uploadCaptureImage()
    }
}
