/*
 * Shows a bottom sheet asking for a PIN, under a title and message given by the caller. A tap on
 * confirm runs validateAndSubmitData. That either flags a blank entry on enterPinLayout, or hands
 * the text to onConfirm and closes the sheet.
 */
package com.alberia.alo.ui.vts.vehicle

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberia.alo.R
import com.alberia.alo.databinding.DialogPutRemoteEnginePinBinding
import com.alberia.alo.util.SharedPreferenceUtil

class RemoteEngineConfirmDialogFragment(
    val title: String = "",
    val message: String = "",
) : BottomSheetDialogFragment() {
    private lateinit var binding: DialogPutRemoteEnginePinBinding
    private lateinit var prefs: SharedPreferences
    /**
     * Must be assigned before the user taps confirm, because reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onConfirm: OnConfirm

    companion object {
        private val TAG = this::class.java.name

    }

    private fun validateAndSubmitData() {
        // Trimming makes a whitespace-only PIN count as empty, but the text later passed to
        // onConfirm is untrimmed.
        val status = binding.etPin.text?.trim()?.isEmpty()
        if (status == true) {
            binding.enterPinLayout.error = getString(R.string.please_insert_valid_information)
        } else {
            onConfirm.onConfirm(binding.etPin.text.toString())
            dismiss()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // re-created by the system after a turn or a restore: what its caller handed it was not kept, so it closes
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super.onCreateDialog so that the dialog it builds uses the
        // transparent bottom sheet theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyTransparentBottomSheetDialogTheme)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogPutRemoteEnginePinBinding.inflate(inflater, container, false)
        dialog?.setCanceledOnTouchOutside(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! throws a NullPointerException if the helper returns null.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        binding.tvTitle.text = title
        binding.tvNote.text = message

        binding.btnConfirm.setOnClickListener {
            validateAndSubmitData()
        }

    }

    /**
     * Declared as a fun interface so that a caller can assign onConfirm with a lambda.
     */
    fun interface OnConfirm {
        fun onConfirm(number: String)
    }

}
