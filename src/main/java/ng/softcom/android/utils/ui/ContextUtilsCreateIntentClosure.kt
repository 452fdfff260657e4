/*
 * Public function object that accepts an Intent and leaves it untouched, returning Unit.
 */
package ng.softcom.android.utils.ui

import android.content.Intent

object ContextUtilsCreateIntentClosure: (Intent) -> Unit {
  override fun invoke(intent: Intent) = Unit
}
