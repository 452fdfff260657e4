package com.alberia.alo.ui.bximco_features.visit

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentVisitHistoryTabularBinding
import com.alberia.alo.model.bximco.VisitHistoryDataModel
import com.alberia.alo.model.bximco.VisitHistoryRequestModel
import com.alberia.alo.model.bximco.VisitHistoryResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.inUtc
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class FragmentVisitHistoryTabular : Fragment(), VisitHistoryAdapter.OnSelectClickListener {
    private lateinit var binding: FragmentVisitHistoryTabularBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private lateinit var adapter: VisitHistoryAdapter
    private val compositeDisposable = CompositeDisposable()
    private var startDate = ""
    private var endDate = ""
    private val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    private val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    companion object {
        private val TAG: String = Companion::class.java.name
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVisitHistoryTabularBinding.inflate(inflater, container, false)
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(requireContext()))
        initView()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        getVisitHistory()
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    private fun initView() {
        adapter = VisitHistoryAdapter(this)
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = adapter
        binding.srList.setOnRefreshListener {
            binding.srList.isRefreshing = false
            getVisitHistory()
        }

        val currentDate = Calendar.getInstance()
        currentDate.add(Calendar.DATE, -7)
        binding.btnCalender.text =
            viewDateFormat.format(currentDate.time) + "-" + viewDateFormat.format(Calendar.getInstance().time)
        startDate = "${apiDateFormat.format(currentDate.time)} 00:00:00"
        endDate = "${apiDateFormat.format(Calendar.getInstance().time)} 23:59:59"
        binding.btnCalender.setOnClickListener { showDateRangePicker() }
    }

    private fun showDateRangePicker() {
        val constraintsBuilder = CalendarConstraints.Builder()
        constraintsBuilder.setValidator(DateValidatorPointBackward.now())
        val today = Calendar.getInstance()
        val materialDatePicker = MaterialDatePicker.Builder.dateRangePicker()
            .setTheme(R.style.MaterialDateRangePicker)
            .setCalendarConstraints(constraintsBuilder.build())
            .setSelection(Pair(today.timeInMillis, today.timeInMillis))
            .build()
        materialDatePicker.addOnNegativeButtonClickListener { materialDatePicker.dismiss() }
        materialDatePicker.addOnPositiveButtonClickListener { selection ->
            if (TimeUnit.MILLISECONDS.toDays(selection.second - selection.first) > 61) {
                showToastLong(requireContext(), getString(R.string.text_please_select_60_days_max))
            } else {
                val utcViewFormat = viewDateFormat.inUtc()
                val utcApiFormat = apiDateFormat.inUtc()
                binding.btnCalender.text =
                    utcViewFormat.format(selection.first) + "-" + utcViewFormat.format(selection.second)
                startDate = "${utcApiFormat.format(selection.first)} 00:00:00"
                endDate = "${utcApiFormat.format(selection.second)} 23:59:59"
                getVisitHistory()
            }
        }
        materialDatePicker.show(childFragmentManager, materialDatePicker.toString())
    }

    private fun getVisitHistory() {
        val disposable = VisitVM.getVisitHistory(apiService, prefs, VisitHistoryRequestModel(startDate, endDate))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.srList.isRefreshing = true }
            .doFinally { binding.srList.isRefreshing = false }
            .subscribe({ handleApiResponse(it) }, { error ->
                error.printStackTrace()
                showNoDataView(true)
                when (error) {
                    is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
                    is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
                    else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
                }
            })
        compositeDisposable.add(disposable)
    }

    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            when (response) {
                is VisitHistoryResponseModel -> {
                    if (response.responseHeader.resultCode == 0L && !response.data.isNullOrEmpty()) {
                        adapter.dataList = response.data
                        adapter.notifyDataSetChanged()
                        showNoDataView(false)
                    } else if (response.responseHeader.resultCode == 0L) {
                        adapter.dataList = ArrayList()
                        adapter.notifyDataSetChanged()
                        showNoDataView(true)
                    } else {
                        showToastLong(requireContext(), response.responseHeader.resultDesc)
                        showNoDataView(true)
                    }
                }

                is String -> showToastLong(requireContext(), response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(requireContext(), getString(R.string.error_occured_please_try_later))
        }
    }

    private fun showNoDataView(shouldShow: Boolean) {
        binding.emptyViewPlaceHolder.cardPlaceholder.visibility = if (shouldShow) View.VISIBLE else View.GONE
        binding.rvList.visibility = if (shouldShow) View.GONE else View.VISIBLE
    }

    override fun onSelectClick(model: VisitHistoryDataModel) {
        startActivity(Intent(requireContext(), VisitDetailsActivity::class.java).putExtra("VISIT_MODEL", model))
    }
}
