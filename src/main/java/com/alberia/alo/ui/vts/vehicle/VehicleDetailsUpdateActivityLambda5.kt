/*
 * A date-picker positive-button listener that hands the selection and the stored function to a
 * static handler on one of two activity classes, chosen by classId.
 */
package com.alberia.alo.ui.vts.vehicle

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferLogActivity

class VehicleDetailsUpdateActivityLambda5(
    val classId: Int,
    val function: (Any?) -> Unit
) :
    MaterialPickerOnPositiveButtonClickListener<Any?> {
    override fun onPositiveButtonClick(selection: Any?) {
        // classId selects which activity's handler receives the selection
        when (classId) {
            // Any classId other than 0, negative ids included, goes to the gas-sniffer log
            // handler.
            0 -> VehicleDetailsUpdateActivity.onPickerClick(function = function, selection = selection)
            else -> GasSnifferLogActivity.onPickerClick(function = function, selection = selection)
        }
    }
}
