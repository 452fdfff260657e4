/*
 * Bottom sheet that collects one day, an optional from/to time window and an animation speed, then
 * reports them as two "date time" strings plus a speed number. initViews sets defaults and wires
 * the controls. The date and time picker callbacks write the shared fields trackerDate,
 * fromHour/fromMin and toHour/toMin, and onNextClick reads those fields, validates them, calls the
 * listener and dismisses. trackerDateTimeListenerV2 must be assigned before Next is tapped.
 */
package com.alberia.alo.ui.map_and_location

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberia.alo.R
import com.alberia.alo.databinding.DialogTrackerDateTimeSelectionBinding
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.showToastLong

import java.util.Calendar

class TrackerLocationDateTimeDialogV2 : BottomSheetDialogFragment() {

    companion object {
        /**
         * Companion::class gives the companion object's class, so log lines carry the nested
         * "$Companion" name rather than the dialog's own name.
         */
        private val TAG = Companion::class.java.name
    }

    interface TrackerDateTimeListenerV2 {
        fun onDateTimePicked(animationSpeed: Int, startTime: String, endTime: String)
    }

    /**
     * Read only in onNextClick; if it was never assigned, that read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var trackerDateTimeListenerV2: TrackerDateTimeListenerV2

    private var trackerDate = ""  // Date format in yyyy-MM-dd
    /**
     * With the defaults of 0, the start is midnight until the user picks a from time.
     */
    private var fromHour = 0
    private var fromMin = 0
    /**
     * initViews overwrites these with the current hour and minute, so the default end is "now".
     */
    private var toHour = 0
    private var toMin = 0
    /**
     * Stays 0 until the spinner listener parses a selection.
     */
    private var animationSpeed = 0


    var dialogTitle = ""
    private var _binding: DialogTrackerDateTimeSelectionBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super builds the dialog so the transparent bottom sheet theme
        // applies to it.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.MyTransparentBottomSheetDialogTheme)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogTrackerDateTimeSelectionBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()

    }

    private fun initViews() {
        binding.fromTimeTCV.text = "12:00 AM"
        binding.toTimeTCV.text = IotUtils.getFormattedTodaysDate("hh:mm a")
        trackerDate = IotUtils.getFormattedTodaysDate("yyyy-MM-dd")
        binding.btnSetDate.text =trackerDate
        val calender = Calendar.getInstance()

        toHour = calender[Calendar.HOUR_OF_DAY]
        toMin = calender[Calendar.MINUTE]
        // The listener is registered before isChecked is set to true below, so when the layout
        // starts the box unchecked, that change hides the time container on open.
        binding.entireDayCBV.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.timeSelectContainer.visibility = View.GONE
            } else {
                binding.timeSelectContainer.visibility = View.VISIBLE
            }
        }
        binding.entireDayCBV.isChecked = true
        binding.fromTimeTCV.setOnClickListener { showTimePicker(true) }
        binding.toTimeTCV.setOnClickListener { showTimePicker(false) }
        binding.btnSetDate.setOnClickListener { showDatePickerDialog() }
        binding.tvNext.setOnClickListener { onNextClick() }
        binding.tvCancel.setOnClickListener { dismiss() }

            binding.animationViewContainer.visibility = View.VISIBLE
            val adapterAnim = ArrayAdapter.createFromResource(
                requireContext(),
                R.array.animation_array,
                android.R.layout.simple_spinner_item
            )
            // Specify the layout to use when the list of choices appears
            adapterAnim.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            // Apply the adapter to the spinner
            binding.spinnerAnimation.adapter = adapterAnim
            // Index 0 is the default entry, and its label decides the starting animation speed.
            binding.spinnerAnimation.setSelection(0)
            binding.spinnerAnimation.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        pos: Int,
                        id: Long
                    ) {
                        // If parent is null, item is null and toString gives "null", which falls
                        // to the else branch and yields 0.
                        val item = parent?.adapter?.getItem(pos)
                        parseAnimationSpeed(item.toString())
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }


    }

    private fun parseAnimationSpeed(animTime: String) {
        // The labels must match the strings in R.array.animation_array exactly; for example
        // "Medium" gives 800, and any unknown label is logged and treated like "None".
        animationSpeed = when (animTime) {
            "None" -> 0
            "Fastest" -> 300
            "Medium" -> 800
            "Slowest" -> 1500
            else -> {
                Log.e(TAG, "Unknown Time")
                0
            }
        }
    }

    private fun onNextClick() {
        // Guards the request, although initViews always fills trackerDate with today's date.
        if (trackerDate.isEmpty()) {
            Toast.makeText(context, "Please set the date", Toast.LENGTH_SHORT).show()
            return
        }

        // Values are not zero-padded, so from 9:05 gives "<date> 9:5:00"; only midnight is written
        // as "00:00:00".
        var startDateTime =
            if (fromHour == 0 && fromMin == 0) "$trackerDate 00:00:00" else "$trackerDate $fromHour:$fromMin:00"
        var endDateTime = "$trackerDate $toHour:$toMin:00"

        // Entire day overrides both picked times with the whole day and skips the order checks.
        if (binding.entireDayCBV.isChecked) {
            startDateTime = "$trackerDate 00:00:00"
            endDateTime = "$trackerDate 23:59:59"
        } else {
            // The end must be strictly after the start; for example, 10:30 to 10:30 is rejected,
            // and 10:30 to 10:31 passes.
            if (toHour < fromHour) {
                val msg = getString(R.string.from_time_error)
                requireContext().showToastLong(msg)
                return
            }
            if (toHour == fromHour) {
                if (toMin <= fromMin) {
                    val msg = getString(R.string.from_time_error)
                    requireContext().showToastLong(msg)
                    return
                }
            }
        }
        // The listener is called before dismiss, while the binding is still set.
        trackerDateTimeListenerV2.onDateTimePicked(animationSpeed, startDateTime, endDateTime)
        dismiss()
    }

    /**
     * Show calendar dialog interface to pick date
     */
    private fun showDatePickerDialog() {
        val c = Calendar.getInstance()
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DAY_OF_MONTH]
        // When the fragment is detached, context is null and no picker is shown.
        context?.let {
            val dialog = DatePickerDialog(
                it,
                { view, year1, monthOfYear, dayOfMonth ->
                    trackerDate = "" + year1 + "-" + (monthOfYear + 1) + "-" + dayOfMonth
                    trackerDate = IotUtils.parseDateTimeWithFormat(
                        trackerDate, "yyyy-M-dd", "yyyy-MM-dd"
                    )

                    binding.btnSetDate.text = trackerDate
                }, year, month, day
            )
            // Stops the user from choosing a future day.
            dialog.datePicker.maxDate = System.currentTimeMillis()
            dialog.setCancelable(false)
            dialog.show()
        }
    }

    private fun showTimePicker(isFrom: Boolean) {
        val mcurrentTime = Calendar.getInstance()
        val hour = mcurrentTime[Calendar.HOUR_OF_DAY]
        val minute = mcurrentTime[Calendar.MINUTE]
        // The picker opens at the current time in 12-hour mode. A "to" pick is checked against the
        // from time as it stands at that moment. A rejected pick keeps the previous to values and
        // label. Changing the from time afterwards is not rechecked here; onNextClick repeats the
        // check.
        val mTimePicker = TimePickerDialog(
            activity, { timePicker, selectedHour, selectedMinute ->
                if (isFrom) {
                    fromHour = selectedHour
                    fromMin = selectedMinute
                    // "$fromHour:$fromMin" is unpadded (for example "9:5"), read as HH:mm and
                    // shown in 12-hour form, such as "09:05 AM".
                    binding.fromTimeTCV.text = IotUtils.parseDateTimeWithFormat(
                        "$fromHour:$fromMin", "HH:mm", "hh:mm a"
                    )
                } else {
                    if (selectedHour < fromHour) {
                        val msg = getString(R.string.from_time_error)
                        requireContext().showToastLong(msg)
                    } else if (selectedHour == fromHour) {
                        if (selectedMinute <= fromMin) {
                            val msg = getString(R.string.from_time_error)
                            requireContext().showToastLong(msg)
                        } else {
                            toHour = selectedHour
                            toMin = selectedMinute
                            binding.toTimeTCV.text = IotUtils.parseDateTimeWithFormat(
                                "$toHour:$toMin", "HH:mm", "hh:mm a"
                            )
                        }
                    } else {
                        toHour = selectedHour
                        toMin = selectedMinute
                        binding.toTimeTCV.text = IotUtils.parseDateTimeWithFormat(
                            "$toHour:$toMin", "HH:mm", "hh:mm a"
                        )
                    }
                }
            }, hour, minute, false
        ) // No 24 hour time
        mTimePicker.show()
    }
}
