// Plain stand-in for the Places SDK's AutocompleteSupportFragment: the served versions lack it (see Places.kt).
// It shows a search field; a search picks the first of Places.knownPlaces whose name holds the text
// and hands it on with the requested fields only, or reports an error status when none does.
package com.google.android.libraries.places.widget

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener

class AutocompleteSupportFragment : Fragment() {

    private var placeFields: List<Place.Field> = emptyList()
    private var hint: CharSequence = "Search"
    private var listener: PlaceSelectionListener? = null
    private var searchField: EditText? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val field = EditText(inflater.context)
        field.hint = hint
        field.isSingleLine = true
        field.imeOptions = EditorInfo.IME_ACTION_SEARCH
        field.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP)
            ) {
                search(v.text.toString().trim())
                true
            } else {
                false
            }
        }
        searchField = field
        return field
    }

    override fun onDestroyView() {
        searchField = null
        super.onDestroyView()
    }

    private fun search(text: String) {
        val listener = listener ?: return
        val place = Places.knownPlaces.firstOrNull { text.isNotEmpty() && it.name?.contains(text, ignoreCase = true) == true }
        if (place == null) {
            listener.onError(Status(CommonStatusCodes.ERROR, "No place found for \"$text\""))
        } else {
            listener.onPlaceSelected(
                Place(
                    if (Place.Field.ID in placeFields) place.id else null,
                    if (Place.Field.NAME in placeFields) place.name else null
                )
            )
        }
    }

    fun setPlaceFields(placeFields: List<Place.Field>): AutocompleteSupportFragment = apply {
        this.placeFields = placeFields
    }

    // The stand-in's places carry no address, so the country restriction has nothing to filter.
    fun setCountry(country: String?): AutocompleteSupportFragment = this

    fun setHint(hint: CharSequence?): AutocompleteSupportFragment = apply {
        this.hint = hint ?: ""
        searchField?.hint = this.hint
    }

    fun setOnPlaceSelectedListener(listener: PlaceSelectionListener) {
        this.listener = listener
    }
}
