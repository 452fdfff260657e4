package com.alberia.alo.ui.alo_circle

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberia.alo.R
import com.alberia.alo.databinding.DialogLocationPermissionConsentBinding

class WFMLocationPermissionConsentBottomSheetDialog(
    val acceptListener: AcceptListener,
) : BottomSheetDialogFragment() {

    private lateinit var binding: DialogLocationPermissionConsentBinding

    interface AcceptListener {
        fun onAccept()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super builds the dialog, or the transparent theme is not
        // applied.
        setStyle(STYLE_NORMAL, R.style.MyTransparentBottomSheetDialogTheme)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DialogLocationPermissionConsentBinding.inflate(inflater, container, false)
        dialog?.setCanceledOnTouchOutside(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Accept works only while the box is checked, and its starting state comes from the
        // layout.
        binding.cbAccept.setOnCheckedChangeListener { _, isChecked ->
            binding.btnAccept.isEnabled = isChecked
        }
        binding.btnAccept.setOnClickListener {
            // The listener runs before dismiss.
            acceptListener.onAccept()
            dismiss()
        }
    }

    companion object {
        private val TAG = Companion::class.java.name
    }
}
