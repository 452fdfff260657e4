/*
 * Shows a paged list of leave approval history items and lets the user approve or reject one
 * through a confirmation dialog with a comment. Dependencies are built in onCreate, and the list
 * and swipe refresh are set up once per view on the first onResume. History pages of 100 items are
 * fetched with RxJava on a computation thread and delivered on the main thread. Results, server
 * errors and network-error messages all funnel into handleResponse, which branches on the response
 * type. Paging state (currentPage, availableToLoad, dataList) is shared by the refresh, reload,
 * scroll-to-end and approve/reject paths; a successful approve or reject reloads from page 0 with
 * empty dates and asks the host activity to refresh its pending counts.
 */
package com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentB2bFeatureAttendanceLeaveApprovalBinding
import com.alberia.alo.network.AttendanceApiService
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.AttendanceRetrofitClient
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.b2b_features.attendance.approval.activity.ManagerApprovalActivity
import com.alberia.alo.ui.b2b_features.attendance.leave_management.adapter.LeaveApprovalHistoryAdapter
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.ApproveLeaveRequestModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.ApproveLeaveResponseModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveApprovalHistoryDataItemModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveApprovalHistoryRequestModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveApprovalHistoryResponse
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveVM
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.RejectLeaveRequestModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.RejectLeaveResponseModel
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

class LeaveApprovalFragment : Fragment(),
    LeaveApprovalHistoryAdapter.OnSelectClickListener {

    companion object {
        private val TAG = Companion::class.java.name
    }

    /**
     * Date filter sent with every history request; both start empty and are set only by
     * loadApiData, so a successful approve or reject (which calls loadApiData with empty strings)
     * clears the filter.
     */
    private var startDate = ""
    private var endDate = ""
    private lateinit var binding: FragmentB2bFeatureAttendanceLeaveApprovalBinding
    private lateinit var viewModel: LeaveVM
    private lateinit var apiService: FederalApiService
    private lateinit var attendanceApiService: AttendanceApiService
    private val compositeDisposable = CompositeDisposable()
    private lateinit var prefs: SharedPreferences

    /**
     * Zero-based page index sent with perPage; reset to 0 by swipe refresh, initView and
     * loadApiData, and advanced only by onLoadedOnLastPosition.
     */
    private var currentPage = 0L
    private val perPage = 100L

    /**
     * Holds every page fetched since the last reset; the adapter is always given this same list,
     * so it must be cleared before page 0 is requested again or old rows would stay.
     */
    private val dataList = ArrayList<LeaveApprovalHistoryDataItemModel>()
    private lateinit var historyAdapter: LeaveApprovalHistoryAdapter
    /**
     * Makes initView run once per view: onResume sets it and onDestroyView clears it, so a
     * recreated view is set up again.
     */
    private var isFragmentInitialized = false
    /**
     * Gate for the next page: cleared when a history request subscribes and when the scroll
     * callback uses it, and set only when a successful page reports remaining items above zero, so
     * reaching the end triggers at most one page request at a time.
     */
    private var availableToLoad = false
    val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * The single item id is wrapped in a list, with a null id sent as an empty string. The
     * progress bar shows on subscribe and hides when the call ends either way; the result goes to
     * handleResponse and failures to onRequestError.
     */
    private fun approveLeave(data: LeaveApprovalHistoryDataItemModel, comment: String) {
        val idList = ArrayList<String>()
        idList.add(data.id ?: "")
        val requestBody = ApproveLeaveRequestModel(idList.toList(), comment)
        compositeDisposable.add(
            viewModel.approveLeave(attendanceApiService, prefs, requestBody)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    showProgressBar()
                }
                .doAfterTerminate {
                    hideProgressBar()
                }
                .subscribe(
                    { response -> handleResponse(response) },
                    { error -> onRequestError(error) }
                )
        )
    }

    /**
     * Fetches one page for the current date filter and page index, sending the stored user token
     * (empty if none) and the fixed "WFM" value; bodyOrRefusal turns the raw response into the
     * body handled by handleResponse. Adding it to compositeDisposable lets onDestroy cancel it.
     */
    private fun getLeaveApprovalHistoryManager() {
        val model = LeaveApprovalHistoryRequestModel(
            startDate, endDate,
        )
        compositeDisposable.add(
            attendanceApiService.getLeaveApprovalHistoryManager(
                getUserToken(prefs) ?: "",
                "WFM",
                model, perPage, currentPage
            ).map({ response ->
                response.bodyOrRefusal()
            })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    onHistorySubscribe()
                }
                .doAfterTerminate {
                    binding.progressBar.visibility = View.GONE
                }
                .subscribe({ response ->
                    handleResponse(response)
                }, { error ->
                    onHistoryError(error)
                })
        )
    }

    /**
     * Unlike onRequestError, this also shows the empty placeholder, so a failed page load hides
     * the list even when earlier pages are already in dataList. Connection and timeout failures
     * get their own messages; anything else gets a generic one, shown as a snackbar through the
     * String branch.
     */
    private fun onHistoryError(e: Throwable?) {
        e?.printStackTrace()
        showNoDataView(true)
        if (e is UnknownHostException) {
            handleResponse(getString(R.string.data_connection_error))
        } else if (e is SocketTimeoutException) {
            handleResponse(getString(R.string.text_request_time_out_try_again))
        } else {
            handleResponse(getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * Same flow as approveLeave, but with the reject request model and view model call.
     */
    private fun rejectLeave(data: LeaveApprovalHistoryDataItemModel, comment: String) {
        val idList = ArrayList<String>()
        idList.add(data.id ?: "")
        val requestBody = RejectLeaveRequestModel(idList.toList(), comment)
        compositeDisposable.add(
            viewModel.rejectLeave(attendanceApiService, prefs, requestBody)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    showProgressBar()
                }
                .doAfterTerminate {
                    hideProgressBar()
                }
                .subscribe(
                    { response -> handleResponse(response) },
                    { error -> onRequestError(error) }
                )
        )
    }

    /**
     * Used for approve and reject failures; it maps the error to a message like onHistoryError but
     * leaves the list and placeholder as they are.
     */
    private fun onRequestError(e: Throwable?) {
        e?.printStackTrace()
        if (e is UnknownHostException) {
            handleResponse(getString(R.string.data_connection_error))
        } else if (e is SocketTimeoutException) {
            handleResponse(getString(R.string.text_request_time_out_try_again))
        } else {
            handleResponse(getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * Dispatches on the runtime type of the response; types not listed are ignored, and any
     * exception thrown inside the when is caught and dropped without a message.
     */
    private fun handleResponse(response: Any) {
        logWarn("handleResponse() response: $response", LeaveApprovalFragment::class.java.name)
        try {
            when (response) {
                is String -> {
                    showSnackbarLong(response)
                }

                is LeaveApprovalHistoryResponse -> {
                    // Success appends the page and re-sends the whole list. Example: page 0 brings
                    // 100 items with remainingItems 30, so dataList holds 100 and availableToLoad
                    // becomes true; page 1 brings 30 with remainingItems 0, so dataList holds 130
                    // and the flag stays false because onHistorySubscribe cleared it.
                    if (response.responseHeader.resultCode == 0L && response.data != null) {
                        dataList.addAll(response.data.items)
                        // Clearing the recycled view pool before rebinding makes the list create
                        // fresh row views instead of reusing pooled ones.
                        binding.rvList.recycledViewPool.clear()
                        historyAdapter.setDataAndNotify(dataList)
                        // The placeholder appears only when both this page and the accumulated
                        // list are empty; otherwise the list stays visible.
                        if (response.data.items.isEmpty() && dataList.isEmpty()) {
                            showNoDataView(true)
                        } else {
                            val remainingItems =
                                response.data.remainingItems!!
                            if (remainingItems > 0) {
                                availableToLoad = true
                            }
                            showNoDataView(false)
                        }
                    } else {
                        if (response.responseHeader.resultCode == 0L && response.data!!.items.isEmpty()) {
                            availableToLoad = false
                            if (dataList.isEmpty()) {
                                showNoDataView(true)
                            } else {
                                showNoDataView(false)
                            }
                        } else {
                            // Any other non-success outcome shows the server message, or a
                            // fallback text when it is null, and switches to the empty
                            // placeholder.
                            val message =
                                response.message ?: getString(R.string.text_operation_failed)
                            showToastLong(requireContext(), message)
                            showNoDataView(true)
                        }
                    }
                }

                is RejectLeaveResponseModel -> {
                    // On success the list reloads from page 0 with the date filter cleared, and
                    // the host's pending counts are refreshed; the host must be a
                    // ManagerApprovalActivity, or the cast throws and is caught by the catch
                    // below.
                    if (response.responseHeader.resultCode == 0L) {
                        val message =
                            response.message ?: getString(R.string.text_updated_successfully)
                        showToastLong(requireContext(), message)
                        loadApiData("","")
                        if (isAdded) {
                            (requireActivity() as ManagerApprovalActivity).getApprovalPendingCounts()
                        }
                    } else {
                        val message =
                            response.message ?: getString(R.string.text_operation_failed)
                        showToastLong(requireContext(), message)
                    }
                }

                is ApproveLeaveResponseModel -> {
                    // Same handling as the reject branch: toast, reload from page 0 with empty
                    // dates, then refresh the host's pending counts.
                    if (response.responseHeader.resultCode == 0L) {
                        val message =
                            response.message ?: getString(R.string.text_updated_successfully)
                        showToastLong(requireContext(), message)
                        loadApiData("","")
                        if (isAdded) {
                            (requireActivity() as ManagerApprovalActivity).getApprovalPendingCounts()
                        }
                    } else {
                        val message =
                            response.message ?: getString(R.string.text_operation_failed)
                        showToastLong(requireContext(), message)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    private fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Clearing availableToLoad as the request starts stops the scroll callback from firing a
     * second page request while this one is in flight.
     */
    private fun onHistorySubscribe() {
        availableToLoad = false
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Dependencies are built here because they need the context and must exist before initView
     * starts the first request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDependency()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentB2bFeatureAttendanceLeaveApprovalBinding.inflate(inflater, container)
        return binding.root
    }

    /**
     * Setup waits until the fragment is resumed and then runs only once for the current view.
     */
    override fun onResume() {
        super.onResume()
        if (!isFragmentInitialized) {
            initView()
            isFragmentInitialized = true
        }
    }

    /**
     * Both swipe refresh and the first load reset to page 0 with an empty list; the first load
     * keeps whatever startDate and endDate are already set.
     */
    private fun initView() {
        binding.srList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )
        binding.rvList.layoutManager =
            LinearLayoutManager(requireContext())
        // With no item animator, full-list updates from setDataAndNotify appear without change
        // animations.
        binding.rvList.itemAnimator = null
        historyAdapter = LeaveApprovalHistoryAdapter(this)
        binding.rvList.adapter = historyAdapter

        // The swipe spinner is stopped at once, and the fragment's own progress bar shows the
        // reload instead.
        binding.srList.setOnRefreshListener {
            binding.srList.isRefreshing = false
            currentPage = 0
            dataList.clear()
            binding.rvList.recycledViewPool.clear()
            historyAdapter.setDataAndNotify(dataList)
            getLeaveApprovalHistoryManager()
        }

        currentPage = 0L
        dataList.clear()
        getLeaveApprovalHistoryManager()
    }

    /**
     * Opens a cancelable details dialog for the tapped item in the child fragment manager.
     */
    override fun onDetailsClick(model: LeaveApprovalHistoryDataItemModel) {
        val dialogFragment = LeaveApprovalDetailsDialogFragment(model)
        dialogFragment.isCancelable = true

        dialogFragment.exitTransition

        dialogFragment.dialog?.setOnDismissListener {
        }

        dialogFragment.show(childFragmentManager, "leaveApprovalDetailsDialogFragment")
    }

    /**
     * Public entry for applying a date filter: resets paging and the visible list, stores the
     * dates and fetches page 0. It is also called with empty strings after an approve or reject
     * succeeds.
     */
    fun loadApiData(startDate: String, endDate: String) {
        currentPage = 0
        dataList.clear()
        binding.rvList.recycledViewPool.clear()
        historyAdapter.setDataAndNotify(dataList)
        this.startDate = startDate
        this.endDate = endDate
        getLeaveApprovalHistoryManager()
    }

    /**
     * Called by the adapter when the last position is reached. It does nothing unless the previous
     * page reported remaining items. Example: after page 0 set the flag, this clears it and
     * requests page 1.
     */
    override fun onLoadedOnLastPosition() {
        if (availableToLoad) {
            availableToLoad = false
            currentPage++
            binding.progressBar.visibility = View.VISIBLE
            getLeaveApprovalHistoryManager()
        }
    }

    override fun onApproveClick(model: LeaveApprovalHistoryDataItemModel) {
        showApproveDialog(model)
    }

    /**
     * The dialog's yes callback passes the entered comment to approveLeave; dismissing the dialog
     * without yes sends nothing.
     */
    private fun showApproveDialog(data: LeaveApprovalHistoryDataItemModel) {
        val leaveApproveConfirmationDialogFragment =
            LeaveApproveConfirmationDialogFragment(
                data,
                getString(R.string.text_approve_leave_request),
                getString(R.string.text_approve_leave_confirm)
            )
        leaveApproveConfirmationDialogFragment.isCancelable = true
        leaveApproveConfirmationDialogFragment.actionListener = (object :
            LeaveApproveConfirmationDialogFragment.ActionListener {
            override fun onYesClick(comment: String) {
                approveLeave(data, comment)
            }
        })

        leaveApproveConfirmationDialogFragment.show(childFragmentManager, "approveDialog")
    }

    /**
     * The adapter's cancel action maps to rejecting the leave request.
     */
    override fun onCancelClick(model: LeaveApprovalHistoryDataItemModel) {
        showRejectDialog(model)
    }

    /**
     * Same dialog as showApproveDialog, with reject texts, and the yes callback calls rejectLeave
     * with the comment.
     */
    private fun showRejectDialog(data: LeaveApprovalHistoryDataItemModel) {
        val leaveApproveConfirmationDialogFragment =
            LeaveApproveConfirmationDialogFragment(
                data,
                getString(R.string.text_reject_leave_request),
                getString(R.string.text_reject_leave_confirm)
            )
        leaveApproveConfirmationDialogFragment.isCancelable = true
        leaveApproveConfirmationDialogFragment.actionListener = (object :
            LeaveApproveConfirmationDialogFragment.ActionListener {
            override fun onYesClick(comment: String) {
                rejectLeave(data, comment)
            }
        })

        leaveApproveConfirmationDialogFragment.show(childFragmentManager, "rejectDialog")
    }

    /**
     * Shared preferences must be available, because the !! throws otherwise. The view model is
     * scoped to this fragment, and both Retrofit services are built from the current context.
     */
    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        viewModel =
            ViewModelProvider(this).get(
                LeaveVM::class.java
            )
        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient.getInstance(
                requireContext()
            )
        )
        attendanceApiService = AttendanceRetrofitClient.apiClientService(
            AttendanceRetrofitClient.getInstance(requireContext())
        )
    }

    /**
     * Clearing cancels pending requests so their callbacks no longer run; clear, unlike dispose,
     * keeps the container usable.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * Resetting the flag makes the next onResume build a new adapter for the new view and reload
     * from page 0.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isFragmentInitialized = false
    }

    /**
     * Shows either the placeholder card or the list container, never both.
     */
    private fun showNoDataView(isVisible: Boolean) {
        if (isVisible) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.rvListContainer.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.rvListContainer.visibility = View.VISIBLE
        }
    }
}
