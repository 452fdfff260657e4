/*
 * Shows a manager the out-of-office requests waiting for approval, lets them approve or reject
 * each one, and pages the list from the attendance API 100 items at a time. Dependencies are built
 * in onCreate, the list and first page load are set up once per view on the first onResume, and
 * later pages are requested when the adapter reports that the last row was reached. Every history,
 * approve and reject result or error is passed to handleResponse, which chooses what to do by the
 * runtime type of the value. Paging depends on shared state: dataList collects the loaded pages,
 * currentPage is the index sent to the API, and availableToLoad allows at most one next-page
 * request at a time.
 */
package com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment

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
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.adapter.OutOfOfficeApprovalHistoryAdapter
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.ApproveOutOfOfficeResponseModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.ApproveOutOfficeRequestModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeApprovalHistoryDataItemModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeApprovalHistoryRequestModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeApprovalHistoryResponse
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeVM
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.RejectOutOfOfficeRequestModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.RejectOutOfOfficeResponseModel
import com.alberia.alo.ui.b2b_features.home.data.bodyOrRefusal
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showSnackbarLong
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Locale

class OutOfOfficeApprovalFragment : Fragment(),
    OutOfOfficeApprovalHistoryAdapter.OnSelectClickListener {
    private lateinit var prefs: SharedPreferences
    private lateinit var binding: FragmentB2bFeatureAttendanceLeaveApprovalBinding
    private lateinit var viewModel: OutOfOfficeVM
    private lateinit var historyAdapter: OutOfOfficeApprovalHistoryAdapter
    private lateinit var apiService: FederalApiService
    private lateinit var attendanceApiService: AttendanceApiService
    private val compositeDisposable = CompositeDisposable()
    /**
     * Sent with every history request and set only by loadApiData; a successful approve or reject
     * resets both dates through loadApiData.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * Page index sent to the API; it starts at 0, returns to 0 on every reload, and only
     * onLoadedOnLastPosition increments it.
     */
    private var currentPage = 0L
    /**
     * Page size sent with every history request.
     */
    private val perPage = 100L
    /**
     * Set only when a successful response reports remainingItems above zero, and cleared when a
     * request is subscribed or when the adapter consumes it, so a next page is requested once per
     * permission.
     */
    private var availableToLoad = false
    /**
     * Holds every page loaded since the last reset, and this same list is handed to the adapter
     * after each change.
     */
    private var dataList = ArrayList<OutOfOfficeApprovalHistoryDataItemModel>()
    val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())


    /**
     * Makes onResume run initView only once for each created view, so returning to the fragment
     * does not reload the list.
     */
    private var isFragmentInitialized: Boolean = false

    /**
     * Dependencies are built here, before any view exists, because every request method needs
     * prefs, viewModel and the API services.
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



    override fun onResume() {
        super.onResume()
        if (!isFragmentInitialized) {
            initView()
            isFragmentInitialized = true
        }
    }


    /**
     * Resetting the flag makes the next onResume wire a newly created view with a fresh adapter
     * and listeners and load its first page.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isFragmentInitialized = false
    }

    private fun initDependency() {
        // The !! throws at creation if the utility returns null, so later code can use prefs
        // without checks.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        // Scoped to this fragment, so the ViewModel lasts as long as the fragment and not the
        // activity.
        viewModel = ViewModelProvider(this)[OutOfOfficeVM::class.java]
        apiService =
            FederalApiRetrofitClient.apiClientService(
                FederalApiRetrofitClient.getInstance(requireContext())
            )
        attendanceApiService =
            AttendanceRetrofitClient.apiClientService(
                AttendanceRetrofitClient.getInstance(requireContext())
            )
    }

    private fun initView() {
        // Set the swipe refresh layout
        val colors = intArrayOf(R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary)
        binding.srList.setColorSchemeResources(*colors)

        // Set the RecyclerView Layout manager
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        // With no item animator, the list changes without animation when the whole data set is
        // pushed again.
        binding.rvList.itemAnimator = null

        // Set the adapter
        historyAdapter = OutOfOfficeApprovalHistoryAdapter(this)
        binding.rvList.adapter = historyAdapter

        // Set ON REFRESH listener
        binding.srList.setOnRefreshListener {
            binding.srList.isRefreshing = false
            // Resets to the first page and clears the old rows and recycled views before fetching,
            // while keeping the current date range.
            currentPage = 0
            dataList.clear()
            binding.rvList.recycledViewPool.clear()
            historyAdapter.setDataAndNotify(dataList)
            getLeaveApprovalHistoryManager()
        }

        // Load the first page
        currentPage = 0
        dataList.clear()
        getLeaveApprovalHistoryManager()
    }

    /**
     * Resets paging and reloads the list for the given date range.
     **/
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
     * Sends the user token, or an empty token if none is stored, along with the fixed "WFM" value,
     * the date range, the page size and the current page. The call runs on the computation
     * scheduler and its result is handled on the main thread, where the progress bar is shown on
     * subscribe and hidden after success or error. The result goes to onHistoryResponse and any
     * error to onHistoryError.
     */
    private fun getLeaveApprovalHistoryManager() {
        val requestModel = OutOfOfficeApprovalHistoryRequestModel(
            startDate = startDate,
            endDate = endDate
        )

        val disposable = attendanceApiService.getOutOfOfficeApprovalHistoryManager(
            getUserToken(prefs).orEmpty(),
            "WFM",
            requestModel,
            perPage,
            currentPage
        ).map {
            it.bodyOrRefusal()
        }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showHistoryProgress(it) }
            .doAfterTerminate { hideHistoryProgress() }
            .subscribe(
                { response ->
                    onHistoryResponse(response)
                },
                { error ->
                    onHistoryError(error)
                }
            )
        // Kept in the shared container so that onDestroy can dispose it.
        compositeDisposable.add(disposable)
    }

    private fun showHistoryProgress(disposable: Disposable) {
        // Closes the paging gate as soon as a request starts, so no other page can be requested
        // until this response sets it again.
        availableToLoad = false
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideHistoryProgress() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Takes Any because handleResponse dispatches on the actual response type.
     */
    private fun onHistoryResponse(response: Any) {
        handleResponse(response)
    }

    private fun onHistoryError(error: Throwable) {
        val errorMessage: String

        error.printStackTrace()
        // The empty placeholder replaces the list even if earlier pages were already loaded.
        showNoDataView(true)

        // For example, an UnknownHostException gives the data connection message, and any
        // exception other than the two listed gives the generic try-later text.
        errorMessage = when (error) {
            is UnknownHostException -> getString(R.string.data_connection_error)
            is SocketTimeoutException -> getString(R.string.text_request_time_out_try_again)
            else -> getString(R.string.error_occured_please_try_later)
        }
        handleResponse(errorMessage)
    }


    /**
     * Uses the same confirmation dialog class as a reject, with approve texts; only pressing yes
     * sends the approval, along with the remarks typed in the dialog.
     */
    private fun showApproveDialog(model: OutOfOfficeApprovalHistoryDataItemModel) {
        OutOfOfficeApproveConfirmationDialogFragment(
            model = model,
            title = getString(R.string.text_approve_outofoffice_request),
            details = getString(R.string.text_approve_outofoffice_confirm)
        ).apply {

        }.also {
            it.isCancelable = true
            it.actionListener = (object : OutOfOfficeApproveConfirmationDialogFragment.ActionListener {
                override fun onYesClick(remarks: String) {
                    approveOutOfOffice(model, remarks)
                }
            })
        }.show(childFragmentManager, "approveDialog")
    }

    /**
     * Same flow as showApproveDialog, but the yes click goes to rejectOutOfOffice.
     */
    private fun showRejectDialog(model: OutOfOfficeApprovalHistoryDataItemModel) {
        OutOfOfficeApproveConfirmationDialogFragment(
            model = model,
            title = getString(R.string.text_reject_outofoffice_request),
            details = getString(R.string.text_reject_outofoffice_confirm)
        ).apply {

        }.also {
            it.isCancelable = true
            it.actionListener = (object : OutOfOfficeApproveConfirmationDialogFragment.ActionListener {
                override fun onYesClick(remarks: String) {
                    rejectOutOfOffice(model, remarks)
                }
            })
        }.show(childFragmentManager, "rejectDialog")
    }

    /**
     * Approves a single request by sending a one-element id list, where a null id becomes an empty
     * string, and routes the result or error through the approve handlers to handleResponse.
     */
    private fun approveOutOfOffice(dataModel: OutOfOfficeApprovalHistoryDataItemModel, remarks: String) {
        val model = ApproveOutOfficeRequestModel(
            listOf( dataModel.id.orEmpty() ),
            comment = remarks
        )

        val disposable = viewModel.approveOutOfOffice(attendanceApiService, prefs, model)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showApproveProgress(it) }
            .doAfterTerminate { hideApproveProgress() }
            .subscribe(
                { response ->
                    onApproveResponse(response)
                },
                { error ->
                    onApproveError(error)
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Uses the same progressBar as history loading, so whichever request ends first hides it.
     */
    private fun showApproveProgress(disposable: Disposable) {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideApproveProgress() {
        binding.progressBar.visibility = View.GONE
    }

    private fun onApproveResponse(response: Any) {
        handleResponse(response)
    }

    /**
     * Unlike onHistoryError, it leaves the list or placeholder as it is and only shows the
     * message.
     */
    private fun onApproveError(error: Throwable) {
        val errorMessage: String

        error.printStackTrace()

        errorMessage = when (error) {
            is UnknownHostException -> getString(R.string.data_connection_error)
            is SocketTimeoutException -> getString(R.string.text_request_time_out_try_again)
            else -> getString(R.string.error_occured_please_try_later)
        }
        handleResponse(errorMessage)
    }

    /**
     * Mirrors approveOutOfOffice with the reject request model and the ViewModel's reject call.
     */
    private fun rejectOutOfOffice(dataModel: OutOfOfficeApprovalHistoryDataItemModel, remarks: String) {
        val model = RejectOutOfOfficeRequestModel(
            listOf( dataModel.id.orEmpty() ),
            comment = remarks
        )

        val disposable = viewModel.rejectOutOfOffice(attendanceApiService, prefs, model)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showRejectProgress(it) }
            .doAfterTerminate { hideRejectProgress() }
            .subscribe(
                { response ->
                    onRejectResponse(response)
                },
                { error ->
                    onRejectError(error)
                }
            )
        compositeDisposable.add(disposable)
    }

    private fun showRejectProgress(disposable: Disposable) {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideRejectProgress() {
        binding.progressBar.visibility = View.GONE
    }

    private fun onRejectResponse(response: Any) {
        handleResponse(response)
    }

    private fun onRejectError(error: Throwable) {
        val errorMessage: String

        error.printStackTrace()

        errorMessage = when (error) {
            is UnknownHostException -> getString(R.string.data_connection_error)
            is SocketTimeoutException -> getString(R.string.text_request_time_out_try_again)
            else -> getString(R.string.error_occured_please_try_later)
        }
        handleResponse(errorMessage)
    }

    /**
     * Strings are shown as a snackbar, and the three response types are handled below. A value of
     * any other type is only logged, and any exception thrown while handling a value is caught and
     * dropped.
     */
    private fun handleResponse(response: Any) {

        logWarn("handleResponse() response: $response", OutOfOfficeApprovalFragment::class.java.name)
        try {
            when (response) {
                is String -> {
                    showSnackbarLong(response)
                }

                is OutOfOfficeApprovalHistoryResponse -> {
                    when {
                        // If the page is empty and nothing was loaded before, the placeholder is
                        // shown. Otherwise the gate opens only when more items remain. For
                        // example, page 0 with 100 items and remainingItems 40 opens it, scrolling
                        // to the end asks for page 1, and if that page returns 40 items with
                        // remainingItems 0 the gate stays closed.
                        response.responseHeader.resultCode == 0L && response.data != null -> {
                            dataList.addAll(response.data.items)
                            binding.rvList.recycledViewPool.clear()
                            historyAdapter.setDataAndNotify(dataList)
                            if (response.data.items.isEmpty() && dataList.isEmpty()){
                                showNoDataView(true)
                            }else{
                                // If remainingItems is null this throws, the catch in this method
                                // swallows it, and the rows are left pushed to the adapter without
                                // the showNoDataView(false) call.
                                if (response.data.remainingItems!! > 0) {
                                    availableToLoad = true
                                }
                                showNoDataView(false)
                            }

                        }

                        response.responseHeader.resultCode == 0L && response.data!!.items.isEmpty() -> {
                            availableToLoad = false
                            if (dataList.isEmpty()) {
                                showNoDataView(true)
                            } else {
                                showNoDataView(false)
                            }
                        }

                        else -> {
                            val errorMessage =
                                response.message ?: getString(R.string.text_operation_failed)
                            requireContext().showToastLong(errorMessage)
                            showNoDataView(true)
                        }
                    }
                }
                is RejectOutOfOfficeResponseModel -> {
                    when {
                        // On success, the list reloads from page 0 with the date range cleared,
                        // and the hosting activity refreshes its pending counts; this cast throws
                        // unless the host is ManagerApprovalActivity, and the catch below would
                        // swallow that.
                        response.responseHeader.resultCode == 0L -> {
                            val message = response.message ?: getString(R.string.text_updated_successfully)
                            requireContext().showToastLong(message)
                            loadApiData(startDate = "", endDate = "")
                            if (isAdded){
                                (requireActivity() as ManagerApprovalActivity).getApprovalPendingCounts()
                            }
                        }
                        else -> {
                            // On failure only a toast is shown, and the list is left unchanged.
                            val errorMessage =
                                response.message ?: getString(R.string.text_operation_failed)
                            requireContext().showToastLong(errorMessage)

                        }
                    }
                }

                is ApproveOutOfOfficeResponseModel -> {
                    when {
                        // Same success handling as a reject: toast, reload from page 0 with
                        // cleared dates, then refresh the activity's pending counts.
                        response.responseHeader.resultCode == 0L -> {
                            val message = response.message ?: getString(R.string.text_updated_successfully)
                            requireContext().showToastLong(message)
                            loadApiData(startDate = "", endDate = "")
                            if (isAdded){
                                (requireActivity() as ManagerApprovalActivity).getApprovalPendingCounts()
                            }
                        }
                        else -> {
                            val errorMessage =
                                response.message ?: getString(R.string.text_operation_failed)
                            requireContext().showToastLong(errorMessage)

                        }
                    }
                }

            }
        } catch (e: Exception) {
            // Failures while showing a response are ignored
        }
    }

    /**
     * Shows exactly one of the placeholder card and the list container.
     */
    private fun showNoDataView(status: Boolean) {
        if (status) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.rvListContainer.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.rvListContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Adapter Interface
     */
    override fun onLoadedOnLastPosition() {
        // Consumes the gate before requesting, so repeated last-position callbacks before the
        // response arrives cannot increment currentPage twice; for example, page 0 becomes page 1
        // once.
        if (availableToLoad) {
            availableToLoad = false
            currentPage += 1
            binding.progressBar.visibility = View.VISIBLE
            getLeaveApprovalHistoryManager()
        }
    }

    /**
     * Approval always goes through a confirmation dialog before any request is sent.
     */
    override fun onApproveClick(model: OutOfOfficeApprovalHistoryDataItemModel) {
        showApproveDialog(model)
    }

    override fun onCancelClick(model: OutOfOfficeApprovalHistoryDataItemModel) {
        showRejectDialog(model)
    }

    /**
     * Opens a read-only details dialog for the row, hosted by the child fragment manager.
     */
    override fun onDetailsClick(model: OutOfOfficeApprovalHistoryDataItemModel) {
        OutOfOfficeApprovalDetailsDialogFragment(model).apply {

        }.also {
            it.isCancelable = true
            it.exitTransition
            val dialog = it.dialog

            dialog?.setOnDismissListener {
            }

        }.show(childFragmentManager, "outOfOfficeApprovalDetailsDialogFragment")
    }


    override fun onDestroy() {
        // Disposes every pending history, approve and reject subscription so that none of their
        // callbacks run after the fragment is destroyed.
        compositeDisposable.clear()
        super.onDestroy()
    }

    companion object {
        private val TAG = Companion::class.java.name
    }
}
