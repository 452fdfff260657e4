/*
 * Forwards a dialog button press, with the dialog and the which value unchanged, to a fragment's
 * onDialogClick; the target is typed only as Fragment, and classId picks the subclass it is cast
 * to.
 */
package com.alberia.alo.ui.home

import android.content.DialogInterface

import androidx.fragment.app.Fragment

import com.alberia.alo.ui.add_device.smart_switch.ConfigurationFragmentSwitch
import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveDetailsDialogFragment

// Shared dialog button listener; classId selects which fragment's handler runs.
class HomeAccountFragmentLambda5(private val target : Fragment, private val classId : Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Id 0 means HomeAccountFragment, 1 means ConfigurationFragmentSwitch, and every other id
        // means LeaveDetailsDialogFragment.
        when(classId){
            0 -> (target as HomeAccountFragment).onDialogClick(dialog, which)
            1 -> (target as ConfigurationFragmentSwitch).onDialogClick(dialog, which)
            else ->  (target as LeaveDetailsDialogFragment).onDialogClick(dialog, which)
        }
    }
}
