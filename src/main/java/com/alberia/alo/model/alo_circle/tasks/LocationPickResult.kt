/*
 * Carries a picked coordinate pair and address; Parcelize makes it Parcelable so it can travel in
 * a Bundle or Intent.
 */
package com.alberia.alo.model.alo_circle.tasks

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationPickResult(
    @SerializedName("latitude") var latitude: Double,
    @SerializedName("longitude") var longitude: Double,
    @SerializedName("address") var address: String
) : Parcelable
