// Plain stand-in for the Places SDK's PlaceSelectionListener: the served versions lack the autocomplete widget (see Places.kt).
package com.google.android.libraries.places.widget.listener

import com.google.android.gms.common.api.Status
import com.google.android.libraries.places.api.model.Place

interface PlaceSelectionListener {
    fun onPlaceSelected(place: Place)

    fun onError(status: Status)
}
