/*
 * Acts as both an activity-result callback and a Task success listener around one receiver. The
 * interface that is invoked decides the cast, so receiver must be an AddOutOfOfficeActivity for
 * results and a one-argument function for success values.
 */
package com.alberia.alo.ui.b2b_features.home.fragment

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnSuccessListener
import com.alberia.alo.ui.attendance_features.out_of_office.AddOutOfOfficeActivity

class WFMHomeFragmentLambda0(
  val `receiver`: Any,
) : ActivityResultCallback<Uri?>, OnSuccessListener<Any?> {
  override fun onActivityResult(result: Uri?) = AddOutOfOfficeActivity.handleResult(receiver as AddOutOfOfficeActivity, result)

  override fun onSuccess(value: Any?) = WFMHomeFragment.handleSuccess(receiver as Function1<Any?, Unit>,
      value)
}
