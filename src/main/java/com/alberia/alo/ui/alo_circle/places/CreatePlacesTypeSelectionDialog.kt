package com.alberia.alo.ui.alo_circle.places

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberia.alo.databinding.DialogCreateGeofenceTypeSelectionBinding
import com.alberia.alo.enums.DeviceCategory

/** Asks which kind of place to draw, a circle (radius) or a polygon, and opens its create screen. */
class CreatePlacesTypeSelectionDialog : BottomSheetDialogFragment() {
    private lateinit var binding: DialogCreateGeofenceTypeSelectionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogCreateGeofenceTypeSelectionBinding.inflate(inflater, container)
        binding.btnRadiusGeofence.setOnClickListener { open(CreateRadiusPlaceActivity::class.java) }
        binding.btnPolygonGeofence.setOnClickListener { open(CreatePolyGonPlacesActivity::class.java) }
        return binding.root
    }

    private fun open(screen: Class<*>) {
        startActivity(Intent(requireContext(), screen).putExtra("device_category", DeviceCategory.ALO_CIRCLE.category))
        dismiss()
    }

    companion object {
        val TAG: String = CreatePlacesTypeSelectionDialog::class.java.name
    }
}
