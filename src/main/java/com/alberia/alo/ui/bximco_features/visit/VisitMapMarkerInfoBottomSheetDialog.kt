package com.alberia.alo.ui.bximco_features.visit

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberia.alo.R
import com.alberia.alo.databinding.DialogVisitMapMarkerInfoBinding
import com.alberia.alo.model.bximco.VisitHistoryDataModel
import com.alberia.alo.model.location_federal.AddressRequestModel
import com.alberia.alo.model.location_federal.AddressResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.map_and_location.vm.MarkerInfoVM
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException

class VisitMapMarkerInfoBottomSheetDialog() : BottomSheetDialogFragment() {
    // the visit is kept in the arguments, so the system can re-create the sheet after a turn or a restore
    constructor(visitHistoryDataModel: VisitHistoryDataModel) : this() {
        arguments = Bundle().apply { putParcelable("visitHistoryDataModel", visitHistoryDataModel) }
    }

    val visitHistoryDataModel: VisitHistoryDataModel
        get() = requireArguments().getParcelable<VisitHistoryDataModel>("visitHistoryDataModel")!!

    private lateinit var binding: DialogVisitMapMarkerInfoBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: MarkerInfoVM
    private lateinit var apiService: FederalApiService
    private val compositeDisposable = CompositeDisposable()

    companion object {
        private val TAG = this::class.java.name
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NORMAL, R.style.MyTransparentBottomSheetDialogTheme)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogVisitMapMarkerInfoBinding.inflate(inflater, container, false)
        dialog?.setCanceledOnTouchOutside(true)
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        viewModel = ViewModelProvider(this)[MarkerInfoVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(requireContext()))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val createdAt = visitHistoryDataModel.createdAt
        if (!createdAt.isNullOrEmpty()) {
            binding.tvDate.text = IotUtils.parseDateTimeWithFormat(createdAt, "yyyy-MM-dd HH:mm:ss", "MMM, dd yyyy")
            binding.tvLastLocationTime.text = IotUtils.parseDateTimeWithFormat(createdAt, "yyyy-MM-dd HH:mm:ss", "hh:mm a")
        }
        if (visitHistoryDataModel.address.isNullOrEmpty()) {
            binding.tvLastLocation.text = "--"
            if (visitHistoryDataModel.latitude != null && visitHistoryDataModel.longitude != null) {
                getAddressData(visitHistoryDataModel.latitude!!, visitHistoryDataModel.longitude!!)
            }
        } else {
            binding.tvLastLocation.text = visitHistoryDataModel.address
        }
        binding.btnViewDetails.setOnClickListener {
            startActivity(
                Intent(requireContext(), VisitDetailsActivity::class.java)
                    .putExtra("VISIT_MODEL", visitHistoryDataModel)
            )
            dismiss()
        }
    }

    private fun getAddressData(latitude: Double, longitude: Double) {
        compositeDisposable.add(
            viewModel.getAddressData(apiService, prefs, AddressRequestModel(latitude, longitude))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ handleApiResponse(it) }, { throwable ->
                    when (throwable) {
                        is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
                        is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
                        else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
                    }
                })
        )
    }

    private fun handleApiResponse(response: Any?) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            when (response) {
                is AddressResponseModel -> {
                    binding.tvLastLocation.text =
                        if (response.responseHeader.resultCode == 0L) response.data.address else "--"
                }

                is String -> showToastLong(requireContext(), response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }
}
