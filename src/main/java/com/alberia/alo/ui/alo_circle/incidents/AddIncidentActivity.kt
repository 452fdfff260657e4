/*
 * Collects a new incident (title, description, date and time, attached images) and posts it
 * together with the last stored location. onCreate builds the binding and calls initDependency
 * before initView, so every listener can rely on prefs, the services and the adapter. An image
 * comes from the camera or the photo picker and is copied into capturedImageFile.
 * uploadCaptureImage then uploads it, and each successful upload is appended to fileList. Uploads
 * and the final submit both go through Rx chains whose results and errors end in
 * handleApiResponse, which dispatches on the result's type. uploadImageFile marks an upload in
 * flight, and compositeDisposable holds every subscription until onDestroy.
 */
package com.alberia.alo.ui.alo_circle.incidents

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityAddIncidentBinding
import com.alberia.alo.file_upload.UploadFileTypeSelectionDialog
import com.alberia.alo.model.alo_circle.incident.AddIncidentRequestModel
import com.alberia.alo.model.alo_circle.incident.AddIncidentResponseModel
import com.alberia.alo.model.file_upload.FileUploadResponseDataModel
import com.alberia.alo.model.file_upload.UploadFileResponseModel
import com.alberia.alo.model.file_upload.UploadRequestBody
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.FileUploadApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.network.retrofit.FileUploadApiRetrofitClient
import com.alberia.alo.ui.alo_circle.ACCalibrationVM
import com.alberia.alo.ui.profile.ProfileDetailsActivity
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.UploadedImageFileListAdapter
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showOkButtonAlert
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

/**
 * Implements the adapter's select and remove callbacks for the attachment list, and
 * UploadRequestBody's progress callback so the upload progress bar follows the bytes being sent.
 */
class AddIncidentActivity : AppCompatActivity(), UploadedImageFileListAdapter.OnSelectClickListener,
    UploadRequestBody.UploadCallback {

    companion object {
        private val TAG: String = javaClass.name
    }

    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: ACCalibrationVM
    private lateinit var apiService: FederalApiService
    private lateinit var fileUploadApiService: FileUploadApiService
    /**
     * Collects both the submit and the upload subscriptions so onDestroy can dispose whichever is
     * still running.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Display format in 12-hour form with an AM/PM marker, used only for the text shown in etDate.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm a")
    /**
     * Format sent to the API in 24-hour form with seconds, so a time shown as 02:30 PM goes out as
     * 14:30 plus the calendar's seconds.
     */
    private val apiDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    lateinit var binding: ActivityAddIncidentBinding

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {

        binding.backButton.setOnClickListener {
            finish()
        }
        binding.btnAdd.setOnClickListener {
           validateAndAddIncident()
        }

        binding.etDate.setText(dateFormat.format(Date()))
        // Returning true on ACTION_UP consumes the release, so the picker opens once per tap.
        // Other events return false and keep their normal handling.
        binding.etDate.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // open the picker when the touch is released
                showDatePicker()
                return@setOnTouchListener true
            }
            false
        }
        binding.rvList.layoutManager = LinearLayoutManager(this)
        adapter = UploadedImageFileListAdapter(this)
        binding.rvList.adapter = adapter
        // uploadImageFile is non-null from the moment an upload starts until it ends, so this
        // blocks a second upload while one is running.
        binding.btnUpload.setOnClickListener {
            if (uploadImageFile != null) {
                showToastLong(this, getString(R.string.text_request_in_progress_please_wait))
                return@setOnClickListener
            }
            val dialog = UploadFileTypeSelectionDialog()
            dialog.isCancelable = true
            // The dialog reports the chosen option through this callback object, which is built
            // around this activity.
            dialog.onOptionSelect = AddIncidentActivityInitViewClosure4x1(this)
            dialog.show(supportFragmentManager, "UploadFileTypeSelectionDialog")
        }
    }

    private fun validateAndAddIncident() {
        // Checks the title before the date and stops at the first empty field, so only one error
        // is shown at a time. A value made only of spaces counts as empty because of the trim.
        if (binding.etTitle.text?.trim()?.length == 0) {
            val message = getString(R.string.please_insert_valid_information)
            binding.titleLayout.error = message
            return
        } else if (binding.etDate.text?.trim()?.length == 0) {
            val message = getString(R.string.please_insert_valid_information)
            binding.etDate.error = message
            return
        }
        addIncident()
    }

    private fun addIncident() {
        // Only the server-side uuids of images that finished uploading are sent. Removed images
        // are already gone from fileList. The !! assumes every upload response carries a uuid.
        val imageIds = arrayListOf<String>()
        for (model in fileList) {
            imageIds.add(model.uuid!!)
        }
        val lat = prefs.getString("pref_key_last_location_lat", "")!!.toDoubleOrNull()
        val lon = prefs.getString("pref_key_last_location_lon", "")!!.toDoubleOrNull()
        if (lat == null || lon == null) {
            showToastLong(this, getString(R.string.text_operation_failed))
            return
        }
        // The time comes from datePickerCalender, not from the etDate text. Only its date, hour
        // and minute are ever changed, so its seconds keep the values from when the activity was
        // created.
        val model = AddIncidentRequestModel(
            lat,
            lon,
            "${binding.etTitle.text}",
            "${binding.etDescription.text}",
            apiDateFormat.format(Date(datePickerCalender.timeInMillis)),
            imageIds
        )
        // map<Any> lets the parsed response and the error strings share one handler type.
        // bodyOrError is expected to turn a failed HTTP body into an error, which then reaches the
        // error callback. A missing token is sent as an empty string.
        val disposable = apiService.addIncident(getUserToken(prefs) ?: "", "WFM", model)
            .map<Any> { ACCalibrationVM.bodyOrError<AddIncidentResponseModel>(it)!! }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable -> showAddIncidentProgress(this, disposable) }
            .doAfterTerminate { hideAddIncidentProgress(this) }
            .subscribe({ response -> handleAddIncidentResponse(this, response) }) { throwable ->
                handleAddIncidentError(
                    this,
                    throwable
                )
            }

        compositeDisposable.add(disposable)
    }

    /**
     * Runs at subscription on the main thread and shows the spinner. doAfterTerminate hides it
     * again on both success and error.
     */
    private fun showAddIncidentProgress(activity: AddIncidentActivity, disposable: Disposable) {
        activity.binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideAddIncidentProgress(activity: AddIncidentActivity) {
        activity.binding.progressBar.visibility = View.GONE
    }

    private fun handleAddIncidentResponse(activity: AddIncidentActivity, response: Any) {
        activity.handleApiResponse(response)
    }

    /**
     * Maps network failures to user messages. A host lookup failure means no connection, a socket
     * timeout asks the user to retry, and anything else gets the generic error. The message is
     * passed as a String, which handleApiResponse shows as a toast.
     */
    private fun handleAddIncidentError(activity: AddIncidentActivity, throwable: Throwable) {
        throwable.printStackTrace()
        if (throwable is UnknownHostException) {
            activity.handleApiResponse(activity.getString(R.string.data_connection_error))
        } else if (throwable is SocketTimeoutException) {
            activity.handleApiResponse(activity.getString(R.string.text_request_time_out_try_again))
        } else {
            activity.handleApiResponse(activity.getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * Called by UploadRequestBody while the multipart body is written, so the bar tracks the
     * compressed file's bytes.
     */
    override fun onProgressUpdate(progress: Int) {
        binding.pbProfilePic.progress = progress
    }

    /**
     * Creates the target file first so the camera app can write the full-size image into it
     * through the FileProvider URI. The authority must match the provider declared as
     * "$packageName.provider". The read-URI flag grants the camera app access to that URI. If no
     * activity handles the capture intent, or any step throws, the user gets a failure toast
     * instead.
     */
    private fun takePhoto() {
        try {
            capturedImageFile = IotUtils.getAppImageFile(this, "PIC_CAMERA")
            logError(capturedImageFile.absolutePath.toString(), ProfileDetailsActivity.TAG)
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val uri = FileProvider.getUriForFile(this, "$packageName.provider", capturedImageFile)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            if (intent.resolveActivity(packageManager) != null) {
                takePhotoLauncher.launch(intent)
            } else {
                showToastLong(this, getString(R.string.text_operation_failed))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(this, getString(R.string.text_operation_failed))
        }
    }

    /**
     * Uploads only on RESULT_OK, when the camera has filled capturedImageFile. uploadCaptureImage
     * is a suspend function, so it runs inside lifecycleScope.
     */
    var takePhotoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                lifecycleScope.launch {
                    uploadCaptureImage()
                }
            }
        }

    lateinit var capturedImageFile: File
    /**
     * The isInitialized guard covers a result arriving with no file ever created. The upload sends
     * the compressed copy as the multipart field "files". uploadImageFile stays set while the
     * request runs, and doAfterTerminate clears it only after the subscriber's callback. That
     * order lets handleApiResponse attach the local file to the uploaded entry before it is
     * cleared.
     */
    suspend fun uploadCaptureImage() {
        if (!::capturedImageFile.isInitialized) {
            showToastLong(this, getString(R.string.text_operation_failed))
            return
        }
        logError("Actual file size: ${capturedImageFile.length()}", TAG)
        val compressedImageFile =
            IotUtils.getCompressedImageFile(this, capturedImageFile)
        val requestFile = UploadRequestBody(compressedImageFile!!, this)
        logError("Compressed file size: ${compressedImageFile.length()}", TAG)
        val imagePart = MultipartBody.Part.createFormData(
            "files",
            compressedImageFile.name ?: "pic",
            requestFile
        )
        uploadImageFile = capturedImageFile
        val disposable = viewModel.updateProfilePic(fileUploadApiService, imagePart)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable -> showUploadProgress(this, disposable) }
            .doAfterTerminate {
                binding.pbProfilePic.visibility = View.GONE
                uploadImageFile = null
            }
            .subscribe({ response -> handleUploadResponse(this, response!!) }) { throwable ->
                handleUploadError(this, throwable)
            }

        compositeDisposable.add(disposable)
    }

    private fun showUploadProgress(activity: AddIncidentActivity, disposable: Disposable) {
        activity.binding.pbProfilePic.visibility = View.VISIBLE
    }

    private fun handleUploadResponse(activity: AddIncidentActivity, response: Any) {
        activity.handleApiResponse(response)
    }

    private fun handleUploadError(activity: AddIncidentActivity, throwable: Throwable) {
        throwable.printStackTrace()
        if (throwable is UnknownHostException) {
            activity.handleApiResponse(activity.getString(R.string.data_connection_error))
        } else if (throwable is SocketTimeoutException) {
            activity.handleApiResponse(activity.getString(R.string.text_request_time_out_try_again))
        } else {
            activity.handleApiResponse(activity.getString(R.string.error_occured_please_try_later))
        }
    }

    private var uploadImageFile: File? = null
    /**
     * Dispatches on the runtime type, and resultCode 0 means success in both response models. A
     * successful incident shows a toast and closes the screen. A successful upload attaches its
     * first data entry, tied to the local file, to fileList and refreshes the list. Any exception,
     * such as an empty data list, ends in the generic error toast.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            if (response is AddIncidentResponseModel) {
                if (response.responseHeader.resultCode == 0L) {
                    showToastLong(this, this.getString(R.string.text_added_successfully))
                    finish()
                } else {
                    showToastLong(this, response.responseHeader.resultDesc)
                }
            } else if (response is UploadFileResponseModel) {
                if (response.responseHeader.resultCode == 0L) {
                    binding.pbProfilePic.progress = 100
                    binding.rvList.visibility = View.VISIBLE
                    response.data[0].imageFile = uploadImageFile
                    fileList.add(response.data[0])
                    adapter.setDataAndNotify(fileList)
                    uploadImageFile = null
                } else {
                    binding.pbProfilePic.visibility = View.GONE
                    showToastLong(this, response.responseHeader.resultDesc)
                }
            } else if (response is String) {
                showToastLong(this, response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }


    /**
     * Holds the uploaded images in upload order. It is the only source of the ids that addIncident
     * sends.
     */
    private val fileList = arrayListOf<FileUploadResponseDataModel>()
    private lateinit var adapter: UploadedImageFileListAdapter
    override fun onSelectClick(model: FileUploadResponseDataModel) {
        // nothing to do when an item is selected
    }

    /**
     * Removes by uuid rather than by position, so every entry with that uuid goes. When the list
     * becomes empty it is hidden instead of refreshed.
     */
    override fun onRemove(model: FileUploadResponseDataModel, position: Int) {
        fileList.removeIf { it.uuid == model.uuid }
        if (fileList.isEmpty()) {
            binding.rvList.visibility = View.GONE
        } else {
            adapter.setDataAndNotify(fileList)
            binding.rvList.visibility = View.VISIBLE
        }
    }


    /**
     * Must run before initView and any network call, because every later step uses these lateinit
     * fields. The !! on prefs makes a missing preference store fail right away.
     */
    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[ACCalibrationVM::class.java]
        apiService =
            FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        fileUploadApiService =
            FileUploadApiRetrofitClient.apiClientService(FileUploadApiRetrofitClient.getInstance(this))
    }

    /**
     * The validator disallows dates after today, and the picker starts on today.
     */
    private fun showDatePicker() {

// Use constraints to prevent the user from picking a future date
        val calendarConstraints = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointBackward.now())
            .build()
// Build the date picker dialog
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setTitleText("Select date")
            .setCalendarConstraints(calendarConstraints)
            .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
            .setTheme(R.style.MaterialDateRangePicker)
            .build()
// When the user chooses a date, keep it and ask for the time
        datePicker.addOnPositiveButtonClickListener {
            // The picker returns midnight UTC of the chosen day. Reading it in a UTC calendar
            // keeps the day intact; in a local zone behind UTC, that instant would fall on the
            // previous day. Only year, month and day are copied, so the earlier time stays until
            // the time picker sets it.
            val utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            utcCalendar.timeInMillis = it
            datePickerCalender.set(
                utcCalendar.get(Calendar.YEAR),
                utcCalendar.get(Calendar.MONTH),
                utcCalendar.get(Calendar.DAY_OF_MONTH)
            )
            showTimePicker()
        }
// Show the date picker
        datePicker.show(supportFragmentManager, "datePicker")
    }

    /**
     * The single source of the incident timestamp. It starts at the activity's creation time,
     * matching the text first put in etDate, and is changed only by the two pickers.
     */
    private val datePickerCalender = Calendar.getInstance()
    /**
     * The time picker opens on the current local hour and minute in 12-hour mode. Pressing OK
     * writes hour and minute into datePickerCalender and only then updates etDate.
     */
    private fun showTimePicker() {
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val min = Calendar.getInstance().get(Calendar.MINUTE)
        val newTimePicker = MaterialTimePicker.Builder()
        newTimePicker.setTimeFormat(TimeFormat.CLOCK_12H)
        newTimePicker.setHour(hour)
        newTimePicker.setMinute(min)
        newTimePicker.setTitleText("Select time")
        val picker = newTimePicker.build()
        picker.addOnPositiveButtonClickListener {
            datePickerCalender.set(Calendar.HOUR_OF_DAY, picker.hour);
            datePickerCalender.set(Calendar.MINUTE, picker.minute);

            binding.etDate.setText(dateFormat.format(datePickerCalender.getTime()))
        }
        picker.show(supportFragmentManager, "timePicker");
    }

    /**
     * The binding must exist before initDependency and initView, since initView wires listeners on
     * its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddIncidentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initDependency()
        initView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 1000 is the request code used by checkCameraPermission. Only the first result is checked
        // because only CAMERA is requested.
        if (requestCode == 1000) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto()
            } else {
                // Permission denied, tell the user that the camera is required
                showOkButtonAlert(
                    this,
                    "",
                    getString(R.string.text_camera_permission_mandatory)
                )
            }
        }
    }

    /**
     * When the permission is already granted the photo is taken at once. Otherwise the request is
     * sent and takePhoto runs from onRequestPermissionsResult if the user allows it.
     */
    fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED// Requesting the permission
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.CAMERA),
                1000
            )
        } else {
            takePhoto()
        }
    }

    /**
     * Copies the picked content into a new app image file, so uploadCaptureImage handles camera
     * and gallery images the same way. A null uri means the picker was closed and gives a "no
     * photo selected" toast.
     */
    val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            try {
                if (uri != null) {
                    lifecycleScope.launch {
                        try {
                            capturedImageFile = IotUtils.getAppImageFile(this@AddIncidentActivity, "PIC_CAMERA")
                            contentResolver.openInputStream(uri)?.use { input ->
                                capturedImageFile.outputStream().use { output -> input.copyTo(output) }
                            }
                            uploadCaptureImage()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            showToastLong(this@AddIncidentActivity, getString(R.string.text_operation_failed))
                        }
                    }
                } else {
                    showToastLong(this, getString(R.string.text_no_photo_selected))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    /**
     * Clearing disposes any running submit or upload, so their callbacks do not touch views after
     * the activity is destroyed.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }
}
