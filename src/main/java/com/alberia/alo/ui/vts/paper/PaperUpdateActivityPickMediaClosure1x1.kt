/*
 * Runs as a coroutine body that ignores its scope. It logs the URI and its path under the expense
 * log activity's tag, then updates the paper screen's view, file field and upload in that order.
 */
package com.alberia.alo.ui.vts.paper

import android.net.Uri
import com.alberia.alo.ui.vts.expense_log.AddExpenseLogActivity
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.logError
import kotlinx.coroutines.CoroutineScope

// Shows the picked image, stores it as the captured file and uploads it.
internal class PaperUpdateActivityPickMediaClosure1x1(
    internal val uri: Uri,
    internal val activity: PaperUpdateActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        logError(uri.toString(), AddExpenseLogActivity.TAG)
        // The path is logged only when the URI has one.
        uri.path?.let { logError(it, AddExpenseLogActivity.TAG) }
        activity.binding.ivPhotoPickerImage.setImageURI(uri)
        // The file is read back from the image view, so this must come after setImageURI; if no
        // file is produced, the !! throws and the upload never starts.
        activity.capturedImageFile = IotUtils.getFileFromIv(activity.binding.ivPhotoPickerImage)!!
        activity.uploadCaptureImage()
    }
}
