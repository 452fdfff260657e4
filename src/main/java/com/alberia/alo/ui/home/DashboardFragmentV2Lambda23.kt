/*
 * Routes a View click by an integer tag, either to a screen's static handleClick23 or straight to
 * a dropdown end icon delegate's showHideDropdown.
 */
package com.alberia.alo.ui.home

import android.view.View
import com.google.android.material.textfield.DropdownMenuEndIconDelegate
import com.alberia.alo.ui.add_device.moko_socket.ConfigurationFragmentMokoSocket

/** Click listener shared by several screens; [classId] selects which screen's handler runs on [target]. */
class DashboardFragmentV2Lambda23(val target: Any?, val classId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (this.classId) {
            0 -> DashboardFragmentV2.handleClick23(this.target as DashboardFragmentV2, view)
            // This branch ignores the clicked view and only toggles the dropdown.
            1 -> (this.target as DropdownMenuEndIconDelegate).showHideDropdown()
            else -> ConfigurationFragmentMokoSocket.handleClick23(this.target as ConfigurationFragmentMokoSocket, view)
        }
    }
}
