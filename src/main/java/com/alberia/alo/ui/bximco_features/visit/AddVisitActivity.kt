package com.alberia.alo.ui.bximco_features.visit

import android.Manifest
import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityAddVisitBinding
import com.alberia.alo.model.bximco.AddVisitRequestModel
import com.alberia.alo.model.bximco.AddVisitResponseModel
import com.alberia.alo.model.location_federal.AddressRequestModel
import com.alberia.alo.model.location_federal.AddressResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.map_and_location.vm.MarkerInfoVM
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AddVisitActivity : AppCompatActivity() {
    companion object {
        private val TAG: String = Companion::class.java.name
    }

    private lateinit var binding: ActivityAddVisitBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private lateinit var markerInfoVM: MarkerInfoVM
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private val compositeDisposable = CompositeDisposable()
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private var latitude: Double? = null
    private var longitude: Double? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddVisitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        markerInfoVM = ViewModelProvider(this)[MarkerInfoVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))

        initView()
        getLastLocation()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        binding.backButton.setOnClickListener { finish() }

        binding.etDate.setText(dateFormat.format(Date()))
        binding.etDate.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                val datePickerBuilder = MaterialDatePicker.Builder.datePicker()
                datePickerBuilder.setSelection(MaterialDatePicker.todayInUtcMilliseconds())
                val constraintsBuilder = CalendarConstraints.Builder()
                constraintsBuilder.setValidator(DateValidatorPointBackward.now())
                datePickerBuilder.setCalendarConstraints(constraintsBuilder.build())
                datePickerBuilder.setTheme(R.style.MaterialDateRangePicker)
                val datePicker = datePickerBuilder.build()
                datePicker.addOnPositiveButtonClickListener {
                    binding.etDate.setText(dateFormat.format(it))
                }
                datePicker.show(supportFragmentManager, "VisitDatePicker")
                true
            } else false
        }

        binding.btnAdd.setOnClickListener { validateAndAddVisit() }
    }

    @SuppressLint("MissingPermission")
    private fun getLastLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        mFusedLocationClient?.lastLocation?.addOnSuccessListener { location: Location? ->
            if (location != null) onVisitLocation(location)
        }
    }

    private fun onVisitLocation(location: Location) {
        latitude = location.latitude
        longitude = location.longitude
        binding.etLocation.setText("${location.latitude}, ${location.longitude}")
        compositeDisposable.add(
            markerInfoVM.getAddressData(apiService, prefs, AddressRequestModel(location.latitude, location.longitude))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ handleApiResponse(it) }, { it.printStackTrace() })
        )
    }

    private fun validateAndAddVisit() {
        binding.remarksLayout.error = null
        binding.locationLayout.error = null
        if (binding.etRemarks.text == null || binding.etRemarks.text!!.trim().isEmpty()) {
            binding.remarksLayout.error = getString(R.string.please_insert_valid_information)
            return
        }
        if (binding.etDate.text == null || binding.etDate.text!!.trim().isEmpty()) {
            binding.etDate.error = getString(R.string.please_insert_valid_information)
            return
        }
        if (latitude == null || longitude == null) {
            binding.locationLayout.error = getString(R.string.text_p03v_location_not_found)
            return
        }
        addVisit()
    }

    private fun addVisit() {
        val request = AddVisitRequestModel(
            lat = latitude!!,
            lon = longitude!!,
            remarks = binding.etRemarks.text.toString().trim(),
            details = binding.etDetails.text?.toString()?.trim() ?: "",
            date = "${binding.etDate.text} ${SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date())}",
            fileUuid = ArrayList()
        )
        compositeDisposable.add(
            VisitVM.addVisitHistory(apiService, prefs, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.btnAdd.isEnabled = false
                }
                .doFinally {
                    binding.progressBar.visibility = View.GONE
                    binding.btnAdd.isEnabled = true
                }
                .subscribe({ handleApiResponse(it) }, { throwable ->
                    when (throwable) {
                        is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
                        is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
                        else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
                    }
                })
        )
    }

    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            when (response) {
                is AddressResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        binding.etLocation.setText(response.data.address)
                    }
                }

                is AddVisitResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        showToastLong(this, response.message ?: getString(R.string.text_p03v_visit_added))
                        finish()
                    } else {
                        showToastLong(this, response.responseHeader.resultDesc)
                    }
                }

                is String -> showToastLong(this, response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }
}
