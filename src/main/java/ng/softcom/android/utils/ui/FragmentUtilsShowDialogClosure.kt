/*
 * Internal callback that takes an AlertDialog.Builder and applies no changes.
 */
package ng.softcom.android.utils.ui

import androidx.appcompat.app.AlertDialog

internal object FragmentUtilsShowDialogClosure: (AlertDialog.Builder) -> Unit {
  override fun invoke(builder: AlertDialog.Builder) = Unit
}
