/*
 * Shows one leave request in a bottom sheet and lets an approver approve or reject it while it is
 * pending. Once the view exists, the fragment builds its preferences, view model and API service,
 * then fetches the request's details by the id of the item it was constructed with. Each reply
 * flows through handleResponse into populateLeaveDetails. The approve and reject buttons open a
 * confirmation dialog whose listener is handed this fragment; approveLeave and rejectLeave send
 * the decision and, on success, fetch the details again so the status and buttons refresh. All
 * requests share one CompositeDisposable that is cleared when the fragment is destroyed.
 */
package com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberia.alo.R
import com.alberia.alo.databinding.DialogB2bFeatureAttendanceLeaveApprovalDetailsBinding
import com.alberia.alo.network.AttendanceApiService
import com.alberia.alo.network.retrofit.AttendanceRetrofitClient
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.ApproveLeaveRequestModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.ApproveLeaveResponseModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveApprovalHistoryDataItemModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveDetailsRequestModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveDetailsResponseDataModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveDetailsResponseModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveVM
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.RejectLeaveRequestModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.RejectLeaveResponseModel
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showSnackbarLong
import com.alberia.alo.util.showToastLong

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat

/**
 * The empty primary constructor is the one the framework can call; only the secondary constructor
 * sets model.
 */
class LeaveApprovalDetailsDialogFragment() : BottomSheetDialogFragment() {
    /**
     * The item whose id keys every request and which is passed on to the confirmation dialogs. It
     * must be set before onViewCreated, since reading an unset lateinit throws.
     */
    lateinit var model: LeaveApprovalHistoryDataItemModel

    constructor(model: LeaveApprovalHistoryDataItemModel) : this() {
        this.model = model
    }

    companion object {
        private val TAG = javaClass.name
    }

    private lateinit var viewModel: LeaveVM
    private lateinit var binding: DialogB2bFeatureAttendanceLeaveApprovalDetailsBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var attendanceApiService: AttendanceApiService
    /**
     * Collects every in-flight request so onDestroy can cancel them together.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Display pattern with a month abbreviation, two-digit day and four-digit year, in the
     * device's default locale.
     */
    private val viewDateFormat =
        SimpleDateFormat("MMM dd, yyyy")
    /**
     * Pattern the server's timestamps are parsed with. A string that doesn't match makes parse
     * throw, and that exception lands in handleResponse's catch.
     */
    private val apiDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // re-created by the system after a turn or a restore: what its caller handed it was not kept, so it closes
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set before super builds the dialog, because the dialog takes its theme when it is
        // created.
        setStyle(STYLE_NORMAL, R.style.MyTransparentBottomSheetDialogTheme)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DialogB2bFeatureAttendanceLeaveApprovalDetailsBinding.inflate(inflater, container)
        // Lets a tap outside the sheet close it.
        dialog?.setCanceledOnTouchOutside(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run first, because every lateinit it fills is read by getLeaveDetailsById below and
        // by the request methods the buttons lead to.
        initDependency()
        binding.btnClose.setOnClickListener {
            dismiss()
        }

        // Reject flow: the confirmation dialog gets the item and the reject texts, and its
        // listener wraps this fragment. It is shown through the child fragment manager, so it
        // lives and dies with this sheet.
        binding.btnCancelLeave.setOnClickListener {
            val alertDialog = LeaveApproveConfirmationDialogFragment(
                model,
                getString(R.string.text_reject_leave_request),
                getString(R.string.text_reject_leave_confirm)
            ).apply {
                isCancelable = true
                actionListener = RejectLeaveActionListener(this@LeaveApprovalDetailsDialogFragment)
            }
            alertDialog.show(childFragmentManager, "rejectDialog")
        }
        // Approve flow, built like the reject flow but with the approve texts, its own tag and the
        // approve listener.
        binding.btnApproveLeave.setOnClickListener {
            val alertDialog = LeaveApproveConfirmationDialogFragment(
                model,
                getString(R.string.text_approve_leave_request),
                getString(R.string.text_approve_leave_confirm)
            ).apply {
                isCancelable = true
                actionListener = ApproveLeaveActionListener(this@LeaveApprovalDetailsDialogFragment)
            }
            alertDialog.show(childFragmentManager, "approveDialog")
        }


        // Initial load. The content container stays hidden until a successful reply makes
        // populateLeaveDetails show it.
        getLeaveDetailsById()
    }

    private fun initDependency() {
        // The !! throws if the helper returns null, and nothing below checks prefs again.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        // Scoped to this fragment, so the view model's lifetime ends with it.
        viewModel = ViewModelProvider(this)[LeaveVM::class.java]

        // Both the client and the service come from the context, so this needs the fragment to be
        // attached.
        val retrofit = AttendanceRetrofitClient.getInstance(requireContext())
        attendanceApiService =
            AttendanceRetrofitClient.apiClientService(retrofit)
    }

    /**
     * Fills each field from the reply and writes "--" for absent text or numbers. The action
     * buttons are shown only while the request is pending. It runs inside handleResponse's try, so
     * a timestamp that fails to parse stops the filling at that point.
     */
    private fun populateLeaveDetails(data: LeaveDetailsResponseDataModel) {
        binding.container.visibility = View.VISIBLE
        if (data.leaveType.isNullOrEmpty()) {
            binding.tvLeaveType.text = "--"
        } else {
            binding.tvLeaveType.text = data.leaveType
        }
        if (data.totalLeave == null) {
            binding.tvTotalLeave.text = "--"
            binding.tvLeaveDates.text = "--"
        } else {
            // Above one day, the count takes a plural unit and the dates become a start-end range;
            // otherwise the unit is singular and only the start date shows. For example, 2.0 shows
            // "2.0 days" with a range, while 1.0 or 0.5 shows "1.0 day" or "0.5 day" with the
            // start date alone. The Float is printed with toString, so whole numbers keep their
            // ".0".
            if (data.totalLeave > 1f) {
                binding.tvTotalLeave.text = data.totalLeave.toString() + " days"
                binding.tvLeaveDates.text =
                    viewDateFormat.format(apiDateFormat.parse(data.startTime)) + "-" + viewDateFormat.format(
                        apiDateFormat.parse(data.endTime)
                    )
            } else {
                binding.tvTotalLeave.text = data.totalLeave.toString() + " day"
                binding.tvLeaveDates.text =
                    viewDateFormat.format(apiDateFormat.parse(data.startTime))
            }
        }


        // The submission timestamp is reformatted for display; a null or blank value shows "--".
        if (data.appliedAt.isNullOrEmpty()) {
            binding.tvAppliedOn.text = "--"
        } else {
            binding.tvAppliedOn.text =
                viewDateFormat.format(apiDateFormat.parse(data.appliedAt))
        }
        if (data.appliedAt.isNullOrEmpty()) {
            binding.tvAppliedOn.text = "--"
        } else {
            binding.tvAppliedOn.text =
                viewDateFormat.format(apiDateFormat.parse(data.appliedAt))
        }

        // The status badge shows the raw status text, and its color comes from a case-insensitive
        // match, so "Approved" and "APPROVED" both get the green. Any unlisted value gets the
        // fallback color. A null or empty status shows blank text on the rejected red.
        if (data.approvalStatus.isNullOrEmpty()) {
            binding.tvStatus.text = ""
            binding.tvStatus.setBackgroundColor(binding.tvStatus.context.getColor(R.color.red_40_percent))
        } else {
            binding.tvStatus.text = data.approvalStatus
            if (data.approvalStatus.lowercase() == "approved") {
                binding.tvStatus.setBackgroundColor(binding.tvStatus.context.getColor(R.color.green_accents_75))
            } else if (data.approvalStatus.lowercase() == "rejected") {
                binding.tvStatus.setBackgroundColor(binding.tvStatus.context.getColor(R.color.red_40_percent))
            } else if (data.approvalStatus.lowercase() == "cancelled") {
                binding.tvStatus.setBackgroundColor(binding.tvStatus.context.getColor(R.color.grey_4_200))
            } else if (data.approvalStatus.lowercase() == "pending") {
                binding.tvStatus.setBackgroundColor(binding.tvStatus.context.getColor(R.color.driver_details_blue_card_tint))
            } else {
                binding.tvStatus.setBackgroundColor(binding.tvStatus.context.getColor(R.color.primary_color_iot_light))
            }
        }

        // The approver badge follows the same text and color rules, also driven by approvalStatus.
        if (data.approvalStatus.isNullOrEmpty()) {
            binding.tvApproverStatus.text = ""
            binding.tvApproverStatus.setBackgroundColor(binding.tvApproverStatus.context.getColor(R.color.red_40_percent))
        } else {
            binding.tvApproverStatus.text = data.approvalStatus
            if (data.approvalStatus.lowercase() == "approved") {
                binding.tvApproverStatus.setBackgroundColor(binding.tvApproverStatus.context.getColor(R.color.green_accents_75))
            } else if (data.approvalStatus.lowercase() == "rejected") {
                binding.tvApproverStatus.setBackgroundColor(binding.tvApproverStatus.context.getColor(R.color.red_40_percent))
            } else if (data.approvalStatus.lowercase() == "cancelled") {
                binding.tvApproverStatus.setBackgroundColor(binding.tvApproverStatus.context.getColor(R.color.grey_4_200))
            } else if (data.approvalStatus.lowercase() == "pending") {
                binding.tvApproverStatus.setBackgroundColor(binding.tvApproverStatus.context.getColor(R.color.driver_details_blue_card_tint))
            } else {
                binding.tvApproverStatus.setBackgroundColor(binding.tvApproverStatus.context.getColor(R.color.primary_color_iot_light))
            }
        }

        if (data.updatedBy.isNullOrEmpty()) {
            binding.tvApprovers.text = "--"
        } else {
            binding.tvApprovers.text = data.updatedBy
        }
        if (data.applyReason.isNullOrEmpty()) {
            binding.tvReason.text = "--"
        } else {
            binding.tvReason.text = data.applyReason
        }
        if (data.approvalComments.isNullOrEmpty()) {
            binding.tvNote.text = "--"
        } else {
            binding.tvNote.text = data.approvalComments
        }
        // The ?. call makes a null status compare false. So the approve and reject buttons, and
        // the divider between them, appear only for a case-insensitive "pending".
        if (data.approvalStatus?.lowercase() == "pending") {
            binding.btnCancelLeave.visibility = View.VISIBLE
            binding.viewDetailsDivider.visibility = View.VISIBLE
            binding.btnApproveLeave.visibility = View.VISIBLE
        } else {
            binding.btnCancelLeave.visibility = View.GONE
            binding.viewDetailsDivider.visibility = View.GONE
            binding.btnApproveLeave.visibility = View.GONE
        }
    }

    /**
     * Single sink for every request's outcome. A String is an error message and goes to a
     * snackbar, and each reply model type has its own branch. A value of any other type matches no
     * branch and is dropped. A resultCode of 0 marks success in all three models.
     */
    private fun handleResponse(response: Any?) {
        logWarn("handleResponse() response: $response", LeaveApprovalDetailsDialogFragment::class.java.name)
        try {
            when (response) {
                is String -> {
                    showSnackbarLong(this, response)
                }

                is LeaveDetailsResponseModel -> {
                    // Details need both a success code and non-null data. Otherwise a
                    // non-cancelable alert reports the failure, and its OK button closes this
                    // sheet, since there is nothing to show.
                    if (response.responseHeader.resultCode == 0L && response.data != null) {
                        populateLeaveDetails(response.data)
                    } else {
                        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(requireContext())
                        alertDialog.apply {
                            setMessage(getString(R.string.alert_leave_details_error))
                            setPositiveButton(getString(R.string.ok_alert)) { _, _ ->
                                dismiss()
                            }
                        }
                        val dialog: AlertDialog = alertDialog.create()
                        // With cancel turned off, the alert can only be left through its OK
                        // button, which also dismisses the sheet.
                        dialog.setCancelable(false)
                        dialog.show()
                    }

                }

                is RejectLeaveResponseModel -> {
                    // On success, the details are fetched again, so the badge reflects the new
                    // status and the action buttons hide once it is no longer pending. The
                    // server's message is preferred; the local string is used when it is null.
                    if (response.responseHeader.resultCode == 0L) {
                        showToastLong(
                            requireContext(),
                            response.message ?: getString(R.string.text_updated_successfully)
                        )
                        getLeaveDetailsById()
                    } else {
                        showToastLong(
                            requireContext(),
                            response.message ?: getString(R.string.text_operation_failed)
                        )
                    }
                }

                is ApproveLeaveResponseModel -> {
                    // Handled exactly like the rejection reply.
                    if (response.responseHeader.resultCode == 0L) {
                        showToastLong(
                            requireContext(),
                            response.message ?: getString(R.string.text_updated_successfully)
                        )
                        getLeaveDetailsById()
                    } else {
                        showToastLong(
                            requireContext(),
                            response.message ?: getString(R.string.text_operation_failed)
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Failures while showing the response are ignored.
        }
    }

    /**
     * Fetches the details for model.id, falling back to an empty id when it is null. The work is
     * subscribed on the computation scheduler and observed on the main thread, so handleResponse
     * and the binding updates run on the UI thread.
     */
    private fun getLeaveDetailsById() {
        compositeDisposable.add(
            viewModel.getLeaveDetailsById(
                attendanceApiService,
                prefs,
                LeaveDetailsRequestModel(model.id ?: "")
            ).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable ->
                    binding.pbLoadList.visibility = View.VISIBLE
                }
                .doAfterTerminate {
                    // Runs after both success and error, so the spinner hides either way;
                    // doOnSubscribe shows it when the call starts.
                    binding.pbLoadList.visibility = View.GONE
                }
                .subscribe({ response ->
                    handleResponse(response)
                }, { error ->
                    error.printStackTrace()
                    // Maps failures to user-facing text: a host that can't be resolved gives the
                    // connection message, a timeout gives the retry message, and anything else
                    // gives a generic error. Each message goes through handleResponse's String
                    // branch to a snackbar.
                    if (error is UnknownHostException) {
                        handleResponse(getString(R.string.data_connection_error))
                    } else if (error is SocketTimeoutException) {
                        handleResponse(getString(R.string.text_request_time_out_try_again))
                    } else {
                        handleResponse(getString(R.string.error_occured_please_try_later))
                    }
                })
        )
    }

    /**
     * Public, so code holding this fragment can send a rejection. The id is wrapped in a
     * one-element list together with the comment. The reply and any error take the same path as
     * the detail fetch.
     */
    fun rejectLeave(model: LeaveApprovalHistoryDataItemModel, comment: String) {
        compositeDisposable.add(
            viewModel.rejectLeave(
                attendanceApiService,
                prefs,
                RejectLeaveRequestModel(listOf(model.id ?: ""), comment)
            ).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable ->
                    binding.pbLoadList.visibility = View.VISIBLE
                }
                .doAfterTerminate {
                    binding.pbLoadList.visibility = View.GONE
                }
                .subscribe({ response ->
                    handleResponse(response)
                }, { error ->
                    error.printStackTrace()
                    if (error is UnknownHostException) {
                        handleResponse(getString(R.string.data_connection_error))
                    } else if (error is SocketTimeoutException) {
                        handleResponse(getString(R.string.text_request_time_out_try_again))
                    } else {
                        handleResponse(getString(R.string.error_occured_please_try_later))
                    }
                })
        )
    }

    /**
     * Approval counterpart of rejectLeave, with the same request shape and the same reply
     * handling.
     */
    fun approveLeave(model: LeaveApprovalHistoryDataItemModel, comment: String) {
        compositeDisposable.add(
            viewModel.approveLeave(
                attendanceApiService,
                prefs,
                ApproveLeaveRequestModel(listOf(model.id ?: ""), comment)
            ).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable ->
                    binding.pbLoadList.visibility = View.VISIBLE
                }
                .doAfterTerminate {
                    binding.pbLoadList.visibility = View.GONE
                }
                .subscribe({ response ->
                    handleResponse(response)
                }, { error ->
                    error.printStackTrace()
                    if (error is UnknownHostException) {
                        handleResponse(getString(R.string.data_connection_error))
                    } else if (error is SocketTimeoutException) {
                        handleResponse(getString(R.string.text_request_time_out_try_again))
                    } else {
                        handleResponse(getString(R.string.error_occured_please_try_later))
                    }
                })

        )
    }

    override fun onDestroy() {
        // clear cancels any request still running, so its callbacks stop once the fragment is
        // destroyed. Unlike dispose, it leaves the composite usable.
        compositeDisposable.clear()
        super.onDestroy()
    }
}
