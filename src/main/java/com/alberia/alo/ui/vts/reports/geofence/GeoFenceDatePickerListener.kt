/*
 * Forwards the date picker's positive-button selection, which may be null, together with the
 * stored callback to ActivityVTSReportGeoFence.onDateSelected.
 */
package com.alberia.alo.ui.vts.reports.geofence

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.alberia.alo.ui.vts.obd_hotspot.ObdHotspotDateCallback

class GeoFenceDatePickerListener(private val function: ObdHotspotDateCallback) :
    MaterialPickerOnPositiveButtonClickListener<Any> {
    override fun onPositiveButtonClick(selection: Any?) {
        ActivityVTSReportGeoFence.onDateSelected(function, selection)
    }
}
