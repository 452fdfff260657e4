/*
 * Collects a driver's general details (name, phone, date of birth, email, join date) in a form and
 * hands them to the host activity. onCreateView inflates the binding and wires the listeners in
 * initView. The two date fields open a date picker on touch and write the chosen day as
 * yyyy-MM-dd. On Next, required fields are checked before a request model goes to
 * AddUpdateDriverActivity.onNextClick. In update mode, onResume refills the fields from the
 * activity's driverModel.
 */
package com.alberia.alo.ui.vts.driver

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentDriverGeneralInfoBinding
import com.alberia.alo.model.vts.driver.AddDriverRequestModel
import com.alberia.alo.model.vts.driver.DriverModel
import java.text.SimpleDateFormat
import java.util.TimeZone

class GeneralInfoFragment : Fragment() {

    companion object {
        private val TAG = Companion::class.java.name
    }

    private lateinit var binding: FragmentDriverGeneralInfoBinding

    /**
     * Assigned only in onResume when the activity is in update mode, so reading it before then
     * would throw.
     */
    private lateinit var driverModel: DriverModel
    /**
     * The picker returns UTC-midnight milliseconds, so formatting in UTC keeps the chosen day. For
     * example, 0L becomes 1970-01-01, where a UTC-5 device zone would show 1969-12-31.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd").apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {


        // Only ACTION_UP opens the picker and consumes the event. Returning false for other
        // actions lets the field handle them normally. A new picker is built on each release.
        binding.etDob.setOnTouchListener { _, event ->

            if (event.action == MotionEvent.ACTION_UP) {
                val datePicker = MaterialDatePicker.Builder.datePicker()
                datePicker.setTitleText("Select date")
                    .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
                    .setTheme(R.style.MaterialDateRangePicker)


                val materialDatePicker = datePicker.build()

                // The listener receives the selection as epoch milliseconds and formats it through
                // the shared UTC dateFormat.
                materialDatePicker.addOnPositiveButtonClickListener {
                    /**getting dates*/
                    binding.etDob.setText(dateFormat.format(it))

                }

                materialDatePicker.show(childFragmentManager, "DobDatePicker")

                true
            } else false
        }

        // Mirrors the date-of-birth handler, with its own fragment tag.
        binding.etJoinDate.setOnTouchListener { _, event ->

            if (event.action == MotionEvent.ACTION_UP) {
                val datePicker = MaterialDatePicker.Builder.datePicker()
                datePicker.setTitleText("Select date")
                    .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
                    .setTheme(R.style.MaterialDateRangePicker)
                val materialDatePicker = datePicker.build()

                materialDatePicker.addOnPositiveButtonClickListener {
                    /**getting dates*/
                    binding.etJoinDate.setText(dateFormat.format(it))

                }
                materialDatePicker.show(childFragmentManager, "JoinDatePicker")

                true
            } else false
        }

        // Checks name, then phone, then join date, and stops at the first empty one, so later
        // fields keep their previous error state. Whitespace-only input counts as empty.
        binding.btnNext.setOnClickListener {

            if (binding.etFullName.text.toString().trim().isEmpty()) {
                binding.fullNameLayout.error = getString(R.string.please_insert_valid_information)
                return@setOnClickListener
            } else {
                binding.fullNameLayout.error = ""
            }
            if (binding.etPhoneNumber.text.toString().trim().isEmpty()) {
                binding.phoneNumberLayout.error =
                    getString(R.string.please_insert_valid_information)
                return@setOnClickListener
            } else {
                binding.phoneNumberLayout.error = ""
            }
            if (binding.etJoinDate.text.toString().trim().isEmpty()) {
                binding.joinDateLayout.error = getString(R.string.please_insert_valid_information)
                return@setOnClickListener
            } else {
                binding.joinDateLayout.error = ""
            }

            // Date of birth and email are not checked and may be empty strings.
            val dob = binding.etDob.text.toString()
            val email = binding.etEmail.text.toString()
            val joinDate = binding.etJoinDate.text.toString()
            val phoneNumber = binding.etPhoneNumber.text.toString()
            val name = binding.etFullName.text.toString()


            // Only the form's fields are filled; the remaining positions get empty strings and an
            // empty list. The cast requires the host to be AddUpdateDriverActivity, otherwise it
            // throws ClassCastException. "GI" identifies this step to onNextClick.
            val addDriverRequestModel = AddDriverRequestModel(
                "",
                dob,
                email,
                joinDate,
                "",
                "",
                "",
                phoneNumber,
                name,
                "",
                "",
                "",
                ArrayList()
            )
            (requireActivity() as AddUpdateDriverActivity).onNextClick(
                "GI",
                addDriverRequestModel
            )


        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before initView, because every listener there reads it.
        binding = FragmentDriverGeneralInfoBinding.inflate(inflater, container, false)


        initView()

        return binding.root


    }

    /**
     * This runs on every resume, so in update mode any edits to these five fields are replaced
     * with the model's values each time the fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        if ((requireActivity() as AddUpdateDriverActivity).isUpdateDriver) {
            driverModel = (requireActivity() as AddUpdateDriverActivity).driverModel
            binding.etFullName.setText(driverModel.name)
            binding.etDob.setText(driverModel.dob)
            binding.etPhoneNumber.setText(driverModel.mobileNumber)
            binding.etEmail.setText(driverModel.email)
            binding.etJoinDate.setText(driverModel.joinDate)

        }
    }
}
