/*
 * Internal function object that receives an AlertDialog.Builder and leaves it as is.
 */
package ng.softcom.android.utils.ui

import androidx.appcompat.app.AlertDialog

internal object FragmentUtilsCreateDialogClosure: (AlertDialog.Builder) -> Unit {
  override fun invoke(builder: AlertDialog.Builder) = Unit
}
