/*
 * Lists the user's active SIM-type devices, lets the user pick devices, and starts a bulk recharge
 * payment for the picked ones. On resume, the sub categories are loaded from the local device DAO
 * into a spinner. Each spinner selection reloads either all devices or those of one sub category
 * into deviceList, which backs the list adapter. Checking items, or Select All, fills two parallel
 * selections: device ids in selectedItems and request entries in selectedRechargeItems. The
 * payable total is recomputed from deviceList after each change. The extend button sends the
 * request entries to the bulk invoice API and opens the returned URL in PaymentWebViewActivity.
 */
package com.alberia.alo.ui.billing_management.b2c

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentCurrentDeviceBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.model.billing.B2CRechargeDeviceModel
import com.alberia.alo.model.billing.GenerateB2CBulkInvoiceRequestModel
import com.alberia.alo.model.billing.GenerateB2CBulkInvoiceResponseModel
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.common.CommonLovModel
import com.alberia.alo.model.device.DeviceSubCategorySimTypeGroupModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.notification.CommonLovSpinnerAdapter
import com.alberia.alo.ui.payment.PaymentWebViewActivity
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showSnackbarLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class CurrentDeviceListFragment_bk : Fragment(), B2cBillingListAdapter.OnCheckChangeListener {
    private lateinit var binding: FragmentCurrentDeviceBinding

    private lateinit var viewModel: B2CBillingManagementVM

    private lateinit var prefs: SharedPreferences

    private lateinit var deviceDao: CommonDeviceDao


    /**
     * Devices currently shown. A non-empty load replaces it with a new list, and the total and
     * request amount are summed from it.
     */
    private var deviceList = ArrayList<CommonDeviceModel>()

    private lateinit var adapter: B2cBillingListAdapter

    /**
     * Ids of the checked devices. This list is handed to the adapter at construction, and Select
     * All, check changes and refresh each change it.
     */
    private val selectedItems = ArrayList<Long>()
    /**
     * One recharge entry per checked device, kept alongside selectedItems. Only this list goes
     * into the bulk invoice request as the per-device items.
     */
    private val selectedRechargeItems = ArrayList<B2CRechargeDeviceModel>()

    private lateinit var apiService: FederalApiService

    /**
     * Holds only the recharge request's subscription, so onDestroy can dispose it.
     */
    private val compositeDisposable = CompositeDisposable()


    /**
     * Runs the DAO query on the computation scheduler and delivers the list on the main thread.
     * Errors are only printed, and the returned Disposable is not kept, which is why CheckResult
     * is suppressed.
     */
    @SuppressLint("CheckResult")
    private fun getAllSimTypeActiveDevices() {

        viewModel.getAllSimTypeActiveDevices(deviceDao)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onAllSimTypeDevicesLoaded) { it.printStackTrace() }
    }

    /**
     * Loads the sub category groups in the same threaded way. The result rebuilds the spinner
     * through onDeviceSubCategoriesLoaded.
     */
    @SuppressLint("CheckResult")
    private fun getDeviceSubCategoriesSimType() {

        viewModel.getDeviceSubCategoriesSimType(deviceDao)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onDeviceSubCategoriesLoaded) { it.printStackTrace() }
    }

    /**
     * Loads devices of one sub category, using the spinner entry's name as the filter.
     */
    @SuppressLint("CheckResult")
    private fun getSimTypeActiveDevicesBySubCategory(subcategory: String) {

        viewModel.getSimTypeActiveDevicesBySubCategory(deviceDao, subcategory)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onSubCategoryDevicesLoaded) { it.printStackTrace() }
    }

    /**
     * Builds and sends the bulk invoice request. The amount is the sum of prices of the devices in
     * deviceList whose ids are selected, for example 100.0 + 250.0 = 350.0. A null price throws
     * here.
     */
    private fun getRechargeUrl() {
        val tempDeviceList = ArrayList<CommonDeviceModel>()

        for (model in deviceList) {
            if (selectedItems.contains(model.deviceId))
                tempDeviceList.add(model)
        }

        var amount  = 0.0
        for (model in tempDeviceList) {
            amount+= model.price!!
        }

        // The selection is copied into a new ArrayList, so a later clear by refresh or Select All
        // does not change the request already built.
        val reqModel = GenerateB2CBulkInvoiceRequestModel(amount, java.util.ArrayList(selectedRechargeItems))

        // The request runs on the IO scheduler. The swipe refresh indicator shows on subscribe and
        // is hidden after either success or error.
        val disposable = viewModel.getRechargeUrlBulk(apiService, prefs, reqModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.srList.setRefreshing(true) }
            .doAfterTerminate { binding.srList.setRefreshing(false) }
            .subscribe(::handleResponse, ::handleError)
        compositeDisposable.add(disposable)
    }

    /**
     * Takes either the invoice response or a message String from handleError. Any exception thrown
     * while handling is caught and only printed.
     */
    private fun handleResponse(response: Any) {
        logWarn("handleResponse() response: $response", CurrentDeviceListFragment_bk::class.java.name)

        try {
            when (response) {
                is GenerateB2CBulkInvoiceResponseModel -> {
                    // Only a resultCode of 0 with a non-empty data string opens the payment page.
                    // Every other response shows the same failure snackbar.
                    if (response.responseHeader.resultCode == 0L) {
                        if (response.data.isNotEmpty()) {
                            val url = response.data
                            val intent = Intent(requireContext(), PaymentWebViewActivity::class.java).apply {
                                putExtra("URL", url)
                            }
                            startActivity(intent)
                            // The host activity is finished after launching the payment page, so
                            // it is no longer on the back stack.
                            requireActivity().finish()

                        } else {
                            showSnackbarLong(getString(R.string.text_failed_to_initiate_payment))
                        }

                    } else {
                        showSnackbarLong(getString(R.string.text_failed_to_initiate_payment))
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

    /**
     * Maps the network failure to a string resource and routes it through handleResponse's String
     * branch. UnknownHostException and SocketTimeoutException get their own messages, and
     * everything else gets a generic one.
     */
    private fun handleError(error: Throwable) {
        if (error is UnknownHostException) {
            handleResponse(getString(R.string.data_connection_error))
        } else if (error is SocketTimeoutException) {
            handleResponse(getString(R.string.text_request_time_out_try_again))
        } else {
            handleResponse(getString(R.string.error_occured_please_try_later))
        }
    }


    // Init Dependency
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

        // Pull-to-refresh does not reload devices directly. It clears the selection and reloads
        // sub categories, which rebuilds the spinner.
        binding.srList.setOnRefreshListener { resetViews() }

        // The payment panel stays hidden until at least one device is selected.
        binding.paymentContainer.visibility = View.GONE

        binding.rvList.layoutManager = LinearLayoutManager(requireContext())

        adapter = B2cBillingListAdapter(this, selectedItems)

        binding.rvList.adapter = adapter

        binding.tvSelectAll.setOnClickListener { selectAll(it) }

        binding.btnExtendSubscription.setOnClickListener { requestRecharge(it) }
    }

    private fun hideRefreshing() {
        binding.srList.isRefreshing = false
    }

    /**
     * Clears both selection lists together so they stay paired.
     */
    private fun resetViews() {
        hideRefreshing()

        selectedItems.clear()
        selectedRechargeItems.clear()

        getDeviceSubCategoriesSimType()
    }

    /**
     * Selects every device in deviceList. Both lists are cleared first, so a repeated Select All
     * adds no duplicate entries.
     */
    private fun selectAll(view: View) {
        selectedItems.clear()
        selectedRechargeItems.clear()

        for (model in deviceList) {
            // Convert the SIM number to the local 0-prefixed form
            val number = if (model.vtsSim!!.startsWith("880")) {
                model.vtsSim.substring(2)
            } else if (model.vtsSim.startsWith("1")) {
                "0${model.vtsSim}"
            } else {
                model.vtsSim
            }
            selectedItems.add(model.deviceId)
            selectedRechargeItems.add(
                B2CRechargeDeviceModel(
                    model.price!!.toDouble(),
                    number,
                    model.deviceId,
                    model.simType ?: "prepaid"
                )
            )
        }
        // The adapter is redrawn so the checked state reflects the filled selectedItems.
        adapter.notifyDataSetChanged()

        binding.paymentContainer.visibility = View.VISIBLE

        val tempDeviceList = ArrayList<CommonDeviceModel>()

        for (model in deviceList) {
            if (selectedItems.contains(model.deviceId))
                tempDeviceList.add(model)
        }

        // The total is summed from deviceList filtered by selectedItems and passed with 0 to
        // IotUtils.getDoublePrecised for display.
        var totalDeviceAmount = 0.0
        for (model in tempDeviceList) {
            totalDeviceAmount+=model.price!!
        }
        binding.tvPayableAmount.text =
            "\u09F3" + IotUtils.getDoublePrecised(0, totalDeviceAmount)
    }

    private fun requestRecharge(view: View) {
        getRechargeUrl()
    }

    /**
     * Handles the all-types list. A null list does nothing. An empty list shows the placeholder
     * but leaves deviceList and the adapter's data unchanged.
     */
    private fun onAllSimTypeDevicesLoaded(deviceList: List<CommonDeviceModel>?) {
        deviceList?.let {
            Log.e(TAG, "getDeviceCategory() $it")
            when {
                it.isEmpty() -> {
                    binding.deviceCountContainer.visibility = View.GONE
                    showNoDataView(true)
                }

                else -> {
                    // clear() empties the previous list object, which the adapter still holds
                    // until filteredDataList is reassigned below.
                    this.deviceList.clear()
                    this.deviceList = ArrayList(it)

                    binding.deviceCountContainer.visibility = View.VISIBLE
                    // Singular label only for exactly one device; for example, 3 gives "3
                    // Devices".
                    if (it.size == 1) {
                        binding.tvNoOfDevices.text = "${it.size} Device"
                    } else {
                        binding.tvNoOfDevices.text = "${it.size} Devices"
                    }

                    showNoDataView(false)

                    adapter.filteredDataList = this.deviceList
                    adapter.notifyDataSetChanged()


                }
            }
        }
    }

    /**
     * Same handling as onAllSimTypeDevicesLoaded, for the result of a sub category query.
     */
    private fun onSubCategoryDevicesLoaded(deviceList: List<CommonDeviceModel>?) {
        deviceList?.let {
            Log.e(TAG, "getDeviceCategory() $it")
            when {
                it.isEmpty() -> {
                    binding.deviceCountContainer.visibility = View.GONE
                    showNoDataView(true)


                }

                else -> {
                    this.deviceList.clear()
                    this.deviceList = ArrayList(it)


                    binding.deviceCountContainer.visibility = View.VISIBLE
                    if (it.size == 1) {
                        binding.tvNoOfDevices.text = "${it.size} Device"
                    } else {
                        binding.tvNoOfDevices.text =
                            "${it.size} Devices"
                    }

                    showNoDataView(false)


                    adapter.filteredDataList = this.deviceList
                    adapter.notifyDataSetChanged()


                }
            }
        }
    }

    /**
     * Turns sub category groups into spinner entries. An empty result shows the placeholder and
     * leaves the spinner as it was.
     */
    private fun onDeviceSubCategoriesLoaded(subCategories: List<DeviceSubCategorySimTypeGroupModel>?) {
        subCategories?.let {
            Log.e(TAG, "getDeviceSubCategoriesSimType() " + it)

            val temp = ArrayList<CommonLovModel>()

            when {
                it.isEmpty() -> showNoDataView(true)

                else -> {
                    showNoDataView(false)

                    // Only with two or more groups is an "all types" entry put at position 0. For
                    // example, groups [A, B] give [All, A, B], while a single group A gives just
                    // [A].
                    if (it.size > 1) {
                        temp.add(CommonLovModel(0, getString(R.string.text_all_types)))
                        for (model in it) {
                            temp.add(CommonLovModel(0, model.deviceSubCategory))
                        }
                    } else {
                        for (model in it) {
                            temp.add(CommonLovModel(0, model.deviceSubCategory))
                        }
                    }
                    initCategoryDropdown(temp)
                }
            }

        }
    }

    /**
     * The listener is assigned before the adapter, so any selection the spinner reports once the
     * adapter is set already reaches it.
     */
    private fun initCategoryDropdown(sources: List<CommonLovModel>) {
        binding.spinnerDeviceSubCategory.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>, view: View?, position: Int, id: Long
                ) {
                    // Any new selection hides the payment panel, but the selection lists are not
                    // cleared here.
                    binding.paymentContainer.visibility = View.GONE

                    // With several sub categories the first entry stands for all types
                    if (sources.size > 1 && position == 0) {
                        getAllSimTypeActiveDevices()
                    } else {
                        getSimTypeActiveDevicesBySubCategory(sources[position].name)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
        binding.spinnerDeviceSubCategory.adapter = CommonLovSpinnerAdapter(requireContext(), sources)
    }

    /**
     * Switches between the empty placeholder card and the list container; exactly one of them is
     * visible.
     */
    private fun showNoDataView(noData: Boolean) {
        if (noData) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.rvContainer.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.rvContainer.visibility = View.VISIBLE
        }
    }


    /**
     * Called by the adapter when a row's checkbox changes. The SIM number is normalised the same
     * way as in selectAll.
     */
    override fun onCheckChange(model: CommonDeviceModel, isChecked: Boolean) {
        val number = if (model.vtsSim!!.startsWith("880")) {
            model.vtsSim.substring(2)
        } else if (model.vtsSim.startsWith("1")) {
            "0${model.vtsSim}"
        } else {
            model.vtsSim
        }
        if (isChecked) {
            // Removing the id before adding it keeps selectedItems from holding the same id twice.
            selectedItems.remove(model.deviceId)

            selectedItems.add(model.deviceId)
            selectedRechargeItems.add(
                B2CRechargeDeviceModel(
                    model.price!!.toDouble(),
                    number,
                    model.deviceId,
                    model.simType ?: "prepaid"
                )
            )

        } else {
            selectedItems.remove(model.deviceId)

            // Unchecking drops every recharge entry with this device id.
            selectedRechargeItems.removeIf { it.deviceId == model.deviceId }
        }

        // An empty selection hides the panel and blanks the total. Otherwise, the total is
        // recomputed over all selected devices, so it always reflects the full selection.
        if (selectedItems.isEmpty()) {
            binding.paymentContainer.visibility = View.GONE
            binding.tvPayableAmount.text = ""
        } else {
            binding.paymentContainer.visibility = View.VISIBLE
            val tempDeviceList = ArrayList<CommonDeviceModel>()

            for (item in deviceList) {
                if (selectedItems.contains(item.deviceId))
                    tempDeviceList.add(item)
            }

            var totalDeviceAmount = 0.0
            for (item in tempDeviceList) {
                totalDeviceAmount+=item.price!!
            }
            binding.tvPayableAmount.text =
                "\u09F3" + IotUtils.getDoublePrecised(0, totalDeviceAmount)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentCurrentDeviceBinding.inflate(inflater, container)

        // Dependencies are set up before the views, and the adapter is created in initViews.
        initDependency()
        initViews()

        return binding.rootView
    }

    override fun onResume() {
        super.onResume()
        // Reloads sub categories on every resume, which rebuilds the spinner and, through its
        // selection, the device list.
        getDeviceSubCategoriesSimType()
    }

    override fun onDestroy() {
        // Disposes the pending recharge request so its callbacks no longer run against this
        // fragment.
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * Shows ObdInfoDialogFragment as a cancelable child dialog under the tag
     * "alertDetailsDialogFragment".
     */
    fun onObdInfo(model: CommonDeviceModel) {
        ObdInfoDialogFragment().apply {
            isCancelable = true

            exitTransition

            dialog?.setOnDismissListener {

            }
        }.show(childFragmentManager, "alertDetailsDialogFragment")
    }

    companion object {

        private val TAG = Companion::class.java.name
    }
}
