// Plain stand-in for the Places SDK (com.google.android.libraries.places): the served versions lack
// AutocompleteSupportFragment and Place.Field.NAME, so the part the app uses stands here. No Google server is reached.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.model.Place

object Places {

    private var apiKey: String? = null

    /** Test hook: the places that an autocomplete search can find; empty unless a test adds to it. */
    @JvmField
    val knownPlaces: MutableList<Place> = ArrayList()

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }

    @JvmStatic
    fun createClient(context: Context) {
        checkNotNull(apiKey) { "Places must be initialized first." }
    }
}
