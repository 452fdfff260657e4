/*
 * Collects one expense entry for a vehicle tracker and posts it to the server, with optional
 * photos uploaded beforehand. On creation it sets the device category and builds the services,
 * then fills the tracker spinner from the local device database and checks the Expense option,
 * which fetches that option's category list. Photos come from the gallery picker or the camera,
 * are compressed and uploaded one at a time, and each returned file record is kept so its uuid can
 * go into the final request. Every network result or error message is routed through
 * handleApiResponse, which branches on the response's runtime type, and every Rx subscription is
 * held in compositeDisposable until onDestroy clears it.
 */
package com.alberia.alo.ui.vts.expense_log

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityAddExpenseBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.file_upload.UploadFileTypeSelectionDialog
import com.alberia.alo.model.common.CommonLovModel
import com.alberia.alo.model.common.LovRequestModel
import com.alberia.alo.model.common.LovResponseModel
import com.alberia.alo.model.file_upload.FileUploadResponseDataModel
import com.alberia.alo.model.file_upload.UploadFileResponseModel
import com.alberia.alo.model.file_upload.UploadRequestBody
import com.alberia.alo.model.vts.expense_log.AddExpenseLogRequestModel
import com.alberia.alo.model.vts.expense_log.AddExpenseLogResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.FileUploadApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.network.retrofit.FileUploadApiRetrofitClient
import com.alberia.alo.ui.profile.ProfileDetailsActivity
import com.alberia.alo.ui.vts.fuel_log.FuelLogListActivity
import com.alberia.alo.ui.vts.fuel_log.OutlineShapedSpinnerAdapter
import com.alberia.alo.ui.vts.bodyOrError
import com.alberia.alo.util.FullScreenImageViewActivity
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.UploadedImageFileListAdapter
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.inUtc
import com.alberia.alo.util.logError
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

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import okhttp3.MultipartBody

@Suppress("USELESS_IS_CHECK")
class AddExpenseLogActivity : AppCompatActivity(), OutlineShapedSpinnerAdapter.OnSpinnerClick,
    UploadedImageFileListAdapter.OnSelectClickListener, UploadRequestBody.UploadCallback {
    private lateinit var binding: ActivityAddExpenseBinding
    private lateinit var prefs: SharedPreferences
    /**
     * Assigned only when the tracker spinner reports a selection; validateAndExpenseLog checks
     * isInitialized before the request reads it.
     */
    private lateinit var trackerInfo: CommonLovModel
    /**
     * Holds the last category the category spinner reported. It is not reset when the expense type
     * changes, only overwritten by the next selection.
     */
    private lateinit var categoryTypeInfo: CommonLovModel
    private lateinit var viewModel: ExpenseLogVM
    private lateinit var apiService: FederalApiService
    private lateinit var fileUploadApiService: FileUploadApiService
    private val compositeDisposable = CompositeDisposable()
    /**
     * Rebuilt from scratch on each emission of the device query, so repeated emissions do not
     * duplicate entries.
     */
    private var devices = arrayListOf<CommonLovModel>()
    private lateinit var deviceDao: CommonDeviceDao
    /**
     * Must be assigned before initView runs, because getTrackerDeviceByCategory reads it to query
     * the database.
     */
    private lateinit var deviceCategory: String
    /**
     * Stays empty until a radio option is checked; validation refuses to submit while it is empty.
     */
    private var expenseType = ""

    /**
     * Uses the device's local time zone for today's default date. Picker results go through
     * inUtc() instead, because the picker's selection is a UTC-midnight timestamp.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    private lateinit var adapter: UploadedImageFileListAdapter
    /**
     * Uploaded file records in upload order. Their uuids are sent with the expense, and onRemove
     * drops entries by uuid.
     */
    private val fileList: ArrayList<FileUploadResponseDataModel> = arrayListOf()

    /**
     * Set by takePhoto as the camera's output target, or by the gallery callback from the picked
     * Uri. uploadCaptureImage checks isInitialized before reading it.
     */
    private lateinit var capturedImageFile: File

    /**
     * The order matters: binding must exist before any view is touched, and the category and
     * dependencies must be set up before initView starts queries and requests that use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddExpenseBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        getDeviceCategory()
        initDependency()
        initView()
    }

    private fun getDeviceCategory() {
        deviceCategory = DeviceCategory.ALO_VEHICLE_TRACKER.category
    }

    private fun initDependency() {
        // The !! throws at startup if the preferences helper returns null.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[ExpenseLogVM::class.java]
        apiService =
            FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
        fileUploadApiService = FileUploadApiRetrofitClient.apiClientService(
            FileUploadApiRetrofitClient.getInstance(this)
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        binding.backButton.setOnClickListener { finish() }

        // get registered device category wise
        getTrackerDeviceByCategory()

        //region Date Range Picker section
        binding.rgExpenseType.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rbMaintenance) {
                expenseType = "Maintenance"
                getExpenseTypeLov("expense_maintenance_category")
            } else if (checkedId == R.id.rbService) {
                expenseType = "Service"
                getExpenseTypeLov("expense_service_category")
            } else if (checkedId == R.id.rbExpense) {
                expenseType = "Expense"
                getExpenseTypeLov("expense_operation_category")
            }
        }

        // Checked after the listener is attached, so the listener fires and loads the operation
        // categories on first display. Checking it before attaching the listener would leave the
        // category list empty.
        binding.rbExpense.isChecked = true

        binding.btnAdd.setOnClickListener {
            validateAndExpenseLog()
        }

        // Pre-fills today's date in yyyy-MM-dd, so a user who never opens the picker still passes
        // the date check.
        binding.etDate.setText(dateFormat.format(Date()))

        // Opens the picker only on ACTION_UP and returns true to consume that event; every other
        // motion event returns false and is handled by the field as usual.
        binding.etDate.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                val datePickerBuilder = MaterialDatePicker.Builder.datePicker()
                datePickerBuilder.setTitleText("Select date")
                // Opens on today; the selection is milliseconds at UTC midnight of the chosen day.
                datePickerBuilder.setSelection(MaterialDatePicker.todayInUtcMilliseconds())

                val constraintsBuilder = CalendarConstraints.Builder()
                // Disables days after today, so an expense cannot be dated in the future.
                constraintsBuilder.setValidator(DateValidatorPointBackward.now())
                datePickerBuilder.setCalendarConstraints(constraintsBuilder.build())
                datePickerBuilder.setTheme(R.style.MaterialDateRangePicker)

                val datePicker = datePickerBuilder.build()
                datePicker.addOnPositiveButtonClickListener {
                    binding.etDate.setText(dateFormat.inUtc().format(it))
                }
                datePicker.show(supportFragmentManager, "ExpenseDatePicker")
                true
            } else false
        }
        //endregion

        //region File Upload section
        adapter = UploadedImageFileListAdapter(this)
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvList.layoutManager = linearLayoutManager
        binding.rvList.adapter = adapter

        // Click listener for the upload button
        binding.btnUpload.setOnClickListener {
            // Lets the user choose between gallery and camera; the dialog can be dismissed by
            // tapping outside it.
            val bottomSheet = UploadFileTypeSelectionDialog()
            bottomSheet.isCancelable = true

            bottomSheet.onOptionSelect = AddExpenseLogActivityInitViewClosure5x1(this)

            bottomSheet.show(supportFragmentManager, "UploadFileTypeSelectionDialog")
        }
        //endregion
    }

    private fun validateAndExpenseLog() {
        // The trimmed total must parse as a Double. For example "12.5" passes, while "12,5", "abc"
        // or an empty field give null and show the error on the total field.
        if (binding.etTotalPrice.text?.toString()?.trim()?.toDoubleOrNull() == null) {
            binding.totalPriceLayout.error =
                getString(R.string.please_insert_valid_information)
            return
        }

        // Fails only when the field has text that is blank after trimming; a null text skips this
        // check.
        if (binding.etDate.text != null && binding.etDate.text!!.trim().isEmpty()) {
            binding.etDate.error =
                getString(R.string.please_insert_valid_information)
            return
        }

        if (expenseType.isEmpty()) {
            showToastLong(
                this@AddExpenseLogActivity,
                getString(R.string.text_enter_valid_expense_type)
            )
            return
        }

        // Both spinners must have reported a selection at least once, otherwise the request would
        // read an uninitialized lateinit field.
        if (!this::trackerInfo.isInitialized || !this::categoryTypeInfo.isInitialized) {
            showToastLong(
                this@AddExpenseLogActivity,
                getString(R.string.please_insert_valid_information)
            )
            return
        }

        addExpenseLogList()
    }

    /**
     * The photo picker returns a Uri, or null when the user closes it without choosing. The Uri is
     * copied to a file in a coroutine, and its exception handler only prints failures. If
     * uriToFile returns null, nothing is uploaded and no message is shown.
     */
    val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
            try {
                // Callback is invoked after the user selects a media item or closes the
                // photo picker.
                if (it != null) {
                    lifecycleScope.launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
                        uriToFile(it, this@AddExpenseLogActivity)?.let { file ->
                            capturedImageFile = file
                            uploadCaptureImage()
                        }
                    }
                } else {
                    showToastLong(
                        this@AddExpenseLogActivity,
                        getString(R.string.text_no_photo_selected)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Only RESULT_OK triggers an upload, and it uploads capturedImageFile, which the camera app
     * filled through EXTRA_OUTPUT. Cancelled captures are ignored silently.
     */
    var takePhotoLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                lifecycleScope.launch {
                    uploadCaptureImage()
                }
            }
        }

    /**
     * Request code 1000 must match the check in onRequestPermissionsResult. When the permission is
     * already held, the camera opens straight away.
     */
    internal fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                1000
            )
        } else {
            takePhoto() // permission already granted
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1000) {
            // grantResults is empty when the permission request is interrupted, so that case is
            // treated as a denial and shows the mandatory-permission alert.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto()
            } else {
                showOkButtonAlert(
                    this@AddExpenseLogActivity,
                    "",
                    getString(R.string.text_camera_permission_mandatory)
                )
            }
        }
    }

    private fun takePhoto() {
        try {
            // The camera will write into this file. It is assigned before launch so the result
            // callback can upload it.
            capturedImageFile = IotUtils.getAppImageFile(this@AddExpenseLogActivity, "PIC_CAMERA")
            logError(capturedImageFile.absolutePath.toString(), ProfileDetailsActivity.TAG)
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Lets the camera app read the content Uri passed in EXTRA_OUTPUT.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            // The authority "$packageName.provider" must match a FileProvider declared for this
            // package, or getUriForFile throws and the catch below shows the failure toast.
            val imageUri = FileProvider.getUriForFile(
                this@AddExpenseLogActivity, "$packageName.provider",
                capturedImageFile
            )
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)

            // A null result means no activity can handle the capture intent, so the user gets a
            // failure toast instead of a launch.
            if (intent.resolveActivity(packageManager) != null) {
                takePhotoLauncher.launch(intent)
            } else {
                showToastLong(this@AddExpenseLogActivity, getString(R.string.text_operation_failed))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(this@AddExpenseLogActivity, getString(R.string.text_operation_failed))
        }
    }

    // upload pic
    private suspend fun uploadCaptureImage() {
        // Guards against an upload when neither the camera nor the picker has set a file yet.
        if (!this::capturedImageFile.isInitialized) {
            showToastLong(this@AddExpenseLogActivity, getString(R.string.text_operation_failed))
            return
        }
        logError("Actual file size: ${capturedImageFile.length()}", TAG)
        // The !! throws if compression returns null. Both the original and compressed sizes are
        // logged for comparison.
        val modifiedFile =
            IotUtils.getCompressedImageFile(this@AddExpenseLogActivity, capturedImageFile)!!
        // Passing this as the callback routes upload progress to onProgressUpdate, which drives
        // pbProfilePic.
        val body = UploadRequestBody(modifiedFile, this)
        logError("Compressed file size: ${modifiedFile.length()}", TAG)
        // The file is sent under the multipart field name "files", named after the compressed
        // file.
        val filePart = MultipartBody.Part.createFormData(
            "files",
            modifiedFile.name ?: "pic",
            body
        )
        // Work runs on the computation scheduler and results come back on the main thread. The
        // small progress bar is visible from subscription until the stream ends, and each error
        // type is turned into a message string for handleApiResponse.
        viewModel.updateProfilePic(fileUploadApiService, filePart)
            .subscribeOn(
                Schedulers.computation()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                binding.pbProfilePic.visibility = View.VISIBLE
            }
            .doAfterTerminate {
                binding.pbProfilePic.visibility = View.GONE
            }
            .subscribe(
                {
                    handleApiResponse(it)
                }, {
                    it.printStackTrace()
                    // UnknownHostException usually means no network or DNS, and
                    // SocketTimeoutException means the server did not answer in time. Every other
                    // failure gets the generic message.
                    when (it) {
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
            ).let { compositeDisposable.add(it) }
    }

    /**
     * Builds the request from the validated form and every uploaded file's uuid, in list order. On
     * success, handleApiResponse closes the screen.
     */
    private fun addExpenseLogList() {
        val photo: ArrayList<String> = arrayListOf()
        fileList.forEach {
            photo.add(it.uuid!!)
        }
        val request = AddExpenseLogRequestModel(
            deviceId = trackerInfo.id,
            totalPriceBdt = binding.etTotalPrice.text.toString().toDouble(),
            expenseTypeName = expenseType,
            categoryName = categoryTypeInfo.name,
            typeName = "",
            expenseLogDt = "${binding.etDate.text} 00:00:00",
            description = binding.etDescription.text.toString(),
            fileUuid = photo
        )
        // An empty string is sent as the token when none is stored. The response is unwrapped with
        // bodyOrError before it reaches handleApiResponse.
        apiService.addExpenseLog(getUserToken(prefs) ?: "", "WFM", request)
            .map { it.bodyOrError(TAG) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.progressBar.visibility = View.VISIBLE }
            .doAfterTerminate { binding.progressBar.visibility = View.GONE }
            .subscribe({
                handleApiResponse(it)
            }, {
                it.printStackTrace()
                when (it) {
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
            }).let { compositeDisposable.add(it) }
    }

    /**
     * Progress from UploadRequestBody is written straight to the bar; handleApiResponse sets it to
     * 100 when the server confirms the upload.
     */
    override fun onProgressUpdate(percentage: Int) {
        binding.pbProfilePic.progress = percentage
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy stops pending requests from reaching callbacks that
        // touch binding after the screen is gone.
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * Requests the category list for one LOV type. Each radio change sends a new request, and the
     * reply reaches initExpenseCategory as a LovResponseModel.
     */
    private fun getExpenseTypeLov(type: String) {
        apiService.getLovByType(
            getUserToken(prefs) ?: "", "WFM",
            LovRequestModel(
                type = type
            )
        )
            .map { it.bodyOrError(TAG) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.progressBar.visibility = View.VISIBLE }
            .doAfterTerminate { binding.progressBar.visibility = View.GONE }
            .subscribe(
                {
                    handleApiResponse(it)
                }, {
                    it.printStackTrace()
                    when (it) {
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
            ).let {
                compositeDisposable.add(it)
            }
    }

    /**
     * Reads the registered devices of deviceCategory from the local database. A null emission
     * leaves the current list unchanged, and a device with a null name makes the !! throw inside
     * the subscriber.
     */
    private fun getTrackerDeviceByCategory() {
        viewModel.getDeviceCategory(deviceDao, deviceCategory)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it != null) {
                    Log.d(FuelLogListActivity.TAG, "getDeviceCategory() $it")
                    devices.clear()
                    it.forEach { item ->
                        devices.add(CommonLovModel(item.deviceId, item.deviceName!!))
                    }
                    initDeviceDropdown(devices)
                }
            }, { e ->
                e.printStackTrace()
            })
            .also { compositeDisposable.add(it) }
    }

    /**
     * Tags the adapter with "TRACKER", which comes back through onSpinnerClick. Selection
     * positions index directly into data, so data must stay in step with what the adapter shows.
     */
    private fun initDeviceDropdown(data: List<CommonLovModel>) {
        val deviceAdapter = OutlineShapedSpinnerAdapter(
            this@AddExpenseLogActivity,
            data,
            this@AddExpenseLogActivity,
            "TRACKER"
        )
        binding.spinnerTrackerList.adapter = deviceAdapter
        binding.spinnerTrackerList.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    trackerInfo = data[position]
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // do nothing
                }
            }
    }

    /**
     * The action strings are the tags given to each adapter; performClick opens the matching
     * spinner's dropdown. Unknown tags are ignored.
     */
    override fun onSpinnerClick(action: String) {
        if (action == "TRACKER") {
            binding.spinnerTrackerList.performClick()
        } else if (action == "EXPENSE_TYPE") {
            binding.spinnerSelectCategoryList.performClick()
        }
    }

    /**
     * Opens the uploaded image full screen using the server's download link, not the local file.
     */
    override fun onSelectClick(model: FileUploadResponseDataModel) {
        startActivity(
            Intent(
                this, FullScreenImageViewActivity::class.java
            ).putExtra("IMAGE_PATH", model.downLoadLink)
        )
    }

    /**
     * Removes every entry with the same uuid; position is not used. When the list becomes empty it
     * is only hidden, without refreshing the adapter.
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
     * Dispatches on the runtime type. A resultCode of 0 means success, a String is shown as a
     * toast, and any other type is only logged. Exceptions inside a branch, such as reading
     * data[0] from an empty upload list, fall to the catch and show the generic error.
     */
    private fun handleApiResponse(response: Any) {
        logError("handleResponse() response: $response", FuelLogListActivity.TAG)
        try {
            when (response) {
                is AddExpenseLogResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        showToastLong(
                            this@AddExpenseLogActivity,
                            getString(R.string.text_added_successfully)
                        )
                        finish()
                    } else {
                        showToastLong(this@AddExpenseLogActivity, response.responseHeader.resultDesc)
                    }
                }

                is LovResponseModel -> {
                    // An empty category list is treated as a failure, so a spinner with no choices
                    // is never installed.
                    if (response.responseHeader.resultCode == 0L && response.data.isNotEmpty()) {
                        initExpenseCategory(response.data)
                    } else {
                        showToastLong(
                            this@AddExpenseLogActivity,
                            getString(R.string.failed_to_load_expense_type)
                        )
                    }
                }

                is UploadFileResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        // The bar is forced to 100 on confirmation; hiding it is left to
                        // doAfterTerminate in the upload chain.
                        binding.pbProfilePic.progress = 100
                        binding.rvList.visibility = View.VISIBLE
                        fileList.add(response.data[0])
                        adapter.setDataAndNotify(fileList)
                    } else {
                        binding.pbProfilePic.visibility = View.GONE
                        showToastLong(
                            this@AddExpenseLogActivity,
                            response.responseHeader.resultDesc
                        )
                    }
                }

                is String -> showToastLong(this, response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(this@AddExpenseLogActivity, getString(R.string.error_occured_please_try_later))
        }
    }

    companion object {
        /**
         * this::class inside the companion refers to the companion object, so TAG holds the
         * companion's class name.
         */
        val TAG: String = this::class.java.name
    }

    /**
     * Replaces the category spinner's adapter each time a list arrives and tags it "EXPENSE_TYPE"
     * for onSpinnerClick. Each selection stores the item at that position in data.
     */
    private fun initExpenseCategory(data: List<CommonLovModel>) {
        val deviceAdapter = OutlineShapedSpinnerAdapter(
            this@AddExpenseLogActivity, data,
            this@AddExpenseLogActivity,
            "EXPENSE_TYPE"
        )
        binding.spinnerSelectCategoryList.adapter = deviceAdapter
        binding.spinnerSelectCategoryList.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    categoryTypeInfo = data[position]
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // do nothing
                }
            }
    }
}
