/*
 * Builds the screen for filing an out-of-office entry: a reason, start and end dates picked from
 * today or earlier, and photo attachments. Photos come from the system photo picker or the camera
 * app. Both paths leave the image in the shared capturedImageFile, and uploadCaptureImage then
 * compresses and uploads it. Upload progress comes back through onProgressUpdate, and a successful
 * reply adds one entry to fileList, which backs the list adapter. Adapter callbacks remove entries
 * or open them full screen. Pending upload subscriptions are kept in compositeDisposable and
 * cleared in onDestroy.
 */
package com.alberia.alo.ui.attendance_features.out_of_office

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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityAddOutOfOfficeBinding
import com.alberia.alo.file_upload.UploadFileTypeSelectionDialog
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
import com.alberia.alo.util.FullScreenImageViewActivity
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.UploadedImageFileListAdapter
import com.alberia.alo.util.logError
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showOkButtonAlert
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import androidx.lifecycle.lifecycleScope

/**
 * Acts as the upload body's progress callback and as the attachment list's remove/select listener,
 * so all three report back into this activity's views and fileList.
 */
class AddOutOfOfficeActivity : AppCompatActivity(), UploadRequestBody.UploadCallback, UploadedImageFileListAdapter.OnSelectClickListener {
    internal lateinit var binding: ActivityAddOutOfOfficeBinding
    /**
     * Holds every upload subscription so that onDestroy can cancel them all at once, and no result
     * arrives for views that are gone.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: ACCalibrationVM
    private lateinit var apiService: FederalApiService
    private lateinit var fileUploadApiService: FileUploadApiService
    /**
     * Formats in the device zone, which is right for System.currentTimeMillis(). Picker values are
     * UTC midnights, and in a zone at UTC-5 this format would show them as 19:00 on the previous
     * day, so those use pickerDateFormat instead.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    // the date picker hands back the day's UTC midnight
    private val pickerDateFormat = SimpleDateFormat("yyyy-MM-dd").apply { timeZone = TimeZone.getTimeZone("UTC") }
    private lateinit var adapter: UploadedImageFileListAdapter
    /**
     * Source of truth for the attachments: the whole list is handed to the adapter after each
     * change, and removal matches entries by uuid.
     */
    private val fileList = ArrayList<FileUploadResponseDataModel>()

    companion object {
        // Companion::class.java.name resolves to the nested companion class, so the tag ends in
        // "$Companion".
        private val TAG: String = Companion::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddOutOfOfficeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Dependencies must exist before initView wires listeners, because an upload started from
        // those listeners uses viewModel and fileUploadApiService.
        initDependency()
        initView()
    }

    private fun initDependency() {
        // The !! turns a null from the utility into an immediate NullPointerException during
        // onCreate.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[ACCalibrationVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        fileUploadApiService = FileUploadApiRetrofitClient.apiClientService(FileUploadApiRetrofitClient.getInstance(this))
    }

    /**
     * Needed because the date fields handle raw touch events without calling performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        binding.backButton.setOnClickListener {
            finish()
        }
        binding.btnAdd.setOnClickListener {
            validateAndAddIncident()
        }
        binding.etStartDate.setText(dateFormat.format(System.currentTimeMillis()))
        // Reacts only to ACTION_UP, so one tap opens one picker rather than one per down or move
        // event. Returning true consumes that event; false lets other events reach the field.
        binding.etStartDate.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val helpMaterialDatePicker = MaterialDatePicker.Builder.datePicker().run {
                    setTitleText("Select date")
                    // The picker always opens on today, not on the date already in the field. The
                    // DateValidatorPointBackward validator disables every day after today.
                    setSelection(MaterialDatePicker.todayInUtcMilliseconds())
                    val constraintsBuilder = CalendarConstraints.Builder()
                    constraintsBuilder.setValidator(DateValidatorPointBackward.now())
                    setCalendarConstraints(constraintsBuilder.build())
                    setTheme(R.style.MaterialDateRangePicker)
                    build()
                }
                helpMaterialDatePicker.addOnPositiveButtonClickListener {
                    // The selection is the chosen day's UTC midnight in milliseconds, so it is
                    // formatted with the UTC formatter to keep the same calendar day.
                    binding.etStartDate.setText(pickerDateFormat.format(it))
                }
                helpMaterialDatePicker.show(supportFragmentManager, "ExpenseDatePicker")
                true
            }
            else {
                false
            }
        }
        // Same behaviour as the start date: defaults to today and is limited to today or earlier.
        // Nothing in this code compares the start and end dates.
        binding.etEndDate.setText(dateFormat.format(System.currentTimeMillis()))
        binding.etEndDate.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val helpMaterialDatePicker = MaterialDatePicker.Builder.datePicker().run {
                    setTitleText("Select date")
                    setSelection(MaterialDatePicker.todayInUtcMilliseconds())
                    val constraintsBuilder = CalendarConstraints.Builder()
                    constraintsBuilder.setValidator(DateValidatorPointBackward.now())
                    setCalendarConstraints(constraintsBuilder.build())
                    setTheme(R.style.MaterialDateRangePicker)
                    build()
                }
                helpMaterialDatePicker.addOnPositiveButtonClickListener {
                    binding.etEndDate.setText(pickerDateFormat.format(it))
                }
                helpMaterialDatePicker.show(supportFragmentManager, "ExpenseDatePicker")
                true
            }
            else {
                false
            }
        }
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvList.layoutManager = layoutManager
        // The activity is passed as the listener, which routes onRemove and onSelectClick back
        // here.
        adapter = UploadedImageFileListAdapter(this)
        binding.rvList.adapter = adapter
        binding.btnUpload.setOnClickListener {
            val dialog = UploadFileTypeSelectionDialog()
            dialog.isCancelable = true
            dialog.onOptionSelect = object : UploadFileTypeSelectionDialog.OnOptionSelect {
                override fun onChooseLibrary() {
                        // ImageOnly limits the picker to images; the chosen Uri arrives in the
                        // pickMedia callback.
                        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                    }
                override fun onChooseCamera() {
                        // Camera use goes through the permission check first; takePhoto runs
                        // directly only if the permission is already granted.
                        checkCameraPermission()
                    }
            }
            dialog.show(supportFragmentManager, "UploadFileTypeSelectionDialog")
        }
    }

    // Photo Picker
    val pickMedia: ActivityResultLauncher<PickVisualMediaRequest> = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        try {
            // A null uri means the user left the picker without choosing anything.
            if (uri != null) {
                // The outer try only covers launching the coroutine. Failures while copying or
                // uploading inside it reach the CoroutineExceptionHandler, which only prints them.
                lifecycleScope.launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
                    // Copy the picked image into an app file, then upload it like a camera capture
                    contentResolver.openInputStream(uri)?.use { inputStream ->
                        capturedImageFile = IotUtils.getAppImageFile(this@AddOutOfOfficeActivity, "PIC_CAMERA")
                        // Overwrites the shared capturedImageFile, so whichever source ran last is
                        // what gets uploaded. If openInputStream returns null, no copy is made,
                        // and the upload uses the file already held or reports failure if none was
                        // set.
                        capturedImageFile.outputStream().use { inputStream.copyTo(it) }
                    }
                    uploadCaptureImage()
                }
            }
            else {
                showToastLong(getString(R.string.text_no_photo_selected))
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*********************** Camera ***********************/
    internal lateinit var capturedImageFile: File

    /**
     * Request code 1000 must match the check in onRequestPermissionsResult, which calls takePhoto
     * once the permission is granted.
     */
    internal fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                1000
            )
        }
        else {
            takePhoto()
        }
    }

    private fun takePhoto() {
        try {
            // A new target file is created before each capture. The camera app writes into it
            // through the FileProvider Uri passed as EXTRA_OUTPUT, with an authority built from
            // the package name.
            capturedImageFile = IotUtils.getAppImageFile(this, "PIC_CAMERA")
            logError(capturedImageFile.absolutePath.toString(), ProfileDetailsActivity.TAG)
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                takePictureIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(this, "$packageName.provider", capturedImageFile)
                )
                // resolveActivity returns null when no app can handle the capture intent; in that
                // case a failure toast is shown instead of launching.
                takePictureIntent.resolveActivity(packageManager)?.also {
                    takePhotoLauncher.launch(takePictureIntent)
                } ?: showToastLong(getString(R.string.text_operation_failed))
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
            showToastLong(getString(R.string.text_operation_failed))
        }
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the result API requires. Only RESULT_OK triggers an upload, which reads the file the camera
     * wrote. A cancelled capture uploads nothing.
     */
    var takePhotoLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // uploadCaptureImage is a suspend function, so it needs a coroutine; lifecycleScope
            // ties that coroutine to this activity.
            lifecycleScope.launch { uploadCaptureImage() }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1000) {
            // An empty grantResults array, as when the request is interrupted, is handled the same
            // way as a denial.
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                takePhoto()
            }
            else {
                showOkButtonAlert(
                    "",
                    getString(R.string.text_camera_permission_mandatory)
                )
            }
        }
    }

    internal suspend fun uploadCaptureImage() {
        // Guards the case where neither the camera nor the picker path has set the file yet.
        if (!::capturedImageFile.isInitialized) {
            showToastLong(getString(R.string.text_operation_failed))
            return
        }
        logError("Actual file size: ${capturedImageFile.length()}", TAG)
        // The compressed copy is what gets uploaded; sizes are logged before and after compression
        // for comparison.
        val compressImageFile = IotUtils.getCompressedImageFile(this, capturedImageFile)!!

        // Passing this as the callback makes the request body report percentages to
        // onProgressUpdate while it is written.
        val requestBody = UploadRequestBody(compressImageFile, this)
        logError("Compressed file size: ${compressImageFile.length()}", TAG)

        // The file is sent under the multipart field name "files".
        val multiPartBody = MultipartBody.Part.createFormData(
            "files",
            compressImageFile.name ?: "pic",
            requestBody
        )
        // Subscribes on a computation thread and observes on the main thread, so handleApiResponse
        // can touch views. The progress bar is shown on subscribe and hidden after either success
        // or error.
        val disposable = viewModel.updateProfilePic(fileUploadApiService, multiPartBody)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.pbProfilePic.visibility = View.VISIBLE }
            .doAfterTerminate { binding.pbProfilePic.visibility = View.GONE }
            .subscribe(
                { handleApiResponse(it!!) },
                {
                    // Network errors are turned into message strings and sent through
                    // handleApiResponse, whose String branch shows them as a toast.
                    it.printStackTrace()
                    when (it) {
                        is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
                        is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
                        else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
                    }
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Checks reason, start date and end date in that order and stops at the first empty one,
     * putting the error on that field. Trimming makes whitespace-only text count as empty; null
     * text fails the == true test and passes.
     */
    private fun validateAndAddIncident() {
        if (binding.etReason.text?.trim()?.isEmpty() == true) {
            val errorMessage = getString(R.string.please_insert_valid_information)
            binding.etReason.error = errorMessage
            return
        }

        if (binding.etStartDate.text?.trim()?.isEmpty() == true) {
            val errorMessage = getString(R.string.please_insert_valid_information)
            binding.etStartDate.error = errorMessage
            return
        }

        if (binding.etEndDate.text?.trim()?.isEmpty() == true) {
            val errorMessage = getString(R.string.please_insert_valid_information)
            binding.etEndDate.error = errorMessage
            return
        }
    }

    /**
     * Dispatches on the runtime type of the response. A resultCode of 0 means success. Types not
     * listed are only logged. Any exception inside, such as an empty data list when data[0] is
     * read, ends in a generic error toast.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            when (response) {
                is AddIncidentResponseModel -> {
                    // A successful add closes the screen; otherwise the server's resultDesc is
                    // shown.
                    if (response.responseHeader.resultCode == 0L) {
                        showToastLong(getString(R.string.text_added_successfully))
                        finish()
                    }
                    else {
                        showToastLong(response.responseHeader.resultDesc)
                    }
                }

                is UploadFileResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        binding.pbProfilePic.setProgress(100)
                        binding.rvList.visibility = View.VISIBLE
                        // Only the first data element is kept, one entry per upload.
                        fileList.add(response.data[0])
                        adapter.setDataAndNotify(fileList)
                    }
                    else {
                        binding.pbProfilePic.visibility = View.GONE
                        showToastLong(response.responseHeader.resultDesc)
                    }
                }

                is String -> {
                    showToastLong(response)
                }
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
            showToastLong(getString(R.string.error_occured_please_try_later))
        }
    }

    /*********************** Image File Upload Interfaces ***********************/
    override fun onProgressUpdate(percentage: Int) {
        // Progress arrives here from UploadRequestBody as the file is sent.
        binding.pbProfilePic.setProgress(percentage)
    }

    override fun onRemove(model: FileUploadResponseDataModel, position: Int) {
        // Removes every entry with the model's uuid, so duplicates of the same upload all go
        // together.
        fileList.removeIf { it.uuid == model.uuid }
        // When the last entry is removed, the list is hidden rather than refreshed.
        if (fileList.isEmpty()) {
            binding.rvList.visibility = View.GONE
        }
        else {
            adapter.setDataAndNotify(fileList)
            binding.rvList.visibility = View.VISIBLE
        }
    }

    override fun onSelectClick(model: FileUploadResponseDataModel) {
        // Opens the full-screen viewer with the entry's download link under the "IMAGE_PATH"
        // extra.
        startActivity(
            Intent(this, FullScreenImageViewActivity::class.java)
            .putExtra("IMAGE_PATH", model.downLoadLink)
        )
    }

    override fun onDestroy() {
        // Clearing disposes every pending upload before the activity goes away, so no callback
        // updates views after destroy.
        compositeDisposable.clear()
        super.onDestroy()
    }
}
