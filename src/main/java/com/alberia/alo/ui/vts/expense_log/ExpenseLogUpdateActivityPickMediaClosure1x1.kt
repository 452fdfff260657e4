/*
 * Suspend block run with a picked image Uri. It logs the Uri and its path, shows the image in the
 * activity's picker view, reads a file back from that view, then asks the activity to upload it.
 */
package com.alberia.alo.ui.vts.expense_log

import android.net.Uri
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.logError
import kotlinx.coroutines.CoroutineScope

internal class ExpenseLogUpdateActivityPickMediaClosure1x1(
    private val uri: Uri,
    private val activity: ExpenseLogUpdateActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        logError(uri.toString(), AddExpenseLogActivity.TAG)
        uri.path?.let {
            logError(it, AddExpenseLogActivity.TAG)
        }

        activity.binding.ivPhotoPickerImage.setImageURI(uri)
        // The file is read from the ImageView, so setImageURI must run first; uploadCaptureImage
        // then works from capturedImageFile.
        activity.capturedImageFile = IotUtils.getFileFromIv(activity.binding.ivPhotoPickerImage)!!

        activity.uploadCaptureImage()
    }
}
