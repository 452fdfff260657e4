/*
 * Suspend block whose only action is calling uploadCaptureImage on the given activity; its scope
 * argument is not used.
 */
package com.alberia.alo.ui.vts.expense_log

import kotlinx.coroutines.CoroutineScope

internal class ExpenseLogUpdateActivityTakePhotoLauncherClosure1x1(
    private val activity: ExpenseLogUpdateActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.uploadCaptureImage()
    }
}
