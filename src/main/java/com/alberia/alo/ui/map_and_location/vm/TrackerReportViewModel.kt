/*
 * Empty view model. Its companion contains nothing but a log tag.
 */
package com.alberia.alo.ui.map_and_location.vm

import androidx.lifecycle.ViewModel

class TrackerReportViewModel : ViewModel() {
    companion object {
        val TAG: String = javaClass.name
    }
}
