/*
 * Lists the devices whose billing has expired, for one device category at a time, and lets the
 * user pay for a device. Categories come from the local device table through the view model and
 * fill a spinner. Picking a category loads devices either page by page from the credit-limit
 * endpoint or all at once from the billing-info endpoint. A pay click asks for an invoice URL and
 * opens it in a payment web view. deviceCategory, deviceList, currentPage and availableToLoad are
 * shared by the spinner, pull-to-refresh, the scroll listener and both response handlers, so a new
 * load must reset them first.
 */
package com.alberia.alo.ui.billing_management.b2b

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentB2bBillingContentBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.billing.DeviceListWithCreditLimitResponseModel
import com.alberia.alo.model.billing.DeviceModelBilling
import com.alberia.alo.model.billing.DeviceModelBillingResponseModel
import com.alberia.alo.model.billing.GenerateInvoiceRequestModel
import com.alberia.alo.model.billing.GenerateInvoiceResponseModel
import com.alberia.alo.model.billing.GetDeviceListWithCreditLimit
import com.alberia.alo.model.common.CommonLovModel
import com.alberia.alo.model.common.CommonRequestModelByCategory
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.billing_management.b2c.ObdInfoDialogFragment
import com.alberia.alo.ui.notification.CommonLovSpinnerAdapter
import com.alberia.alo.ui.payment.PaymentWebViewActivity
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showSnackbarLong
import com.alberia.alo.util.showToastLong

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Serves as the adapter's pay-click listener, so the adapter is built with this fragment as its
 * callback.
 */
class B2BExpiredDevicesFragment : Fragment(), B2BBillingListAdapter.OnCheckChangeListener {

    private lateinit var binding: FragmentB2bBillingContentBinding
    private lateinit var viewModel: B2BBillingManagementVM
    private lateinit var prefs: SharedPreferences
    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds the category name last picked in the spinner; it decides which endpoint every later
     * load and refresh uses.
     */
    private var deviceCategory: String = ""
    private lateinit var adapter: B2BBillingListAdapter
    /**
     * For the paged endpoint this list accumulates every page fetched so far, and its size is
     * compared with the server's total item count. For the billing-info endpoint it holds only the
     * rows that pass the expiry check.
     */
    private var deviceList: ArrayList<DeviceModelBilling> = ArrayList()
    /**
     * Zero-based page index sent with each credit-limit request.
     */
    private var currentPage: Long = 0
    /**
     * Acts as a one-shot gate for the next page: set true only after a page arrives and the total
     * still exceeds what is held, and set false again when a request starts.
     */
    private var availableToLoad = false
    private val perPage: Long = 5
    private lateinit var apiService: FederalApiService
    private lateinit var deviceDao: CommonDeviceDao

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // initDependency must run before initViews, because initViews starts the category query
        // and that query reads the DAO set up there.
        binding = FragmentB2bBillingContentBinding.inflate(inflater, container, false)
        val root: View = binding.root
        initDependency()
        initViews()

        return root
    }

    override fun onDestroy() {
        // Clearing here drops all pending network and database subscriptions, so no response
        // handler touches the binding after the fragment is gone.
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun initDependency() {
        // The !! makes a missing preferences object fail at once instead of failing later inside a
        // request.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!

        viewModel = ViewModelProvider(this)[B2BBillingManagementVM::class.java]
        val retrofit = FederalApiRetrofitClient.getInstance(requireContext())
        apiService = FederalApiRetrofitClient.apiClientService(retrofit)

        val roomDBHelper = RoomDBHelper.getInstance(requireActivity().application)
        deviceDao = roomDBHelper.getCommonDeviceDao()
    }

    private fun initViews() {
        binding.srList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary,
        )
        // Refresh reloads the current category from the first page; see onRefresh.
        binding.srList.setOnRefreshListener { onRefresh() }
        // The payment area stays hidden here and is hidden again on every category change.
        binding.paymentContainer.isVisible = false

        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        adapter = B2BBillingListAdapter(this)
        binding.rvList.adapter = adapter
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only a fling (settling state) loads more, and only for the two paged categories.
                // Clearing the flag before the request starts stops a second fling from asking for
                // the same page twice.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING && availableToLoad &&
                    (deviceCategory == DeviceCategory.ALO_VEHICLE_TRACKER.category || deviceCategory == DeviceCategory.ALO_DETECTOR_TAG.category)
                ) {
                    availableToLoad = false
                    // Pages follow on from each other: with perPage 5, the second fling asks for
                    // page 1 after page 0 has been added.
                    currentPage++
                    getDeviceListWithCreditLimit()
                }
            }
        })
        getExpiredDeviceCategories()
    }

    /**
     * Clears the spinner's own indicator at once; the request then turns it back on in
     * doOnSubscribe.
     */
    private fun onRefresh() {
        binding.srList.isRefreshing = false

        deviceList.clear()
        currentPage = 0
        // The two paged categories restart at page 0 with an empty list. Any other value,
        // including no category yet, reloads the full billing-info list, whose handler replaces
        // the list outright.
        if (deviceCategory == DeviceCategory.ALO_VEHICLE_TRACKER.category || deviceCategory == DeviceCategory.ALO_DETECTOR_TAG.category) {
            currentPage = 0
            deviceList.clear()
            getDeviceListWithCreditLimit()
        } else {
            getDeviceListWithBillingInfo()
        }
    }

    private fun getDeviceListWithBillingInfo() {
        // Fetches every device in the category in one call; handleResponse does the filtering and
        // display.
        val disposable = viewModel.getDeviceListWithBillingInfo(
            apiService, prefs, CommonRequestModelByCategory(
                deviceCategory
            )
        )
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                binding.srList.isRefreshing = true
            }
            .doAfterTerminate {
                binding.srList.isRefreshing = false
            }
            .subscribe(this::handleResponse) {
                // Every failure first swaps in the empty placeholder, then maps the exception to a
                // readable message that handleResponse shows as a snackbar.
                it.printStackTrace()
                showNoDataView(true)
                when (it) {
                    is UnknownHostException -> {
                        handleResponse(getString(R.string.data_connection_error))
                    }

                    is SocketTimeoutException -> {
                        handleResponse(getString(R.string.text_request_time_out_try_again))
                    }

                    else -> {
                        handleResponse(getString(R.string.error_occured_please_try_later))
                    }
                }
            }
        compositeDisposable.add(disposable)
    }

    private fun getDeviceListWithCreditLimit() {
        // Sends an empty first field with the category, page size and current page index.
        val getDeviceListWithCreditLimit = GetDeviceListWithCreditLimit(
            "",
            deviceCategory,
            perPage,
            currentPage,
        )
        val disposable = viewModel.getExpiredDeviceListWithCreditLimit(
            apiService,
            prefs,
            getDeviceListWithCreditLimit,
        )
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                binding.srList.isRefreshing = true
                // Closes the pagination gate while this page is in flight; handleApiResponse opens
                // it again only if more items remain.
                availableToLoad = false
            }
            .doAfterTerminate {
                binding.srList.isRefreshing = false
            }
            .subscribe(this::handleApiResponse) {
                it.printStackTrace()
                // The placeholder also hides rows that are already loaded, and the message is
                // shown as a toast through the String branch of handleApiResponse.
                showNoDataView(true)
                when (it) {
                    is UnknownHostException -> {
                        handleApiResponse(getString(R.string.data_connection_error))
                    }

                    is SocketTimeoutException -> {
                        handleApiResponse(getString(R.string.text_request_time_out_try_again))
                    }

                    else -> {
                        handleApiResponse(getString(R.string.error_occured_please_try_later))
                    }
                }
            }
        compositeDisposable.add(disposable)
    }

    /**
     * The Disposable is still added to compositeDisposable through also, so it is cleared with the
     * others.
     */
    @SuppressLint("CheckResult")
    private fun getExpiredDeviceCategories() {
        // Reads categories from the local device table, not from the network.
        viewModel.getExpiredDeviceCategory(deviceDao)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ categoryList ->
                if (categoryList != null) {
                    Log.e(TAG, "getDeviceSubCategoriesSimType() $categoryList")
                    val list = ArrayList<CommonLovModel>()

                    // An empty category list leaves the spinner unset and shows the placeholder; a
                    // null result does nothing at all.
                    if (categoryList.isEmpty()) {
                        showNoDataView(true)
                    } else {
                        showNoDataView(false)
                        for (item in categoryList) {
                            // Each entry gets id 0; only the name is read back when a category is
                            // picked.
                            list.add(CommonLovModel(0, item.deviceCategory))
                        }
                        initCategoryDropdown(list)
                    }
                }
            }, {
                it.printStackTrace()
            }).also { compositeDisposable.add(it) }
    }

    private fun initCategoryDropdown(categoriesList: List<CommonLovModel>) {
        // The listener is set before the adapter, so the spinner's report of its first selection
        // already loads the first category.
        binding.spinnerDeviceSubCategory.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    binding.paymentContainer.isVisible = false
                    // The position indexes straight into categoriesList, the same list the spinner
                    // adapter shows, so the two must stay in step.
                    deviceCategory = categoriesList[position].name
                    // Only this category gets a paging reset here; any other choice goes to the
                    // billing-info path.
                    if (deviceCategory == DeviceCategory.ALO_VEHICLE_TRACKER.category) {
                        currentPage = 0
                        deviceList.clear()
                        getDeviceListWithCreditLimit()
                    } else {
                        getDeviceListWithBillingInfo()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        val commonValAdapter = CommonLovSpinnerAdapter(requireContext(), categoriesList)
        binding.spinnerDeviceSubCategory.adapter = commonValAdapter
    }

    private fun getRechargeUrl(deviceModelBilling: DeviceModelBilling) {
        // Both !! operators throw if monthlyCharge or vtsSim is null. That throw happens before
        // any subscription, in the adapter's click callback.
        val createInvoiceRequestModel = GenerateInvoiceRequestModel(
            deviceModelBilling.monthlyCharge!!.toDouble(),
            // Convert the SIM number to its local 0-prefixed form
            if (deviceModelBilling.vtsSim!!.startsWith("880")) {
                // Drops the first two characters, so "8801712345678" becomes "01712345678". A
                // number such as "1712345678" gets a leading "0" and becomes "01712345678".
                // Anything else is sent unchanged.
                deviceModelBilling.vtsSim.substring(2)
            } else if (deviceModelBilling.vtsSim.startsWith("1")) {
                "0" + deviceModelBilling.vtsSim
            } else {
                deviceModelBilling.vtsSim
            },
            deviceModelBilling.deviceId,
            deviceModelBilling.simType,
        )
        val disposable = viewModel.getRechargeUrl(
            apiService,
            prefs,
            createInvoiceRequestModel,
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                binding.srList.isRefreshing = true
            }
            .doAfterTerminate {
                binding.srList.isRefreshing = false
            }
            .subscribe(this::handleResponse) {
                when (it) {
                    is UnknownHostException -> {
                        handleResponse(getString(R.string.data_connection_error))
                    }

                    is SocketTimeoutException -> {
                        handleResponse(getString(R.string.text_request_time_out_try_again))
                    }

                    else -> {
                        handleResponse(getString(R.string.error_occured_please_try_later))
                    }
                }
            }
        compositeDisposable.add(disposable)
    }

    /**
     * Handles results from the paged endpoint only. Any exception inside, such as a null
     * totalItems, ends in a generic toast.
     */
    private fun handleApiResponse(response: Any?) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            if (response is DeviceListWithCreditLimitResponseModel) {
                val deviceListWithCreditLimitResponseModel = response.data
                if (response.responseHeader.resultCode == 0L && deviceListWithCreditLimitResponseModel != null) {
                    // Appends instead of replacing, because this list builds up across pages.
                    deviceList.addAll(deviceListWithCreditLimitResponseModel.items)
                    adapter.setDataAndNotify(deviceList)

                    showNoDataView(false)

                    // With an empty page and an empty list the device counter is hidden; otherwise
                    // the counter shows the running total.
                    if (deviceListWithCreditLimitResponseModel.items.isEmpty() && deviceList.isEmpty()) {
                        binding.deviceCountContainer.isVisible = false
                    } else {
                        val totalItems = deviceListWithCreditLimitResponseModel.totalItems!!
                        // For example, with totalItems 12: after page 0 the list holds 5, so 12 >
                        // 5 opens the gate. After page 2 it holds 12, so the gate stays closed and
                        // no further page is asked for.
                        if (totalItems > deviceList.size) {
                            availableToLoad = true
                        }

                        binding.deviceCountContainer.isVisible = true
                        if (deviceList.size == 1) {
                            binding.tvNoOfDevices.text = "${deviceList.size} Device"
                        } else {
                            binding.tvNoOfDevices.text = "${deviceList.size} Devices"
                        }
                    }
                } else if (response.responseHeader.resultCode == 0L && response.data!!.items.isEmpty()) {
                    showNoDataView(true)
                } else {
                    val errMsg: String = response.responseHeader.resultDesc
                    showToastLong(requireContext(), errMsg)
                    showNoDataView(true)
                }
            } else if (response is String) {
                showToastLong(requireContext(), response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val message = getString(R.string.error_occured_please_try_later)
            showToastLong(requireContext(), message)
        }
    }

    /**
     * Handles the invoice response, the full billing-info list, and String error messages.
     */
    private fun handleResponse(response: Any?) {
        logWarn("handleResponse() response: $response", B2BExpiredDevicesFragment::class.java.name)
        try {
            if (response is GenerateInvoiceResponseModel) {
                if (response.responseHeader.resultCode == 0L) {
                    if (response.data.isNotEmpty()) {
                        val url = response.data
                        val intent = Intent(requireContext(), PaymentWebViewActivity::class.java)
                        // The payment activity reads the URL from the "URL" extra.
                        intent.putExtra("URL", url)
                        startActivity(intent)
                        // Finishes the host activity after starting payment, so going back does
                        // not return to this list.
                        requireActivity().finish()
                    } else {
                        val message: String =
                            getString(R.string.text_failed_to_initiate_payment)
                        showSnackbarLong(this, message)
                    }
                } else {
                    val message: String = getString(R.string.text_failed_to_initiate_payment)
                    showSnackbarLong(this, message)
                }
            } else if (response is DeviceModelBillingResponseModel) {
                if (response.responseHeader.resultCode == 0L && response.data?.isNotEmpty() == true) {
                    deviceList.clear()
                    val newList =
                        response.data.filter { deviceModel -> checkIsExpiredDevice(deviceModel.expiryDate) }
                    deviceList = ArrayList(newList)
                    // The adapter receives every returned row, while the device counter below
                    // counts only the filtered deviceList.
                    adapter.setDataAndNotify(ArrayList(response.data))
                    showNoDataView(false)

                    // This test can't be true here, because the outer condition already requires
                    // non-empty data; the counter is therefore always shown in this branch.
                    if (response.data.isEmpty() && deviceList.isEmpty()) {
                        binding.deviceCountContainer.isVisible = false
                    } else {
                        binding.deviceCountContainer.isVisible = true
                        if (deviceList.size == 1) {
                            binding.tvNoOfDevices.text = "${deviceList.size} Device"
                        } else {
                            binding.tvNoOfDevices.text = "${deviceList.size} Devices"
                        }
                    }
                } else if (response.responseHeader.resultCode == 0L && response.data.isNullOrEmpty()) {
                    showNoDataView(true)
                } else {
                    val errMsg: String = response.responseHeader.resultDesc
                    showToastLong(requireContext(), errMsg)
                    showNoDataView(true)
                }
            } else if (response is String) {
                val errMsg = response
                showSnackbarLong(this, errMsg)
            }
        } catch (e: Exception) {
            // Failures here are only logged; nothing is shown to the user.
            e.printStackTrace()
        }
    }

    /**
     * Toggles the placeholder card and the list container so that exactly one of them is visible.
     */
    private fun showNoDataView(show: Boolean) {
        if (show) {
            binding.emptyViewPlaceHolder.cardPlaceholder.isVisible = true
            binding.rvContainer.isVisible = false
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.isVisible = false
            binding.rvContainer.isVisible = true
        }
    }

    /**
     * The passed device is not handed to the dialog; the dialog opens with no arguments.
     */
    fun onObdInfo(deviceModelBilling: DeviceModelBilling) {
        val alertDetailsDialogFragment = ObdInfoDialogFragment()
        alertDetailsDialogFragment.isCancelable = true

        alertDetailsDialogFragment.exitTransition
        // The dialog property is normally null before show, so the safe call usually attaches
        // nothing here.
        alertDetailsDialogFragment.dialog?.setOnDismissListener {
        }
        alertDetailsDialogFragment.show(childFragmentManager, "alertDetailsDialogFragment")
    }

    override fun onPayClick(deviceModelBilling: DeviceModelBilling) {
        getRechargeUrl(deviceModelBilling)
    }

    companion object {
        /**
         * Evaluated inside the companion, so this holds the companion's class name.
         */
        private val TAG: String = this::class.java.name

        /**
         * Returns true only when expiryDate parses and lies at or before the current time. Null,
         * empty, unparsable input, or a null result from the parser (which makes !! throw) all
         * give false.
         */
        private fun checkIsExpiredDevice(expiryDate: String?): Boolean {
            try {
                if (!expiryDate.isNullOrEmpty()) {
                    val dateTime = IotUtils.parseDateTimeByFormat(expiryDate)!!
                    if (dateTime.time <= System.currentTimeMillis()) {
                        return true
                    }
                }
            } catch (e: Exception) {
                return false
            }
            return false
        }
    }
}
