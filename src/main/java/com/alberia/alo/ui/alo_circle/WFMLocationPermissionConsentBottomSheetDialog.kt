/*
 * Shows a bottom sheet asking the user to agree to location use. The accept button follows the
 * checkbox, and a tap reports to the listener and then closes the sheet. The listener comes only
 * through the one-argument constructor. An instance rebuilt by the system closes itself in
 * onCreate, and taps outside the sheet don't close it.
 */
package com.alberia.alo.ui.alo_circle

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberia.alo.R
import com.alberia.alo.databinding.DialogLocationPermissionConsentBinding

class WFMLocationPermissionConsentBottomSheetDialog() : BottomSheetDialogFragment() {
    /**
     * Set only by the one-argument constructor; an instance made with the empty constructor that
     * reaches the accept tap throws UninitializedPropertyAccessException.
     */
    lateinit var acceptListener: AcceptListener

    constructor(acceptListener: AcceptListener) : this() {
        this.acceptListener = acceptListener
    }

    private lateinit var binding: DialogLocationPermissionConsentBinding

    interface AcceptListener {
        fun onAccept()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // re-created by the system after a turn or a restore: what its caller handed it was not kept, so it closes
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super builds the dialog so the transparent theme applies to it.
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

        // Until the checkbox changes, the button keeps whatever enabled state the layout gives it.
        binding.cbAccept.setOnCheckedChangeListener { _, isChecked ->
            binding.btnAccept.isEnabled = isChecked
        }
        binding.btnAccept.setOnClickListener {
            // The listener runs before dismiss, so the caller hears of consent while the sheet is
            // still attached.
            acceptListener.onAccept()
            dismiss()
        }
    }

    companion object {
        private val TAG = Companion::class.java.name
    }
}
