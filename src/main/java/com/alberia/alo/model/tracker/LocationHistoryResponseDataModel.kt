/*
 * Wraps the history list of Location entries; the list may be null.
 */
package com.alberia.alo.model.tracker

import com.google.gson.annotations.SerializedName

data class LocationHistoryResponseDataModel(
    @SerializedName("history") val history: List<Location>?
)
