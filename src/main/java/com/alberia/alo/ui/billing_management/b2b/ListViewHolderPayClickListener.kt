/*
 * Forwards a Pay button click to the holder's listener, passing the billing record captured when
 * the row was bound.
 */
package com.alberia.alo.ui.billing_management.b2b

import android.view.View
import com.alberia.alo.model.billing.DeviceModelBilling

class ListViewHolderPayClickListener(
  val holder: B2BBillingListAdapter.ListViewHolder,
  val billing: DeviceModelBilling,
) : View.OnClickListener {
  override fun onClick(view: View?) {
    holder.onCheckChangeListener.onPayClick(billing)
  }
}
