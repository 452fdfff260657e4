/*
 * Shows the details of one out-of-office request in a bottom sheet and lets the user cancel the
 * request while its status is pending. onViewCreated sets up the dependencies and buttons, then
 * starts the detail fetch. The detail fetch and cancelLeave both run RxJava calls on a computation
 * thread and show a progress bar. Each call hands either a response model or an error message
 * string to handleResponse on the main thread, which shows a snackbar, fills the views through
 * populateLeaveDetails, or starts a refetch after a successful cancel. If a cancel succeeded,
 * closing the sheet later notifies the caller's ActionListener, and every subscription sits in one
 * CompositeDisposable that onDestroy clears.
 */
package com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberia.alo.R
import com.alberia.alo.databinding.DialogB2bFeatureAttendanceOutOfOfficeDetailsBinding
import com.alberia.alo.network.AttendanceApiService
import com.alberia.alo.network.retrofit.AttendanceRetrofitClient
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.CancelOutOfOfficeRequestModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.CancelOutOfOfficeResponseModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeDetailsRequestModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeDetailsResponseDataModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeDetailsResponseModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeHistoryDataItemModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeVM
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

/**
 * The empty primary constructor is the one the fragment framework calls when it re-creates the
 * fragment. Callers use the secondary constructor to pass the list item, and must also set
 * actionListener before a cancel can succeed.
 */
class OutOfOfficeDetailsDialogFragment() : BottomSheetDialogFragment() {
    /**
     * Must be set before onViewCreated, since both network calls read model.id; a null id is sent
     * as an empty string.
     */
    lateinit var model: OutOfOfficeHistoryDataItemModel

    /**
     * This is the only way model gets set, so an instance made through the empty constructor has
     * no model to read.
     */
    constructor(model: OutOfOfficeHistoryDataItemModel) : this() {
        this.model = model
    }

    companion object {
        /**
         * Resolves to the companion object's class name and is used as the log tag in cancelLeave.
         */
        private val TAG = Companion::class.java.name
    }

    private lateinit var binding: DialogB2bFeatureAttendanceOutOfOfficeDetailsBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: OutOfOfficeVM
    /**
     * Holds the subscriptions from both cancelLeave and getLeaveDetailsById, so onDestroy can drop
     * them together before their callbacks touch binding.
     */
    private val compositeDisposable = CompositeDisposable()

    private lateinit var attendanceApiService: AttendanceApiService

    /**
     * API timestamps are parsed with apiDateFormat and reformatted with this pattern, so a
     * date-and-time value is shown as abbreviated month, two-digit day and four-digit year, with
     * the time dropped.
     */
    private val viewDateFormat = SimpleDateFormat("MMM dd, yyyy")
    private val apiDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    /**
     * Read only by dismiss and onCancel, and only when isCancelled is true, so it must be assigned
     * before a cancel can succeed.
     */
    lateinit var actionListener: ActionListener
    /**
     * Becomes true after a successful cancel response and is never reset for the rest of this
     * fragment's life.
     */
    private var isCancelled = false

    /**
     * Sends a cancel request for this single item, wrapped in a one-element id list, with the
     * stored user token (an empty string if there is none).
     */
    private fun cancelLeave() {
        val body = CancelOutOfOfficeRequestModel(listOf(model.id ?: ""))
        compositeDisposable.add(
            attendanceApiService.cancelOutOfOffice(
                getUserToken(prefs) ?: "",
                "WFM",
                body
            )
                .map {
                    Log.i(TAG, "cancelLeave() cancelLeave response code: ${it.code()}")
                    // A non-null body passes through as the response model; when Retrofit gives no
                    // body, as for an unsuccessful HTTP status, the status message string goes
                    // downstream instead, and handleResponse shows it as a snackbar.
                    val response = it.body()
                    if (response != null) {
                        Log.i(TAG, "cancelLeave() API Call Successful: $response")
                        return@map response
                    } else {
                        val messages = it.message()
                        Log.e(TAG, "cancelLeave() API Call Error: $messages")
                        return@map messages
                    }
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Shown from subscription until the call ends; doAfterTerminate hides it after
                    // success and after error alike.
                    binding.pbLoadList.visibility = View.VISIBLE
                }
                .doAfterTerminate {
                    binding.pbLoadList.visibility = View.GONE
                }
                .subscribe({
                    handleResponse(it)
                }, {
                    // Errors become localized strings: a host that cannot be resolved gives the
                    // connection message, a timeout gives the retry message, and anything else
                    // gives the generic message. All of them end as a snackbar through
                    // handleResponse.
                    it.printStackTrace()
                    if (it is UnknownHostException) {
                        val message = getString(R.string.data_connection_error)
                        handleResponse(message)
                    } else if (it is SocketTimeoutException) {
                        val message = getString(R.string.text_request_time_out_try_again)
                        handleResponse(message)
                    } else {
                        val message = getString(R.string.error_occured_please_try_later)
                        handleResponse(message)
                    }
                })
        )
    }

    /**
     * Called once when the view is created and again after a successful cancel, so the sheet shows
     * the new status. The view model builds the actual request from the service, prefs and the
     * item id.
     */
    private fun getLeaveDetailsById() {
        compositeDisposable.add(
            viewModel.getOutOfOfficeDetailsById(
                attendanceApiService,
                prefs,
                OutOfOfficeDetailsRequestModel(model.id ?: "")
            )
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    binding.pbLoadList.visibility = View.VISIBLE
                }
                .doAfterTerminate {
                    binding.pbLoadList.visibility = View.GONE
                }
                .subscribe({
                    handleResponse(it)
                }, {
                    it.printStackTrace()
                    if (it is UnknownHostException) {
                        val message = getString(R.string.data_connection_error)
                        handleResponse(message)
                    } else if (it is SocketTimeoutException) {
                        val message = getString(R.string.text_request_time_out_try_again)
                        handleResponse(message)
                    } else {
                        val message = getString(R.string.error_occured_please_try_later)
                        handleResponse(message)
                    }
                })
        )
    }

    /**
     * Takes Any because both streams emit either a response model or a message string. A value of
     * any other type does nothing.
     */
    private fun handleResponse(response: Any) {
        logWarn("handleResponse() response: $response", OutOfOfficeDetailsDialogFragment::class.java.name)
        try {
            if (response is String) {
                showSnackbarLong(this, response)
            } else if (response is OutOfOfficeDetailsResponseModel) {
                // Only a result code of 0 with non-null data counts as success. Anything else
                // shows an alert whose OK button closes the sheet, because there is nothing to
                // display.
                if (response.responseHeader.resultCode == 0L && response.data != null) {
                    populateLeaveDetails(response.data)
                } else {
                    val builder = AlertDialog.Builder(requireContext())

                    builder.setMessage(getString(R.string.alert_outofoffice_details_error))
                    builder.setPositiveButton(
                        getString(R.string.ok_alert)
                    ) { _, _ ->
                        this.dismiss()
                    }

                    val alertDialog = builder.create()
                    // Back press and outside taps cannot close the alert, so the sheet is
                    // dismissed only through OK.
                    alertDialog.setCancelable(false)
                    alertDialog.show()
                }
            } else if (response is CancelOutOfOfficeResponseModel) {
                // On result code 0 the server's message is shown, or a generic success text if the
                // server sent none.
                if (response.responseHeader.resultCode == 0L) {
                    showToastLong(
                        requireContext(),
                        response.message ?: getString(R.string.text_updated_successfully)
                    )
                    // Set before the refetch, so closing the sheet afterwards notifies the
                    // listener even if the refetch fails.
                    isCancelled = true
                    getLeaveDetailsById()
                } else {
                    showToastLong(
                        requireContext(),
                        response.message ?: getString(R.string.text_operation_failed)
                    )
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // re-created by the system after a turn or a restore: what its caller handed it was not kept, so it closes
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Must run before super.onCreateDialog builds the dialog, or the transparent theme would
        // not apply.
        setStyle(STYLE_NORMAL, R.style.MyTransparentBottomSheetDialogTheme)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must come before the fetch and before any button tap, because both network calls use
        // prefs, viewModel and attendanceApiService.
        initDependency()
        binding.btnClose.setOnClickListener {
            this.dismiss()
        }
        binding.btnCancelLeave.setOnClickListener {
            cancelLeave()
        }
        getLeaveDetailsById()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without attaching to container; the dialog hosts the returned root.
        binding =
            DialogB2bFeatureAttendanceOutOfOfficeDetailsBinding.inflate(
                inflater,
                container,
                false
            )

        // Tapping outside cancels the sheet, which goes through onCancel rather than dismiss.
        dialog?.setCanceledOnTouchOutside(true)
        return binding.root
    }

    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        // Scoped to this fragment, so the view model lives as long as the fragment does.
        viewModel = ViewModelProvider(this)[OutOfOfficeVM::class.java]

        // The service is built from the Retrofit instance that AttendanceRetrofitClient returns
        // for this context.
        attendanceApiService =
            AttendanceRetrofitClient.apiClientService(AttendanceRetrofitClient.getInstance(requireContext()))
    }

    @SuppressLint("SetTextI18n")
    private fun populateLeaveDetails(data: OutOfOfficeDetailsResponseDataModel) {
        // The container appears only once data arrives. The cancel button and divider are hidden
        // first and shown again only for a pending status, so the refetch after a cancel removes
        // them.
        binding.container.visibility = View.VISIBLE
        binding.btnCancelLeave.visibility = View.GONE
        binding.cancelLeaveDivider.visibility = View.GONE
        if (data.leaveType.isNullOrEmpty()) {
            binding.tvLeaveType.text = "--"
        } else {
            binding.tvLeaveType.text = data.leaveType
        }
        // Example: a value of 2 shows "2.0 days" with a start-to-end date range, while 1 or 0.5
        // show "1.0 day" or "0.5 day" with only the start date, since only values above 1 count as
        // plural.
        if (data.totalLeave == null) {
            binding.tvTotalLeave.text = "--"
            binding.tvLeaveDates.text = "--"

        } else if (data.totalLeave > 1f) {
            binding.tvTotalLeave.text = "${data.totalLeave} days"
            binding.tvLeaveDates.text =
                viewDateFormat.format(apiDateFormat.parse(data.startDate))
                    .toString() + "-" + viewDateFormat.format(apiDateFormat.parse(data.endDate))
                    .toString()
        } else {
            binding.tvTotalLeave.text = "${data.totalLeave} day"
            binding.tvLeaveDates.text =
                viewDateFormat.format(apiDateFormat.parse(data.startDate)).toString()
        }
        // Shows only the date part of the application timestamp, or "--" when it is missing.
        if (data.appliedAt.isNullOrEmpty()) {
            binding.tvAppliedOn.text = "--"
        } else {
            binding.tvAppliedOn.text = viewDateFormat.format(
                apiDateFormat.parse(data.appliedAt)
            ).toString()
        }

        if (data.appliedAt.isNullOrEmpty()) {
            binding.tvAppliedOn.text = "--"
        } else {
            binding.tvAppliedOn.text = viewDateFormat.format(
                apiDateFormat.parse(data.appliedAt)
            ).toString()
        }
        // A missing status leaves the label empty on a red background, and the cancel button stays
        // hidden.
        if (data.approvalStatus.isNullOrEmpty()) {
            binding.tvStatus.text = ""
            binding.tvStatus.setBackgroundColor(
                binding.tvStatus.context.getColor(
                    R.color.red_40_percent
                )
            )
        } else {
            binding.tvStatus.text = data.approvalStatus
            // Matching is case-insensitive because the status is lowercased, and an unrecognised
            // status gets the fallback colour. Only "pending" shows the cancel button and divider
            // again.
            when (data.approvalStatus.lowercase()) {
                "approved" -> {
                    binding.tvStatus.setBackgroundColor(
                        binding.tvStatus.context.getColor(
                            R.color.green_accents_75
                        )
                    )
                }

                "rejected" -> {
                    binding.tvStatus.setBackgroundColor(
                        binding.tvStatus.context.getColor(
                            R.color.red_40_percent
                        )
                    )
                }

                "cancelled" -> {
                    binding.tvStatus.setBackgroundColor(
                        binding.tvStatus.context.getColor(
                            R.color.grey_4_200
                        )
                    )
                }

                "pending" -> {
                    binding.tvStatus.setBackgroundColor(
                        binding.tvStatus.context.getColor(
                            R.color.driver_details_blue_card_tint
                        )
                    )
                    binding.btnCancelLeave.visibility = View.VISIBLE
                    binding.cancelLeaveDivider.visibility = View.VISIBLE
                }

                else -> {
                    binding.tvStatus.setBackgroundColor(
                        binding.tvStatus.context.getColor(
                            R.color.primary_color_iot_light
                        )
                    )
                }
            }
        }
        // tvApproverStatus uses the same field and the same colour mapping as tvStatus, but never
        // touches the cancel button.
        if (data.approvalStatus.isNullOrEmpty()) {
            binding.tvApproverStatus.text = ""
            binding.tvApproverStatus.setBackgroundColor(
                binding.tvApproverStatus.context.getColor(
                    R.color.red_40_percent
                )
            )
        } else {
            binding.tvApproverStatus.text = data.approvalStatus
            when (data.approvalStatus.lowercase()) {
                "approved" -> {
                    binding.tvApproverStatus.setBackgroundColor(
                        binding.tvApproverStatus.context.getColor(
                            R.color.green_accents_75
                        )
                    )
                }

                "rejected" -> {
                    binding.tvApproverStatus.setBackgroundColor(
                        binding.tvApproverStatus.context.getColor(
                            R.color.red_40_percent
                        )
                    )
                }

                "cancelled" -> {
                    binding.tvApproverStatus.setBackgroundColor(
                        binding.tvApproverStatus.context.getColor(
                            R.color.grey_4_200
                        )
                    )
                }

                "pending" -> {
                    binding.tvApproverStatus.setBackgroundColor(
                        binding.tvApproverStatus.context.getColor(
                            R.color.driver_details_blue_card_tint
                        )
                    )
                }

                else -> {
                    binding.tvApproverStatus.setBackgroundColor(
                        binding.tvApproverStatus.context.getColor(
                            R.color.primary_color_iot_light
                        )
                    )
                }
            }
        }
        // Each remaining text field shows "--" when its value is null or empty.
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
    }

    /**
     * After closing, notifies the listener only if a cancel succeeded during this sheet's life, so
     * the caller hears about it only when the data changed.
     */
    override fun dismiss() {
        super.dismiss()
        if (isCancelled) {
            actionListener.onCancel()
        }
    }

    /**
     * A back press or an outside tap arrives here rather than through dismiss, so the same
     * isCancelled check is repeated.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (isCancelled) {
            actionListener.onCancel()
        }
    }

    override fun onDestroy() {
        // Disposes pending calls so none reach handleResponse or binding after the fragment is
        // destroyed; clear keeps the container usable.
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * Single callback, fired when the sheet closes after a successful cancellation.
     */
    interface ActionListener {
        fun onCancel()
    }
}
