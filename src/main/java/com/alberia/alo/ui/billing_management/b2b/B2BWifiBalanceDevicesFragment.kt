/*
 * Lists devices with their data balance and credit limit, loaded in pages from the API for a
 * device category picked in a spinner, and lets the user select devices and send one bulk product
 * subscription for them. Startup reads the categories from the local device DAO and fills the
 * spinner. Each spinner selection resets the page and the list and fetches the first page, and
 * scroll flings fetch later pages while availableToLoad is set. Checkbox callbacks from the
 * adapter and the select-all action keep selectedItems and selectedRequestItems in step and show
 * the payable sum. All Rx subscriptions go into compositeDisposable, which is cleared in
 * onDestroy.
 */
package com.alberia.alo.ui.billing_management.b2b

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentB2bReactivationContentBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.model.billing.DeviceListWithDataBalanceModel
import com.alberia.alo.model.billing.DeviceListWithDataBalanceResponseModel
import com.alberia.alo.model.billing.GetDeviceListWithDataBalance
import com.alberia.alo.model.billing.SubscribeProductBulkResponseModel
import com.alberia.alo.model.billing.SubscribeProductRequestModelBulk
import com.alberia.alo.model.billing.SubscribedProductRequestModelItem
import com.alberia.alo.model.common.CommonLovModel
import com.alberia.alo.model.device.DeviceCategoryGroupModel
import com.alberia.alo.model.device.DeviceSubCategorySimTypeGroupModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.billing_management.b2c.ObdInfoDialogFragment
import com.alberia.alo.ui.notification.CommonLovSpinnerAdapter
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Acts as the list adapter's listener, receiving check changes and info taps for single device
 * rows.
 */
class B2BWifiBalanceDevicesFragment : Fragment(), B2BWifiBalanceBillingListAdapter.OnCheckChangeListener {
    private lateinit var binding: FragmentB2bReactivationContentBinding
    private lateinit var viewModel: B2BBillingManagementVM
    private lateinit var prefs: SharedPreferences
    /**
     * Holds every page loaded so far for the current category; it is cleared on reload and on each
     * spinner selection, then handed to the adapter as filteredDataList.
     */
    private var deviceList: ArrayList<DeviceListWithDataBalanceModel> = ArrayList()
    /**
     * Page size sent with each list request; currentPage starts at 0 and goes up by one for each
     * scroll-triggered load.
     */
    private val perPage: Long = 5L
    private var currentPage: Long = 0
    /**
     * Starts empty and is set from the selected spinner entry's name in initCategoryDropdown
     * before the list request is built.
     */
    private var deviceSubCategory = ""
    private lateinit var adapter: B2BWifiBalanceBillingListAdapter
    private lateinit var deviceDao: CommonDeviceDao
    private val compositeDisposable = CompositeDisposable()
    private lateinit var apiService: FederalApiService
    /**
     * Device ids of the checked rows, given to the adapter at construction; selectedRequestItems
     * holds one request entry per selected device and is what subscribeProductBulk sends.
     */
    private val selectedItems: ArrayList<Long> = arrayListOf()
    private var deviceSubCategoryList: ArrayList<DeviceSubCategorySimTypeGroupModel> = ArrayList()
    private val selectedRequestItems: ArrayList<SubscribedProductRequestModelItem> = ArrayList()
    /**
     * Paging gate: set true only when handleApiResponse sees more items on the server than are
     * loaded, and cleared when a load starts, so one fling starts at most one request.
     */
    private var availableToLoad = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentB2bReactivationContentBinding.inflate(inflater, container)
        val rootView = binding.rootView

        // initDependency must run first, because initViews starts the category query that needs
        // viewModel and deviceDao.
        initDependency()
        initViews()

        return rootView
    }

    private fun initDependency() {
        // The double-bang throws a NullPointerException here if no preferences are returned.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        viewModel = ViewModelProvider(this)[B2BBillingManagementVM::class.java]
        apiService =
            FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(requireContext()))

        deviceDao = RoomDBHelper.getInstance(requireActivity().application)
            .getCommonDeviceDao()
    }

    //region Initialize Views
    private fun initViews() {
        binding.srList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary,
        )
        // The built-in indicator is hidden at once; the list load sets isRefreshing again in its
        // doOnSubscribe.
        binding.srList.setOnRefreshListener {
            binding.srList.isRefreshing = false
            reloadItems()
        }

        // The payment bar stays hidden until at least one device is selected.
        binding.paymentContainer.visibility = View.GONE
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        adapter = B2BWifiBalanceBillingListAdapter(this, selectedItems)
        binding.rvList.adapter = adapter
        binding.btnExtendSubscription.setOnClickListener { subscribeProductBulk() }

        // Loads the next page when a fling starts settling rather than when the end is reached.
        // Example: page 0 returns 5 of 12 items, so availableToLoad is true; the next fling sets
        // currentPage to 1 and requests items 6 to 10.
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Load the next page
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    if (availableToLoad) {
                        availableToLoad = false
                        currentPage++
                        getDeviceListWithDataBalanceAndCreditLimit()
                    }
                }
            }
        })


        // Selects only devices whose credit limit covers daSecondaryPrice. Example: creditLimit
        // "100" with price 80 is selected, while "50" with 80 is skipped. Any earlier selection is
        // cleared first.
        binding.tvSelectAll.setOnClickListener {
            selectedItems.clear()
            selectedRequestItems.clear()

            for (model in deviceList) {
                if (!model.creditLimit.isNullOrEmpty()
                    && model.daSecondaryPrice != null && (model.creditLimit.toDouble() >= model.daSecondaryPrice.toDouble())) {
                    // Prefixes vtsSim to build the request id: "01712345678" becomes
                    // "8801712345678", "1712345678" becomes "8801712345678", and anything else is
                    // kept as is. The double-bang throws if vtsSim is null.
                    val ONUid = if (model.vtsSim!!.startsWith("01"))
                        "88" + model.vtsSim
                    else if (model.vtsSim.startsWith("1"))
                        "880" + model.vtsSim
                    else
                        model.vtsSim

                    selectedItems.add(model.deviceId)
                    selectedRequestItems.add(
                        SubscribedProductRequestModelItem(
                            ONUid,
                            model.daSecondaryName.orEmpty(),
                            model.simType.orEmpty(),
                            "",
                            "",
                            "",
                            model.deviceId
                        )
                    )
                }
            }

            // The payable amount is the sum of each selected device's price field, not
            // daSecondaryPrice, passed to IotUtils.getDoublePrecised with 0 and shown after the
            // Taka sign.
            if (selectedItems.isNotEmpty()) {
                adapter.notifyDataSetChanged()

                binding.paymentContainer.visibility = View.VISIBLE

                val selectedItemDetails: List<DeviceListWithDataBalanceModel> =
                    deviceList.filter { selectedItems.contains(it.deviceId) }

                var totalSum = 0.0
                selectedItemDetails.forEach { totalSum += it.price!! }

                val inTaka = "৳" + IotUtils.getDoublePrecised(0, totalSum)
                binding.tvPayableAmount.text = inTaka
            }
        }

        getDeviceSubCategoriesSimType()

    }

    /**
     * Resets selection, loaded devices and page, then restarts from the category query, which
     * rebuilds the spinner and so the list.
     */
    private fun reloadItems() {
        selectedItems.clear()
        deviceList.clear()
        selectedRequestItems.clear()
        currentPage = 0
        getDeviceSubCategoriesSimType()
    }

    /**
     * Switches between the empty placeholder card and the list container; exactly one of them is
     * visible after each call.
     */
    private fun showNoDataView(showView: Boolean) {
        if (showView) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.rvContainer.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.rvContainer.visibility = View.VISIBLE
        }
    }
    //endregion

    //region Wifi Balance List
    private fun getDeviceListWithDataBalanceAndCreditLimit() {
        // Built from the current category, the fixed page size and the current page, so those
        // fields must be set before calling.
        val request = GetDeviceListWithDataBalance(
            deviceSubCategory,
            perPage,
            currentPage
        )

        val disposable = viewModel.getDeviceListWithDataBalanceAndCreditLimit(
            apiService,
            prefs,
            "WFM",
            request
        )
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Clearing availableToLoad when the request starts blocks further scroll loads
                // while this one is in flight.
                availableToLoad = false
                binding.srList.isRefreshing = true
            }
            .doAfterTerminate {
                binding.srList.isRefreshing = false
            }
            .subscribe({
                handleApiResponse(it)
            }, {
                it.printStackTrace()
                // On any failure the placeholder replaces the list, even if earlier pages had
                // loaded. The error type picks a localized message, which goes through
                // handleApiResponse's String branch and is shown as a toast.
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
            })

        compositeDisposable.add(disposable)
    }

    @SuppressLint("CheckResult")
    private fun getDeviceSubCategoriesSimType() {
        // Categories come from the local database through the DAO, not from the API.
        viewModel.getDeviceSubCategoriesSimType(deviceDao)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list: List<DeviceCategoryGroupModel>? ->
                if (list != null) {
                    val spinnerList = arrayListOf<CommonLovModel>()

                    if (list.isEmpty()) {
                        showNoDataView(true)
                    } else {
                        showNoDataView(false)
                        deviceSubCategoryList.clear()
                        // With more than one category, an "all types" entry is put at position 0,
                        // so spinner positions sit one ahead of the category list. With a single
                        // category, positions match it directly.
                        if (list.size>1) {
                            spinnerList.add(CommonLovModel(0, getString(R.string.text_all_types)))
                            for (item in list){
                                spinnerList.add(CommonLovModel(0, item.deviceCategory))
                            }
                        }else{
                            for (item in list){
                                spinnerList.add(CommonLovModel(0, item.deviceCategory))
                            }
                        }

                        // Fetching happens in the spinner's onItemSelected callback, so the device
                        // list loads once the spinner reports a selection.
                        initCategoryDropdown(spinnerList)

                    }
                }
            }, {
                it.printStackTrace()
            }).also { compositeDisposable.add(it) }
    }

    /**
     * Dispatches on the runtime type: list responses, bulk-subscription responses, or String
     * messages, and ignores any other type. Exceptions thrown inside, such as a double-bang on a
     * null totalItems, are caught and shown as a generic error toast.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            when (response) {
                is DeviceListWithDataBalanceResponseModel -> {

                    if (response.responseHeader.resultCode == 0L && response.data != null) {
                        // Pages are appended, not replaced, so deviceList grows with each scroll
                        // load until a reset clears it.
                        deviceList.addAll(response.data.items)
                        adapter.filteredDataList = deviceList
                        adapter.notifyDataSetChanged()

                        showNoDataView(false)

                        if (response.data.items.isEmpty() && deviceList.isEmpty()) {
                            binding.deviceCountContainer.visibility = View.GONE
                        }else {
                            // Example: totalItems 12 with 10 loaded sets availableToLoad; once all
                            // 12 are loaded it stays false and scrolling stops loading.
                            if (response.data.totalItems!! > deviceList.size)
                                availableToLoad = true

                            binding.deviceCountContainer.visibility = View.VISIBLE
                            // Picks the singular label only for exactly one device, for example "1
                            // Device" but "5 Devices".
                            if (deviceList.size == 1) {
                                val newSize = "${deviceList.size} Device"
                                binding.tvNoOfDevices.text = newSize
                            } else {
                                val newSize = "${deviceList.size} Devices"
                                binding.tvNoOfDevices.text = newSize
                            }
                        }

                    } else if (response.responseHeader.resultCode == 0L && response.data!!.items.isEmpty()) {
                        showNoDataView(true)
                    } else {
                        // Other result codes show the server's resultDesc as a toast and switch to
                        // the placeholder.
                        requireContext().showToastLong(response.responseHeader.resultDesc)
                        showNoDataView(true)
                    }
                }
                is SubscribeProductBulkResponseModel -> {
                    // Success opens a blocking alert whose OK reloads the list; failure only shows
                    // the message as a toast.
                    if (response.responseHeader.resultCode == 0L) {
                        showSuccessfullAlert(response.message)
                    } else {
                        requireContext().showToastLong(response.message)
                    }
                }
                is String -> {
                    requireContext().showToastLong(response)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            requireContext().showToastLong(getString(R.string.error_occured_please_try_later))
        }
    }

    private fun initCategoryDropdown(categories: List<CommonLovModel>) {

        // Every selection hides the payment bar and refetches page 0 for the new category.
        val customSelectionListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                pos: Int,
                id: Long
            ) {
                binding.paymentContainer.visibility = View.GONE

                if (deviceSubCategoryList.size > 1 && pos == 0) {
                    currentPage = 0
                    deviceList.clear()
                    getDeviceListWithDataBalanceAndCreditLimit()
                } else {
                    currentPage = 0
                    deviceList.clear()
                    // Takes the selected entry's name as the category sent in the list request.
                    deviceSubCategory = categories[pos].name.toString()
                    getDeviceListWithDataBalanceAndCreditLimit()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // The listener is attached before the adapter is set, so the first selection the spinner
        // reports is already handled.
        binding.spinnerDeviceSubCategory.onItemSelectedListener = customSelectionListener
        val adapter = CommonLovSpinnerAdapter(requireContext(), categories)
        binding.spinnerDeviceSubCategory.adapter = adapter
    }

    //endregion

    private fun showSuccessfullAlert(mMessage: String) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(mMessage)
        builder.setPositiveButton(getString(R.string.ok_alert)) { _, _ ->
            reloadItems()
        }

        // The dialog can't be cancelled, so the only way out is OK, which reloads the list and
        // clears the selection after a subscription.
        builder.setCancelable(false)
        builder.show()
    }

    private fun subscribeProductBulk() {
        // Sends selectedRequestItems as they are, in selection order; the list isn't cleared until
        // the success alert's reload.
        val request = SubscribeProductRequestModelBulk(selectedRequestItems)

        val disposable = viewModel.subscribeProductBulk(
            apiService,
            prefs,
            request
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                binding.srList.isRefreshing = true
            }
            .doAfterTerminate {
                binding.srList.isRefreshing = false
            }
            .subscribe({
                handleApiResponse(it)
            }, {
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
            })

        compositeDisposable.add(disposable)
    }

    /**
     * Called by the adapter when a row is toggled; it builds the same prefixed id as select-all.
     */
    override fun onCheckChange(model: DeviceListWithDataBalanceModel, isChecked: Boolean) {
        val newONUid = if (model.vtsSim!!.startsWith("01"))
            "88" + model.vtsSim
        else if (model.vtsSim.startsWith("1"))
            "880" + model.vtsSim
        else
            model.vtsSim

        if (isChecked) {

            // Removing before adding keeps a single entry per device id in selectedItems, even if
            // a row reports checked twice.
            selectedItems.remove(model.deviceId)
            selectedItems.add(model.deviceId)

            selectedRequestItems.add(
                SubscribedProductRequestModelItem(
                    newONUid,
                    model.daSecondaryName ?: "",
                    model.simType ?: "",
                    "",
                    "",
                    "",
                    model.deviceId
                )
            )

        } else {
            selectedItems.remove(model.deviceId)
            // Unchecking drops every request entry carrying that deviceId, so selectedRequestItems
            // follows selectedItems on the way out.
            selectedRequestItems.removeIf { it.deviceId == model.deviceId }
        }

        if (selectedItems.isEmpty()) {
            binding.paymentContainer.visibility = View.GONE
            binding.tvPayableAmount.text = ""
        } else {
            binding.paymentContainer.visibility = View.VISIBLE
            // The total is recomputed from scratch from deviceList each time. Example: two
            // selected devices priced 100 and 250 give a sum of 350.0 before formatting.
            val selectedItemDetails: List<DeviceListWithDataBalanceModel> =
                deviceList.filter { selectedItems.contains(it.deviceId) }

            var totalSum = 0.0
            selectedItemDetails.forEach { totalSum += it.price!! }

            val inTaka = "৳" + IotUtils.getDoublePrecised(0, totalSum)
            binding.tvPayableAmount.text = inTaka
        }
    }

    override fun onDestroy() {
        // Clearing disposes pending requests, so their callbacks don't touch the binding after the
        // fragment is destroyed. The composite can still take new disposables afterwards.
        compositeDisposable.clear()
        super.onDestroy()
    }

    companion object {
        /**
         * Inside the companion, javaClass refers to the companion object's class, so TAG holds
         * that class's name.
         */
        private val TAG = javaClass.name
    }

    /**
     * Opens ObdInfoDialogFragment in the child fragment manager as a cancelable dialog when a
     * row's info action is tapped.
     */
    override fun onObdInfo(model: DeviceListWithDataBalanceModel) {
        val alertDetailsDialogFragment = ObdInfoDialogFragment()

        val mDialogFragment: DialogFragment = alertDetailsDialogFragment
        mDialogFragment.isCancelable = true
        mDialogFragment.exitTransition


        alertDetailsDialogFragment.dialog?.setOnDismissListener { dialog: DialogInterface? ->
        }
        mDialogFragment.show(childFragmentManager, "alertDetailsDialogFragment")
    }
}
