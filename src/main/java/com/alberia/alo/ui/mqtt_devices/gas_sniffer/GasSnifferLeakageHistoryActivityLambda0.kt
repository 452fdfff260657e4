/*
 * Adapts a date picker's positive-button click to GasSnifferLeakageHistoryActivity.onDatePicked,
 * passing along both the stored onSelection callback and the raw selection.
 */
package com.alberia.alo.ui.mqtt_devices.gas_sniffer

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class GasSnifferLeakageHistoryActivityLambda0(
    val onSelection: (Any?) -> Unit,
) : MaterialPickerOnPositiveButtonClickListener<Any?> {

    override fun onPositiveButtonClick(selection: Any?) {
        GasSnifferLeakageHistoryActivity.onDatePicked(onSelection, selection)
    }
}
