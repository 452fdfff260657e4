/*
 * Shows a paged list of devices with their data balance for the single sub-category offered in the
 * dropdown, lets the user tick devices, and sends one bulk subscription request for the ticked
 * ones. Choosing a dropdown item resets paging and calls getDeviceListWithDataBalance, whose
 * result goes through handleApiResponse, which appends rows and may fetch the next page; the same
 * handler also processes the bulk subscription result. Selection lives in two parallel lists,
 * device ids and request items, which onCheckChange, select-all, refresh and the success dialog
 * must keep in step. The payable total is recomputed from deviceList on each selection change, and
 * all network subscriptions sit in one CompositeDisposable cleared in onDestroy.
 */
package com.alberia.alo.ui.billing_management.b2c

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
import com.alberia.alo.databinding.FragmentB2cWifiBalanceBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceSubCategory
import com.alberia.alo.model.billing.DeviceListWithDataBalanceModel
import com.alberia.alo.model.billing.DeviceListWithDataBalanceResponseModel
import com.alberia.alo.model.billing.GetDeviceListWithDataBalance
import com.alberia.alo.model.billing.SubscribeProductBulkResponseModel
import com.alberia.alo.model.billing.SubscribeProductRequestModelBulk
import com.alberia.alo.model.billing.SubscribedProductRequestModelItem
import com.alberia.alo.model.common.CommonLovModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.notification.CommonLovSpinnerAdapter
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class WiFiBalanceFragment : Fragment(), B2cBillingWifiBalanceAdapter.OnCheckChangeListener {

    private lateinit var viewModel: B2CBillingManagementVM
    private var deviceDao: CommonDeviceDao? = null
    /**
     * True only after a response whose totalItems exceeds the rows loaded so far; it is cleared
     * when a request starts and before each next-page fetch, so the scroll listener and the
     * post-layout check cannot both fetch the same page.
     */
    private var availableToLoad: Boolean = false
    /**
     * Zero-based page index sent with the list request; reset to 0 whenever deviceList is cleared
     * and incremented just before each follow-up fetch.
     */
    private var currentPage: Long = 0
    private lateinit var apiService: FederalApiService
    private val compositeDisposable = CompositeDisposable()
    /**
     * Accumulates rows across pages; after the first successful response the adapter holds this
     * same list instance as its dateList.
     */
    private var deviceList = arrayListOf<DeviceListWithDataBalanceModel>()
    /**
     * Ids of the ticked devices; the same list object is handed to the adapter in initViews, so
     * changes here are what the adapter sees on its next redraw.
     */
    private val selectedItems = ArrayList<Long>()
    /**
     * One request item per selected device, matched to selectedItems by deviceId;
     * subscribeProductBulk sends exactly this list.
     */
    private val selectedRequestItems = arrayListOf<SubscribedProductRequestModelItem>()
    private lateinit var adapter: B2cBillingWifiBalanceAdapter
    /**
     * Page size sent in every list request; together with the post-layout check in
     * handleApiResponse, pages keep being fetched until the list can scroll or totalItems rows are
     * loaded.
     */
    private val perPage: Long = 1

    /**
     * Empty until the dropdown reports a selection, then set to the chosen entry's name.
     */
    private var deviceSubCategory: String = ""

    private lateinit var binding: FragmentB2cWifiBalanceBinding
    private lateinit var prefs: SharedPreferences

    /**
     * Requests page currentPage of deviceSubCategory, maps the reply with mapResponse on the
     * computation scheduler and hands it to handleApiResponse on the main thread.
     */
    private fun getDeviceListWithDataBalance() {
        val request = GetDeviceListWithDataBalance(
            deviceSubCategory = deviceSubCategory,
            perPage = perPage,
            page = currentPage
        )
        val authToken = prefs.getUserToken() ?: ""
        logWarn(
            "getDeviceList()",
            B2CBillingManagementVM.TAG
        )
        apiService.getDeviceListWithDataBalance(
            authToken,
            "WFM",
            request
        )
            .map {
                B2CBillingManagementVM.mapResponse(it)
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Showing the refresh spinner and clearing availableToLoad while the request is in
                // flight stops a settling scroll from starting a second request for the same page.
                binding.srList.isRefreshing = true
                availableToLoad = false
            }
            .doAfterTerminate {
                binding.srList.isRefreshing = false
            }
            .subscribe({
                handleApiResponse(it)
            }) { t: Throwable? ->
                t?.printStackTrace()
                // Any failure shows the empty placeholder, then picks the toast text by exception
                // type: no host gives the connection message, a socket timeout the retry message,
                // anything else the generic error.
                showNoDataView(true)
                val errorMsg = when (t) {
                    is UnknownHostException -> getString(R.string.data_connection_error)
                    is SocketTimeoutException -> getString(R.string.text_request_time_out_try_again)
                    else -> getString(R.string.error_occured_please_try_later)
                }
                handleApiResponse(errorMsg)

            }.also { compositeDisposable.add(it) }
    }

    /**
     * Builds a dropdown list with one entry; the list load itself starts from the dropdown's
     * onItemSelected callback, not from here.
     */
    @SuppressLint("CheckResult")
    private fun getDeviceSubCategoriesSimType() {
        val catRows = arrayListOf<CommonLovModel>()
        val d6 =
            CommonLovModel(
                0,
                DeviceSubCategory.ALO_VEHICLE_TRACKER_WIFI.category
            )
        catRows.add(d6)
        initCategoryDropdown(catRows)
    }

    @SuppressLint("SetTextI18n")
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", B2CBillingManagementVM.TAG)
        // Any exception raised while reading the response or updating views is caught below and
        // shown as the generic error toast.
        try {
            when (response) {
                is DeviceListWithDataBalanceResponseModel -> {
                    // Success needs resultCode 0 and non-null data; items are appended rather than
                    // replaced, so pages accumulate in deviceList.
                    if (response.responseHeader.resultCode == 0L && response.data != null) {
                        deviceList.addAll(response.data!!.items)
                        adapter.dateList = deviceList
                        adapter.notifyDataSetChanged()

                        showNoDataView(false)

                        when {
                            // After addAll, an empty deviceList implies this page was empty too,
                            // so the device count row is hidden.
                            response.data!!.items.isEmpty() && deviceList.isEmpty() -> {
                                binding.deviceCountContainer.visibility = View.GONE
                            }
                            else -> {
                                // Example: totalItems 5 with 3 rows loaded sets availableToLoad;
                                // the posted block runs after layout, and if the list cannot
                                // scroll further down the next page is fetched at once, so a short
                                // list fills itself without user scrolling.
                                val totalItems = response.data!!.totalItems!!
                                if (totalItems > deviceList.size) availableToLoad = true
                                binding.rvList.post {
                                    if (availableToLoad && !binding.rvList.canScrollVertically(1)) {
                                        availableToLoad = false
                                        currentPage += 1
                                        getDeviceListWithDataBalance()
                                    }
                                }
                                binding.deviceCountContainer.visibility = View.VISIBLE
                                // Singular label for exactly one device, plural otherwise.
                                if (deviceList.size == 1) binding.tvNoOfDevices.text =
                                    "${deviceList.size} Device"
                                else binding.tvNoOfDevices.text = "${deviceList.size} Devices"
                            }
                        }
                    } else if (response.responseHeader.resultCode == 0L && response.data!!.items.isEmpty()) {
                        showNoDataView(true)
                    } else {
                        // A non-zero resultCode shows the server's resultDesc and the empty
                        // placeholder.
                        showToastLong(requireContext(), response.responseHeader.resultDesc)
                        showNoDataView(true)
                    }
                }

                is SubscribeProductBulkResponseModel -> {
                    // On success a non-cancelable dialog reloads everything when confirmed; on
                    // failure only the server message is shown and the current selection is kept.
                    if (response.responseHeader.resultCode == 0L) {
                        showSuccessfullAlert(response.message)
                    } else showToastLong(requireContext(), response.message)
                }

                is String -> showToastLong(requireContext(), response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(requireContext(), getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * Each selection hides the payment panel, clears loaded rows, resets to page 0 and fetches
     * again.
     */
    private fun initCategoryDropdown(list: List<CommonLovModel>) {
        val categoryListener: AdapterView.OnItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    selectedItemView: View?,
                    position: Int,
                    id: Long
                ) {
                    binding.paymentContainer.visibility = View.GONE
                    deviceSubCategory = list[position].name
                    deviceList.clear()
                    currentPage = 0
                    getDeviceListWithDataBalance()
                }

                override fun onNothingSelected(parentView: AdapterView<*>?) {
                }
            }

        binding.spinnerDeviceSubCategory.onItemSelectedListener = categoryListener

        val adapter = CommonLovSpinnerAdapter(requireContext(), list)

        binding.spinnerDeviceSubCategory.adapter = adapter

    }

    /**
     * Must run before initViews, because initViews starts a load that needs prefs and apiService.
     */
    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        viewModel = ViewModelProvider(this)[B2CBillingManagementVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient.getInstance(requireContext())
        )

        deviceDao = RoomDBHelper.getInstance(requireActivity().application).getCommonDeviceDao()
    }

    private fun initViews() {
        binding.srList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )
        binding.srList.setOnRefreshListener {
            // The spinner is stopped here and turned back on by the request's doOnSubscribe once
            // the reload actually starts.
            binding.srList.isRefreshing = false

            // Refresh drops the selection in both lists and all rows, then rebuilds the dropdown
            // to trigger a fresh load from page 0.
            selectedItems.clear()
            selectedRequestItems.clear()

            deviceList.clear()
            currentPage = 0
            getDeviceSubCategoriesSimType()
        }
        binding.paymentContainer.visibility = View.GONE

        val manager = LinearLayoutManager(requireContext())
        binding.rvList.layoutManager = manager
        adapter = B2cBillingWifiBalanceAdapter(this, selectedItems)
        binding.rvList.adapter = adapter
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // A fling that starts settling fetches the next page if more rows exist; the flag
                // is cleared first so repeated settle events do not fetch again.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    if (availableToLoad) {
                        availableToLoad = false
                        currentPage += 1
                        getDeviceListWithDataBalance()
                    }
                }
            }
        })

        binding.btnExtendSubscription.setOnClickListener {
            subscribeProductBulk()
        }

        // Rebuilds the selection from scratch over the rows loaded so far, keeping only devices
        // whose mainBalance is present and at least daSecondaryPrice; e.g. balance "50" with price
        // 30 is selected, balance "20" with price 30 is skipped.
        binding.tvSelectAll.setOnClickListener {
            selectedItems.clear()
            selectedRequestItems.clear()
            deviceList.forEach {
                if (!(it.mainBalance.isNullOrEmpty() || it.daSecondaryPrice == null || it.mainBalance.toDouble() < it.daSecondaryPrice!!.toDouble())) {
                    // Example: "0123" starts with "01" and becomes "880123"; "123" starts with "1"
                    // and also becomes "880123"; any other value is sent unchanged.
                    val validVtsSim: String = when {
                        it.vtsSim!!.startsWith("01") -> "88${it.vtsSim}"
                        it.vtsSim!!.startsWith("1") -> "880${it.vtsSim}"
                        else -> it.vtsSim!!
                    }

                    selectedItems.add(it.deviceId!!)
                    selectedRequestItems.add(
                        SubscribedProductRequestModelItem(
                            msisdn = validVtsSim,
                            productId = it.daSecondaryName ?: "",
                            connectionType = it.simType ?: "",
                            category = "",
                            channelId = "",
                            channelRole = "",
                            deviceId = it.deviceId!!
                        )
                    )
                }

            }
            // When no device qualifies, the panel and adapter are left untouched.
            if (selectedItems.isNotEmpty()) {
                adapter.notifyDataSetChanged()
                binding.paymentContainer.visibility = View.VISIBLE
                // The total is the sum of price over every loaded row whose id is selected,
                // formatted by IotUtils.getDoublePrecised.
                val finalList = deviceList.filter { model ->
                    selectedItems.contains(model.deviceId)
                }
                var payablePrice = 0.0
                finalList.forEach { model ->
                    payablePrice += model.price!!
                }
                binding.tvPayableAmount.text = "৳" + IotUtils.getDoublePrecised(0, payablePrice)
            }
        }

        // Initial load, reached through the dropdown selection callback.
        getDeviceSubCategoriesSimType()

    }

    /**
     * Shows either the placeholder card or the list container, never both.
     */
    private fun showNoDataView(show: Boolean) {
        if (show) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.rvContainer.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.rvContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Non-cancelable so the reset of rows, selection and page can only happen through the OK
     * button, which then reloads via the dropdown.
     */
    private fun showSuccessfullAlert(mMessage: String) {
        AlertDialog.Builder(requireContext()).apply {
            setMessage(mMessage)
            setPositiveButton(getString(R.string.ok_alert)) { _, _ ->
                deviceList.clear()
                selectedItems.clear()
                selectedRequestItems.clear()
                currentPage = 0
                getDeviceSubCategoriesSimType()
            }
            setCancelable(false)
            show()
        }
    }

    /**
     * Sends the current selectedRequestItems on the io scheduler; the result goes to
     * handleApiResponse, and errors are mapped to the same messages as the list call without
     * changing the placeholder.
     */
    private fun subscribeProductBulk() {
        val requestModel = SubscribeProductRequestModelBulk(
            items = selectedRequestItems
        )
        val authToken = prefs.getUserToken() ?: ""
        logWarn(
            "getDeviceList()",
            B2CBillingManagementVM.TAG
        )
        apiService.subscribeProductBulk(
            authToken,
            "WFM",
            requestModel
        )
            .map {
                B2CBillingManagementVM.mapResponse(it)
            }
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
            }) { t: Throwable? ->
                val errorMsg = when (t) {
                    is UnknownHostException -> getString(R.string.data_connection_error)
                    is SocketTimeoutException -> getString(R.string.text_request_time_out_try_again)
                    else -> getString(R.string.error_occured_please_try_later)
                }
                handleApiResponse(errorMsg)
            }.also { compositeDisposable.add(it) }
    }

    @SuppressLint("SetTextI18n")
    override fun onCheckChange(model: DeviceListWithDataBalanceModel, isChecked: Boolean) {
        val validVtsSim: String = when {
            model.vtsSim!!.startsWith("01") -> "88${model.vtsSim}"
            model.vtsSim!!.startsWith("1") -> "880${model.vtsSim}"
            else -> model.vtsSim!!
        }
        if (isChecked) {
            // Removing before adding keeps at most one copy of the id in selectedItems.
            selectedItems.remove(model.deviceId)
            selectedItems.add(model.deviceId!!)
            val request = SubscribedProductRequestModelItem(
                msisdn = validVtsSim,
                productId = model.daSecondaryName ?: "",
                connectionType = model.simType ?: "",
                category = "",
                channelId = "",
                channelRole = "",
                deviceId = model.deviceId!!
            )
            selectedRequestItems.add(request)
        } else {
            // Unchecking removes the id and every request item carrying the same deviceId.
            selectedItems.remove(model.deviceId)
            selectedRequestItems.removeIf {
                it.deviceId == model.deviceId
            }
        }

        // With nothing selected the payment panel is hidden and the total cleared; otherwise the
        // total is recomputed from deviceList as in select-all.
        if (selectedItems.isEmpty()) {
            binding.paymentContainer.visibility = View.GONE
            binding.tvPayableAmount.text = ""
        } else {
            binding.paymentContainer.visibility = View.VISIBLE
            val finalList = deviceList.filter { model ->
                selectedItems.contains(model.deviceId)
            }
            var payablePrice = 0.0
            finalList.forEach { model ->
                payablePrice += model.price!!
            }
            binding.tvPayableAmount.text = "৳" + IotUtils.getDoublePrecised(0, payablePrice)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_b2c_wifi_balance, container, false)
        // Binding is created first, then dependencies, then views, because initViews uses both and
        // starts the first load.
        binding = FragmentB2cWifiBalanceBinding.bind(view)
        initDependency()
        initViews()
        return view
    }

    override fun onDestroy() {
        // Disposing pending requests stops their callbacks from touching views after the fragment
        // is destroyed.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onObdInfo(model: DeviceListWithDataBalanceModel) {
        // Opens the dialog through childFragmentManager under a fixed tag; the clicked model is
        // not used.
        val alertDetailsDialogFragment = ObdInfoDialogFragment()
        alertDetailsDialogFragment.isCancelable = true
        alertDetailsDialogFragment.exitTransition
        alertDetailsDialogFragment.dialog?.setOnDismissListener { }
        alertDetailsDialogFragment.show(
            childFragmentManager, "alertDetailsDialogFragment"
        )
    }

}
