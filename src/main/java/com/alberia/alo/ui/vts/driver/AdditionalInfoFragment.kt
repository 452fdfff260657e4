/*
 * Collects the manager name, reports-to and note fields of the driver additional-info form and
 * passes them to the hosting AddUpdateDriverActivity through onNextClick under the key "AI".
 * onCreateView inflates and binds the layout, and initView fills both name boxes with "Driver" and
 * wires the next button. When the host reports that an existing driver is being updated, onResume
 * replaces those defaults with the driver's designation, report manager name and note. The host
 * must be an AddUpdateDriverActivity, or each cast throws ClassCastException.
 */
package com.alberia.alo.ui.vts.driver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentDriverAdditionalInfoBinding
import com.alberia.alo.model.vts.driver.AddDriverRequestModel
import com.alberia.alo.model.vts.driver.DriverModel

import java.util.ArrayList

class AdditionalInfoFragment : Fragment() {
    private lateinit var binding: FragmentDriverAdditionalInfoBinding
    /**
     * Assigned only in onResume when updating, so reading it in any other path before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var driverModel: DriverModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            inflater.inflate(R.layout.fragment_driver_additional_info, container, false)
        binding = FragmentDriverAdditionalInfoBinding.bind(view)

        initView()

        return view
    }

    private fun initView() {
        binding.etManagerName.setText("Driver")
        binding.etReportsTo.setText("Driver")

        binding.btnNext.setOnClickListener { onNextButtonClick(it) }
    }

    // Invoked by the next button's click listener.
    fun onNextButtonClick(view: View) {
        val managerName = binding.etManagerName.text.toString()
        val reportsTo = binding.etReportsTo.text.toString()
        val note = binding.etNote.text.toString()

        // Create an instance of AddDriverRequestModel and pass the empty string values
        val addDriverRequestModel = AddDriverRequestModel(
            managerName,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            reportsTo,
            "",
            note,
            ArrayList()
        )

        (requireActivity() as AddUpdateDriverActivity).onNextClick("AI", addDriverRequestModel)
    }

    companion object {
        private val TAG: String = Companion::class.java.name
    }

    override fun onResume() {
        super.onResume()

        // onResume runs after onCreateView, so the binding already exists here, and on each resume
        // in update mode the driver's values overwrite the "Driver" defaults and any unsaved
        // edits.
        if ((requireActivity() as AddUpdateDriverActivity).isUpdateDriver) {
            driverModel = (requireActivity() as AddUpdateDriverActivity).driverModel

            // the manager name box is sent as the driver's designation, the reports-to box as his report manager's name
            binding.etManagerName.setText(driverModel.designation)
            binding.etReportsTo.setText(driverModel.reportManagerName)
            binding.etNote.setText(driverModel.additionalNote)

        }
    }
}
