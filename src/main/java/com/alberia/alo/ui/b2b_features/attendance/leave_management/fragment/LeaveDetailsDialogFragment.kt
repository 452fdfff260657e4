/*
 * Shows the details of one leave record in a bottom sheet and lets the user cancel it while its
 * status is pending. When the view is created, the sheet sets up its dependencies and requests the
 * record's details by id. Replies and request failures both go through handleResponse, which picks
 * an action from the runtime type. Details are drawn by populateLeaveDetails; a cancel reply shows
 * a toast, sets isCancelled and reloads the details. That flag makes dismiss and onCancel tell
 * actionListener when the sheet closes.
 */
package com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberia.alo.R
import com.alberia.alo.databinding.DialogB2bFeatureAttendanceLeaveDetailsBinding
import com.alberia.alo.network.AttendanceApiService
import com.alberia.alo.network.retrofit.AttendanceRetrofitClient
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.CancelLeaveRequestModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.CancelLeaveResponseModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveDetailsRequestModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveDetailsResponseDataModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveDetailsResponseModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveHistoryDataItemModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveVM
import com.alberia.alo.ui.b2b_features.home.data.bodyOrRefusal
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showSnackbarLong
import com.alberia.alo.util.showToastLong

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The empty constructor lets the framework create the fragment again; callers use the secondary
 * constructor so that model is set before the view is created.
 */
class LeaveDetailsDialogFragment() : BottomSheetDialogFragment() {
    /**
     * Only this record's id is read here: it is the key for the details request and the cancel
     * request, and a null id is sent as an empty string.
     */
    lateinit var model: LeaveHistoryDataItemModel

    constructor(model: LeaveHistoryDataItemModel) : this() {
        this.model = model
    }
    private lateinit var binding: DialogB2bFeatureAttendanceLeaveDetailsBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: LeaveVM
    private lateinit var attendanceApiService: AttendanceApiService

    private val compositeDisposable = CompositeDisposable()

    /**
     * Turns server timestamps that carry both date and time into an abbreviated month, day and
     * year for display; apiDateFormat is the parsing side.
     */
    private val viewDateFormat = SimpleDateFormat("MMM dd, yyyy")
    private val apiDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * Set only after the server accepts a cancel, and never reset; dismiss and onCancel read it to
     * decide whether to notify actionListener.
     */
    private var isCancelled = false

    interface ActionListener {
        fun onCancel()
    }

    /**
     * Must be assigned before the sheet closes after a successful cancel, because both closing
     * paths call it once isCancelled is true.
     */
    lateinit var actionListener: ActionListener

    /**
     * Sends a one-element id list with the stored token (or an empty string) and the fixed "WFM"
     * value; map<Any> widens the result so that replies and error strings can share
     * handleResponse.
     */
    private fun cancelLeave() {
        val requestModel = CancelLeaveRequestModel(listOf(model.id ?: ""))
        val apiSingle = attendanceApiService
            .cancelLeave(getUserToken(prefs) ?: "", "WFM", requestModel)
            .map<Any> { it.bodyOrRefusal() }
        val disposable = apiSingle
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _ ->
                binding.pbLoadList.visibility = View.VISIBLE
            }
            .doAfterTerminate {
                // doAfterTerminate runs after the success or error callback, so the progress bar
                // stays visible while the reply is handled.
                binding.pbLoadList.visibility = View.GONE
            }
            .subscribe(
                { res ->
                    handleResponse(res)
                },
                { throwable ->
                    throwable.printStackTrace()

                    // Failures become user-facing strings that take handleResponse's String
                    // branch, which shows a snackbar; a network error therefore leaves the sheet
                    // open.
                    if (throwable is UnknownHostException) {
                        val msg = getString(R.string.data_connection_error)
                        handleResponse(msg)
                    } else if (throwable is SocketTimeoutException) {
                        val msg = getString(R.string.text_request_time_out_try_again)
                        handleResponse(msg)
                    } else {
                        val msg = getString(R.string.error_occured_please_try_later)
                        handleResponse(msg)
                    }
                }
            )

        // Tracked here so that onDestroy can dispose a request still in flight before its
        // callbacks touch binding.
        compositeDisposable.add(disposable)

    }

    /**
     * Runs once when the view is created and again after a successful cancel, so the sheet redraws
     * with the new status, and the cancel button is hidden unless the status is still pending.
     */
    private fun getLeaveDetailsById() {
        val apiSingle = viewModel
            .getLeaveDetailsById(attendanceApiService, prefs, LeaveDetailsRequestModel(model.id ?: ""))

        val disposable = apiSingle
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _ ->
                binding.pbLoadList.visibility = View.VISIBLE
            }
            .doAfterTerminate {
                binding.pbLoadList.visibility = View.GONE
            }
            .subscribe(
                { res ->
                    handleResponse(res)
                },
                { throwable ->
                    throwable.printStackTrace()

                    if (throwable is UnknownHostException) {
                        val msg = getString(R.string.data_connection_error)
                        handleResponse(msg)
                    } else if (throwable is SocketTimeoutException) {
                        val msg = getString(R.string.text_request_time_out_try_again)
                        handleResponse(msg)
                    } else {
                        val msg = getString(R.string.error_occured_please_try_later)
                        handleResponse(msg)
                    }
                }
            )

        compositeDisposable.add(disposable)
    }

    /**
     * Picks a branch by runtime type: a String is an error message, and the two response models
     * are the replies from the two requests; any other value is logged and ignored.
     */
    private fun handleResponse(response: Any) {
        logWarn("handleResponse() response: $response", LeaveDetailsDialogFragment::class.java.name)

        // Exceptions thrown while handling a reply, including date parse failures inside
        // populateLeaveDetails, are caught here and produce no message.
        try {
            if (response is String) {
                showSnackbarLong(response)
            } else if (response is LeaveDetailsResponseModel) {
                // A nonzero result code or missing data opens a non-cancelable alert whose OK
                // closes the whole sheet through the overridden dismiss.
                if (response.responseHeader.resultCode != 0L || response.data == null) {
                    val warningDialog = AlertDialog.Builder(requireContext())
                    warningDialog.setMessage(getString(R.string.alert_leave_details_error))
                    warningDialog.setPositiveButton(getString(R.string.ok_alert)) { _, _ ->
                        dismiss()
                    }
                    val alert = warningDialog.create()
                    alert.setCancelable(false)
                    alert.show()
                } else {
                    // data was checked for null in the condition above.
                    populateLeaveDetails(response.data!!)
                }
            } else if (response is CancelLeaveResponseModel) {
                // On success the toast uses the server's message, or a default string when it is
                // null; on failure isCancelled stays unchanged and no reload happens.
                if (response.responseHeader.resultCode == 0L) {
                    val message = response.message ?: getString(R.string.text_updated_successfully)
                    showToastLong(requireContext(), message)
                    isCancelled = true
                    getLeaveDetailsById()
                } else {
                    val message = response.message ?: getString(R.string.text_operation_failed)
                    showToastLong(requireContext(), message)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Must run before either request, because both use prefs and attendanceApiService;
     * onViewCreated calls it first.
     */
    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!

        // ViewModelProvider(this) scopes the view model to this fragment rather than its activity.
        viewModel = ViewModelProvider(this).get(LeaveVM::class.java)

        attendanceApiService = AttendanceRetrofitClient
            .apiClientService(AttendanceRetrofitClient.getInstance(requireContext()))
    }

    /**
     * The parameter shadows the model field. The cancel button and its divider are hidden first,
     * and only the pending status below shows them again.
     */
    private fun populateLeaveDetails(model: LeaveDetailsResponseDataModel) {
        binding.container.visibility = View.VISIBLE

        binding.btnCancelLeave.visibility = View.GONE
        binding.cancelLeaveDivider.visibility = View.GONE

        // Set leave type
        if (model.leaveType.isNullOrEmpty()) {
            binding.tvLeaveType.text = "--"
        } else {
            binding.tvLeaveType.text = model.leaveType
        }

        // Set total leave
        if (model.totalLeave == null) {
            binding.tvTotalLeave.text = "--"
            binding.tvLeaveDates.text = "--"
        } else if (model.totalLeave!! > 1) {
            binding.tvTotalLeave.text = "${model.totalLeave} days"
            binding.tvLeaveDates.text = "${
                viewDateFormat.format(
                    apiDateFormat.parse(
                        model.startTime
                    )!!
                )
            }-${
                viewDateFormat.format(
                    apiDateFormat.parse(
                        model.endTime
                    )!!
                )
            }"
        } else {
            binding.tvTotalLeave.text = "${model.totalLeave} day"
            // Each timestamp must match apiDateFormat's pattern; a mismatch throws, which
            // handleResponse's catch absorbs, leaving the later fields unset.
            binding.tvLeaveDates.text =
                viewDateFormat.format(apiDateFormat.parse(model.startTime)!!)
        }

        // Set applied on
        if (model.appliedAt.isNullOrEmpty()) {
            binding.tvAppliedOn.text = "--"
        } else {
            binding.tvAppliedOn.text = viewDateFormat.format(apiDateFormat.parse(model.appliedAt)!!)
        }

        // Set applied on
        if (model.appliedAt.isNullOrEmpty()) {
            binding.tvAppliedOn.text = "--"
        } else {
            binding.tvAppliedOn.text = viewDateFormat.format(apiDateFormat.parse(model.appliedAt)!!)
        }

        // Set status
        if (model.approvalStatus.isNullOrEmpty()) {
            binding.tvStatus.text = ""
            binding.tvStatus.setBackgroundColor(binding.tvStatus.context.getColor(R.color.red_40_percent))
        } else {
            binding.tvStatus.text = model.approvalStatus

            if (model.approvalStatus!!.lowercase(Locale.ROOT) == "approved") {
                binding.tvStatus.setBackgroundColor(binding.tvStatus.context.getColor(R.color.green_accents_75))
            } else if (model.approvalStatus!!.lowercase(Locale.ROOT) == "rejected") {
                binding.tvStatus.setBackgroundColor(binding.tvStatus.context.getColor(R.color.red_40_percent))
            } else if (model.approvalStatus!!.lowercase(Locale.ROOT) == "cancelled") {
                binding.tvStatus.setBackgroundColor(binding.tvStatus.context.getColor(R.color.grey_4_200))
            } else if (model.approvalStatus!!.lowercase(Locale.ROOT) == "pending") {
                binding.tvStatus.setBackgroundColor(binding.tvStatus.context.getColor(R.color.driver_details_blue_card_tint))

                // Pending is the only status that offers the cancel action.
                binding.btnCancelLeave.visibility = View.VISIBLE
                binding.cancelLeaveDivider.visibility = View.VISIBLE
            } else {
                binding.tvStatus.setBackgroundColor(binding.tvStatus.context.getColor(R.color.primary_color_iot_light))
            }
        }

        // Set approver status
        if (model.approvalStatus.isNullOrEmpty()) {
            binding.tvApproverStatus.text = ""
            binding.tvApproverStatus.setBackgroundColor(binding.tvApproverStatus.context.getColor(R.color.red_40_percent))
        } else {
            binding.tvApproverStatus.text = model.approvalStatus

            if (model.approvalStatus!!.lowercase(Locale.ROOT) == "approved") {
                binding.tvApproverStatus.setBackgroundColor(binding.tvApproverStatus.context.getColor(R.color.green_accents_75))
            } else if (model.approvalStatus!!.lowercase(Locale.ROOT) == "rejected") {
                binding.tvApproverStatus.setBackgroundColor(binding.tvApproverStatus.context.getColor(R.color.red_40_percent))
            } else if (model.approvalStatus!!.lowercase(Locale.ROOT) == "cancelled") {
                binding.tvApproverStatus.setBackgroundColor(binding.tvApproverStatus.context.getColor(R.color.grey_4_200))
            } else if (model.approvalStatus!!.lowercase(Locale.ROOT) == "pending") {
                binding.tvApproverStatus.setBackgroundColor(binding.tvApproverStatus.context.getColor(R.color.driver_details_blue_card_tint))
            } else {
                binding.tvApproverStatus.setBackgroundColor(binding.tvApproverStatus.context.getColor(R.color.primary_color_iot_light))
            }
        }

        // Set approver
        if (model.updatedBy.isNullOrEmpty()) {
            binding.tvApprovers.text = "--"
        } else {
            binding.tvApprovers.text = model.updatedBy
        }

        // Set apply reason
        if (model.applyReason.isNullOrEmpty()) {
            binding.tvReason.text = "--"
        } else {
            binding.tvReason.text = model.applyReason
        }

        // Set approval comments
        if (model.approvalComments.isNullOrEmpty()) {
            binding.tvNote.text = "--"
        } else {
            binding.tvNote.text = model.approvalComments
        }
    }

    /**
     * Covers the close button and the error alert's OK: the listener is told only after the sheet
     * has closed, and only if a cancel went through.
     */
    override fun dismiss() {
        super.dismiss()

        if (isCancelled) {
            actionListener.onCancel()
        }
    }

    /**
     * Back press, outside taps and swipe-down arrive here rather than through dismiss, so the same
     * notification check is repeated.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (isCancelled) {
            actionListener.onCancel()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // re-created by the system after a turn or a restore: what its caller handed it was not kept, so it closes
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super.onCreateDialog builds the dialog, or the transparent
        // theme would not apply.
        setStyle(STYLE_NORMAL, R.style.MyTransparentBottomSheetDialogTheme)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogB2bFeatureAttendanceLeaveDetailsBinding.inflate(
            inflater,
            container,
            false
        )

        // Touching outside the sheet cancels it, which routes through onCancel.
        dialog?.setCanceledOnTouchOutside(true)

        return binding.root
    }

    override fun onDestroy() {
        // clear disposes pending requests but keeps the container usable; it runs before super so
        // no callback reaches a torn-down view.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters: dependencies first, then click listeners, then the first load that uses
        // them.
        initDependency()

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnCancelLeave.setOnClickListener {
            cancelLeave()
        }

        getLeaveDetailsById()
    }

    companion object {
        private val TAG: String = Companion::class.java.name
    }
}
