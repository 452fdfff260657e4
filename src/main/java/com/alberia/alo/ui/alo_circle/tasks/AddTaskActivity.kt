/*
 * Collects the fields of a new task, lets the user attach images and pick a location, and then
 * submits the task through the view model. Photos come from the camera, after a permission check,
 * or from the media picker. Each one is written to capturedImageFile, compressed and uploaded one
 * at a time, and each successful upload adds a record to fileList, whose uuids go into the task
 * request. Three spinners store their chosen entries in the priority, taskType and securityLevel
 * fields, and the location picker fills locationPickResult. All network replies, upload or submit,
 * return on the main thread to handleApiResponse, with failures first turned into a message by
 * handleError.
 */
package com.alberia.alo.ui.alo_circle.tasks

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityAddTaskBinding
import com.alberia.alo.file_upload.UploadFileTypeSelectionDialog
import com.alberia.alo.model.alo_circle.tasks.AddTaskRequestModel
import com.alberia.alo.model.alo_circle.tasks.AddTaskResponseModel
import com.alberia.alo.model.alo_circle.tasks.LocationPickResult
import com.alberia.alo.model.common.CommonLovModel
import com.alberia.alo.model.file_upload.FileUploadResponseDataModel
import com.alberia.alo.model.file_upload.UploadFileResponseModel
import com.alberia.alo.model.file_upload.UploadRequestBody
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.FileUploadApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.network.retrofit.FileUploadApiRetrofitClient
import com.alberia.alo.ui.profile.ProfileDetailsActivity
import com.alberia.alo.ui.vts.fuel_log.OutlineShapedSpinnerAdapter
import com.alberia.alo.util.FullScreenImageViewActivity
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.UploadedImageFileListAdapter
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError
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
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

/**
 * Acts as its own listener for three things: the uploaded-file list adapter, upload progress from
 * UploadRequestBody, and clicks from the outlined spinner adapters.
 */
class AddTaskActivity : AppCompatActivity(), UploadedImageFileListAdapter.OnSelectClickListener,
    UploadRequestBody.UploadCallback, OutlineShapedSpinnerAdapter.OnSpinnerClick {

    /**
     * Set in onCreate before initView runs, and every handler below reads views through it, so
     * that order must hold.
     */
    lateinit var binding: ActivityAddTaskBinding
    /**
     * Holds both the upload and the submit subscriptions, so onDestroy can drop them together.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private lateinit var viewModel: TaskVM
    /**
     * Pattern used for the default date shown at start, formatted in the device's default time
     * zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    private lateinit var fileUploadApiService: FileUploadApiService
    private lateinit var adapter: UploadedImageFileListAdapter
    /**
     * Non-null only while an upload is in flight. It is set just before the upload subscribes and
     * reset to null when the upload ends, which lets onUploadClicked refuse a second upload.
     */
    private var uploadImageFile: File? = null
    /**
     * Source of the next upload. takePhoto writes it before the camera opens, and
     * onPickMediaResult writes it after a pick; uploadCaptureImage checks that it is initialized.
     */
    lateinit var capturedImageFile: File

    /**
     * Records of completed uploads, in the order they finished. addTask sends their uuids, and
     * onRemove deletes records by uuid.
     */
    private val fileList = ArrayList<FileUploadResponseDataModel>()
    /**
     * Each of these three fields holds this first entry until its spinner reports a selection;
     * addTask sends only the name.
     */
    private var priority: CommonLovModel = CommonLovModel(1, "High")
    private var taskType: CommonLovModel = CommonLovModel(1, "High")
    private var securityLevel: CommonLovModel = CommonLovModel(1, "High")

    /**
     * Stays at zero coordinates and an empty address unless the location picker returns a result,
     * and those values are sent as they are.
     */
    var locationPickResult: LocationPickResult =
        LocationPickResult(0.0, 0.0, "")
    /**
     * All three launchers are registered as field initializers, so registration happens while the
     * activity is being built and before it starts, as the result API requires.
     */
    private val locationPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onLocationPickerResult(result)
        }
    /**
     * Hands the picked image's uri, or null when the picker is closed, to onPickMediaResult.
     */
    val pickMedia: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            onPickMediaResult(uri)
        }

    /**
     * The camera result carries no image data; the photo is read from capturedImageFile
     * afterwards.
     */
    var takePhotoLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onTakePhotoResult(result)
        }

    /**
     * The binding must be inflated before initView, which attaches listeners to its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddTaskBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initDependency()
        initView()
    }

    override fun onDestroy() {
        // Disposing pending requests here keeps their callbacks from touching views after the
        // activity is gone.
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun initDependency() {
        // The non-null assertion throws at start if no preferences object is returned; prefs is
        // later read only for the user token on submit.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[TaskVM::class.java]

        // Two separate services are built: the one from FederalApiRetrofitClient submits the task,
        // and the one from FileUploadApiRetrofitClient receives image files.
        val retrofit = FederalApiRetrofitClient.getInstance(this)
        apiService = FederalApiRetrofitClient.apiClientService(retrofit)

        val uploadRetrofit = FileUploadApiRetrofitClient.getInstance(this)
        fileUploadApiService = FileUploadApiRetrofitClient.apiClientService(uploadRetrofit)
    }

    /**
     * Three fixed levels; the selection is kept by its position in this list.
     */
    private fun initPriorityDropdown() {
        val priorityList = ArrayList<CommonLovModel>()
        priorityList.add(CommonLovModel(1, "High"))
        priorityList.add(CommonLovModel(2, "Medium"))
        priorityList.add(CommonLovModel(3, "Low"))

        // The action string comes back through onSpinnerClick, so it must match a branch there or
        // a click opens nothing.
        val adapter = OutlineShapedSpinnerAdapter(
            context = this,
            dataList = priorityList,
            onSpinnerClick = this,
            action = "SELECT_PRIORITY"
        )
        binding.spinnerPriority.adapter = adapter
        binding.spinnerPriority.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // position indexes the same list that was given to the adapter, so the stored
                    // entry is the one shown on screen.
                    priority = priorityList[position]
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
    }

    /**
     * Same pattern as the priority dropdown, with its own action string and its own target field.
     */
    private fun initSecurityLevelDropdown() {
        val securityList = ArrayList<CommonLovModel>()
        securityList.add(CommonLovModel(1, "High"))
        securityList.add(CommonLovModel(2, "Medium"))
        securityList.add(CommonLovModel(3, "Low"))

        val adapter = OutlineShapedSpinnerAdapter(
            context = this,
            dataList = securityList,
            onSpinnerClick = this,
            action = "SELECT_SECURITY_LEVEL",
        )
        binding.spinnerSecurityLevel.adapter = adapter
        binding.spinnerSecurityLevel.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    securityLevel = securityList[position]
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
    }

    /**
     * addTask sends only the name of the chosen entry, so the ids in this list have no effect on
     * the request.
     */
    private fun initTaskTypeDropdown() {
        val taskTypeList = ArrayList<CommonLovModel>()
        taskTypeList.add(CommonLovModel(1, "Training"))
        taskTypeList.add(CommonLovModel(2, "Logistics"))
        taskTypeList.add(CommonLovModel(3, "Operations"))
        taskTypeList.add(CommonLovModel(3, "Finance"))
        taskTypeList.add(CommonLovModel(3, "Human Resources"))
        taskTypeList.add(CommonLovModel(3, "Marketing"))
        taskTypeList.add(CommonLovModel(3, "Sales"))
        taskTypeList.add(CommonLovModel(3, "Research and Development"))
        taskTypeList.add(CommonLovModel(3, "Customer Support"))
        taskTypeList.add(CommonLovModel(3, "Information Technology (IT)"))
        taskTypeList.add(CommonLovModel(3, "Project Management"))
        taskTypeList.add(CommonLovModel(3, "Quality Assurance"))
        taskTypeList.add(CommonLovModel(3, "Administration"))
        taskTypeList.add(CommonLovModel(3, "Legal"))
        taskTypeList.add(CommonLovModel(3, "Compliance"))
        taskTypeList.add(CommonLovModel(3, "OTHER"))

        val adapter = OutlineShapedSpinnerAdapter(
            context = this,
            dataList = taskTypeList,
            onSpinnerClick = this,
            action = "SELECT_TASK_TYPE"
        )
        binding.spinnerType.adapter = adapter
        binding.spinnerType.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    taskType = taskTypeList[position]
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
    }

    /**
     * On ACTION_UP each touch listener opens a picker and returns true, consuming the event; every
     * other event returns false and gets the default handling.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        binding.backButton.setOnClickListener { finish() }
        binding.btnAdd.setOnClickListener { validateAndAddTask() }

        // Prefills today's date so the date check in validateAndAddTask passes without using the
        // picker.
        binding.etDate.setText(dateFormat.format(Calendar.getInstance().time))
        binding.etDate.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    val builder =
                        MaterialDatePicker.Builder.datePicker()
                    builder.setTitleText("Select date")
                    builder.setSelection(MaterialDatePicker.todayInUtcMilliseconds())
                    builder.setTheme(R.style.MaterialDateRangePicker)
                    val materialDatePicker = builder.build()
                    materialDatePicker.addOnPositiveButtonClickListener {
                        // The picker returns UTC milliseconds for the start of the chosen day, so
                        // the date is formatted in UTC. In a zone west of UTC, formatting in
                        // device time would show the previous day.
                        binding.etDate.setText(
                            SimpleDateFormat("yyyy-MM-dd")
                                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                                .format(it)
                        )
                    }

                    // The tag only names the picker fragment in the fragment manager.
                    materialDatePicker.show(supportFragmentManager, "ExpenseDatePicker")
                    true
                }

                else -> false
            }
        }

        binding.etTaskLocation.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    // The result comes back through locationPickerLauncher to
                    // onLocationPickerResult.
                    val intent = Intent(this, LocationPickerActivity::class.java)
                    locationPickerLauncher.launch(intent)
                    true
                }

                else -> false
            }
        }
        val linearLayoutManager = LinearLayoutManager(this)
        binding.rvList.layoutManager = linearLayoutManager
        // The adapter is given the activity, which implements its OnSelectClickListener.
        adapter = UploadedImageFileListAdapter(this)
        binding.rvList.adapter = adapter
        binding.btnUpload.setOnClickListener { onUploadClicked() }

        initPriorityDropdown()
        initTaskTypeDropdown()
        initSecurityLevelDropdown()
    }

    private fun onUploadClicked() {
        // a non-null upload file means an upload is still running
        if (uploadImageFile != null) {
            showToastLong(getString(R.string.text_request_in_progress_please_wait))
            return
        }

        // The user's choice in the dialog is handled by AddTaskActivityInitViewClosure5x1, which
        // is built around this activity.
        UploadFileTypeSelectionDialog().apply {
            isCancelable = true
            onOptionSelect = AddTaskActivityInitViewClosure5x1(this@AddTaskActivity)
            show(supportFragmentManager, "UploadFileTypeSelectionDialog")
        }
    }

    /**
     * Only RESULT_OK is read, so a cancel keeps the previous location. If the LOCATION extra is
     * absent, the non-null assertion throws before the assignment and the catch leaves
     * locationPickResult unchanged.
     */
    private fun onLocationPickerResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            try {
                locationPickResult = result
                    .data
                    ?.getParcelableExtra<LocationPickResult>("LOCATION")!!

                logError(locationPickResult.toString(), TAG)

                // lifecycleScope runs on the main dispatcher, so the address text is set on the UI
                // thread.
                lifecycleScope.launch {
                    binding.etTaskLocation.setText(locationPickResult.address)
                }
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Matches by uuid, so every record sharing the removed record's uuid is dropped, not only the
     * one at position.
     */
    private fun onRemoveMatch(
        model: FileUploadResponseDataModel, it: FileUploadResponseDataModel
    ) = (it.uuid == model.uuid)

    override fun onRemove(model: FileUploadResponseDataModel, position: Int) {
        fileList.removeIf { onRemoveMatch(model, it) }
        // When the last record is removed, the list is hidden rather than refreshed.
        if (fileList.isEmpty()) {
            binding.rvList.visibility = View.GONE
        } else {
            adapter.setDataAndNotify(fileList)
            binding.rvList.visibility = View.VISIBLE
        }
    }

    /**
     * Opens the uploaded copy through its download link, not the local file.
     */
    override fun onSelectClick(model: FileUploadResponseDataModel) {
        startActivity(
            Intent(this, FullScreenImageViewActivity::class.java)
                .putExtra("IMAGE_PATH", model.downLoadLink)
        )
    }

    /**
     * Called by UploadRequestBody as it writes the body; the percentage is shown directly as the
     * bar's progress.
     */
    override fun onProgressUpdate(percentage: Int) {
        binding.pbProfilePic.progress = percentage
    }

    /**
     * A null uri means the picker closed without a choice. The copy made by uriToFile runs in a
     * coroutine, and if it returns null, nothing is uploaded and no message is shown.
     */
    private fun onPickMediaResult(uri: Uri?) {
        try {
            if (uri != null) {
                lifecycleScope.launch {
                    try {
                        capturedImageFile = uriToFile(
                            uri,
                            this@AddTaskActivity
                        ) ?: return@launch
                        uploadCaptureImage()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        showToastLong(getString(R.string.text_operation_failed))
                    }
                }
            } else {
                showToastLong(getString(R.string.text_no_photo_selected))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The camera app writes the full image into capturedImageFile through a FileProvider content
     * uri. Its authority is the package name plus .provider and must match the app's declared
     * provider, or getUriForFile throws and the catch shows a failure toast.
     */
    private fun takePhoto() {
        try {
            capturedImageFile =
                IotUtils.getAppImageFile(this, "PIC_CAMERA")
            logError(capturedImageFile.absolutePath.toString(), ProfileDetailsActivity.TAG)

            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            takePictureIntent.putExtra(
                MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                    this,
                    "$packageName.provider",
                    capturedImageFile
                )
            )

            // resolveActivity returns null when no app can handle the capture intent, in which
            // case the launch is skipped.
            if (takePictureIntent.resolveActivity(packageManager) != null) {
                takePhotoLauncher.launch(takePictureIntent)
            } else {
                showToastLong(getString(R.string.text_operation_failed))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            showToastLong(getString(R.string.text_operation_failed))
        }
    }

    /**
     * The image is already in capturedImageFile, so only the result code is checked before
     * uploading.
     */
    private fun onTakePhotoResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            lifecycleScope.launch {
                uploadCaptureImage()
            }
        }
    }

    /**
     * Returns early when no photo or pick has set the file yet. Only the compressed copy is sent,
     * under the form field name files, and UploadRequestBody reports progress back to
     * onProgressUpdate.
     */
    suspend fun uploadCaptureImage() {
        if (!::capturedImageFile.isInitialized) {
            showToastLong(getString(R.string.text_operation_failed))
            return
        }

        logError("Actual file size: ${capturedImageFile.length()}", TAG)
        val compressedImageFile = IotUtils.getCompressedImageFile(this, capturedImageFile)!!
        val requestFile = UploadRequestBody(compressedImageFile, this)

        logError("Compressed file size: ${compressedImageFile.length()}", TAG)
        val multipartBodyPart: MultipartBody.Part =
            MultipartBody.Part.createFormData(
                "files", compressedImageFile.name ?: "pic", requestFile
            )
        // Set just before subscribing so onUploadClicked refuses another upload. On success
        // handleApiResponse clears it after attaching it to the record; on failure the error
        // handler clears it.
        uploadImageFile = capturedImageFile
        compositeDisposable.add(
            viewModel
                .updateProfilePic(fileUploadApiService, multipartBodyPart)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.pbProfilePic.visibility = View.VISIBLE }
                .doAfterTerminate { binding.pbProfilePic.visibility = View.GONE }
                .subscribe(
                    { response -> handleApiResponse(response!!) },
                    { error ->
                        uploadImageFile = null
                        handleError(error)
                    }
                )
        )
    }

    /**
     * Checks title, date and description in that order and stops at the first empty one. For
     * example, a title of only spaces trims to empty, so its layout shows the error and nothing is
     * sent; each field that passes has its error cleared.
     */
    private fun validateAndAddTask() {
        if (binding.etTitle.text?.trim()?.isEmpty() == true) {
            binding.titleLayout.error = getString(R.string.please_insert_valid_information)
            return
        } else {
            binding.titleLayout.error = ""
        }

        if (binding.etDate.text?.trim()?.isEmpty() == true) {
            binding.datelayout.error = getString(R.string.please_insert_valid_information)
            return
        } else {
            binding.datelayout.error = ""
        }

        if (binding.etDescription.text?.trim()?.isEmpty() == true) {
            binding.descriptionLayout.error = getString(R.string.please_insert_valid_information)
            return
        } else {
            binding.descriptionLayout.error = ""
        }

        addTask()
    }

    /**
     * Builds the request from the form and the stored selections, then submits it; a successful
     * reply finishes the activity in handleApiResponse.
     */
    private fun addTask() {
        val imageList = ArrayList<String>()
        fileList.forEach { f -> imageList.add(f.uuid!!) }

        val request = AddTaskRequestModel(
            dueDate = "${binding.etDate.text} 00:00:00",
            completionLatitude = locationPickResult.latitude,
            completionLongitude = locationPickResult.longitude,
            completionAddress = locationPickResult.address,
            taskDescription = "${binding.etDescription.text}",
            priority = priority.name,
            blockerDetails = "${binding.etBlocker.text}",
            taskType = taskType.name,
            securityLevel = securityLevel.name,
            progressNote = "${binding.etProgressNote.text}",
            riskAssessment = "${binding.etRiskAsseessment.text}",
            budget = "${binding.etBudget.text}".trim().let { if (it.isEmpty()) 0.0 else it.toDoubleOrNull() }
                ?: run {
                    showToastLong(getString(R.string.please_insert_valid_information))
                    return
                },
            remarks = "${binding.etRemarks.text}",
            title = "${binding.etTitle.text}",
            status = "In Approval",
            fileUuid = imageList,
        )

        // The progress bar is shown on subscribe and hidden after success or error alike.
        compositeDisposable.add(
            viewModel
                .addTask(apiService, prefs.getUserToken(), request)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.progressBar.visibility = View.VISIBLE }
                .doAfterTerminate { binding.progressBar.visibility = View.GONE }
                .subscribe(
                    { response -> handleApiResponse(response!!) },
                    { error -> handleError(error) }
                )
        )
    }

    /**
     * Dispatches on the reply's type: task replies, upload replies, or plain strings passed in by
     * handleError. A resultCode of 0 means success, and any other code shows resultDesc.
     * Exceptions inside, such as an upload reply with an empty data list, end in a generic toast.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            when (response) {
                is AddTaskResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        showToastLong(getString(R.string.text_added_successfully))
                        finish()
                    } else showToastLong(response.responseHeader.resultDesc)
                }

                is UploadFileResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        // The bar is set to full here because the progress callbacks may stop
                        // short of 100.
                        binding.pbProfilePic.progress = 100
                        binding.rvList.visibility = View.VISIBLE

                        // The local file is attached to the server record so the list row can
                        // refer to it, and uploadImageFile is cleared only afterwards.
                        response.data[0].imageFile = uploadImageFile
                        fileList.add(response.data[0])
                        adapter.setDataAndNotify(fileList)
                        uploadImageFile = null
                    } else {
                        // A rejected upload hides the bar and frees the slot, so the user can try
                        // again.
                        binding.pbProfilePic.visibility = View.GONE
                        uploadImageFile = null
                        showToastLong(response.responseHeader.resultDesc)
                    }
                }

                is String -> {
                    showToastLong(response)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            showToastLong(getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * Turns the failure into a message: an unknown host gives the data connection text, a timeout
     * gives the retry text, and anything else gives the generic text. The message is shown through
     * the String branch of handleApiResponse.
     */
    private fun handleError(error: Throwable) {
        error.printStackTrace()
        if (error is UnknownHostException) {
            handleApiResponse(getString(R.string.data_connection_error))
        } else if (error is SocketTimeoutException) {
            handleApiResponse(getString(R.string.text_request_time_out_try_again))
        } else {
            handleApiResponse(getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * Opens the camera at once if the permission is already held. Otherwise it asks with request
     * code 1000, which must match the check in onRequestPermissionsResult that opens the camera
     * once the permission is granted.
     */
    fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.CAMERA), 1000
            )
        } else {
            takePhoto()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 1000) {
            // An empty result array means the request was interrupted, so it is treated as a
            // denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto()
            } else {
                showOkButtonAlert("", getString(R.string.text_camera_permission_mandatory))
            }
        }
    }

    /**
     * Sends each adapter click to the spinner that owns the action so its dropdown opens; unknown
     * actions are ignored.
     */
    override fun onSpinnerClick(action: String) {
        when (action) {
            "SELECT_PRIORITY" -> {
                binding.spinnerPriority.performClick()
            }

            "SELECT_TASK_TYPE" -> {
                binding.spinnerType.performClick()
            }

            "SELECT_SECURITY_LEVEL" -> {
                binding.spinnerSecurityLevel.performClick()
            }
        }
    }

    /**
     * TAG labels the log lines this activity writes.
     */
    companion object {
        private val TAG = javaClass.name
    }
}
