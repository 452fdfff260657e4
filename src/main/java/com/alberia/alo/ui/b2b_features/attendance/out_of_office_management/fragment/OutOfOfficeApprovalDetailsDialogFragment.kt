/*
 * Shows one out-of-office request to an approver in a bottom sheet, loads its full details from
 * the attendance service, and lets the approver approve or reject it while it is pending. The
 * caller passes the list item through the secondary constructor. onViewCreated sets up the
 * dependencies and buttons, then starts the details request. Each of the three requests (details,
 * reject, approve) goes through the view model on a background scheduler and shows the progress
 * bar while it runs. Its result, or a mapped error string, reaches handleResponse on the main
 * thread, and a successful approve or reject fetches the details again so the view refreshes.
 */
package com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment

import android.annotation.SuppressLint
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
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.ApproveOutOfOfficeResponseModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.ApproveOutOfficeRequestModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeApprovalHistoryDataItemModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeDetailsRequestModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeDetailsResponseDataModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeDetailsResponseModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeVM
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.RejectOutOfOfficeRequestModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.RejectOutOfOfficeResponseModel
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showSnackbarLong
import com.alberia.alo.util.showToastLong
import com.alberia.alo.util.SharedPreferenceUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The system uses the no-argument constructor when it re-creates the sheet, and that leaves model
 * unset. The sheet must therefore be built through the secondary constructor.
 */
class OutOfOfficeApprovalDetailsDialogFragment() : BottomSheetDialogFragment() {
    /**
     * Must be set before onViewCreated runs. The details request and both confirmation dialogs
     * read it, and only the secondary constructor assigns it.
     */
    lateinit var model: OutOfOfficeApprovalHistoryDataItemModel

    constructor(model: OutOfOfficeApprovalHistoryDataItemModel) : this() {
        this.model = model
    }

    companion object {
        val TAG: String = javaClass.name
    }

    private lateinit var binding: DialogB2bFeatureAttendanceLeaveApprovalDetailsBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: OutOfOfficeVM
    private lateinit var attendanceApiService: AttendanceApiService
    /**
     * Holds the subscriptions of every request this sheet starts. It is cleared only in onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Output pattern for every date shown: month abbreviation, two-digit day and four-digit year.
     */
    private val viewDateFormat = SimpleDateFormat("MMM dd, yyyy")
    /**
     * Input pattern the server timestamps must match. A string in any other shape makes parse
     * throw, and handleResponse's catch ends the handling there.
     */
    private val apiDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // re-created by the system after a turn or a restore: what its caller handed it was not kept, so it closes
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style has to be set before super.onCreateDialog builds the dialog, or the
        // transparent bottom-sheet theme would not apply to it.
        setStyle(STYLE_NORMAL, R.style.MyTransparentBottomSheetDialogTheme)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogB2bFeatureAttendanceLeaveApprovalDetailsBinding.inflate(
            inflater, container
        )
        // The dialog already exists here, so tapping outside the sheet closes it.
        dialog?.setCanceledOnTouchOutside(true)
        return binding.root
    }

    override fun onDestroy() {
        // Disposing the pending requests stops their callbacks from calling handleResponse or
        // touching the binding once the fragment is gone.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must come before the button setup and before getOutOfOfficeDetailsById below, because
        // both read the lateinit service, prefs and view model fields it assigns.
        initDependency()

        binding.btnClose.setOnClickListener { dismiss() }
        // Despite its name, btnCancelLeave opens the reject confirmation for this request.
        binding.btnCancelLeave.setOnClickListener {
            val f = OutOfOfficeApproveConfirmationDialogFragment(
                model,
                getString(R.string.text_reject_outofoffice_request),
                getString(R.string.text_reject_outofoffice_confirm),
            )
            // The child fragment manager ties the confirmation dialog to this sheet's lifecycle
            // rather than to the activity's.
            val fm = childFragmentManager
            f.isCancelable = true
            // The listener object is given this fragment instance.
            f.actionListener = OutOfOfficeApprovalDetailsDialogFragmentOnViewCreatedClosure2x1(this)
            f.show(fm, "rejectDialog")
        }
        // Same flow as the reject button, but with the approve texts, its own listener class and a
        // separate tag.
        binding.btnApproveLeave.setOnClickListener {
            val f = OutOfOfficeApproveConfirmationDialogFragment(
                model,
                getString(R.string.text_approve_outofoffice_request),
                getString(R.string.text_approve_outofoffice_confirm),
            )
            val fm = childFragmentManager
            f.isCancelable = true
            f.actionListener = OutOfOfficeApprovalDetailsDialogFragmentOnViewCreatedClosure3x1(this)
            f.show(fm, "approveDialog")
        }

        getOutOfOfficeDetailsById()
    }

    private fun initDependency() {
        // Throws at once if the utility returns null, since every request needs prefs.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        // Scoped to this fragment, so the view model lives only as long as the sheet does.
        viewModel = ViewModelProvider(this)[OutOfOfficeVM::class.java]
        val retrofit = AttendanceRetrofitClient.getInstance(requireContext())
        attendanceApiService = AttendanceRetrofitClient.apiClientService(retrofit)
    }

    /**
     * Dispatches on the runtime type of what the request pipelines deliver. Strings are the error
     * messages mapped in the error callbacks, and the three response models come from the details,
     * reject and approve calls. Any other type falls through the when and is ignored. An exception
     * thrown inside, such as a date parse failure in populateLeaveDetails, is caught and dropped,
     * which leaves whatever views were already filled.
     */
    private fun handleResponse(response: Any) {
        logWarn("handleResponse() response: $response", OutOfOfficeApprovalDetailsDialogFragment::class.java.name)
        try {
            when (response) {
                is String -> {
                    showSnackbarLong(response)
                }

                is OutOfOfficeDetailsResponseModel -> {
                    val data = response.data
                    // Success needs both a result code of 0 and non-null data. A 0 code with no
                    // data still takes the error branch.
                    if (response.responseHeader.resultCode == 0L && data != null) {
                        populateLeaveDetails(data)
                    } else {
                        val dialog = AlertDialog.Builder(requireContext())
                        dialog.setMessage(getString(R.string.alert_outofoffice_details_error))
                        dialog.setPositiveButton(getString(R.string.ok_alert)) { dialogInterface, which ->
                            dismiss()
                        }
                        val finalDialog = dialog.create()
                        // With the alert not cancelable, it can only be closed through OK, and OK
                        // also dismisses the sheet. The user is never left looking at an empty
                        // sheet.
                        finalDialog.setCancelable(false)
                        finalDialog.show()
                    }
                }

                is RejectOutOfOfficeResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        // The server's message is preferred, and the generic success string is
                        // used only when the message is null.
                        showToastLong(
                            requireContext(),
                            response.message ?: getString(R.string.text_updated_successfully)
                        )
                        // Fetching the details again redraws the new status. Once the status is no
                        // longer pending, the approve and reject buttons are hidden.
                        getOutOfOfficeDetailsById()
                    } else {
                        showToastLong(
                            requireContext(),
                            response.message ?: getString(R.string.text_operation_failed)
                        )
                    }
                }

                is ApproveOutOfOfficeResponseModel -> {
                    // Handled the same way as the reject result: a toast, then a details refresh
                    // on success.
                    if (response.responseHeader.resultCode == 0L) {
                        showToastLong(
                            requireContext(),
                            response.message ?: getString(R.string.text_updated_successfully)
                        )
                        getOutOfOfficeDetailsById()
                    } else {
                        showToastLong(
                            requireContext(),
                            response.message ?: getString(R.string.text_operation_failed)
                        )
                    }
                }

            }
        } catch (e: Exception) {
        }
    }

    /**
     * Loads the details of the request held in model and hands the result to handleResponse. It is
     * called once from onViewCreated and again after each successful approve or reject.
     */
    private fun getOutOfOfficeDetailsById() {
        val observable = viewModel.getOutOfOfficeDetailsById(
            attendanceApiService,
            prefs,
            OutOfOfficeDetailsRequestModel(
                id = model.id ?: ""
            )
        ).subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())

        // The progress bar shows when the subscription starts and hides after the stream ends,
        // whether by success or error. Both callbacks run on the main thread, because observeOn
        // comes before them.
        val composite = observable.doOnSubscribe {
            binding.pbLoadList.visibility = View.VISIBLE
        }.doAfterTerminate {
            binding.pbLoadList.visibility = View.GONE
        }.subscribe(
            { response ->
                handleResponse(response)
            },
            { throwable ->
                throwable.printStackTrace()
                // Network failures are turned into user-facing strings so handleResponse shows
                // them as a snackbar. An unknown host maps to the connection message, a timeout to
                // the retry message, and anything else to the generic error.
                if (throwable is UnknownHostException) {
                    handleResponse(getString(R.string.data_connection_error))
                } else if (throwable is SocketTimeoutException) {
                    handleResponse(getString(R.string.text_request_time_out_try_again))
                } else {
                    handleResponse(getString(R.string.error_occured_please_try_later))
                }
            }
        )
        compositeDisposable.add(composite)
    }

    /**
     * Runs only for a successful details response. It reveals the container and fills each field,
     * showing "--" for empty values.
     */
    @SuppressLint("SetTextI18n")
    private fun populateLeaveDetails(data: OutOfOfficeDetailsResponseDataModel) {
        binding.container.visibility = View.VISIBLE
        if (data.leaveType.isNullOrEmpty()) {
            binding.tvLeaveType.text = "--"
        } else {
            binding.tvLeaveType.text = data.leaveType
        }

        // A null total shows "--" for both the count and the dates without parsing any date. A
        // value of 2 prints as "2.0 days" with a start-end range. A value of 1 or less, such as
        // 0.5, prints as "0.5 day" with only the start date.
        if (data.totalLeave == null) {
            binding.tvTotalLeave.text = "--"
            binding.tvLeaveDates.text = "--"
        } else if (data.totalLeave > 1f) {
            binding.tvTotalLeave.text = "${data.totalLeave} days"
            binding.tvLeaveDates.text =
                "${viewDateFormat.format(apiDateFormat.parse(data.startDate))}" + "-" +
                        "${viewDateFormat.format(apiDateFormat.parse(data.endDate))}"
        } else {
            binding.tvTotalLeave.text = "${data.totalLeave} day"
            binding.tvLeaveDates.text =
                viewDateFormat.format(apiDateFormat.parse(data.startDate))
        }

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

        // Status colours are matched after lowercasing with Locale.ROOT, so "Approved" and
        // "APPROVED" both pick the approved colour whatever the device locale. An empty status
        // shows blank text on the rejected colour. An unknown status gets the primary light
        // colour.
        if (data.approvalStatus.isNullOrEmpty()) {
            binding.tvStatus.text = ""
            binding.tvStatus.setBackgroundColor(binding.tvStatus.context.getColor(R.color.red_40_percent))
        } else {
            binding.tvStatus.text = data.approvalStatus
            if (data.approvalStatus.lowercase(Locale.ROOT) == "approved") {
                binding.tvStatus.setBackgroundColor(binding.tvStatus.context.getColor(R.color.green_accents_75))
            } else if (data.approvalStatus.lowercase(Locale.ROOT) == "rejected") {
                binding.tvStatus.setBackgroundColor(binding.tvStatus.context.getColor(R.color.red_40_percent))
            } else if (data.approvalStatus.lowercase(Locale.ROOT) == "cancelled") {
                binding.tvStatus.setBackgroundColor(binding.tvStatus.context.getColor(R.color.grey_4_200))
            } else if (data.approvalStatus.lowercase(Locale.ROOT) == "pending") {
                binding.tvStatus.setBackgroundColor(binding.tvStatus.context.getColor(R.color.driver_details_blue_card_tint))
            } else {
                binding.tvStatus.setBackgroundColor(binding.tvStatus.context.getColor(R.color.primary_color_iot_light))
            }
        }

        // The approver status view is filled from the same approvalStatus field with the same
        // colour rules as tvStatus.
        if (data.approvalStatus.isNullOrEmpty()) {
            binding.tvApproverStatus.text = ""
            binding.tvApproverStatus.setBackgroundColor(binding.tvApproverStatus.context.getColor(R.color.red_40_percent))
        } else {
            binding.tvApproverStatus.text = data.approvalStatus
            if (data.approvalStatus.lowercase(Locale.ROOT) == "approved") {
                binding.tvApproverStatus.setBackgroundColor(binding.tvApproverStatus.context.getColor(R.color.green_accents_75))
            } else if (data.approvalStatus.lowercase(Locale.ROOT) == "rejected") {
                binding.tvApproverStatus.setBackgroundColor(binding.tvApproverStatus.context.getColor(R.color.red_40_percent))
            } else if (data.approvalStatus.lowercase(Locale.ROOT) == "cancelled") {
                binding.tvApproverStatus.setBackgroundColor(binding.tvApproverStatus.context.getColor(R.color.grey_4_200))
            } else if (data.approvalStatus.lowercase(Locale.ROOT) == "pending") {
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

        // The action buttons and their divider appear only for a pending request. A null status or
        // any other status hides them.
        when (data.approvalStatus?.lowercase(Locale.ROOT)) {
            "pending" -> {
                binding.btnCancelLeave.visibility = View.VISIBLE
                binding.viewDetailsDivider.visibility = View.VISIBLE
                binding.btnApproveLeave.visibility = View.VISIBLE
            }

            else -> {
                binding.btnCancelLeave.visibility = View.GONE
                binding.viewDetailsDivider.visibility = View.GONE
                binding.btnApproveLeave.visibility = View.GONE
            }
        }
    }

    /**
     * Sends a reject for this single request along with the approver's comment. The request body
     * takes a list of ids, so the one id is wrapped in a list. The result goes to handleResponse
     * with the same progress and error handling as the details request.
     */
    fun rejectOutOfOffice(
        model: OutOfOfficeApprovalHistoryDataItemModel,
        comment: String,
    ) {
        val outOfOfficeIdList = mutableListOf<String>()
        outOfOfficeIdList.add(model.id ?: "")
        // toList gives the request a read-only copy of the id list.
        val requestModel = RejectOutOfOfficeRequestModel(
            idList = outOfOfficeIdList.toList(),
            comment = comment
        )

        val observable = viewModel.rejectOutOfOffice(
            service = attendanceApiService,
            prefs = prefs,
            requestModel = requestModel
        ).subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())

        val composite = observable.doOnSubscribe {
            binding.pbLoadList.visibility = View.VISIBLE
        }.doAfterTerminate {
            binding.pbLoadList.visibility = View.GONE
        }.subscribe(
            { response ->
                handleResponse(response)
            }, { throwable ->
                throwable.printStackTrace()
                if (throwable is UnknownHostException) {
                    handleResponse(getString(R.string.data_connection_error))
                } else if (throwable is SocketTimeoutException) {
                    handleResponse(getString(R.string.text_request_time_out_try_again))
                } else {
                    handleResponse(getString(R.string.error_occured_please_try_later))
                }
            })

        compositeDisposable.add(composite)
    }

    /**
     * Mirrors rejectOutOfOffice, but builds an approve request and calls the view model's approve
     * method.
     */
    fun approveOutOfOffice(
        model: OutOfOfficeApprovalHistoryDataItemModel,
        comment: String,
    ) {
        val outOfOfficeIdList = mutableListOf<String>()
        outOfOfficeIdList.add(model.id ?: "")
        val requestModel = ApproveOutOfficeRequestModel(
            idList = outOfOfficeIdList.toList(),
            comment = comment
        )

        val observable = viewModel.approveOutOfOffice(
            service = attendanceApiService,
            prefs = prefs,
            requestModel = requestModel
        ).subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())

        val composite = observable.doOnSubscribe {
            binding.pbLoadList.visibility = View.VISIBLE
        }.doAfterTerminate {
            binding.pbLoadList.visibility = View.GONE
        }.subscribe(
            { response ->
                handleResponse(response)
            }, { throwable ->
                throwable.printStackTrace()
                if (throwable is UnknownHostException) {
                    handleResponse(getString(R.string.data_connection_error))
                } else if (throwable is SocketTimeoutException) {
                    handleResponse(getString(R.string.text_request_time_out_try_again))
                } else {
                    handleResponse(getString(R.string.error_occured_please_try_later))
                }
            })

        // Added to the shared container so onDestroy can dispose it if the call is still running.
        compositeDisposable.add(composite)
    }
}
