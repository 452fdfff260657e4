/*
 * Lets the user edit an existing expense log taken from the launching Intent, attach more images,
 * and send the edited record to the server. onCreate reads the two parcelable extras first, then
 * builds the view model and API services, then fills the form from them. Attached files live in
 * fileList, which the adapter, the upload path and the update path all share. A camera or gallery
 * image goes through uploadCaptureImage, and handleApiResponse appends the returned file; the
 * update then sends every listed uuid. Both network calls run on RxJava and report on the main
 * thread to handleApiResponse or handleRequestError.
 */
package com.alberia.alo.ui.vts.expense_log

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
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
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityUpdateExpenseBinding
import com.alberia.alo.file_upload.UploadFileTypeSelectionDialog
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.file_upload.FileUploadResponseDataModel
import com.alberia.alo.model.file_upload.UploadFileResponseModel
import com.alberia.alo.model.file_upload.UploadRequestBody
import com.alberia.alo.model.vts.expense_log.AddExpenseLogRequestModel
import com.alberia.alo.model.vts.expense_log.ExpenseLogModel
import com.alberia.alo.model.vts.expense_log.UpdateExpenseLogResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.FileUploadApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.network.retrofit.FileUploadApiRetrofitClient
import com.alberia.alo.ui.vts.fuel_log.FuelLogListActivity
import com.alberia.alo.util.FullScreenImageViewActivity
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.UploadedImageFileListAdapter
import com.alberia.alo.util.logError
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showOkButtonAlert
import com.alberia.alo.util.showToastLong
import com.alberia.alo.util.uriToFile
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class ExpenseLogUpdateActivity: AppCompatActivity(), UploadedImageFileListAdapter.OnSelectClickListener, UploadRequestBody.UploadCallback {

    private lateinit var viewModel: ExpenseLogVM
    private lateinit var apiService: FederalApiService
    private lateinit var fileUploadApiService: FileUploadApiService
    /**
     * Holds the subscriptions from both the file upload and the log update, added through
     * addToComposite.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var binding: ActivityUpdateExpenseBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var trackerInfo: CommonDeviceModel
    /**
     * Set by takePhoto before the camera starts, or by the gallery picker; uploadCaptureImage
     * checks isInitialized because neither path may have run yet.
     */
    private lateinit var capturedImageFile: File
    /**
     * Files attached to the log: it starts with the log's existing files and grows by one on each
     * successful upload. Every entry's uuid is sent with the update.
     */
    private val fileList = ArrayList<FileUploadResponseDataModel>()
    /**
     * The date picker returns midnight UTC as epoch milliseconds; formatting in UTC keeps the
     * chosen day instead of shifting to the previous day in zones west of UTC.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd").apply { timeZone = TimeZone.getTimeZone("UTC") }
    /**
     * The log being edited. Its id selects the record to update, and its type and category names
     * are sent back unchanged.
     */
    private lateinit var expenseLogModel: ExpenseLogModel
    private lateinit var adapter: UploadedImageFileListAdapter

    companion object {
        val TAG = Companion::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUpdateExpenseBinding.inflate(layoutInflater)
        val view: View = binding.getRoot()
        setContentView(view)

        // Must run before initView, which reads expenseLogModel; an uninitialized lateinit would
        // throw there.
        parseIntentData()

        initDependency()
        initView()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        Calendar.getInstance().set(Calendar.DAY_OF_MONTH, 1)

        binding.backButton.setOnClickListener {
            finish()
        }

        binding.etSelectVehicle.setText(expenseLogModel.vehicleName)
        binding.etExpenseType.setText(expenseLogModel.expenseTypeName)
        binding.etCategory.setText(expenseLogModel.categoryName)
        binding.etTotalPrice.setText(expenseLogModel.totalPriceBdt.toString())

        // expenseLogDt is asserted non-null. A value in yyyy-MM-dd HH:mm:ss form is cut to its
        // yyyy-MM-dd part, the same form dateFormat writes and updateExpenseLogList extends with a
        // midnight time.
        val apiDate = IotUtils.parseDateTimeWithFormat(
            expenseLogModel.expenseLogDt!!,
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd"
        )
        binding.etDate.setText(apiDate)

        binding.etDescription.setText(expenseLogModel.description)

        binding.btnUpdate.setOnClickListener {
            validateAndUpdateExpenseLog()
        }

        // The picker opens only on ACTION_UP; returning true marks that event handled, and other
        // actions return false so the view handles them itself.
        binding.etDate.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val builder = MaterialDatePicker.Builder.datePicker()
                builder.setTitleText("Select date")
                // Preselects today rather than the log's stored date;
                // DateValidatorPointBackward.now() disables every day after today.
                builder.setSelection(MaterialDatePicker.todayInUtcMilliseconds())

                val constraintsBuilder = CalendarConstraints.Builder()
                constraintsBuilder.setValidator(DateValidatorPointBackward.now())

                builder.setCalendarConstraints(constraintsBuilder.build())
                builder.setTheme(R.style.MaterialDateRangePicker)
                val materialDatePicker = builder.build()

                materialDatePicker.addOnPositiveButtonClickListener {
                    binding.etDate.setText(dateFormat.format(it))
                }

                materialDatePicker.show(supportFragmentManager, "ExpenseDatePicker")
                return@setOnTouchListener true // Handled the event
            }
            return@setOnTouchListener false // Did not handle the event
        }

        binding.rvList.layoutManager = LinearLayoutManager(this)
        adapter = UploadedImageFileListAdapter(this)
        binding.rvList.adapter = adapter

        // Existing attachments become uuid and download-link pairs in fileList, so they are sent
        // again with the update unless the user removes them.
        if (expenseLogModel.files != null && expenseLogModel.files!!.isNotEmpty()) {
            expenseLogModel.files!!.forEach {
                fileList.add(
                    FileUploadResponseDataModel(
                        uuid = it.uuid,
                        downLoadLink = it.downloadUrl
                    )
                )
            }
            adapter.setDataAndNotify(this.fileList)
            binding.tvUploadedFiles.visibility = View.VISIBLE
            binding.rvList.visibility = View.VISIBLE
        } else {
            binding.tvUploadedFiles.visibility = View.GONE
            binding.rvList.visibility = View.GONE
        }

        binding.btnUpload.setOnClickListener {
            val dialog = UploadFileTypeSelectionDialog()
            dialog.isCancelable = true
            dialog.onOptionSelect = ExpenseLogUpdateActivityInitViewClosure5x1(this@ExpenseLogUpdateActivity)
            dialog.show(supportFragmentManager, "UploadFileTypeSelectionDialog")
        }
    }

    private fun initDependency() {
        // Asserted non-null; a null from SharedPreferenceUtil throws here during onCreate.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!

        viewModel = ViewModelProvider(this)[ExpenseLogVM::class.java]
        apiService =  FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        fileUploadApiService =  FileUploadApiRetrofitClient.apiClientService(FileUploadApiRetrofitClient.getInstance(this))
    }

    /**
     * Compresses capturedImageFile and posts it as a multipart part named "files". This activity
     * is the UploadRequestBody callback, so progress reaches onProgressUpdate; a successful
     * response adds the file to fileList in handleApiResponse.
     */
    suspend fun uploadCaptureImage() {
        if (!::capturedImageFile.isInitialized) {
            showToastLong(this, getString(R.string.text_operation_failed))
            return
        }

        logError("Actual file size: ${capturedImageFile.length()}", TAG)

        // Asserted non-null; in the gallery path a throw here reaches that coroutine's exception
        // handler, which only prints it.
        val file = IotUtils.getCompressedImageFile(this, capturedImageFile)!!
        val body = UploadRequestBody(file, this)

        logError("Compressed file size: ${file.length()}", TAG)

        val part = MultipartBody.Part.createFormData("files", file.name ?: "pic", body)

        // pbProfilePic is shown on subscribe and hidden after the stream ends in either success or
        // error.
        viewModel.updateProfilePic(fileUploadApiService, part)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.pbProfilePic.visibility = View.VISIBLE }
            .doAfterTerminate { binding.pbProfilePic.visibility = View.GONE }
            .subscribe({ response ->handleApiResponse(response) }, { error -> handleRequestError(error) })
            .addToComposite()
    }

    private fun validateAndUpdateExpenseLog() {
        // The price must parse as a Double: "12.5" passes, but an empty field or "12,5" fails and
        // puts the error on the price layout. The date only has to be non-blank.
        if (binding.etTotalPrice.text?.toString()?.trim()?.toDoubleOrNull() == null) {
            binding.totalPriceLayout.error = getString(R.string.please_insert_valid_information)
            return
        }

        if (binding.etDate.text?.trim()?.isEmpty() == true) {
            binding.etDate.error = getString(R.string.please_insert_valid_information)
            return
        }

        updateExpenseLogList()
    }

    private fun updateExpenseLogList() {
        // Each attached file's uuid is asserted non-null; one without a uuid throws here.
        val fileIds = ArrayList<String>()
        fileList.forEach {
            fileIds.add(it.uuid!!)
        }

        // Only price, date and description come from the form; type and category are the original
        // names. The date gets " 00:00:00" appended, so "yyyy-MM-dd" becomes "yyyy-MM-dd
        // 00:00:00".
        val model = AddExpenseLogRequestModel(
            trackerInfo.deviceId,
            binding.etTotalPrice.text.toString().toDouble(),
            expenseLogModel.expenseTypeName!!,
            expenseLogModel.categoryName!!,
            "",
            binding.etDate.text.toString() + " 00:00:00",
            binding.etDescription.text.toString(),
            fileIds)

        // The log's id, as a string, identifies which record the update replaces.
        viewModel.updateExpenseLog(apiService, prefs, model, expenseLogModel.id.toString())
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.progressBar.visibility = View.VISIBLE }
            .doAfterTerminate { binding.progressBar.visibility = View.GONE }
            .subscribe({ response -> handleApiResponse(response) }, { error -> handleRequestError(error) })
            .addToComposite()
    }

    /**
     * Dispatches on the runtime type: an update result, an upload result, or a plain message
     * String passed from handleRequestError; any other type is ignored. A resultCode of 0 is
     * success; otherwise resultDesc is shown.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", FuelLogListActivity.TAG)

        try {
            when (response) {
                is UpdateExpenseLogResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        showToastLong(this, getString(R.string.text_updated_successfully))
                        // A successful update closes the screen, returning to whatever started it.
                        finish()
                    } else showToastLong(this, response.responseHeader.resultDesc)
                }
                is UploadFileResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        binding.pbProfilePic.progress = 100
                        binding.rvList.visibility = View.VISIBLE
                        // Only the first returned file is added; an empty data list throws and
                        // ends in the generic error toast from the catch below.
                        fileList.add(response.data[0])
                        adapter.setDataAndNotify(this.fileList)
                    }
                    else {
                        binding.pbProfilePic.visibility = View.GONE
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

    /**
     * Maps failures to messages: an unknown host gives the connection error, a timeout gives the
     * timeout message, and anything else the generic one. All of them go through the String branch
     * of handleApiResponse.
     */
    private fun handleRequestError(error: Throwable) {
        error.printStackTrace()
        when (error) {
            is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
            is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
            else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * Declared as a member extension so it can reach this activity's compositeDisposable.
     */
    fun Disposable.addToComposite() {
        compositeDisposable.add(this)
    }

    private fun parseIntentData() {
        // Both extras are required; a missing one throws during onCreate.
        trackerInfo = intent.getParcelableExtra<CommonDeviceModel>("TRACKER_INFO")!!
        expenseLogModel = intent.getParcelableExtra<ExpenseLogModel>("EXPENSE_LOG_MODEL")!!
    }

    /**
     * Creates the target file and passes its FileProvider content URI, under the authority
     * packageName plus ".provider", as EXTRA_OUTPUT. The camera app then writes the full image
     * into that file, and the launcher result uploads the same file.
     */
    private fun takePhoto() {
        try {
            capturedImageFile = IotUtils.getAppImageFile(this, "PIC_CAMERA")

            logError(capturedImageFile.absolutePath.toString(), TAG)

            Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { pictureIntent ->
                pictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                pictureIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                        this, "$packageName.provider",
                        capturedImageFile
                    )
                )
                // With no app able to handle the capture intent, nothing is launched and a failure
                // toast is shown instead.
                pictureIntent.resolveActivity(packageManager)?.also {
                    takePhotoLauncher.launch(pictureIntent)
                } ?: run {
                    showToastLong(this@ExpenseLogUpdateActivity, getString(R.string.text_operation_failed))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(this@ExpenseLogUpdateActivity, getString(R.string.text_operation_failed))
        }
    }

    internal fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1000 is matched in onRequestPermissionsResult, which calls takePhoto
            // once the permission is granted.
            ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.CAMERA), 1000)
        } else {
            takePhoto()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 1000) {
            // Empty grantResults, as when the request is interrupted, count as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto()
            } else {
                showOkButtonAlert(this, "", getString(R.string.text_camera_permission_mandatory))
            }
        }
    }

    //region:: IMAGE PICKER
    val pickMedia: ActivityResultLauncher<PickVisualMediaRequest> = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        try {
            // A null uri means the user closed the picker without choosing. Otherwise the image is
            // copied to a file and uploaded inside lifecycleScope; when uriToFile returns null,
            // nothing happens.
            if (uri != null) {
                lifecycleScope.launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
                    uriToFile(uri, this@ExpenseLogUpdateActivity)?.let { capturedImageFile = it; uploadCaptureImage() }
                }
            } else {
                showToastLong(this, getString(R.string.text_no_photo_selected))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    //endregion

    var takePhotoLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Uploads only on RESULT_OK. The image is already in capturedImageFile from takePhoto,
            // so a cancelled capture uploads nothing.
            lifecycleScope.launch {
                uploadCaptureImage()
            }
        }
    }

    /**
     * Opens the attachment full screen from its download link.
     */
    override fun onSelectClick(model: FileUploadResponseDataModel) {
        startActivity(Intent(this, FullScreenImageViewActivity::class.java)
            .putExtra("IMAGE_PATH", model.downLoadLink))
    }

    override fun onRemove(model: FileUploadResponseDataModel, position: Int) {
        // Matches by uuid, so every entry sharing that uuid is dropped. When the list becomes
        // empty, the RecyclerView is only hidden and the adapter is not refreshed.
        this.fileList.removeIf { it.uuid == model.uuid }

        if (fileList.isEmpty()) {
            binding.rvList.visibility = View.GONE
        } else {
            adapter.setDataAndNotify(this.fileList)
            binding.rvList.visibility = View.VISIBLE
        }
    }

    /**
     * Called by UploadRequestBody while the file is sent; handleApiResponse sets the bar to 100 on
     * a successful upload.
     */
    override fun onProgressUpdate(progress: Int) {
        binding.pbProfilePic.progress = progress
    }
}
