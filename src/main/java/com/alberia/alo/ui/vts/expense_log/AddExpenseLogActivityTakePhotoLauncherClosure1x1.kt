/*
 * Coroutine body that ignores its scope and only starts the activity's image upload through
 * uploadCaptureImage.
 */
package com.alberia.alo.ui.vts.expense_log

import kotlinx.coroutines.CoroutineScope

internal class AddExpenseLogActivityTakePhotoLauncherClosure1x1(
    private val activity: AddExpenseLogActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.uploadCaptureImage()
}
