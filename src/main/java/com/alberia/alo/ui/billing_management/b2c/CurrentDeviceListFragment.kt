/*
 * Shows the devices of one category with their billing charges, lets the user pick devices one by
 * one or all at once, keeps a running payable total, and starts an online payment for the picked
 * devices. Categories come from the local database through the view model and fill a spinner, and
 * each spinner selection fetches that category's devices from the server. Every server reply and
 * error text passes through handleResponse, which branches on the reply's runtime type. Selection
 * lives in three lists: device IDs, which drive the total and the checked rows, plus recharge
 * payload entries and payment payload entries. The extend button sends the recharge payload if it
 * has any entry and the payment payload otherwise, and a successful reply opens
 * PaymentWebViewActivity with the returned URL.
 */
package com.alberia.alo.ui.billing_management.b2c

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentCurrentDeviceBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.billing.B2CPaymentDeviceModel
import com.alberia.alo.model.billing.B2CRechargeDeviceModel
import com.alberia.alo.model.billing.DeviceModelBilling
import com.alberia.alo.model.billing.DeviceModelBillingResponseModel
import com.alberia.alo.model.billing.GenerateB2CBulkInvoiceRequestModel
import com.alberia.alo.model.billing.GenerateB2CBulkInvoiceResponseModel
import com.alberia.alo.model.billing.GeneratePaymentInvoiceRequestModel
import com.alberia.alo.model.billing.GeneratePaymentInvoiceResponseModel
import com.alberia.alo.model.billing.RefreshBillingResponseModel
import com.alberia.alo.model.common.CommonLovModel
import com.alberia.alo.model.common.CommonRequestModelByCategory
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.notification.CommonLovSpinnerAdapter
import com.alberia.alo.ui.payment.PaymentWebViewActivity
import com.alberia.alo.util.IotUtils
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

/**
 * Receives row check changes through onCheckChange, because the adapter is built with this
 * fragment as its listener.
 */
class CurrentDeviceListFragment : Fragment(), B2cBillingListAdapterV2.OnCheckChangeListener {

    companion object {
        val TAG: String = javaClass.name
    }

    /**
     * Assigned in onCreateView, before any request starts; the Rx callbacks toggle the refresh
     * spinner and switch views through it.
     */
    private lateinit var binding: FragmentCurrentDeviceBinding

    private lateinit var viewModel: B2CBillingManagementVM
    private lateinit var prefs: SharedPreferences
    private lateinit var adapter: B2cBillingListAdapterV2
    private lateinit var deviceDao: CommonDeviceDao

    private val compositeDisposable = CompositeDisposable()
    /**
     * Retrofit service built from the shared client in initDependency; every server request in
     * this fragment goes through it.
     */
    private lateinit var apiService: FederalApiService
    /**
     * Latest device list for deviceCategory, replaced wholesale on each successful non-empty list
     * reply. Every payable total here is recomputed from it by keeping only the devices whose IDs
     * are in selectedItems.
     */
    private var deviceList = ArrayList<DeviceModelBilling>()
    /**
     * IDs of checked devices, each kept once by removing before adding. This list, not the payload
     * lists, decides the payable total and which rows the adapter shows checked.
     */
    private val selectedItems = ArrayList<Long>()

    /**
     * Recharge entries for tracker or detector-tag devices that have a SIM; a non-empty list makes
     * the extend button take the recharge path.
     */
    private val selectedRechargeItems = ArrayList<B2CRechargeDeviceModel>()
    /**
     * Payment entries for selected devices that are not treated as recharges.
     */
    private val selectedPaymentItems = ArrayList<B2CPaymentDeviceModel>()

    /**
     * Category name of the current spinner item. It is empty until the first selection and is
     * reused by pull-to-refresh and after a successful billing refresh.
     */
    private var deviceCategory: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCurrentDeviceBinding.inflate(inflater, container)
        val view = binding.root
        // Dependencies come first, because initViews starts the category load, which needs
        // viewModel and deviceDao.
        initDependency()
        initViews()
        return view
    }

    private fun initDependency() {
        // The !! makes a null preferences object fail here rather than later, inside getUserToken.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        // Scoped to this fragment through ViewModelProvider(this).
        viewModel = ViewModelProvider(this)[B2CBillingManagementVM::class.java]
        apiService =
            FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(requireContext()))
        // Read only by the category query in getDeviceCategoryList.
        deviceDao =
            RoomDBHelper.getInstance(requireActivity().application).getCommonDeviceDao()

    }

    private fun initViews() {
        binding.srList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )

        binding.srList.setOnRefreshListener {
            // The spinner is switched off at once; the list request turns it back on in
            // doOnSubscribe and off when the request ends.
            binding.srList.isRefreshing = false
            // Selections are dropped before the reload so the payload lists do not outlive the
            // list they were built from.
            selectedItems.clear()
            selectedRechargeItems.clear()
            selectedPaymentItems.clear()

            getDeviceListWithBillingInfo(deviceCategory)

        }

        // Stays hidden until at least one device is selected.
        binding.paymentContainer.visibility = GONE

        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        // The fragment is passed as the check-change listener, so row checks come back through
        // onCheckChange.
        adapter = B2cBillingListAdapterV2(this)
        binding.rvList.adapter = adapter

        // Rebuilds the selection from scratch over deviceList instead of toggling: earlier picks
        // are cleared, then each eligible device is added once.
        binding.tvSelectAll.setOnClickListener {

            selectedItems.clear()
            selectedRechargeItems.clear()
            selectedPaymentItems.clear()

            var payableAmount = 0.0

            for (item in deviceList) {
                // In tracker and detector-tag categories, a device needs a SIM and an expiry date
                // to be a recharge. A device without them but with a charge is paid instead.
                // Outside the recharge case, devices with no monthly charge are skipped.
                if (deviceCategory == DeviceCategory.ALO_VEHICLE_TRACKER.category || deviceCategory ==
                    DeviceCategory.ALO_DETECTOR_TAG.category
                ) {
                    if (!item.vtsSim.isNullOrEmpty() && item.expiryDate != null) {
                        // Normalizes the SIM number. A leading 880 loses its first two characters,
                        // so 8801234567890 becomes 01234567890. A leading 1 gets a 0 in front, so
                        // 1234567890 becomes 01234567890. Anything else is sent unchanged.
                        val sim = when {
                            item.vtsSim!!.startsWith("880") -> {
                                // remove extra 88 from sim no
                                item.vtsSim.substring(2)
                            }

                            item.vtsSim.startsWith("1") -> {
                                // add 0 before sim no
                                "0" + item.vtsSim
                            }

                            else -> {
                                item.vtsSim
                            }
                        }

                        // Removing and then adding keeps each ID in the list once.
                        selectedItems.remove(item.deviceId)
                        selectedItems.add(item.deviceId)
                        // The entry carries the charge, the normalized SIM, the device ID and the
                        // SIM type, with prepaid used when simType is null.
                        selectedRechargeItems.add(
                            B2CRechargeDeviceModel(
                                item.monthlyCharge!!.toDouble(),
                                sim,
                                item.deviceId,
                                item.simType ?: "prepaid"
                            )
                        )

                        if (selectedItems.isEmpty()) {
                            binding.paymentContainer.visibility = GONE
                            binding.tvPayableAmount.text = ""
                        } else {
                            binding.paymentContainer.visibility =
                                VISIBLE
                            // The total is recomputed from deviceList on every pass, so after the
                            // loop it equals the charge sum of every device that was added.
                            val moneyAmount =
                                deviceList.filter { selectedItems.contains(it.deviceId) }
                                    .sumOf { it.monthlyCharge!!.toDouble() }
                            payableAmount = moneyAmount
                            binding.tvPayableAmount.text =
                                "\u09F3" + IotUtils.getDoublePrecised(2, moneyAmount)
                        }
                    } else if (item.monthlyCharge != null) {
                        selectedItems.remove(item.deviceId)
                        selectedItems.add(item.deviceId)
                        selectedPaymentItems.add(
                            B2CPaymentDeviceModel(
                                item.monthlyCharge!!.toDouble(), item.deviceId
                            )
                        )
                        if (selectedItems.isEmpty()) {
                            binding.paymentContainer.visibility = GONE
                            binding.tvPayableAmount.text = ""
                        } else {
                            binding.paymentContainer.visibility =
                                VISIBLE
                            val moneyAmount =
                                deviceList.filter { selectedItems.contains(it.deviceId) }
                                    .sumOf { it.monthlyCharge!!.toDouble() }
                            payableAmount = moneyAmount
                            binding.tvPayableAmount.text =
                                "\u09F3" + IotUtils.getDoublePrecised(2, moneyAmount)
                        }
                    }
                } else if (item.monthlyCharge != null) {
                    selectedItems.remove(item.deviceId)
                    selectedItems.add(item.deviceId)
                    selectedPaymentItems.add(
                        B2CPaymentDeviceModel(
                            item.monthlyCharge!!.toDouble(), item.deviceId
                        )
                    )
                    if (selectedItems.isEmpty()) {
                        binding.paymentContainer.visibility = GONE
                        binding.tvPayableAmount.text = ""
                    } else {
                        binding.paymentContainer.visibility =
                            VISIBLE
                        val moneyAmount =
                            deviceList.filter { selectedItems.contains(it.deviceId) }
                                .sumOf { it.monthlyCharge!!.toDouble() }
                        payableAmount = moneyAmount
                        binding.tvPayableAmount.text =
                            "\u09F3" + IotUtils.getDoublePrecised(2, moneyAmount)

                    }
                }
            }
            // The adapter gets the same list with every selected ID so those rows show checked; if
            // no device qualified, the payment bar stays hidden.
            if (selectedItems.isNotEmpty()) {
                adapter.setDataAndNotify(deviceList, selectedItems)

                binding.paymentContainer.visibility =
                    VISIBLE
                // For example, selected charges of 200 and 150.5 sum to 350.5, which is formatted
                // with precision 2 after the currency sign escape.
                val moneyAmount = deviceList.filter { selectedItems.contains(it.deviceId) }
                    .sumOf { it.monthlyCharge!!.toDouble() }
                payableAmount = moneyAmount
                binding.tvPayableAmount.text =
                    "\u09F3" + IotUtils.getDoublePrecised(2, moneyAmount)
            } else {
                binding.paymentContainer.visibility = GONE
            }
        }

        // Recharge wins whenever any recharge entry exists; the payment path runs only when the
        // selection has no recharge entries.
        binding.btnExtendSubscription.setOnClickListener {
            if (selectedRechargeItems.isNotEmpty()) {
                getRechargeUrl()
            } else {
                getPaymentUrl()
            }
        }



        // Starts the chain: category list, then spinner selection, then the device list for that
        // category.
        getDeviceCategoryList()


        // Asks the server to refresh billing data; on success, handleResponse reloads the current
        // category.
        binding.btnRefreshNow.setOnClickListener {
            refreshBillingInfo()
        }

    }

    /**
     * Get Device Category List
     * */
    @SuppressLint("CheckResult")
    private fun getDeviceCategoryList() {
        // Reads the categories through the DAO on the computation scheduler and builds the spinner
        // items on the main thread, each with id 0 and the category name. An empty result shows
        // the placeholder and leaves the spinner unset. A null result or an error changes nothing
        // on screen.
        viewModel.getDeviceSubCategoriesSubTypeList(deviceDao).subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ result ->
                if (result != null) {
                    Log.e(TAG, "getDeviceSubCategoriesSimType() $result")
                    val commonLOVModelList = ArrayList<CommonLovModel>()

                    if (result.isEmpty()) {
                        showNoDataView(true)
                    } else {
                        showNoDataView(false)
                        result.forEach {
                            commonLOVModelList.add(CommonLovModel(0, it.deviceCategory))
                        }
                        initCategoryDropdown(commonLOVModelList)
                    }
                }
            }, { t -> t.printStackTrace() }).also { compositeDisposable.add(it) }
    }


    /**
     * initialize Category DropDown
     * */

    private fun initCategoryDropdown(items: List<CommonLovModel>) {
        // Each reported selection hides the payment bar, stores the category and fetches its
        // devices; a successful reply with data then resets all selection lists.
        val onItemSelectedListener: AdapterView.OnItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    binding.paymentContainer.visibility = GONE

                    deviceCategory = items[position].name

                    getDeviceListWithBillingInfo(deviceCategory)

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        // The listener is attached before the adapter, so the selection the spinner reports once
        // its adapter is set also triggers a fetch.
        binding.spinnerDeviceSubCategory.onItemSelectedListener = onItemSelectedListener

        val adapter = CommonLovSpinnerAdapter(requireContext(), items)
        // Once the adapter is set, the item that matches the host activity's intentDeviceCategory
        // is selected. The cast requires the host to be B2CBillingManagementActivity. If several
        // items match, the last one wins, and if none match, the first item stays selected.
        binding.spinnerDeviceSubCategory.adapter = adapter

        // set default selection
        items.forEachIndexed { index, model ->
            if (model.name == (activity as B2CBillingManagementActivity).intentDeviceCategory) binding.spinnerDeviceSubCategory.setSelection(
                index
            )
        }
    }

    /**
     * Posts the category with the stored token, or an empty string when none is stored. The raw
     * reply is mapped through B2CBillingManagementVM.mapResponse and handed to handleResponse on
     * the main thread, with the refresh spinner shown while the request runs.
     */
    private fun getDeviceListWithBillingInfo(category: String) {
        val model = CommonRequestModelByCategory(category = category)

        val userToken = prefs.getUserToken() ?: ""
        "getDeviceList()".logWarn(B2CBillingManagementVM.TAG)

        val disposable = apiService.getDeviceListWithBillingInfo(userToken, "WFM", model)
            .map { B2CBillingManagementVM.mapResponse(it) }.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.srList.isRefreshing = true }
            .doAfterTerminate { binding.srList.isRefreshing = false }.subscribe(
                { response ->
                    handleResponse(response)
                }, { t ->
                    t.printStackTrace()
                    // On any failure the placeholder replaces the list, then an error text goes to
                    // handleResponse, whose String branch shows it as a snackbar. An unresolved
                    // host gives the connection text, a timeout gives the retry text, and anything
                    // else gives the generic text.
                    showNoDataView(true)

                    when (t) {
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
                })
        // Added to compositeDisposable so that onDestroy cancels the request.
        compositeDisposable.add(disposable)

    }

    /**
     * Builds a payment invoice. Its total is the charge sum of the selected devices in deviceList,
     * and its device info is a copy of selectedPaymentItems taken at this moment. The request runs
     * on the io scheduler, and errors only produce a snackbar while the list stays visible.
     */
    private fun getPaymentUrl() {
        val selectedDeviceList =
            deviceList.filter { selectedItems.contains(it.deviceId) }
        val totalServiceCharge =
            selectedDeviceList.sumOf { it.monthlyCharge!!.toDouble() }


        val billingRequestPayload = GeneratePaymentInvoiceRequestModel(
            totalAmount = totalServiceCharge, deviceInfo = ArrayList(selectedPaymentItems)
        )
        val disposable =
            B2CBillingManagementVM.generatePaymentURL(
                apiService, prefs, billingRequestPayload
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.srList.isRefreshing = true }
                .doAfterTerminate { binding.srList.isRefreshing = false }
                .subscribe({ response ->
                    handleResponse(
                        response
                    )
                }, { t ->
                    when (t) {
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
                })
        compositeDisposable.add(disposable)
    }

    /**
     * Works like getPaymentUrl but sends the recharge entries in a bulk invoice. The total still
     * sums every selected device in deviceList, whichever payload list that device's entry belongs
     * to.
     */
    private fun getRechargeUrl() {
        val selectedDeviceList =
            deviceList.filter { selectedItems.contains(it.deviceId) }
        val totalServiceCharge =
            selectedDeviceList.sumOf { it.monthlyCharge!!.toDouble() }

        val billingRequestPayload = GenerateB2CBulkInvoiceRequestModel(
            totalAmount = totalServiceCharge,
            rechargeDevicesModels = ArrayList(selectedRechargeItems)
        )

        val disposable = B2CBillingManagementVM.getRechargeUrlBulk(
            apiService, prefs, billingRequestPayload
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.srList.isRefreshing = true }
            .doAfterTerminate { binding.srList.isRefreshing = false }.subscribe({ response ->
                handleResponse(
                    response
                )
            }, { t ->
                when (t) {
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
            })
        compositeDisposable.add(disposable)
    }


    /**
     * Receives every reply and error text in this fragment and branches on the runtime type; a
     * type not listed here is ignored. Anything thrown inside, such as requireContext() when the
     * fragment is no longer attached, is caught and only printed.
     */
    private fun handleResponse(response: Any?) {
        "handleResponse() response: $response".logWarn(CurrentDeviceListFragment::class.java.name)
        try {
            when (response) {
                is GenerateB2CBulkInvoiceResponseModel -> {

                    // Result code 0 with a non-empty URL opens the payment web view with the URL
                    // extra and finishes the host activity. Every other case shows the same
                    // failure snackbar.
                    if (response.responseHeader.resultCode == 0L) {

                        if (response.data.isNotEmpty()) {
                            startActivity(
                                Intent(requireContext(), PaymentWebViewActivity::class.java).also {
                                    it.putExtra("URL", response.data)
                                })
                            requireActivity().finish()
                        } else {
                            showSnackbarLong(getString(R.string.text_failed_to_initiate_payment))
                        }

                    } else {
                        showSnackbarLong(getString(R.string.text_failed_to_initiate_payment))
                    }
                }

                is GeneratePaymentInvoiceResponseModel -> {

                    // Handled exactly like the bulk recharge reply: a URL opens the web view, and
                    // anything else shows the failure snackbar.
                    if (response.responseHeader.resultCode == 0L) {

                        if (response.data.isNotEmpty()) {
                            startActivity(
                                Intent(requireContext(), PaymentWebViewActivity::class.java).also {
                                    it.putExtra("URL", response.data)
                                })
                            requireActivity().finish()
                        } else {
                            showSnackbarLong(getString(R.string.text_failed_to_initiate_payment))
                        }

                    } else {
                        showSnackbarLong(getString(R.string.text_failed_to_initiate_payment))
                    }
                }

                is DeviceModelBillingResponseModel -> {
                    when (response.responseHeader.resultCode) {
                        0L -> {
                            // A successful non-empty list replaces deviceList and clears all three
                            // selection lists, so no earlier selection carries over; the adapter
                            // gets its own copy of the data.
                            if (response.data != null && response.data.isNotEmpty()) {
                                deviceList.clear()

                                deviceList = ArrayList(response.data)
                                selectedItems.clear()
                                selectedPaymentItems.clear()
                                selectedRechargeItems.clear()

                                adapter.setDataAndNotify(ArrayList(response.data), selectedItems)
                                showNoDataView(false)
                            } else {
                                // A success with no devices shows the placeholder but leaves the
                                // previous deviceList and selections in place.
                                showNoDataView(true)
                            }
                        }

                        else -> {
                            // A non-zero code shows the server's resultDesc as a toast and
                            // switches to the placeholder.
                            val msg = response.responseHeader.resultDesc
                            requireContext().showToastLong(msg)
                            showNoDataView(true)
                        }
                    }
                }

                is RefreshBillingResponseModel -> {
                    when (response.responseHeader.resultCode) {
                        0L -> {
                            getString(R.string.text_updated_successfully).also {
                                requireContext().showToastLong(
                                    it
                                )
                            }
                            // Clears the selection and reloads the current category so that the
                            // list shows the refreshed billing data.
                            selectedItems.clear()
                            selectedRechargeItems.clear()
                            selectedPaymentItems.clear()
                            getDeviceListWithBillingInfo(deviceCategory)
                        }

                        else -> {
                            getString(R.string.text_operation_failed).also {
                                requireContext().showToastLong(
                                    it
                                )
                            }
                        }
                    }
                }

                is String -> {
                    // Error texts built by the request methods arrive here and are shown as a
                    // snackbar.
                    showSnackbarLong(response)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the same request shape as the list fetch but sends no category; the mapped reply goes
     * through handleResponse, and on success the refresh branch there reloads the list.
     */
    private fun refreshBillingInfo() {
        val userToken = prefs.getUserToken() ?: ""
        "getDeviceList()".logWarn(B2CBillingManagementVM.TAG)

        val disposable = apiService.refreshBillingInfo(userToken, "WFM")
            .map { B2CBillingManagementVM.mapResponse(it) }.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.srList.isRefreshing = true }
            .doAfterTerminate { binding.srList.isRefreshing = false }.subscribe(
                { response ->
                    handleResponse(response)
                }, { t ->
                    t.printStackTrace()
                    showNoDataView(true)

                    when (t) {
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
                })
        compositeDisposable.add(disposable)
    }

    /**
     * Shows either the placeholder card or the list container, never both.
     */
    private fun showNoDataView(show: Boolean) {
        if (show) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = VISIBLE
            binding.rvContainer.visibility = GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = GONE
            binding.rvContainer.visibility = VISIBLE
        }
    }

    /**
     * In tracker and detector-tag categories, a device with a non-empty SIM is treated as a
     * recharge, without the expiry check that select-all applies. Every other device falls through
     * to the payment branch below.
     */
    override fun onCheckChange(model: DeviceModelBilling, checked: Boolean) {

        if (deviceCategory == DeviceCategory.ALO_VEHICLE_TRACKER.category || deviceCategory ==
            DeviceCategory.ALO_DETECTOR_TAG.category
        ) {
            if (!model.vtsSim.isNullOrEmpty()) {
                val sim = when {
                    model.vtsSim!!.startsWith("880") -> {
                        // remove extra 88 from sim no
                        model.vtsSim.substring(2)
                    }

                    model.vtsSim.startsWith("1") -> {
                        // add 0 before sim no
                        "0" + model.vtsSim
                    }

                    else -> {
                        model.vtsSim
                    }
                }

                // Checking adds the ID once and appends a recharge entry; unchecking removes the
                // ID and every recharge entry with that device ID.
                if (checked) {
                    selectedItems.remove(model.deviceId)
                    selectedItems.add(model.deviceId)
                    selectedRechargeItems.add(
                        B2CRechargeDeviceModel(
                            model.monthlyCharge!!.toDouble(),
                            sim,
                            model.deviceId,
                            model.simType ?: "prepaid"
                        )
                    )
                } else {
                    selectedItems.remove(model.deviceId)
                    selectedRechargeItems.removeIf { it.deviceId == model.deviceId }
                }

                // The bar and total are refreshed from deviceList after each change. For example,
                // selected charges of 200 and 150.5 give 350.5 before formatting with precision 2.
                if (selectedItems.isEmpty()) {
                    binding.paymentContainer.visibility = GONE
                    binding.tvPayableAmount.text = ""
                } else {
                    binding.paymentContainer.visibility = VISIBLE
                    val moneyAmount =
                        deviceList.filter { selectedItems.contains(it.deviceId) }
                            .sumOf { it.monthlyCharge!!.toDouble() }
                    binding.tvPayableAmount.text =
                        "\u09F3" + IotUtils.getDoublePrecised(2, moneyAmount)
                }
                // Returning here keeps a recharge device out of the payment list.
                return
            }
        }

        // Applies the same add and remove rules to selectedPaymentItems.
        if (checked) {
            selectedItems.remove(model.deviceId)
            selectedItems.add(model.deviceId)
            selectedPaymentItems.add(
                B2CPaymentDeviceModel(
                    model.monthlyCharge!!.toDouble(), model.deviceId
                )
            )
        } else {
            selectedItems.remove(model.deviceId)
            selectedPaymentItems.removeIf { it.deviceId == model.deviceId }
        }

        if (selectedItems.isEmpty()) {
            binding.paymentContainer.visibility = GONE
            binding.tvPayableAmount.text = ""
        } else {
            binding.paymentContainer.visibility = VISIBLE
            val moneyAmount =
                deviceList.filter { selectedItems.contains(it.deviceId) }
                    .sumOf { it.monthlyCharge!!.toDouble() }
            binding.tvPayableAmount.text =
                "\u09F3" + IotUtils.getDoublePrecised(2, moneyAmount)
        }

    }

    /**
     * Shows ObdInfoDialogFragment through childFragmentManager, so the dialog belongs to this
     * fragment. Because isCancelable is true, back or an outside tap dismisses it.
     */
    fun onObdInfo(model: DeviceModelBilling) {

        val alertDetailsDialog = ObdInfoDialogFragment()
        alertDetailsDialog.isCancelable = true
        val transition = alertDetailsDialog.exitTransition
        val dialog = alertDetailsDialog.dialog
        dialog?.setOnDismissListener {
        }
        alertDetailsDialog.show(childFragmentManager, "alertDetailsDialogFragment")
    }

    override fun onDestroy() {
        // clear() disposes every pending request so that no callback touches the binding after
        // destruction, and the composite stays usable afterwards.
        compositeDisposable.clear()

        super.onDestroy()
    }


}
