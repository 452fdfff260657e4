/*
 * Shows a bottom sheet built from the OBD balance info layout. The only behaviour it adds is a
 * transparent bottom-sheet theme and closing when the user taps outside the sheet.
 */
package com.alberia.alo.ui.billing_management.b2c

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberia.alo.databinding.DialogObdBalanceInfoBinding

class ObdInfoDialogFragment : BottomSheetDialogFragment() {
    private lateinit var binding: DialogObdBalanceInfoBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style has to be set before calling super, because super.onCreateDialog builds the
        // dialog with whatever theme is set at that moment.
        setStyle(
            STYLE_NORMAL,
            com.alberia.alo.R.style.MyTransparentBottomSheetDialogTheme
        )

        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogObdBalanceInfoBinding.inflate(inflater, container, false)
        // The dialog may be null here, so the safe call skips the outside-tap setting rather than
        // throwing.
        dialog?.setCanceledOnTouchOutside(true)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    companion object {
        /**
         * Companion::class names the companion object, so this tag is the fragment's class name
         * followed by "$Companion".
         */
        val TAG: String = Companion::class.java.name
    }
}
