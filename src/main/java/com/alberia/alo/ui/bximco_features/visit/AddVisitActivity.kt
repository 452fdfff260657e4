package com.alberia.alo.ui.bximco_features.visit

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityAddVisitBinding
import com.alberia.alo.file_upload.UploadFileTypeSelectionDialog
import com.alberia.alo.model.bximco.AddVisitRequestModel
import com.alberia.alo.model.bximco.AddVisitResponseModel
import com.alberia.alo.model.location_federal.AddressRequestModel
import com.alberia.alo.model.file_upload.FileUploadResponseDataModel
import com.alberia.alo.model.file_upload.UploadFileResponseModel
import com.alberia.alo.model.file_upload.UploadRequestBody
import com.alberia.alo.model.location_federal.AddressResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.FileUploadApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.network.retrofit.FileUploadApiRetrofitClient
import com.alberia.alo.ui.map_and_location.vm.MarkerInfoVM
import com.alberia.alo.ui.profile.ProfileVMLambda2
import com.alberia.alo.ui.profile.ProfileVMLambda3
import com.alberia.alo.util.FullScreenImageViewActivity
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.UploadedImageFileListAdapter
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showOkButtonAlert
import com.alberia.alo.util.showToastLong
import com.alberia.alo.util.uriToFile

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class AddVisitActivity : AppCompatActivity(), UploadedImageFileListAdapter.OnSelectClickListener,
    UploadRequestBody.UploadCallback {
    companion object {
        private val TAG: String = Companion::class.java.name
    }

    private lateinit var binding: ActivityAddVisitBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private lateinit var markerInfoVM: MarkerInfoVM
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private val compositeDisposable = CompositeDisposable()
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    // the date picker hands back the day's UTC midnight
    private val pickerDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    private var latitude: Double? = null
    private var longitude: Double? = null

    // The visit's photos: chosen through UploadFileTypeSelectionDialog, uploaded, then sent as fileUuid
    private lateinit var fileUploadApiService: FileUploadApiService
    private lateinit var adapter: UploadedImageFileListAdapter
    private val fileList = ArrayList<FileUploadResponseDataModel>()
    private var uploadImageFile: File? = null
    private lateinit var capturedImageFile: File
    private val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri == null) showToastLong(this, getString(R.string.text_no_photo_selected))
        else lifecycleScope.launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
            capturedImageFile = uriToFile(uri, this@AddVisitActivity) ?: return@launch
            uploadCaptureImage()
        }
    }
    private val takePhotoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) lifecycleScope.launch { uploadCaptureImage() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddVisitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        markerInfoVM = ViewModelProvider(this)[MarkerInfoVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        fileUploadApiService = FileUploadApiRetrofitClient.apiClientService(FileUploadApiRetrofitClient.getInstance(this))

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
                    binding.etDate.setText(pickerDateFormat.format(it))
                }
                datePicker.show(supportFragmentManager, "VisitDatePicker")
                true
            } else false
        }

        binding.btnAdd.setOnClickListener { validateAndAddVisit() }

        binding.rvList.layoutManager = LinearLayoutManager(this)
        adapter = UploadedImageFileListAdapter(this)
        binding.rvList.adapter = adapter
        binding.btnUpload.setOnClickListener {
            if (uploadImageFile != null) {
                showToastLong(this, getString(R.string.text_request_in_progress_please_wait))
                return@setOnClickListener
            }
            val dialog = UploadFileTypeSelectionDialog()
            dialog.isCancelable = true
            dialog.onOptionSelect = object : UploadFileTypeSelectionDialog.OnOptionSelect {
                override fun onChooseLibrary() {
                    pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                }

                override fun onChooseCamera() {
                    if (ContextCompat.checkSelfPermission(this@AddVisitActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this@AddVisitActivity, arrayOf(Manifest.permission.CAMERA), 1000)
                    } else takePhoto()
                }
            }
            dialog.show(supportFragmentManager, "UploadFileTypeSelectionDialog")
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1000) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) takePhoto()
            else showOkButtonAlert(this, "", getString(R.string.text_camera_permission_mandatory))
        }
    }

    private fun takePhoto() {
        capturedImageFile = IotUtils.getAppImageFile(this, "PIC_CAMERA")
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "$packageName.provider", capturedImageFile))
        if (intent.resolveActivity(packageManager) != null) takePhotoLauncher.launch(intent)
        else showToastLong(this, getString(R.string.text_operation_failed))
    }

    private suspend fun uploadCaptureImage() {
        val compressed = IotUtils.getCompressedImageFile(this, capturedImageFile) ?: return
        val part = MultipartBody.Part.createFormData("files", compressed.name, UploadRequestBody(compressed, this))
        uploadImageFile = capturedImageFile
        compositeDisposable.add(
            fileUploadApiService.uploadFile(part, IotUtils.getChannelToken(), "WFM")
                .map<Any>(ProfileVMLambda3(0, ProfileVMLambda2(0)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.pbProfilePic.visibility = View.VISIBLE }
                .doAfterTerminate { binding.pbProfilePic.visibility = View.GONE }
                .subscribe({ handleApiResponse(it) }, {
                    uploadImageFile = null
                    handleApiResponse(getString(R.string.error_occured_please_try_later))
                })
        )
    }

    override fun onProgressUpdate(progress: Int) {
        binding.pbProfilePic.progress = progress
    }

    override fun onSelectClick(model: FileUploadResponseDataModel) {
        startActivity(Intent(this, FullScreenImageViewActivity::class.java).putExtra("IMAGE_PATH", model.downLoadLink))
    }

    override fun onRemove(model: FileUploadResponseDataModel, position: Int) {
        fileList.removeIf { it.uuid == model.uuid }
        adapter.setDataAndNotify(fileList)
        binding.rvList.visibility = if (fileList.isEmpty()) View.GONE else View.VISIBLE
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
            date = "${binding.etDate.text} ${SimpleDateFormat("HH:mm:ss", Locale.US).format(Date())}",
            fileUuid = ArrayList(fileList.map { it.uuid!! })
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

                is UploadFileResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        response.data[0].imageFile = uploadImageFile
                        fileList.add(response.data[0])
                        adapter.setDataAndNotify(fileList)
                        binding.rvList.visibility = View.VISIBLE
                    } else {
                        showToastLong(this, response.responseHeader.resultDesc)
                    }
                    uploadImageFile = null
                }

                is String -> {
                    uploadImageFile = null
                    showToastLong(this, response)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }
}
