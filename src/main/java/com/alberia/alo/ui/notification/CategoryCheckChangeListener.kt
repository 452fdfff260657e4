/*
 * Passes a checkbox toggle on to the row holder's listener with the category model.
 */
package com.alberia.alo.ui.notification

import android.widget.CompoundButton
import com.alberia.alo.model.device.DeviceCategoryGroupModel

class CategoryCheckChangeListener(
    private val holder: AlertFilterCategoryListAdapter.ListViewHolder,
    private val model: DeviceCategoryGroupModel
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only a toggle made by touch passes this check, not one from setting isChecked in code.
        if (buttonView.isPressed) {
            holder.onSelectClickListener.onCheckChangeListener(model, isChecked)
        }
    }
}
