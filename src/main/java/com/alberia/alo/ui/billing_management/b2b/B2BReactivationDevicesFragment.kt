/*
 * Lists a B2B user's expired devices in the chosen category with their credit limits, lets the
 * user tick devices one by one or all at once, totals their monthly charges and sends one bulk
 * subscription request for them. Categories are read from the local Room database into a spinner,
 * and picking one resets paging and asks the API, through the view model, for the first page. Both
 * API streams and their errors end in handleApiResponse, which tells device pages, subscription
 * results and error strings apart by their type. Selection is kept in two parallel lists: device
 * ids, which the adapter also reads, and the request items that are sent. A successful
 * subscription shows an alert whose OK button reloads everything.
 */
package com.alberia.alo.ui.billing_management.b2b

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentB2bReactivationContentBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.model.billing.DeviceListWithCreditLimitResponseModel
import com.alberia.alo.model.billing.DeviceModelBilling
import com.alberia.alo.model.billing.GetDeviceListWithCreditLimit
import com.alberia.alo.model.billing.SubscribeProductBulkResponseModel
import com.alberia.alo.model.billing.SubscribeProductRequestModelBulk
import com.alberia.alo.model.billing.SubscribedProductRequestModelItem
import com.alberia.alo.model.common.CommonLovModel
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

class B2BReactivationDevicesFragment : Fragment(),
    B2BReactivationBillingListAdapter.OnCheckChangeListener {
    private lateinit var binding: FragmentB2bReactivationContentBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: B2BBillingManagementVM
    private lateinit var apiService: FederalApiService
    private lateinit var deviceDao: CommonDeviceDao

    private val compositeDisposable = CompositeDisposable()
    private lateinit var adapter: B2BReactivationBillingListAdapter
    /**
     * Zero-based page index sent with each device request; a category change or a reload sets it
     * back to 0, and each further load adds 1.
     */
    private var currentPage: Long = 0L
    /**
     * Page size sent to the API, so each request returns at most 5 devices.
     */
    private val perPage: Long = 5
    /**
     * Name of the category chosen in the spinner; it stays empty until the first selection
     * arrives.
     */
    private var deviceCategory = ""
    /**
     * Gate for loading the next page: handleApiResponse sets it only while the server reports more
     * items than are held, and a request clears it from the moment it starts.
     */
    private var availableToLoad = false
    private var deviceList = ArrayList<DeviceModelBilling>()
    /**
     * Same list instance the adapter gets, so ids added or removed here are what the adapter sees
     * when it draws its check state.
     */
    private val selectedItems = ArrayList<Long>()
    /**
     * Request payload kept in step with selectedItems by deviceId; subscribeProductBulk sends
     * exactly this list.
     */
    private val selectedRequestItems = ArrayList<SubscribedProductRequestModelItem>()

    private fun initDependency() {
        // The preferences are passed to every view-model API call below, so they must be ready
        // before initViews starts any request.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        viewModel = ViewModelProvider(this).get(B2BBillingManagementVM::class.java)
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(requireContext()))
        deviceDao = RoomDBHelper.getInstance(requireActivity().application).getCommonDeviceDao()
    }

    private fun initViews() {
        binding.srList.run {
            setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary)
            setOnRefreshListener {
                // The pull indicator is turned off at once; request callbacks switch it on and off
                // again while a device or subscription call is running.
                isRefreshing = false
                reloadItems()
            }
        }
        binding.paymentContainer.visibility = View.GONE

        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        adapter = B2BReactivationBillingListAdapter(this@B2BReactivationDevicesFragment, selectedItems)
        binding.rvList.adapter = adapter

        binding.btnExtendSubscription.setOnClickListener {
            subscribeProductBulk()
        }

        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // A further page is requested when a fling begins to settle, whatever the scroll
                // position, and only while availableToLoad allows it.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    if (availableToLoad) {
                        // Cleared before the request starts so that a second fling cannot start a
                        // duplicate load of the same page.
                        availableToLoad = false
                        currentPage += 1
                        // Emptying the list here means the next page's items replace the ones on
                        // screen rather than being added after them.
                        deviceList.clear()
                        getExpiredDeviceListWithCreditLimit()
                    }
                }
            }
        })

        binding.tvSelectAll.setOnClickListener {
            // Select-all rebuilds both selection lists from scratch, so pressing it twice does not
            // add duplicates.
            selectedItems.clear()
            selectedRequestItems.clear()

            deviceList.forEach { device ->
                // Only devices whose credit limit covers the monthly charge can be selected
                if (device.creditLimit.isNullOrEmpty() || device.monthlyCharge == null || device.creditLimit.toDouble() < device.monthlyCharge.toDouble()) {
                    // For example, a credit limit of "500" with a charge of 300 is selected, while
                    // a charge of 600, a blank limit or a missing charge skips the device.
                    return@forEach
                }
                // Bring the SIM number into the 880 country-code form
                val vtsSimWithPrefix = when {
                    // For example, "01712345678" becomes "8801712345678" and "1712345678" also
                    // becomes "8801712345678"; any other form is sent unchanged.
                    device.vtsSim!!.startsWith("01") -> "88${device.vtsSim}"
                    device.vtsSim.startsWith("1") -> "880${device.vtsSim}"
                    else -> device.vtsSim
                }
                selectedItems.add(device.deviceId)
                selectedRequestItems.add(
                    SubscribedProductRequestModelItem(
                        msisdn = vtsSimWithPrefix,
                        productId = device.daPrimaryName ?: "",
                        connectionType = device.simType ?: "",
                        category = "",
                        channelId = "",
                        channelRole = "",

                        deviceId = device.deviceId,
                    )
                )
            }
            // When no device passes the credit check, nothing changes on screen: the payment area
            // keeps its earlier state.
            if (selectedItems.isNotEmpty()) {
                adapter.notifyDataSetChanged()
                binding.paymentContainer.visibility = View.VISIBLE

                val selectedDeviceList = deviceList.filter { device -> device.deviceId in selectedItems }
                // For example, selected charges of 300 and 450 give 750 as the payable amount
                // shown.
                val payableAmount = selectedDeviceList.sumOf { it.monthlyCharge!!.toDouble() }
                binding.tvPayableAmount.text = "৳${IotUtils.getDoublePrecised(0, payableAmount)}"
            }
        }

        // The category query runs last, after the adapter and listeners are attached, because its
        // result leads to the first device load.
        getDeviceCategoriesSimType()
    }

    /**
     * Clears every selection and the loaded list, sets paging back to page 0 and reads the
     * categories again; it is used by pull-to-refresh and by the success alert.
     */
    private fun reloadItems() {
        selectedItems.clear()
        deviceList.clear()
        selectedRequestItems.clear()

        currentPage = 0L
        getDeviceCategoriesSimType()
    }

    private fun subscribeProductBulk() {
        val data = SubscribeProductRequestModelBulk(selectedRequestItems)
        // Uses the io scheduler for the network call, and the result or the mapped error message
        // goes to handleApiResponse on the main thread.
        viewModel.subscribeProductBulk(apiService, prefs, data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                binding.srList.isRefreshing = true
            }
            .doAfterTerminate {
                binding.srList.isRefreshing = false
            }
            .subscribe(
                {
                    handleApiResponse(it)
                },
                {
                    // Each failure becomes a localized string, so handleApiResponse only has to
                    // show it as a toast: no network, timeout, or a general error.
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
            ).apply {
                compositeDisposable.add(this)
            }
    }

    private fun getExpiredDeviceListWithCreditLimit() {
        // The first argument is always empty; the category, page size and current page decide
        // which devices come back.
        val params = GetDeviceListWithCreditLimit("", deviceCategory, perPage, currentPage)
        viewModel.getExpiredDeviceListWithCreditLimit(apiService, prefs, params)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                availableToLoad = false
                binding.srList.isRefreshing = true
            }
            .doAfterTerminate {
                binding.srList.isRefreshing = false
            }
            .subscribe(
                {
                    handleApiResponse(it)
                },
                {
                    it.printStackTrace()
                    // Any failure hides the list and shows the empty placeholder before the error
                    // toast appears.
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
            ).apply {
                compositeDisposable.add(this)
            }
    }

    @SuppressLint("CheckResult")
    private fun getDeviceCategoriesSimType() {
        // Categories come from the local DAO, not the network; a null result does nothing, and an
        // error is only printed.
        viewModel.getDeviceCategoriesSimType(deviceDao)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    it?.let { list ->
                        val lov = ArrayList<CommonLovModel>()
                        if (list.isEmpty()) {
                            showNoDataView(true)
                        } else {
                            showNoDataView(false)
                            list.iterator().forEach {
                                // Every entry gets id 0, so the spinner handler uses the category
                                // name, looked up by position, to filter.
                                lov.add(CommonLovModel(id = 0, name = it.deviceCategory))
                            }
                            // The dropdown is set up only when at least one category exists; an
                            // empty result shows the placeholder and no device request is made.
                            initCategoryDropdown(lov)
                        }
                    }
                },
                {
                    it.printStackTrace()
                }
            ).also { compositeDisposable.add(it) }
    }

    /**
     * Dispatches on the runtime type of the response; any exception thrown while handling it is
     * caught and shown as a general error toast.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            when(response) {
                is DeviceListWithCreditLimitResponseModel -> {
                    if (response.responseHeader.resultCode == 0L && response.data != null) {
                        // Items are added after whatever the list already holds; callers that want
                        // a fresh page clear deviceList first.
                        deviceList.addAll(response.data.items)
                        // The adapter is given the same list instance, so later changes to
                        // deviceList reach it once it is notified.
                        adapter.filteredDataList = deviceList
                        adapter.notifyDataSetChanged()

                        showNoDataView(false)

                        if (response.data.items.isEmpty() && deviceList.isEmpty()) {
                            binding.deviceCountContainer.visibility = View.GONE
                        } else {
                            val totalItems = response.data.totalItems!!
                            // For example, totalItems 12 with 5 held sets the flag; once all 12
                            // are held it stays false and scrolling loads nothing more.
                            if (totalItems > deviceList.size) availableToLoad = true

                            binding.deviceCountContainer.visibility = View.VISIBLE
                            // Picks "Device" or "Devices" depending on whether exactly one device
                            // is held.
                            if (deviceList.size == 1) {
                                binding.tvNoOfDevices.text = "${deviceList.size} Device"
                            } else {
                                binding.tvNoOfDevices.text = "${deviceList.size} Devices"
                            }
                        }
                    } else if (response.responseHeader.resultCode == 0L && response.data!!.items.isEmpty()) {
                        showNoDataView(true)
                    } else {
                        requireContext().showToastLong(response.responseHeader.resultDesc)
                        showNoDataView(true)
                    }
                }
                is SubscribeProductBulkResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        // Only a result code of 0 counts as success; any other code shows the
                        // server's message as a toast and keeps the selection.
                        showSuccessfullAlert(mMessage = response.message)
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

    /**
     * Swaps between the placeholder card and the list container; exactly one of the two is visible
     * after each call.
     */
    private fun showNoDataView(isShow: Boolean) {
        if (isShow) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.rvContainer.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.rvContainer.visibility = View.VISIBLE
        }
    }

    private fun initCategoryDropdown(data: List<CommonLovModel>) {
        // The listener is attached before the adapter, so the spinner's first selection already
        // reaches it and starts the first page load.
        binding.spinnerDeviceSubCategory.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>, view: View?, position: Int, id: Long
                ) {
                    // Changing category hides the payment area and empties the list, but the
                    // selection lists are kept as they were.
                    binding.paymentContainer.visibility = View.GONE

                    currentPage = 0L
                    deviceList.clear()

                    deviceCategory = data[position].name
                    getExpiredDeviceListWithCreditLimit()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        // CommonLovSpinnerAdapter draws the category names; each position matches the same index
        // in data.
        binding.spinnerDeviceSubCategory.adapter = CommonLovSpinnerAdapter(requireContext(), data)
    }

    /**
     * Called by the adapter when a device's checkbox changes; it updates both selection lists and
     * then recomputes the payment area from scratch.
     */
    override fun onCheckChange(model: DeviceModelBilling, checked: Boolean) {
        // Bring the SIM number into the 880 country-code form
        val vtsSimWithPrefix = when {
            model.vtsSim!!.startsWith("01") -> "88${model.vtsSim}"
            model.vtsSim.startsWith("1") -> "880${model.vtsSim}"
            else -> model.vtsSim
        }
        if (checked) {
            // Removing before adding keeps at most one copy of the id in selectedItems.
            selectedItems.remove(model.deviceId)
            selectedItems.add(model.deviceId)

            selectedRequestItems.add(
                SubscribedProductRequestModelItem(
                    msisdn = vtsSimWithPrefix,
                    productId = model.daPrimaryName ?: "",
                    connectionType = model.simType ?: "",
                    category = "",
                    channelId = "",
                    channelRole = "",

                    deviceId = model.deviceId,
                )
            )
        } else {
            selectedItems.remove(model.deviceId)
            // Drops every request item for this device, so unchecking leaves none behind for this
            // device.
            selectedRequestItems.removeIf { it.deviceId == model.deviceId }
        }

        if (selectedItems.isEmpty()) {
            binding.paymentContainer.visibility = View.GONE
            binding.tvPayableAmount.text = ""
        } else {
            binding.paymentContainer.visibility = View.VISIBLE

            // The total covers only selected devices still held in deviceList, for example 300 +
            // 450 = 750 when both are loaded.
            val selectedDeviceList = deviceList.filter { it.deviceId in selectedItems }
            val payableAmount = selectedDeviceList.sumOf { it.monthlyCharge!!.toDouble() }
            binding.tvPayableAmount.text = "৳${IotUtils.getDoublePrecised(0, payableAmount)}"
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Dependencies are set up before initViews because the views' setup immediately queries
        // the view model and the DAO.
        binding = FragmentB2bReactivationContentBinding.inflate(inflater, container)
        val view = binding.root
        initDependency()
        initViews()
        return view
    }

    override fun onDestroy() {
        // Clearing disposes the pending streams, so their callbacks do not touch the binding after
        // the fragment is destroyed.
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun showSuccessfullAlert(mMessage: String?) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        // The dialog cannot be dismissed without pressing OK, and OK reloads the categories and
        // the device list.
        builder.setMessage(mMessage).setCancelable(false)
            .setPositiveButton(getString(R.string.ok_alert)) { _, _ ->
                reloadItems()
            }
        builder.show()
    }

    fun onObdInfo(model: DeviceModelBilling) {
        val dialog = ObdInfoDialogFragment()
        dialog.isCancelable = true
        dialog.exitTransition
        dialog.dialog?.setOnDismissListener { }
        // Shows the info dialog through the child fragment manager under the given tag; the passed
        // model is not handed to it.
        dialog.show(childFragmentManager, "alertDetailsDialogFragment")
    }

    companion object {
        /**
         * Tag used by logWarn in handleApiResponse.
         */
        private val TAG: String = Companion::class.java.name
    }
}
