/*
 * Shows a filterable list of subscription history records, narrowed by device category and date
 * range. The device categories are loaded from the local device DAO through the view model on
 * every resume, and they fill a spinner. Choosing a spinner entry, picking a date range or swiping
 * to refresh all call getSubscriptionHistory. That method reads the shared startDate, endDate and
 * deviceCategory fields at call time and sends the request. The reply either fills the adapter or
 * shows the empty placeholder, and every subscription is added to one CompositeDisposable, which
 * is cleared in onDestroy.
 */
package com.alberia.alo.ui.billing_management.b2b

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
import com.alberia.alo.model.device.DeviceCategoryGroupModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.notification.CommonLovSpinnerAdapter
import com.alberia.alo.util.inUtc
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.showToastLong
import com.alberia.alo.util.SharedPreferenceUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class SubscriptionHistoryFragment : Fragment() {
    private lateinit var binding: FragmentB2cSubscriptionHistoryBinding
    private val compositeDisposable = CompositeDisposable()
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: B2BBillingManagementVM
    private lateinit var apiService: FederalApiService
    private lateinit var deviceDao: CommonDeviceDao
    private lateinit var adapter: B2BSubscriptionHistoryAdapter

    /**
     * Hold "yyyy-MM-dd HH:mm:ss"-shaped bounds for the request; they stay empty only until
     * initViews sets the default range.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * An empty value means no category filter. It stays empty before any selection and again
     * whenever the "all types" entry is chosen.
     */
    internal var deviceCategory = ""

    /**
     * The display format follows the device locale, while the request format is pinned to
     * Locale.US, so the sent date text does not depend on the device's locale settings.
     */
    val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    companion object {
        // Because javaClass is evaluated inside the companion object, this tag is the companion's
        // class name rather than the fragment's.
        private val TAG: String = javaClass.name
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentB2cSubscriptionHistoryBinding.inflate(inflater, container)
        // The lateinit dependencies must be assigned here, because onResume and the list callbacks
        // read them later.
        initDependency()

        initViews()

        return binding.root
    }

    override fun onDestroy() {
        // clear() disposes every tracked request but leaves the container reusable.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Rebuilding the category list on each resume resets the spinner adapter. The spinner's
        // initial selection callback then triggers a fresh history load.
        getDeviceCategoryList()
    }

    private fun initDependency() {
        // The !! throws if the utility returns no preferences, so creating the view fails right
        // away.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!

        viewModel = ViewModelProvider(this)[B2BBillingManagementVM::class.java]

        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient.getInstance(requireContext())
        )

        deviceDao = RoomDBHelper.getInstance(requireActivity().application).getCommonDeviceDao()
    }

    private fun initViews() {
        // After the -7 day shift this instance marks the start of the default range. For example,
        // opening the screen on the 10th gives a start on the 3rd at 00:00:00 and an end on the
        // 10th at 23:59:59, both in the device time zone.
        val today = Calendar.getInstance()
        today.add(Calendar.DATE, -7)
        binding.btnCalender.text =
            viewDateFormat.format(today.time) + "-" + viewDateFormat.format(Calendar.getInstance().time)
        startDate = apiDateFormat.format(today.time) + " 00:00:00"
        endDate = apiDateFormat.format(Calendar.getInstance().time) + " 23:59:59"

        binding.btnCalender.setOnClickListener { view: View ->
            showDateRangePicker(this, view)
        }

        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        adapter = B2BSubscriptionHistoryAdapter()
        binding.rvList.adapter = adapter

        binding.srList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )
        binding.srList.setOnRefreshListener {
            // The indicator is dropped here, and doOnSubscribe in getSubscriptionHistory sets it
            // again while the new request runs.
            binding.srList.isRefreshing = false
            getSubscriptionHistory()
        }
    }

    @SuppressLint("CheckResult")
    private fun getDeviceCategoryList() {
        // The DAO work runs on the computation scheduler, and results come back on the main thread
        // so they can touch views.
        viewModel.getDeviceCategoryList(deviceDao).subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list -> onDeviceCategoriesLoaded(list) }, { it -> logError(it) }).also { compositeDisposable.add(it) }
    }

    private fun onDeviceCategoriesLoaded(list: List<DeviceCategoryGroupModel>?) {
        // A null list is ignored, which leaves the current spinner and list untouched.
        if (list == null) return
        Log.e(TAG, "getDeviceSubCategoriesSimType() $list")
        val spinnerList = ArrayList<CommonLovModel>()
        if (list.isEmpty()) {
            showNoDataView(true)
        } else {
            showNoDataView(false)
            // An "all types" entry at position 0 is added only when there are two or more
            // categories. A single category is listed alone.
            if (list.size > 1) {
                spinnerList.add(
                    CommonLovModel(
                        0,
                        getString(R.string.text_all_types)
                    )
                )
                for (model in list) {
                    spinnerList.add(CommonLovModel(0, model.deviceCategory))
                }
            } else {
                for (model in list) {
                    spinnerList.add(CommonLovModel(0, model.deviceCategory))
                }
            }

            // An empty category list never builds the dropdown, so no history request starts from
            // this path.
            initCategoryDropdown(spinnerList)
        }
    }

    private fun initCategoryDropdown(spinnerList: List<CommonLovModel>) {
        // Selecting a category reloads the history for it; the "all types" entry clears the filter
        binding.spinnerDeviceSubCategory.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The size check mirrors the list built in onDeviceCategoriesLoaded. With
                    // categories [A, B] the spinner holds [all, A, B], so position 0 gives "" and
                    // position 2 gives "B". With only [A], position 0 is A itself.
                    deviceCategory = if (spinnerList.size > 1 && position == 0) {
                        ""
                    } else {
                        spinnerList[position].name
                    }
                    getSubscriptionHistory()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        // The listener is attached before the adapter, so the spinner's first automatic selection
        // already reaches it.
        binding.spinnerDeviceSubCategory.adapter =
            CommonLovSpinnerAdapter(requireContext(), spinnerList)
    }

    internal fun getSubscriptionHistory() {
        // The request is built from the current field values, so it reflects the latest spinner
        // and date-picker choices.
        val request = GetB2CSubscriptionHistoryRequestModel("", deviceCategory, startDate, endDate)
        val userToken = prefs.getUserToken().orEmpty()
        "getDeviceList()".logWarn(B2BBillingManagementVM.TAG)
        // map unwraps the Retrofit body. In RxJava 2 a null body makes map emit an error, which
        // ends in handleSubscriptionError's generic message. doAfterTerminate hides the indicator
        // after success or error, but not when the request is disposed.
        val disposable: Disposable = apiService.getSubscriptionHistory(
            userToken,
            "WFM",
            request
        )
            .map { response ->
                return@map response.body()
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable -> showLoading(disposable) }
            .doAfterTerminate { hideRefreshing() }
            .subscribe({ response -> handleApiResponse(response) }, { ex -> handleSubscriptionError(ex) })
        compositeDisposable.add(disposable)
    }

    /**
     * Typed as Any? so that both the response body and the error strings from
     * handleSubscriptionError go through one path.
     */
    private fun handleApiResponse(response: Any?) {
        "handleResponse() response: $response".logWarn(TAG)
        try {
            if (response is GetB2CSubscriptionHistoryResponseModel) {
                // A result code of 0 with data replaces the adapter's list with a copy and redraws
                // every row.
                if (response.responseHeader.resultCode == 0L && response.data.isNotEmpty()) {
                    adapter.dateList = ArrayList(response.data)
                    adapter.notifyDataSetChanged()

                    showNoDataView(false)
                } else {
                    // Success with no rows shows the placeholder without a message. Any nonzero
                    // code also shows the server's resultDesc as a toast.
                    if (response.responseHeader.resultCode == 0L && response.data.isEmpty()) {
                        showNoDataView(true)
                    } else {
                        showToastLong(requireContext(), response.responseHeader.resultDesc)
                        showNoDataView(true)
                    }
                }
            } else if (response is String) {
                // The String branch only toasts, because handleSubscriptionError has already
                // switched to the placeholder.
                showToastLong(requireContext(), response)
            }
        } catch (e: Exception) {
            // Any exception thrown while updating the UI is swallowed and replaced by a generic
            // toast.
            e.printStackTrace()
            showToastLong(requireContext(), getString(R.string.error_occured_please_try_later))
        }
    }

    private fun handleSubscriptionError(ex: Throwable) {
        ex.printStackTrace()
        showNoDataView(true)
        // Network failures are mapped to specific messages: an unknown host is treated as a
        // connection problem, and a socket timeout as a timeout. Everything else gets the generic
        // message.
        when (ex) {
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

    private fun showDateRangePicker(fragment: SubscriptionHistoryFragment, view: View) {
        val builder = MaterialDatePicker.Builder.dateRangePicker()
        val constraintsBuilder = CalendarConstraints.Builder()
        // Days after today cannot be picked. The picker opens with today as both the start and the
        // end.
        constraintsBuilder.setValidator(DateValidatorPointBackward.now())
        builder.setTheme(R.style.MaterialDateRangePicker)
        builder.setCalendarConstraints(constraintsBuilder.build())
        val calendar = Calendar.getInstance()
        builder.setSelection(Pair(calendar.timeInMillis, calendar.timeInMillis))
        val datePicker = builder.build()
        datePicker.addOnNegativeButtonClickListener { datePicker.dismiss(); }
        datePicker.addOnPositiveButtonClickListener { dateRange ->
            val diff = TimeUnit.MILLISECONDS.toDays(dateRange.second - dateRange.first)
            if (diff > 61) {
                // On rejection the previous range, the label and the list stay as they were.
                showToastLong(
                    fragment.requireContext(),
                    fragment.getString(R.string.text_please_select_60_days_max)
                )
            } else {
                // The label and the bounds are formatted with the formats returned by inUtc(),
                // instead of the device-zone formats used by initViews.
                val utcViewFormat = fragment.viewDateFormat.inUtc()
                val utcApiFormat = fragment.apiDateFormat.inUtc()
                fragment.binding.btnCalender.text = utcViewFormat.format(
                    dateRange.first
                ) + "-" + utcViewFormat.format(
                    dateRange.second
                )

                fragment.startDate =
                    utcApiFormat.format(dateRange.first) + " 00:00:00"
                fragment.endDate = utcApiFormat.format(dateRange.second) + " 23:59:59"

                // The reload uses the new range together with whatever category is currently
                // selected.
                fragment.getSubscriptionHistory()
            }
        }
        // The picker is shown through the child fragment manager, so it is tied to this fragment.
        datePicker.show(fragment.childFragmentManager, datePicker.toString())
    }

    private fun showLoading(disposable: Disposable) {
        // Called from doOnSubscribe, so the indicator appears as soon as the history request
        // starts.
        binding.srList.isRefreshing = true
    }

    private fun hideRefreshing() {
        binding.srList.isRefreshing = false
    }

    private fun showNoDataView(visibility: Boolean) {
        // true shows the placeholder card and removes the list container from layout. false does
        // the reverse.
        if (visibility) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.rvContainer.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.rvContainer.visibility = View.VISIBLE
        }
    }

    private fun logError(it: Throwable) {
        // Failures while loading categories are only printed, so the spinner keeps its previous
        // contents.
        it.printStackTrace()
    }
}
