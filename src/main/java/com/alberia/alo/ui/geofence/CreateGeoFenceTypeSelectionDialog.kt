package com.alberia.alo.ui.geofence

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberia.alo.databinding.DialogCreateGeofenceTypeSelectionBinding

/** Asks which kind of geofence to draw, a circle (radius) or a polygon, and opens its create screen. */
class CreateGeoFenceTypeSelectionDialog : BottomSheetDialogFragment() {
    private lateinit var binding: DialogCreateGeofenceTypeSelectionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogCreateGeofenceTypeSelectionBinding.inflate(inflater, container)
        binding.btnRadiusGeofence.setOnClickListener { open(CreateRadiusGeoFenceActivity::class.java) }
        binding.btnPolygonGeofence.setOnClickListener { open(CreatePolyGonGeoFenceActivity::class.java) }
        return binding.root
    }

    private fun open(screen: Class<*>) {
        val deviceCategory = (requireActivity() as GeoFenceListActivity).deviceCategory
        startActivity(Intent(requireContext(), screen).putExtra("device_category", deviceCategory))
        dismiss()
    }

    companion object {
        val TAG: String = CreateGeoFenceTypeSelectionDialog::class.java.name
    }
}
