/*
 * Range bar listener whose only callback does nothing, so range changes are ignored.
 */
package com.alberia.alo.ui.mqtt_devices.gas_sniffer

import com.appyvet.rangebar.RangeBar

class SnifferStatusActivityInitViewClosure5 : RangeBar.OnRangeBarChangeListener {
    override fun onRangeChangeListener() {
        // Do nothing
    }

}
