/*
 * Shows a single alert in a bottom sheet: its title, date, time, severity icon and body text. The
 * alert travels as a Parcelable in the fragment arguments. Every read of the model property parses
 * it from there, so a sheet built with the no-argument constructor and no arguments fails on first
 * use.
 */
package com.alberia.alo.ui.notification

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberia.alo.R
import com.alberia.alo.databinding.DialogAlertDetailsBinding
import com.alberia.alo.model.alert.AlertModelAPI
import com.alberia.alo.util.IotUtils

class AlertDetailsDialogFragment() : BottomSheetDialogFragment() {
    // the alert is kept in the arguments, so the system can re-create the sheet after a turn or a restore
    constructor(model: AlertModelAPI) : this() {
        arguments = Bundle().apply { putParcelable("model", model) }
    }

    /**
     * Reads the arguments each time, and throws if they or the "model" entry are missing.
     */
    val model: AlertModelAPI
        get() = requireArguments().getParcelable<AlertModelAPI>("model")!!

    /**
     * Set in onCreateView and first read in onViewCreated, which runs after it.
     */
    private lateinit var binding: DialogAlertDetailsBinding

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style has to be set before super.onCreateDialog builds the dialog, or the theme
        // would not apply.
        setStyle(STYLE_NORMAL, R.style.MyTransparentBottomSheetDialogTheme)
        return super.onCreateDialog(savedInstanceState)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogAlertDetailsBinding.inflate(inflater, container, false)
        // Lets a tap outside the sheet dismiss it. The dialog may be null, so the call is skipped
        // then.
        dialog?.setCanceledOnTouchOutside(true)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null or empty title shows blank text.
        if (model.alertTitle.isNullOrEmpty()) binding.alertTitle.text =
            "" ?: "" else binding.alertTitle.text = model.alertTitle

        if (model.alertDatetime.isNullOrEmpty()) {
            binding.tvDate.text = ""
            binding.tvTime.text = ""
        } else {
            // The same stored timestamp is passed twice, with input pattern yyyy-MM-dd HH:mm:ss
            // and a date-only or time-only output pattern. A null or empty timestamp leaves both
            // views blank.
            binding.tvDate.text = IotUtils.parseDateTimeWithFormat(model.alertDatetime!!,
                "yyyy-MM-dd HH:mm:ss",
                "dd MMM, yyyy")
            binding.tvTime.text = IotUtils.parseDateTimeWithFormat(model.alertDatetime!!,
                "yyyy-MM-dd HH:mm:ss",
                "hh:mm a")
        }

        // The drawable resource is picked from both the alert severity and the device category.
        binding.ivIcon.run {
            setImageDrawable(ResourcesCompat.getDrawable(this.resources,
                IotUtils.getAlertTypeIconBySeverityAndCategory(model.alertSeverity, model.deviceCategory),
                null))
        }

        binding.etDetails.setText(model.alertBody)
    }

    companion object {
        private val TAG: String = Companion::class.java.name
    }
}
