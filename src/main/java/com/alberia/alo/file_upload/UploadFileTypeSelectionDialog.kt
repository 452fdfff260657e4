/*
 * Shows a bottom sheet offering two image sources, library or camera. Tapping either button calls
 * the matching method on a listener the caller sets and then dismisses the sheet. The theme is set
 * before the base dialog is built, the layout is inflated in onCreateView, where an outside tap
 * may cancel, and the buttons are wired once the view exists.
 */
package com.alberia.alo.file_upload

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberia.alo.R
import com.alberia.alo.databinding.DialogUploadFileTypeSelectionBinding

class UploadFileTypeSelectionDialog : BottomSheetDialogFragment() {
    private lateinit var binding: DialogUploadFileTypeSelectionBinding

    /**
     * Lateinit: reading it before assignment throws, so set it before the sheet is shown.
     */
    lateinit var onOptionSelect: OnOptionSelect

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.MyTransparentBottomSheetDialogTheme
        )
        var dialog: Dialog? = super.onCreateDialog(savedInstanceState)

        return dialog!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogUploadFileTypeSelectionBinding.inflate(inflater, container, false)

        // The dialog already exists here because onCreateDialog runs before onCreateView.
        // Cancelling by an outside tap closes the sheet without calling either listener method.
        dialog?.apply {
            setCanceledOnTouchOutside(true)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
    }

    private fun initViews() {
        binding.apply {
            btnChooseFromLibrary.apply {
                setOnClickListener {
                    // The listener is called before dismiss, so it runs while the sheet is still
                    // showing.
                    onOptionSelect.onChooseLibrary()
                    dismiss()
                }
            }

            btnTakePhoto.apply {
                setOnClickListener {
                    onOptionSelect.onChooseCamera()
                    dismiss()
                }
            }
        }
    }

    interface OnOptionSelect {
        fun onChooseLibrary()
        fun onChooseCamera()
    }

    companion object {
        /**
         * Gives the companion's class name, ending in "$Companion", not the dialog's own name.
         */
        val TAG: String = Companion::class.java.name
    }
}
