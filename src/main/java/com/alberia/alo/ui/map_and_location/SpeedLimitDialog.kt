/*
 * Bottom sheet that asks for a speed limit, checks it and passes it to a listener the caller
 * supplies. onCreateView inflates the binding and onViewCreated wires the input and buttons. The
 * Send view goes through onSendClicked to sendData, which either shows an error on the input
 * container or passes the raw text to speedLimitListener.onNext and dismisses.
 */
package com.alberia.alo.ui.map_and_location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberia.alo.R
import com.alberia.alo.databinding.DialogSpeedLimitBinding

class SpeedLimitDialog : BottomSheetDialogFragment() {

    private var _binding: DialogSpeedLimitBinding? = null
    /**
     * Non-null access to _binding; it works only after onCreateView has assigned it, otherwise the
     * !! throws.
     */
    private val binding get() = _binding!!

    /**
     * Must be assigned before a valid value is sent, or sendData throws
     * UninitializedPropertyAccessException.
     */
    lateinit var speedLimitListener: SpeedLimitListener

    private fun initViews() {
        with(binding) {

            // Clears a shown error once the field holds non-blank text; returning false leaves the
            // key event unconsumed, so typing still reaches the field.
            etSpeed.setOnKeyListener { _, _, _ ->
                if (etSpeed.text.toString().trim().length > 0) {
                    speedLimitContainer.error = null
                }
                return@setOnKeyListener false
            }

            tvNext.setOnClickListener(::onSendClicked)

            tvCancel.setOnClickListener {
                dismiss()
            }
        }
    }


    fun onSendClicked(view: View) {
        binding.etSpeed.text.toString().let {
            sendData(it)
        }
    }

    private fun sendData(speed: String) {
        when {
            // Checked first so an empty field gets its own message; a field of only spaces is not
            // empty and falls to the next case.
            speed.isEmpty() -> {
                with(binding) {
                    speedLimitContainer.isErrorEnabled = true
                    speedLimitContainer.error = getString(R.string.speed_cannot_be_empty)
                }
            }

            (speed.toDoubleOrNull() ?: 0.0) < 10 -> {
                with(binding) {
                    speedLimitContainer.isErrorEnabled = true
                    speedLimitContainer.error = getString(R.string.speed_limit_cannot_below_10)
                }
            }

            else -> {
                speedLimitListener.onNext(speed)
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogSpeedLimitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    interface SpeedLimitListener {
        fun onNext(speed: String)
    }
}
