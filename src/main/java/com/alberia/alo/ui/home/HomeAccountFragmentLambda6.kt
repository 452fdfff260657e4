package com.alberia.alo.ui.home

import android.content.DialogInterface

import com.alberia.alo.ui.add_device.smart_switch.ConfigurationFragmentSwitch

// Shared dialog button listener without a target; classId selects the handler.
class HomeAccountFragmentLambda6(private val classId : Int) : DialogInterface.OnClickListener {
    /**
     * No instance is held, so both handlers are called on the class itself; any non-zero classId
     * selects ConfigurationFragmentSwitch.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when(classId){
            0 -> HomeAccountFragment.onDialogCancel(dialog, which)
            else -> ConfigurationFragmentSwitch.onDialogCancel(dialog, which)
        }

    }
}
