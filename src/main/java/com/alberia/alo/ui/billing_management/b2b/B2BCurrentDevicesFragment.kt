/*
 * Shows a business customer's devices for billing, filtered by a device category picked from a
 * spinner whose entries come from the local Room DAO. Picking a category or pulling to refresh
 * starts one of two fetches: a paged credit-limit list, whose pages are appended to deviceList, or
 * a single billing-info list that replaces it. Both results are passed through a response handler
 * that fills the adapter, the device count and the empty placeholder. A pay click from the adapter
 * requests an invoice URL and opens it in a payment web view. Each subscription is kept in
 * compositeDisposable and cleared in onDestroy.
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
import com.alberia.alo.util.logError
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import com.alberia.alo.util.showSnackbarLong
import com.alberia.alo.util.SharedPreferenceUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Registers itself with B2BBillingListAdapter as its OnCheckChangeListener, so the adapter's pay
 * clicks come back through onPayClick.
 */
class B2BCurrentDevicesFragment: Fragment(), B2BBillingListAdapter.OnCheckChangeListener {
    private lateinit var binding: FragmentB2bBillingContentBinding
    private lateinit var viewModel: B2BBillingManagementVM
    /**
     * Holds every Rx subscription started here, so onDestroy can dispose any request still in
     * flight.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private lateinit var deviceDao: CommonDeviceDao
    private lateinit var adapter: B2BBillingListAdapter

    /**
     * Stays empty until the spinner reports a selection, and then decides which of the two
     * endpoints the refresh and the pager call.
     */
    private var deviceCategory: String = ""
    /**
     * Accumulates pages in the credit-limit path, so a new first page must always follow a
     * clear(); the billing-info path replaces it wholesale.
     */
    private var deviceList = ArrayList<DeviceModelBilling>()
    /**
     * Zero-based page index sent with perPage; it is reset to 0 whenever the list is rebuilt and
     * only advanced by the scroll listener.
     */
    private var currentPage: Long = 0
    private val perPage: Long = 5
    /**
     * Gate for loading the next page: it is set only when the server's total exceeds the items
     * held, and cleared as a page request subscribes, so one scroll cannot start two overlapping
     * requests.
     */
    private var availableToLoad = false

    companion object{
        private val TAG = javaClass.name
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentB2bBillingContentBinding.inflate(inflater, container, false)
        val view = binding.root

        // Dependencies must exist before initViews, because initViews immediately queries the
        // category list through viewModel and deviceDao.
        initDependency()
        initViews()

        return view
    }

    private fun initDependency() {
        // The !! makes a null preferences object throw here, while the view is being created,
        // rather than later inside a request.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        viewModel = ViewModelProvider(this).get(B2BBillingManagementVM::class.java)
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(requireContext()))
        deviceDao = RoomDBHelper.getInstance(requireActivity().application).getCommonDeviceDao()
    }

    private fun initViews() {
        binding.srList.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary)
        binding.srList.setOnRefreshListener{
            // The spinner is stopped at once; the fetch started below turns it back on in its
            // doOnSubscribe.
            binding.srList.isRefreshing = false
            deviceList.clear()
            currentPage = 0
            // On refresh, both the vehicle-tracker and the detector-tag categories take the paged
            // credit-limit path, while every other category reloads the billing-info list.
            if (deviceCategory == DeviceCategory.ALO_VEHICLE_TRACKER.category || deviceCategory == DeviceCategory.ALO_DETECTOR_TAG.category) {
                currentPage = 0
                deviceList.clear()
                getDeviceListWithCreditLimit()
            } else {
                getDeviceListWithBillingInfo()
            }
        }
        binding.paymentContainer.visibility = View.GONE
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        adapter = B2BBillingListAdapter(this)
        binding.rvList.adapter = adapter
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Paging is only triggered when a fling starts settling, and only for the two
                // paged categories while availableToLoad is set; it does not depend on how close
                // the user is to the end of the list.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    if (availableToLoad && (deviceCategory == DeviceCategory.ALO_VEHICLE_TRACKER.category || deviceCategory == DeviceCategory.ALO_DETECTOR_TAG.category)) {
                        availableToLoad = false
                        currentPage += 1
                        getDeviceListWithCreditLimit()
                    }
                }
            }
        })
        // Loading the categories is the step that eventually fills the spinner, and the spinner's
        // selection starts the first device fetch.
        getDeviceCategoryList()
    }

    @SuppressLint("CheckResult")
    private fun getDeviceCategoryList() {
        // A null list from the DAO is ignored entirely, and errors are only printed, so the screen
        // keeps its previous state in those cases.
        viewModel.getDeviceCategoryList(deviceDao)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ deviceCategories ->
                if (deviceCategories != null) {
                    Log.e(TAG, "getDeviceSubCategoriesSimType() $deviceCategories")
                    val deviceSubCategoriesSimType: ArrayList<CommonLovModel> = arrayListOf()
                    // With no categories the placeholder is shown and the spinner never gets an
                    // adapter, so no device fetch happens.
                    if (deviceCategories.isEmpty()) {
                        showNoDataView(true)
                    } else {
                        showNoDataView(false)
                        for (group in deviceCategories) {
                            // Each category becomes a spinner entry with id 0 and its category
                            // string as the name, which onItemSelected later reads back as
                            // deviceCategory.
                            deviceSubCategoriesSimType.add(CommonLovModel(0L, group.deviceCategory))
                        }
                        initCategoryDropdown(deviceSubCategoriesSimType)
                    }
                }
            }, { e -> e.printStackTrace() }).also { compositeDisposable.add(it) }
    }

    private fun initCategoryDropdown(categories: List<CommonLovModel>) {
        binding.spinnerDeviceSubCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Hides the payment area on every change of category.
                binding.paymentContainer.visibility = View.GONE
                deviceCategory = categories[position].name
                // On selection, only the vehicle-tracker category resets the paging and uses the
                // credit-limit path; all others, the detector tag included, go to the billing-info
                // list.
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

        // Attaching the adapter after the listener lets the spinner's initial selection reach
        // onItemSelected and so trigger the first load.
        binding.spinnerDeviceSubCategory.adapter = CommonLovSpinnerAdapter(requireContext(), categories)
    }

    /**
     * Fetches the whole billing list for deviceCategory in one request; the result replaces
     * deviceList in handleResponse instead of being appended.
     */
    private fun getDeviceListWithBillingInfo() {
        viewModel.getDeviceListWithBillingInfo(
            apiService, prefs, CommonRequestModelByCategory(deviceCategory)
        )
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe{
                binding.srList.isRefreshing = true
            }
            .doAfterTerminate {
                binding.srList.isRefreshing = false
            }
            .subscribe({ result ->
                handleResponse(result)
            }, { e ->
                e.printStackTrace()
                // On any failure the list is hidden first, then the exception is mapped to a
                // message string that handleResponse shows as a snackbar.
                showNoDataView(true)
                when (e) {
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
            }).also{
                compositeDisposable.add(it)
            }
    }

    /**
     * Requests page currentPage of size perPage for deviceCategory; handleApiResponse appends the
     * returned items to deviceList.
     */
    private fun getDeviceListWithCreditLimit() {
        logError("getDeviceListWithCreditLimit called", TAG)
        viewModel.getDeviceListWithCreditLimit(
            apiService, prefs, GetDeviceListWithCreditLimit("", deviceCategory, perPage, currentPage)
        )
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe{
                // Closing the gate as the request subscribes blocks further scroll-triggered page
                // loads until a response reopens it.
                availableToLoad = false
                binding.srList.isRefreshing = true
            }
            .doAfterTerminate {
                binding.srList.isRefreshing = false
            }
            .subscribe({ result ->
                handleApiResponse(result)
            }, { e ->
                e.printStackTrace()
                // Errors hide the list and route a message string to handleApiResponse, which
                // shows it as a toast.
                showNoDataView(true)
                when (e) {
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
            }).also {
                compositeDisposable.add(it)
            }
    }

    /**
     * Dispatches on the runtime type of the response: an invoice result, a billing device list, or
     * a plain message string; any other type is ignored, and exceptions inside the handler are
     * only printed.
     */
    private fun handleResponse(response: Any) {
        logWarn("handleResponse() response: $response", B2BCurrentDevicesFragment::class.java.name)

        try {
            when (response) {
                is GenerateInvoiceResponseModel -> {
                    // A result code of 0 with a non-empty URL is the only case that opens payment;
                    // every other outcome shows the same failure snackbar.
                    if (response.responseHeader.resultCode == 0L) {
                        val url = response.data
                        if (url.isNotEmpty()) {
                            val intent = Intent(requireContext(), PaymentWebViewActivity::class.java)
                            intent.putExtra("URL", url)
                            startActivity(intent)
                            // The hosting activity is finished after the payment page is launched,
                            // so returning from payment does not come back to this screen.
                            requireActivity().finish()
                        } else {
                            showSnackbarLong(this, getString(R.string.text_failed_to_initiate_payment))
                        }
                    } else {
                        showSnackbarLong(this, getString(R.string.text_failed_to_initiate_payment))
                    }
                }
                is DeviceModelBillingResponseModel -> {
                    // Success needs result code 0 and a non-empty list; code 0 with an empty or
                    // null list shows the placeholder, and any other code toasts the server's
                    // resultDesc.
                    if (response.responseHeader.resultCode == 0L && response.data != null && response.data.isNotEmpty()) {
                        deviceList.clear()
                        // deviceList gets its own copy of the data, and the adapter receives a
                        // second, separate copy.
                        deviceList = ArrayList(response.data)
                        adapter.setDataAndNotify(ArrayList(response.data))
                        showNoDataView(false)
                        if (response.data.isEmpty() && deviceList.isEmpty()) {
                            binding.deviceCountContainer.visibility = View.GONE
                        } else {
                            binding.deviceCountContainer.visibility = View.VISIBLE
                            if (deviceList.size == 1) {
                                binding.tvNoOfDevices.text = "${deviceList.size} Device"
                            } else {
                                binding.tvNoOfDevices.text = "${deviceList.size} Devices"
                            }
                        }
                    } else if (response.responseHeader.resultCode == 0L && (response.data == null || response.data.isEmpty())) {
                        showNoDataView(true)
                    } else {
                        showToastLong(requireContext(), response.responseHeader.resultDesc)
                        showNoDataView(true)
                    }
                }
                is String -> {
                    showSnackbarLong(this, "$response")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same dispatch as handleResponse for the paged credit-limit response, except that strings and
     * exceptions surface as toasts.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)

        try {
            when (response) {
                is DeviceListWithCreditLimitResponseModel -> {
                    if (response.responseHeader.resultCode == 0L && response.data != null) {
                        // Items are appended rather than replacing the list, and the adapter is
                        // given deviceList itself, not a copy.
                        deviceList.addAll(response.data.items)
                        adapter.setDataAndNotify(deviceList)
                        showNoDataView(false)
                        if (response.data.items.isEmpty() && deviceList.isEmpty()) {
                            binding.deviceCountContainer.visibility = View.GONE
                        } else {
                            // Reopens paging only while the server reports more items than are
                            // held; for example, with totalItems 12 and perPage 5, pages 0 and 1
                            // leave 5 and 10 items and reopen it, while page 2 brings 12 and keeps
                            // it closed.
                            if (response.data.totalItems!! > deviceList.size) {
                                availableToLoad = true
                            }
                            binding.deviceCountContainer.visibility = View.VISIBLE
                            if (deviceList.size == 1) {
                                binding.tvNoOfDevices.text = "${deviceList.size} Device"
                            } else {
                                binding.tvNoOfDevices.text = "${deviceList.size} Devices"
                            }
                        }
                    } else if (response.responseHeader.resultCode == 0L && (response.data == null || response.data.items.isEmpty())) {
                        showNoDataView(true)
                    } else {
                        showToastLong(requireContext(), response.responseHeader.resultDesc)
                        showNoDataView(true)
                    }
                }
                is String -> {
                    showToastLong(requireContext(), "$response")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The generic error toast here also covers a null totalItems, whose !! would throw
            // inside the try.
            showToastLong(requireContext(), getString(R.string.error_occured_please_try_later))
        }
    }

    override fun onDestroy() {
        // Disposing every subscription stops pending results from reaching callbacks that use
        // binding after the fragment is destroyed.
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * Shows the OBD info dialog as a cancelable child-fragment dialog; the model argument is not
     * passed to it.
     */
    fun onObdInfo(model: DeviceModelBilling) {
        val alertDetailsDialogFragment = ObdInfoDialogFragment()
        alertDetailsDialogFragment.isCancelable = true
        alertDetailsDialogFragment.exitTransition
        val dialog = alertDetailsDialogFragment.dialog
        dialog?.setOnDismissListener {
        }
        alertDetailsDialogFragment.show(this.childFragmentManager, "alertDetailsDialogFragment")
    }

    /**
     * Called by the adapter when a device's pay button is pressed.
     */
    override fun onPayClick(model: DeviceModelBilling) {
        getRechargeUrl(model)
    }

    private fun getRechargeUrl(deviceModel: DeviceModelBilling) {
        // Convert the SIM number to the local 0-prefixed format
        val simNumber = when {
            // A number starting with 880 loses its first two characters, for example 8801712345678
            // becomes 01712345678; the !! throws when vtsSim is null.
            deviceModel.vtsSim!!.startsWith("880") -> {
                deviceModel.vtsSim.substring(2)
            }
            // A number starting with 1 gets a leading 0, for example 1712345678 becomes
            // 01712345678; anything else is sent unchanged.
            deviceModel.vtsSim.startsWith("1") -> {
                "0${deviceModel.vtsSim}"
            }
            else -> {
                deviceModel.vtsSim
            }
        }
        // The invoice request carries monthlyCharge as a Double together with the normalised SIM
        // number, the device id and the SIM type; its result goes to handleResponse, which opens
        // the payment URL.
        viewModel.getRechargeUrl(
            apiService, prefs,
            GenerateInvoiceRequestModel(deviceModel.monthlyCharge!!.toDouble(), simNumber,
                deviceModel.deviceId, deviceModel.simType
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                binding.srList.isRefreshing = true
            }
            .doAfterTerminate {
                binding.srList.isRefreshing = false
            }
            .subscribe({ result ->
                handleResponse(result)
            }, { e ->
                when (e) {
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
            }).also {
                compositeDisposable.add(it)
            }
    }

    private fun showNoDataView(shouldShow: Boolean) {
        // The placeholder and the list container are always toggled in opposite directions, so
        // exactly one of them is visible.
        if (shouldShow) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.rvContainer.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.rvContainer.visibility = View.VISIBLE
        }
    }
}
