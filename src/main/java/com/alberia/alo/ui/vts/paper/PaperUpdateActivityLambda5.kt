/*
 * Takes the Material date picker's positive-button selection and hands it, with the wrapped
 * DeviceListVMLambda3, to a screen-specific static handler.
 */
package com.alberia.alo.ui.vts.paper

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.alberia.alo.ui.device_list.DeviceListVMLambda3
import com.alberia.alo.ui.mqtt_devices.reports.device_onoff.ActivityDeviceOnOffReport

// Shared date picker listener; classId selects which screen handles the selection.
class PaperUpdateActivityLambda5(
    val classId: Int,
    val function: DeviceListVMLambda3
) : MaterialPickerOnPositiveButtonClickListener<Any?> {
    /**
     * The selection is typed Any?, so a null selection is forwarded unchecked.
     */
    override fun onPositiveButtonClick(it: Any?) {
        // Only classId 0 reaches PaperUpdateActivity; every other value, negative or above 1, goes
        // to the device on/off report handler.
        when (classId) {
            0 -> {
                PaperUpdateActivity.lambdaAUR78TcZwDFGFPJLKTajAJf7FTo(
                    tmp0 = function,
                    p0 = it
                )
            }

            else -> {
                ActivityDeviceOnOffReport.lambdaOeJ4EOV2suD9NYsFhBjkrtvaMiI(
                    tmp0 = function,
                    p0 = it
                )
            }
        }
    }
}
