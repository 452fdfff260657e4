/*
 * Shows a filterable list of subscription history records for one device sub-category and date
 * range. onCreateView wires dependencies and views and sets a default range from seven days ago
 * through today. onResume loads the sub-categories from the local database into the spinner, and
 * the spinner's selection callback starts the network fetch. Picking a date range or swiping to
 * refresh runs the same fetch, reading the startDate, endDate and deviceCategory fields that all
 * three paths share. Results and error messages both go through handleApiResponse, and every
 * subscription is collected in one CompositeDisposable that is cleared in onDestroy.
 */
package com.alberia.alo.ui.billing_management.b2c

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentB2cSubscriptionHistoryBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.model.billing.GetB2CSubscriptionHistoryRequestModel
import com.alberia.alo.model.billing.GetB2CSubscriptionHistoryResponseModel
import com.alberia.alo.model.common.CommonLovModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.notification.CommonLovSpinnerAdapter
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.inUtc
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import com.alberia.alo.util.SharedPreferenceUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class SubscriptionHistoryFragment : Fragment() {
    private lateinit var binding:FragmentB2cSubscriptionHistoryBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: B2CBillingManagementVM
    private lateinit var apiService: FederalApiService
    private lateinit var adapter: B2CSubscriptionHistoryAdapter
    private lateinit var deviceDao: CommonDeviceDao
    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds "yyyy-MM-dd HH:mm:ss" text that is sent as-is in the request; written by initViews and
     * by handleDateRangeSelected.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * An empty value means the "all types" entry is selected, so the request carries no
     * sub-category filter.
     */
    var deviceCategory = ""
    /**
     * The display format follows the device locale, while apiDateFormat is fixed to Locale.US so
     * the digits and pattern sent to the server never change with the user's language.
     */
    val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * Reads sub-categories through the view model on a computation thread and builds the spinner
     * entries on the main thread. With more than one category an "all types" entry goes first, so
     * categories A and B give [All types, A, B], while a lone A gives just [A]. An empty result
     * shows the placeholder and leaves the spinner as it was, so no history fetch follows. Errors
     * are only printed.
     */
    @SuppressLint("CheckResult")
    private fun getDeviceCategoryList() {
        viewModel
            .getDeviceSubCategoriesSimType(deviceDao)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ categories ->
                categories?.let {
                    Log.e(CurrentDeviceListFragment.TAG, "getDeviceSubCategoriesSimType() $it")
                    val commonLovList = mutableListOf<CommonLovModel>()
                    if (it.isEmpty()) {
                        showNoDataView(true)
                        // Leaves the let block early, so initCategoryDropdown is not called for an
                        // empty list.
                        return@let
                    } else {
                        showNoDataView(false)
                    }
                    if (categories.size > 1) {
                        commonLovList.add(
                            CommonLovModel(id = 0, name = getString(R.string.text_all_types))
                        )
                        categories.forEach {deviceCategory ->
                            commonLovList.add(
                                CommonLovModel(id = 0, name = deviceCategory.deviceSubCategory)
                            )
                        }
                    }else{
                        categories.forEach { deviceCategory ->
                            commonLovList.add(
                                CommonLovModel(id = 0, name = deviceCategory.deviceSubCategory)
                            )
                        }
                    }

                    // Setting the spinner adapter makes Android report a selection of the first
                    // entry, and that callback starts the first history fetch.
                    initCategoryDropdown(commonLovList)
                }
            }, { throwable ->
                throwable.printStackTrace()
            }).also { compositeDisposable.add(it) }
    }

    /**
     * Builds the request from the shared fields; the deviceCategory field is always sent empty and
     * the selection travels as deviceSubCategory. A missing token is sent as an empty string. The
     * raw response is converted by B2CBillingManagementVM.mapResponse, and the refresh indicator
     * stays on from subscription until the stream ends.
     */
    fun getSubscriptionHistory() {
        val requestBody =
            GetB2CSubscriptionHistoryRequestModel(
                deviceSubCategory = deviceCategory,
                deviceCategory = "",
                startDate = startDate,
                endDate = endDate
            )

        // Logs only whether a token exists, never the token itself.
        logWarn(
            "getDeviceList() userToken present: ${(getUserToken(prefs) ?: "").isNotEmpty()}",
            B2CBillingManagementVM.TAG
        )
        apiService
            .getSubscriptionHistory(getUserToken(prefs) ?: "", "WFM", requestBody)
            .map { gsonConverter -> B2CBillingManagementVM.mapResponse(gsonConverter) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.srList.isRefreshing = true }
            .doAfterTerminate { binding.srList.isRefreshing = false }
            .subscribe({ response: Any? ->
                handleApiResponse(response!!)
            } ) { throwable: Throwable ->
                throwable.printStackTrace()
                // Any failure shows the placeholder first, then toasts a message picked by
                // exception type: UnknownHostException gives the connection message,
                // SocketTimeoutException the timeout message, and anything else the generic one.
                showNoDataView(true)
                with(throwable) {
                    when(this){
                        is UnknownHostException -> {
                            val errorMsg = getString(R.string.data_connection_error)
                            handleApiResponse(errorMsg)
                        }

                        is SocketTimeoutException -> {
                            val errorMsg = getString(R.string.text_request_time_out_try_again)
                            handleApiResponse(errorMsg)
                        }

                        else -> {
                            val errorMsg = getString(R.string.error_occured_please_try_later)
                            handleApiResponse(errorMsg)
                        }
                    }
                }
            }.also {
                compositeDisposable.add(it)
            }
    }

    /**
     * Accepts either the parsed response model or an error string. A resultCode of 0 with rows
     * replaces the adapter's list with a copy and redraws every row. A resultCode of 0 with no
     * rows shows the placeholder. Any other code toasts the server's resultDesc and shows the
     * placeholder. A string is toasted as it is, and values of other types are ignored. Exceptions
     * thrown while handling fall back to the generic error toast.
     */
    private fun handleApiResponse(response: Any) {
        logWarn(
            "handleResponse() response: $response",
            B2CBillingManagementVM.TAG
        )
        var msg = ""
        try {
             if (response is GetB2CSubscriptionHistoryResponseModel) {

                if (response.responseHeader.resultCode == 0L && response.data.isNotEmpty()) {
                    adapter.dateList = ArrayList(response.data)
                    adapter.notifyDataSetChanged()
                    showNoDataView(false)
                }else if(response.responseHeader.resultCode == 0L && response.data.isEmpty()){
                    showNoDataView(true)
                }else {
                    msg = response.responseHeader.resultDesc
                    requireContext().showToastLong(msg)
                    showNoDataView(true)
                }

            }else if(response is String){
                 msg = response

                 requireContext().showToastLong(msg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            msg = getString(R.string.error_occured_please_try_later)

            requireContext().showToastLong(msg)
        }
    }


    /**
     * Replaces the spinner's listener and adapter each time categories load, so the list always
     * matches the latest database read.
     */
    private fun initCategoryDropdown(dataList:MutableList<CommonLovModel>) {
        val categoryDropdownListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // the first entry stands for all types when there is more than one category
                deviceCategory =
                    if (dataList.size > 1 && position == 0) "" else dataList[position].name
                // Each selection callback refetches with the new filter; with [All types, A, B],
                // position 2 sends "B" and position 0 sends an empty filter.
                getSubscriptionHistory()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        binding.spinnerDeviceSubCategory.onItemSelectedListener = categoryDropdownListener
        binding.spinnerDeviceSubCategory.adapter =
            CommonLovSpinnerAdapter(requireContext(), dataList)

    }

    /**
     * Must run before any fetch, because the lateinit prefs, apiService and deviceDao are read
     * there; the `!!` requires the preferences to exist.
     */
    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        viewModel = ViewModelProvider(this)[B2CBillingManagementVM::class.java]
        apiService =
            FederalApiRetrofitClient.apiClientService(
                FederalApiRetrofitClient.getInstance(
                    requireContext()
                )
            )
        deviceDao = RoomDBHelper.getInstance(requireActivity().application).getCommonDeviceDao()
    }

    private fun initViews() {
        // Moving the calendar back seven days gives the start of the default range; the range runs
        // from midnight of that day to 23:59:59 today, which is eight calendar days.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -7)
        val beforeOneWeek = viewDateFormat.format(calendar.time)
        // The label reads "MMM d-MMM d" in the device locale, matching the format that
        // handleDateRangeSelected writes.
        binding.btnCalender.text =
            beforeOneWeek + "-" + viewDateFormat.format(Calendar.getInstance().time)

        startDate = "${apiDateFormat.format(calendar.time)} 00:00:00"
        endDate =
            "${apiDateFormat.format(Calendar.getInstance().time)} 23:59:59"

        binding.btnCalender.setOnClickListener {
            showDateRangePicker()
        }
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        adapter = B2CSubscriptionHistoryAdapter()
        binding.rvList.adapter = adapter

        //swipe to refresh
        binding.srList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )

        binding.srList.setOnRefreshListener {
            // Clears the pull-to-refresh indicator at once; doOnSubscribe in
            // getSubscriptionHistory turns it back on for the request itself.
            binding.srList.isRefreshing = false
            getSubscriptionHistory()
        }
    }

    /**
     * Lets the user pick only days up to today, because of DateValidatorPointBackward.now(), and
     * preselects today as both ends. Cancel just dismisses the picker, and confirm passes the
     * chosen pair on.
     */
    private fun showDateRangePicker() {
        val builder = MaterialDatePicker.Builder.dateRangePicker()
        val constraintsBuilder = CalendarConstraints.Builder()
        constraintsBuilder.setValidator(DateValidatorPointBackward.now())

        builder.setTheme(R.style.MaterialDateRangePicker)
        builder.setCalendarConstraints(constraintsBuilder.build())

        val calendar = Calendar.getInstance()
        // These locals shadow the fields, so opening the picker never changes the range already in
        // use.
        val startDate = calendar.timeInMillis
        val endDate = calendar.timeInMillis
        builder.setSelection(Pair(startDate, endDate))

        val picker = builder.build()
        picker.addOnNegativeButtonClickListener { picker.dismiss() }

        picker.addOnPositiveButtonClickListener { handleDateRangeSelected(it)}

        picker.show(childFragmentManager, picker.toString())
    }

    private fun handleDateRangeSelected(selectedDateRange: Pair<Long, Long>) {
        // The picker reports each day as UTC midnight, so the difference is a whole number of
        // days: a range of 62 calendar days, ends included, gives 61 and is accepted, while 63
        // calendar days give 62 and are rejected with a toast, leaving the current range
        // unchanged.
        val diff = selectedDateRange.second - selectedDateRange.first

        val days = TimeUnit.MILLISECONDS.toDays(diff)
        if(days > 61){
            val errorMsg = getString(R.string.text_please_select_60_days_max)
            requireContext().showToastLong(errorMsg)
            return
        }
        // Picker values are UTC midnights, so formatting them in the default zone could show the
        // previous day west of UTC; the inUtc formats are used for both the label and the request.
        val utcViewFormat = viewDateFormat.inUtc()
        val utcApiFormat = apiDateFormat.inUtc()
        val firstDate = utcViewFormat.format(selectedDateRange.first)
        val secondDate = utcViewFormat.format(selectedDateRange.second)

        "$firstDate-$secondDate".also { binding.btnCalender.text = it }

        // Appending the time bounds includes both chosen days in full.
        startDate =
            "${utcApiFormat.format(selectedDateRange.first)} 00:00:00"
        endDate =
            "${utcApiFormat.format(selectedDateRange.second)} 23:59:59"

        getSubscriptionHistory()
    }
    /**
     * Keeps the placeholder and the list container mutually exclusive, so exactly one of them is
     * visible.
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

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentB2cSubscriptionHistoryBinding.inflate(inflater,container)
        val view = binding.root
        // Both setup steps run here, so everything is ready before onResume starts the first
        // database read.
        initDependency()
        initViews()
        return view
    }

    override fun onDestroy() {
        // Cancels any pending database read or request, so their callbacks no longer reach this
        // fragment's views.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the spinner is rebuilt and the history is fetched again each
        // time the screen returns.
        getDeviceCategoryList()
    }
}
