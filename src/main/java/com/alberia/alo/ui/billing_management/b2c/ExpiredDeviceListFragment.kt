/*
 * Lists a user's expired devices for one device category and lets them select devices and start a
 * bulk renewal payment. Categories come from the view model through the local device DAO and fill
 * a spinner. Choosing a category fetches billing info from the API, keeps only devices whose
 * expiry date has passed, and hands them to B2cBillingListAdapterV2. Row checks from the adapter
 * and the select-all action keep three selection lists in step: device ids, recharge entries for
 * tracker and detector-tag devices with a non-empty vtsSim, and plain payment entries for the
 * rest. A running total is shown, and the pay button sends a recharge or a payment invoice request
 * whose result handleResponse turns into a PaymentWebViewActivity launch.
 */
package com.alberia.alo.ui.billing_management.b2c

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentExpiredDevicesBinding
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
import com.alberia.alo.model.common.CommonLovModel
import com.alberia.alo.model.common.CommonRequestModelByCategory
import com.alberia.alo.model.device.DeviceCategoryGroupModel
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

class ExpiredDeviceListFragment : Fragment(), B2cBillingListAdapterV2.OnCheckChangeListener {
    /**
     * Holds every Rx subscription started here so onDestroy can cancel them together and no late
     * callback writes to the binding of a destroyed fragment.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var viewModel: B2CBillingManagementVM
    private lateinit var deviceDao: CommonDeviceDao
    private lateinit var binding: FragmentExpiredDevicesBinding
    /**
     * Only the expired devices from the latest successful list response. It is replaced, not
     * appended to, on each load and is the source for the adapter and for every amount total.
     */
    private var deviceList = ArrayList<DeviceModelBilling>()
    private lateinit var adapter: B2cBillingListAdapterV2
    /**
     * Device ids currently checked. Each add is preceded by a remove of the same id, so an id
     * appears at most once even if a device is checked twice; whether it is empty decides if the
     * payment container shows.
     */
    private val selectedItems = ArrayList<Long>()
    private lateinit var prefs: SharedPreferences
    /**
     * Filled only in tracker and detector-tag categories for devices with a non-empty vtsSim; when
     * it is non-empty, onPayClicked takes the recharge path.
     */
    private val selectedRechargeItems = ArrayList<B2CRechargeDeviceModel>()
    /**
     * Payment entries for every other selected device, sent with the payment invoice request.
     */
    private val selectedPaymentItems = ArrayList<B2CPaymentDeviceModel>()
    private lateinit var apiService: FederalApiService
    /**
     * Name of the category chosen in the spinner, empty until the first selection. It is resent on
     * pull-to-refresh and decides which entry list a checked device lands in.
     */
    private var deviceCategory = ""

    companion object {
        private val TAG = javaClass.name
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentExpiredDevicesBinding.inflate(inflater, container, false)
        // Dependencies are set before initViews because initViews immediately starts the category
        // query, which needs viewModel and deviceDao, and later fetches use prefs and apiService.
        initDependency()
        initViews()
        return binding.root
    }

    /**
     * Returns true only when the parsed expiry time is at or before now, so a device expiring at
     * this exact millisecond counts as expired. Null or empty input gives false; a parse failure,
     * or a null parse result that makes the !! throw, is caught and also gives false, so such
     * devices are filtered out of the list.
     */
    private fun checkIsExpiredDevice(expiryDate: String?): Boolean {
        try {
            return if (!expiryDate.isNullOrEmpty()) {
                val date = IotUtils.parseDateTimeByFormat(expiryDate)
                date!!.time <= System.currentTimeMillis()
            } else
                false
        } catch (e: Exception) {
            return false
        }
    }

    @SuppressLint("CheckResult")
    private fun getExpiredDeviceCategories() {
        // Runs the category query on the computation scheduler and delivers on the main thread
        // because onCategoriesLoaded touches views. Errors are only printed, so the spinner then
        // stays without data.
        viewModel.getExpiredDeviceCategories(deviceDao)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onCategoriesLoaded(it)
            }, {
                it.printStackTrace()
            }).also { compositeDisposable.add(it) }
    }

    /**
     * A null list leaves the screen untouched. An empty list hides the spinner and shows the empty
     * placeholder. Otherwise each group becomes a CommonLovModel with id 0L and its category name,
     * in the order received, and the dropdown is built from them.
     */
    private fun onCategoriesLoaded(deviceCategoryGroupModels: List<DeviceCategoryGroupModel>?) {
        deviceCategoryGroupModels?.let {
            val categories = ArrayList<CommonLovModel>()
            if (it.isEmpty()) {
                binding.spinnerDeviceSubCategory.visibility = View.GONE
                showNoDataView(true)
            } else {
                binding.spinnerDeviceSubCategory.visibility = View.VISIBLE
                showNoDataView(false)
                it.forEach { category ->
                    categories.add(
                        CommonLovModel(
                            0L,
                            category.deviceCategory
                        )
                    )
                }
                initCategoryDropdown(categories)
            }
        }
    }

    /**
     * A null category is sent as an empty string and a missing token as "". The response is
     * converted by B2CBillingManagementVM.mapResponse off the main thread, and the srList spinner
     * runs from subscribe until the stream ends either way. Success goes to handleResponse;
     * failure goes to onFetchError with fromGetDeviceList true, which also shows the empty view.
     */
    private fun getExpiredUserDevicesWithBillingInfo(brandNameCategory: String?) {
        val requestModel = CommonRequestModelByCategory(brandNameCategory ?: "")
        val userToken = prefs.getUserToken() ?: ""
        // Logs only whether a token exists, never its value.
        logWarn("getDeviceList() userToken present: ${userToken.isNotEmpty()}", B2CBillingManagementVM.TAG)
        val disposable = apiService.getExpiredUserDevicesWithBillingInfo(
            userToken,
            "WFM",
            requestModel
        )
            .map { response ->
                B2CBillingManagementVM.mapResponse(response)
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                binding.srList.isRefreshing = true
            }
            .doAfterTerminate {
                binding.srList.isRefreshing = false
            }.subscribe({ response ->
                handleResponse(response)
            }, { error ->
                onFetchError(error, true)
            })

        this.compositeDisposable.add(disposable)
    }

    /**
     * The amount is the sum of monthlyCharge over deviceList entries whose id is selected, e.g.
     * selected charges 120 and 80.5 give 200.5. The payment entries are copied into a new
     * ArrayList so later selection changes do not alter the request object. A null monthlyCharge
     * on a selected device throws at the !! before any request is made.
     */
    private fun getPaymentUrl() {
        val tempList = ArrayList<DeviceModelBilling>()

        deviceList.forEach { item ->
            if (selectedItems.contains(item.deviceId))
                tempList.add(item)
        }

        var paymentAmount = 0.0
        tempList.forEach {
            paymentAmount += it.monthlyCharge!!.toDouble()
        }

        val paymentInvoiceRequestModel = GeneratePaymentInvoiceRequestModel(
            paymentAmount,
            ArrayList(selectedPaymentItems)
        )

        // The request runs on the io scheduler; its result goes to handleResponse, and a failure
        // shows a message without switching to the empty view.
        val disposable = B2CBillingManagementVM.generatePaymentURL(apiService, prefs, paymentInvoiceRequestModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                binding.srList.isRefreshing = true
            }
            .doAfterTerminate {
                binding.srList.isRefreshing = false
            }.subscribe({ response ->
                handleResponse(response)
            }, { error ->
                onFetchError(error, false)
            })

        this.compositeDisposable.add(disposable)
    }

    /**
     * Same amount calculation as getPaymentUrl, but the request carries the recharge entries and
     * is sent through B2CBillingManagementVM.getRechargeUrlBulk.
     */
    private fun getRechargeUrl() {
        val tempList = ArrayList<DeviceModelBilling>()

        deviceList.forEach { item ->
            if (selectedItems.contains(item.deviceId))
                tempList.add(item)
        }

        var paymentAmount = 0.0
        tempList.forEach {
            paymentAmount += it.monthlyCharge!!.toDouble()
        }

        val bulkInvoiceRequestModel = GenerateB2CBulkInvoiceRequestModel(
            paymentAmount,
            ArrayList(selectedRechargeItems)
        )

        val disposable = B2CBillingManagementVM.getRechargeUrlBulk(
            apiService,
            prefs,
            bulkInvoiceRequestModel
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                binding.srList.isRefreshing = true
            }
            .doAfterTerminate {
                binding.srList.isRefreshing = false
            }.subscribe({ response ->
                handleResponse(response)
            }, { error ->
                onFetchError(error, false)
            })

        this.compositeDisposable.add(disposable)
    }

    /**
     * Only a device-list failure prints the trace and shows the empty view. Every failure is
     * turned into a localized message by exception type (unknown host, socket time-out, anything
     * else) and shown through the String branch of handleResponse.
     */
    private fun onFetchError(error: Throwable, fromGetDeviceList: Boolean) {
        if (fromGetDeviceList) {
            error.printStackTrace()
            showNoDataView(true)
        }

        val errorMsg = when (error) {
            is UnknownHostException -> getString(R.string.data_connection_error)
            is SocketTimeoutException -> getString(R.string.text_request_time_out_try_again)
            else -> getString(R.string.error_occured_please_try_later)
        }
        handleResponse(errorMsg)
    }

    /**
     * Dispatches on the runtime type of the result; a type not listed is logged and ignored. Any
     * exception inside, such as requireContext failing after the fragment is detached, is printed
     * and swallowed.
     */
    private fun handleResponse(response: Any) {
        logWarn("handleResponse() response: $response", ExpiredDeviceListFragment::class.java.name)
        try {
            when (response) {
                is GenerateB2CBulkInvoiceResponseModel -> {
                    // resultCode 0 with a non-empty data string means success: the string is
                    // passed as the "URL" extra to PaymentWebViewActivity and the host activity is
                    // finished, so this screen is not returned to. Every other case shows the same
                    // failure snackbar.
                    if (response.responseHeader.resultCode == 0L) {
                        if (response.data.isNotEmpty()) {
                            val paymentUrl = response.data
                            val intent = Intent(
                                requireContext(),
                                PaymentWebViewActivity::class.java
                            )

                            intent.putExtra("URL", paymentUrl)
                            startActivity(intent)
                            requireActivity().finish()
                        } else {
                            val errorMsg = getString(R.string.text_failed_to_initiate_payment)
                            showSnackbarLong(errorMsg)
                        }
                    } else {
                        val errorMsg = getString(R.string.text_failed_to_initiate_payment)
                        showSnackbarLong(errorMsg)
                    }
                }
                is GeneratePaymentInvoiceResponseModel -> {
                    // Handled exactly like the bulk invoice response above.
                    if (response.responseHeader.resultCode == 0L) {
                        if (response.data.isNotEmpty()) {
                            val paymentUrl = response.data
                            val intent = Intent(
                                requireContext(),
                                PaymentWebViewActivity::class.java
                            )
                            intent.putExtra("URL", paymentUrl)
                            startActivity(intent)
                            requireActivity().finish()
                        } else {
                            val errorMsg = getString(R.string.text_failed_to_initiate_payment)
                            showSnackbarLong(errorMsg)
                        }
                    } else {
                        val errorMsg = getString(R.string.text_failed_to_initiate_payment)
                        showSnackbarLong(errorMsg)
                    }
                }
                is DeviceModelBillingResponseModel -> {
                    // Success with data replaces deviceList with only the expired devices, e.g.
                    // three returned devices of which one has a future expiry leave two rows.
                    // Selections are cleared because their ids may not exist in the new list, and
                    // the adapter receives the emptied selection.
                    if (response.responseHeader.resultCode == 0L && !response.data.isNullOrEmpty()) {
                        deviceList.clear()
                        deviceList = response.data
                            .filter { checkIsExpiredDevice(it.expiryDate) }
                            .toCollection(arrayListOf()) as ArrayList<DeviceModelBilling>

                        selectedItems.clear()
                        selectedPaymentItems.clear()
                        selectedRechargeItems.clear()

                        adapter.setDataAndNotify(deviceList, selectedItems)
                        showNoDataView(false)
                    } else if (response.responseHeader.resultCode == 0L && response.data.isNullOrEmpty()) {
                        showNoDataView(true)
                    } else {
                        requireContext().showToastLong(response.responseHeader.resultDesc)
                        showNoDataView(true)
                    }
                }
                is String -> {
                    showSnackbarLong(response)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initCategoryDropdown(data: List<CommonLovModel>) {
        // The listener is set before the adapter. Selecting a category hides the payment
        // container, records the name and reloads the list, whose success clears all selections.
        // Android's Spinner also reports its initial selection once laid out, so the first
        // category loads without a tap.
        binding.spinnerDeviceSubCategory.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    binding.paymentContainer.visibility = View.GONE
                    deviceCategory = data[position].name
                    getExpiredUserDevicesWithBillingInfo(deviceCategory)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        val adapter = CommonLovSpinnerAdapter(requireContext(), data)
        binding.spinnerDeviceSubCategory.adapter = adapter
    }

    private fun initDependency() {
        // The !! throws if SharedPreferenceUtil returns null. ViewModelProvider(this) scopes the
        // view model to this fragment.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        viewModel = ViewModelProvider(this).get(B2CBillingManagementVM::class.java)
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
        // The indicator is turned off at once and turned back on by the fetch's doOnSubscribe.
        // Selections are dropped first so totals never refer to a list that is about to be
        // replaced.
        binding.srList.setOnRefreshListener {
            binding.srList.isRefreshing = false
            selectedItems.clear()
            selectedRechargeItems.clear()
            selectedPaymentItems.clear()
            getExpiredUserDevicesWithBillingInfo(deviceCategory)
        }
        // Hidden until at least one device is selected.
        binding.paymentContainer.visibility = View.GONE
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        adapter = B2cBillingListAdapterV2(this)
        binding.rvList.adapter = adapter
        binding.tvSelectAll.setOnClickListener {
            onSelectAllClicked()
        }
        binding.btnExtendSubscription.setOnClickListener {
            onPayClicked()
        }
        getExpiredDeviceCategories()
    }

    /**
     * Rebuilds the selection from nothing, so pressing it twice gives the same set. Devices with a
     * null monthlyCharge are skipped. In tracker and detector-tag categories a device with a
     * non-empty vtsSim becomes a recharge entry and one without becomes a payment entry, so both
     * lists can fill at once; in other categories every device becomes a payment entry.
     */
    private fun onSelectAllClicked() {
        selectedItems.clear()
        selectedRechargeItems.clear()
        selectedPaymentItems.clear()
        var amountInTk = 0.0

        deviceList.forEach { device ->
            if (deviceCategory == DeviceCategory.ALO_VEHICLE_TRACKER.category || deviceCategory == DeviceCategory.ALO_DETECTOR_TAG.category) {
                if (!device.vtsSim.isNullOrEmpty() && device.monthlyCharge != null) {
                    // A vtsSim starting "880" loses its first two characters ("880123" becomes
                    // "0123"), one starting "1" gets a leading "0" ("1234" becomes "01234"), and
                    // any other value is kept as is.
                    val pattern =
                        if (device.vtsSim.startsWith("880"))
                            device.vtsSim.substring(2)
                        else if (device.vtsSim.startsWith("1"))
                            "0" + device.vtsSim
                        else
                            device.vtsSim

                    selectedItems.remove(device.deviceId)
                    selectedItems.add(device.deviceId)
                    // simType falls back to "prepaid" when null.
                    selectedRechargeItems.add(
                        B2CRechargeDeviceModel(
                            device.monthlyCharge!!.toDouble(),
                            pattern,
                            device.deviceId,
                            device.simType ?: "prepaid"
                        )
                    )

                    // The total is recomputed after each added device, so it is final only after
                    // the loop; the block after the loop writes it once more.
                    if (selectedItems.isEmpty() || selectedItems.size == 0) {
                        binding.paymentContainer.visibility = View.GONE
                        binding.tvPayableAmount.text = ""
                    } else {
                        binding.paymentContainer.visibility = View.VISIBLE
                        amountInTk = sumSelectedCharges()
                        binding.tvPayableAmount.text =
                            "৳" + IotUtils.getDoublePrecised(2, amountInTk)
                    }
                } else {
                    if (device.monthlyCharge != null) {
                        selectedItems.remove(device.deviceId)
                        selectedItems.add(device.deviceId)
                        selectedPaymentItems.add(
                            B2CPaymentDeviceModel(
                                device.monthlyCharge!!.toDouble(),
                                device.deviceId
                            )
                        )
                        if (selectedItems.isEmpty() || selectedItems.size == 0) {
                            binding.paymentContainer.visibility = View.GONE
                            binding.tvPayableAmount.text = ""
                        } else {
                            binding.paymentContainer.visibility = View.VISIBLE
                            amountInTk = sumSelectedCharges()
                            binding.tvPayableAmount.text =
                                "৳" + IotUtils.getDoublePrecised(2, amountInTk)
                        }
                    }
                }
            } else {
                if (device.monthlyCharge != null) {
                    selectedItems.remove(device.deviceId)
                    selectedItems.add(device.deviceId)
                    selectedPaymentItems.add(
                        B2CPaymentDeviceModel(
                            device.monthlyCharge!!.toDouble(),
                            device.deviceId
                        )
                    )
                    if (selectedItems.isEmpty() || selectedItems.size == 0) {
                        binding.paymentContainer.visibility = View.GONE
                        binding.tvPayableAmount.text = ""
                    } else {
                        binding.paymentContainer.visibility = View.VISIBLE
                        amountInTk = sumSelectedCharges()
                        binding.tvPayableAmount.text =
                            "৳" + IotUtils.getDoublePrecised(2, amountInTk)
                    }
                }
            }
        }

        // Update UI
        if (selectedItems.isNotEmpty()) {
            // The adapter is only given the new selection when at least one device qualified.
            adapter.setDataAndNotify(deviceList, selectedItems)
            binding.paymentContainer.visibility = View.VISIBLE
            amountInTk = sumSelectedCharges()
            binding.tvPayableAmount.text = "৳" + IotUtils.getDoublePrecised(2, amountInTk)
        } else {
            binding.paymentContainer.visibility = View.GONE
        }
    }

    /**
     * Sums monthlyCharge over deviceList entries whose id is selected, in list order; a selected
     * id missing from deviceList adds nothing and a null charge on a selected device throws.
     * Example: charges 100, 40 and 25.5 with the first two selected give 140.0.
     */
    private fun sumSelectedCharges(): Double {
        val tempList = ArrayList<DeviceModelBilling>()
        deviceList.forEach { item ->
            if (selectedItems.contains(item.deviceId))
                tempList.add(item)
        }

        var paymentAmount = 0.0
        tempList.forEach {
            paymentAmount += it.monthlyCharge!!.toDouble()
        }

        return paymentAmount
    }

    /**
     * Any recharge entry sends the recharge request; otherwise the payment request is sent.
     */
    private fun onPayClicked() {
        if (selectedRechargeItems.isNotEmpty())
            getRechargeUrl()
        else
            getPaymentUrl()
    }

    /**
     * Toggles the placeholder card and the list container as opposites, so exactly one of the two
     * is visible.
     */
    private fun showNoDataView(visible: Boolean) {
        if (visible) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.rvContainer.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.rvContainer.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        // clear disposes every current subscription while leaving the composite usable.
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * Adapter callback for one row, using the same category and vtsSim rules as
     * onSelectAllClicked. A checked device is added once to selectedItems and to the matching
     * entry list; an unchecked one is removed from selectedItems and its entries are removed by
     * deviceId. The total and payment container are then refreshed, and with no selection the
     * amount text is cleared.
     */
    override fun onCheckChange(model: DeviceModelBilling, value: Boolean) {
        if (deviceCategory == DeviceCategory.ALO_VEHICLE_TRACKER.category || deviceCategory == DeviceCategory.ALO_DETECTOR_TAG.category) {
            if (!model.vtsSim.isNullOrEmpty()) {
                // Same normalization as in onSelectAllClicked; it is computed on uncheck too but
                // only used when checking.
                val pattern =
                    if (model.vtsSim.startsWith("880"))
                        model.vtsSim.substring(2)
                    else if (model.vtsSim.startsWith("1"))
                        "0" + model.vtsSim
                    else
                        model.vtsSim

                if (value) {
                    selectedItems.remove(model.deviceId)
                    selectedItems.add(model.deviceId)
                    // Precondition: a checked device must carry a monthlyCharge, since a null
                    // value throws at the !!.
                    selectedRechargeItems.add(
                        B2CRechargeDeviceModel(
                            model.monthlyCharge!!.toDouble(),
                            pattern,
                            model.deviceId,
                            model.simType ?: "prepaid"
                        )
                    )
                } else {
                    selectedItems.remove(model.deviceId)
                    selectedRechargeItems.removeIf { it.deviceId == model.deviceId }
                }

                if (selectedItems.isEmpty() || selectedItems.size == 0) {
                    binding.paymentContainer.visibility = View.GONE
                    binding.tvPayableAmount.text = ""
                } else {
                    binding.paymentContainer.visibility = View.VISIBLE
                    val amountInTk = sumSelectedCharges()
                    binding.tvPayableAmount.text =
                        "৳" + IotUtils.getDoublePrecised(2, amountInTk)
                }
            } else {
                // A tracker or detector-tag device with an empty vtsSim is billed as a plain
                // payment entry.
                if (value) {
                    selectedItems.remove(model.deviceId)
                    selectedItems.add(model.deviceId)
                    selectedPaymentItems.add(
                        B2CPaymentDeviceModel(
                            model.monthlyCharge!!.toDouble(),
                            model.deviceId
                        )
                    )
                } else {
                    selectedItems.remove(model.deviceId)
                    selectedPaymentItems.removeIf { it.deviceId == model.deviceId }
                }

                if (selectedItems.isEmpty() || selectedItems.size == 0) {
                    binding.paymentContainer.visibility = View.GONE
                    binding.tvPayableAmount.text = ""
                } else {
                    binding.paymentContainer.visibility = View.VISIBLE
                    val amountInTk = sumSelectedCharges()
                    binding.tvPayableAmount.text =
                        "৳" + IotUtils.getDoublePrecised(2, amountInTk)
                }
            }
        } else {
            // Every other category always uses payment entries.
            if (value) {
                selectedItems.remove(model.deviceId)
                selectedItems.add(model.deviceId)
                selectedPaymentItems.add(
                    B2CPaymentDeviceModel(
                        model.monthlyCharge!!.toDouble(),
                        model.deviceId
                    )
                )
            } else {
                selectedItems.remove(model.deviceId)
                selectedPaymentItems.removeIf { it.deviceId == model.deviceId }
            }

            if (selectedItems.isEmpty() || selectedItems.size == 0) {
                binding.paymentContainer.visibility = View.GONE
                binding.tvPayableAmount.text = ""
            } else {
                binding.paymentContainer.visibility = View.VISIBLE
                val amountInTk = sumSelectedCharges()
                binding.tvPayableAmount.text =
                    "৳" + IotUtils.getDoublePrecised(2, amountInTk)
            }
        }
    }

    /**
     * Shows an ObdInfoDialogFragment as a cancelable dialog in the child fragment manager under
     * the tag "alertDetailsDialogFragment".
     */
    fun onObdInfo(model: DeviceModelBilling) {
        val fragment: ObdInfoDialogFragment = ObdInfoDialogFragment()
        fragment.setCancelable(true)

        fragment.exitTransition

        val dialog = fragment.dialog
        dialog?.setOnDismissListener { dialogInterface -> }

        fragment.show(childFragmentManager, "alertDetailsDialogFragment")
    }

}
