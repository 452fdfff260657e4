// Plain stand-in for the Places SDK's Place: the served versions lack Place.Field.NAME (see Places.kt).
package com.google.android.libraries.places.api.model

data class Place(val id: String?, val name: String?) {
    enum class Field { ID, NAME }
}
