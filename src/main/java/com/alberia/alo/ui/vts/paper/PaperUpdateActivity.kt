/*
 * Edits one paper log entry of a device: it reads the entry's current dates, note and attached
 * files from the launching Intent, lets the user pick new dates and attach photos, then sends the
 * update to the server. A photo comes from either the gallery picker or the camera launcher and is
 * stored in capturedImageFile. uploadCaptureImage compresses and uploads it, and handleApiResponse
 * then appends the returned file record to fileList, which the adapter displays and onRemove
 * shrinks. The update button checks both dates and posts the dates, the note, the paper type and
 * the UUIDs in fileList; a result code of zero closes the screen. onCreate must run
 * parseIntentData before initView, which reads those fields, and every Rx subscription is kept in
 * compositeDisposable until onDestroy.
 */
package com.alberia.alo.ui.vts.paper

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityPaperUpdateBinding
import com.alberia.alo.file_upload.UploadFileTypeSelectionDialog
import com.alberia.alo.model.file_upload.FileUploadResponseDataModel
import com.alberia.alo.model.file_upload.UploadFileResponseModel
import com.alberia.alo.model.file_upload.UploadRequestBody
import com.alberia.alo.model.vts.paper.PaperLogModel
import com.alberia.alo.model.vts.paper.UpdatePaperLogRequestModel
import com.alberia.alo.model.vts.paper.UpdatePaperLogResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.FileUploadApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.network.retrofit.FileUploadApiRetrofitClient
import com.alberia.alo.ui.profile.ProfileDetailsActivity
import com.alberia.alo.ui.vts.expense_log.AddExpenseLogActivity
import com.alberia.alo.ui.vts.fuel_log.FuelLogListActivity
import com.alberia.alo.ui.vts.bodyOrError
import com.alberia.alo.util.FullScreenImageViewActivity
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.UploadedImageFileListAdapter
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError
import com.alberia.alo.util.uriToFile
import com.alberia.alo.util.showOkButtonAlert
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

/**
 * The suppression covers deprecated calls used below, such as getParcelableExtra(String) and the
 * onRequestPermissionsResult override.
 */
@Suppress("DEPRECATION")
class PaperUpdateActivity : AppCompatActivity(), UploadedImageFileListAdapter.OnSelectClickListener,
    UploadRequestBody.UploadCallback {

    /**
     * MaterialDatePicker returns UTC-midnight milliseconds, so formatting in UTC keeps the picked
     * day. Formatting in a zone such as UTC-5 would turn that midnight into the previous evening
     * and print the day before.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    /**
     * Holds the upload and update subscriptions so that onDestroy can dispose them before their
     * callbacks touch the binding.
     */
    private val compositeDisposable = CompositeDisposable()

    private lateinit var apiService: FederalApiService
    private lateinit var prefs: SharedPreferences
    private lateinit var binding: ActivityPaperUpdateBinding
    private lateinit var viewModel: PaperLogVM
    private lateinit var fileUploadApiService: FileUploadApiService
    private lateinit var paperLogModel: PaperLogModel
    /**
     * actionType is the paper type. It builds the title, filters existing files and is sent as
     * paperType.
     */
    private lateinit var actionType: String
    private lateinit var deviceId: String
    /**
     * note only prefills etNote. The update sends the text in etNote instead.
     */
    private lateinit var note: String
    /**
     * expDate and renewDate start from the Intent and are overwritten by the date pickers. The
     * update request sends these fields, not the EditText text.
     */
    private lateinit var expDate: String
    private lateinit var renewDate: String

    /**
     * Files attached to this paper type: the matching existing files plus each successful upload.
     * The same list instance is passed to the adapter, and every entry's uuid goes into the update
     * request.
     */
    private var fileList = ArrayList<FileUploadResponseDataModel>()
    private lateinit var adapter: UploadedImageFileListAdapter

    companion object {
        /**
         * Inside a companion object, this refers to the companion itself, so TAG is the
         * companion's class name, which ends in $Companion.
         */
        val TAG: String = this::class.java.name
    }

    /**
     * Set by takePhoto before the camera starts, or by pickMedia after the picked item is copied
     * to a file. uploadCaptureImage checks isInitialized before reading it.
     */
    internal lateinit var capturedImageFile: File
    /**
     * A null uri means nothing was picked and only triggers a toast. Otherwise the content is
     * copied to a file, and a non-empty path leads to an upload.
     */
    val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        try {
            if (uri != null) {
                // The work runs in lifecycleScope because uploadCaptureImage suspends and the copy
                // should stop with the activity. Exceptions inside it go to this handler and are
                // only printed, not caught by the outer try.
                lifecycleScope.launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
                    val path = uriToFile(uri, this@PaperUpdateActivity)?.path.orEmpty()
                    if (path.isNotEmpty()) {
                        capturedImageFile = File(path)
                        uploadCaptureImage()
                    } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                        val file = File(uri.path!!)
                        logError(file.absolutePath, TAG)
                        if (file.exists()) {
                            capturedImageFile = file
                            uploadCaptureImage()
                        }
                    } else {
                        showToastLong(this@PaperUpdateActivity, getString(R.string.error_occured_please_try_later))
                    }
                }
            } else {
                showToastLong(
                    this,
                    getString(R.string.text_no_photo_selected)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * The camera writes straight into the capturedImageFile that takePhoto set, so on RESULT_OK
     * only the upload remains. A cancelled capture does nothing.
     */
    var takePhotoLauncher = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            lifecycleScope.launch {
                uploadCaptureImage()
            }
        }
    }

    /**
     * The order matters. Intent fields must exist before initView uses them, and initView creates
     * the adapter that handleApiResponse later needs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaperUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        parseIntentData()
        initDependency()
        initView()
    }

    /**
     * Request code 1000 must match the branch in onRequestPermissionsResult, which calls takePhoto
     * once permission is granted.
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
            takePhoto()
        }
    }

    /**
     * Accepts either a typed server model or a plain String. The Rx error handlers pass a String,
     * which is simply shown as a toast. A resultCode of 0 counts as success for both models.
     */
    private fun handleApiResponse(response: Any) {
        Log.w(FuelLogListActivity.TAG, "handleResponse() response: $response")
        try {
            if (response is UpdatePaperLogResponseModel) {
                if (response.responseHeader.resultCode == 0.toLong()) {
                    showToastLong(this, getString(R.string.text_updated_successfully))
                    // A successful update closes the screen right after the toast.
                    finish()
                } else {
                    showToastLong(
                        this,
                        response.message ?: getString(R.string.text_operation_failed)
                    )
                }
            } else if (response is UploadFileResponseModel) {
                if (response.responseHeader.resultCode == 0.toLong()) {
                    // Progress is set to 100 here, but doAfterTerminate hides the bar right after
                    // this success callback returns.
                    binding.pbProfilePic.progress = 100
                    binding.rvList.visibility = View.VISIBLE
                    // Only the first returned item is added, because each upload sends a single
                    // file. If data is empty, indexing throws and the catch below shows the
                    // generic error toast.
                    fileList.add(response.data[0])
                    adapter.setDataAndNotify(fileList)
                } else {
                    binding.pbProfilePic.visibility = View.GONE
                    showToastLong(
                        this,
                        response.message ?: getString(R.string.text_operation_failed)
                    )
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
     * Every extra is force-unwrapped, so a missing ACTION_TYPE, DEVICE_ID, EXP_DATE, RENEW_DATE,
     * NOTE or PAPER_MODEL throws during onCreate.
     */
    private fun parseIntentData() {
        actionType = intent.getStringExtra("ACTION_TYPE")!!
        deviceId = intent.getStringExtra("DEVICE_ID")!!
        expDate = intent.getStringExtra("EXP_DATE")!!
        renewDate = intent.getStringExtra("RENEW_DATE")!!
        note = intent.getStringExtra("NOTE")!!
        paperLogModel = intent.getParcelableExtra<PaperLogModel>("PAPER_MODEL")!!
    }

    /**
     * Two separate Retrofit services are created: one for the paper log update and one for file
     * uploads. prefs supplies the user token for the update.
     */
    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[PaperLogVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient
                .getInstance(this)
        )
        fileUploadApiService = FileUploadApiRetrofitClient.apiClientService(
            FileUploadApiRetrofitClient.getInstance(
                this
            )
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        binding.backButton.setOnClickListener { finish() }

        binding.tvTitle.text = "Edit $actionType Info"
        binding.etExpiryDate.setText(expDate)
        binding.etRenewDate.setText(renewDate)
        binding.etNote.setText(note)

        // A touch listener is used so the picker opens on finger lift. Returning true for
        // ACTION_UP consumes that event, while other events return false so the EditText still
        // handles them. Each lift builds a new picker that starts at today rather than at the
        // field's current value.
        binding.etRenewDate.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val builder =
                    MaterialDatePicker.Builder.datePicker()
                builder.setTitleText("Select date")
                builder.setSelection(MaterialDatePicker.todayInUtcMilliseconds())
                builder.setTheme(R.style.MaterialDateRangePicker)
                val picker = builder.build()
                picker.show(supportFragmentManager, "RenewDatePicker")
                picker.addOnPositiveButtonClickListener { selection ->
                    binding.etRenewDate.setText(dateFormat.format(selection))
                    // The picked value is stored in both the field and renewDate, because
                    // validation reads the field and the request reads renewDate.
                    renewDate = dateFormat.format(selection)
                }
                return@setOnTouchListener true
            }
            return@setOnTouchListener false
        }

        binding.etExpiryDate.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val builder =
                    MaterialDatePicker.Builder.datePicker()
                builder.setTitleText("Select date")
                builder.setSelection(MaterialDatePicker.todayInUtcMilliseconds())
                builder.setTheme(R.style.MaterialDateRangePicker)
                val picker = builder.build()
                picker.show(supportFragmentManager, "ExpDatePicker")
                picker.addOnPositiveButtonClickListener { selection ->
                    binding.etExpiryDate.setText(dateFormat.format(selection))
                    // Same pairing as the renew date: the field is checked by validation and
                    // expDate is sent.
                    expDate = dateFormat.format(selection)
                }
                return@setOnTouchListener true
            }
            return@setOnTouchListener false
        }

        // The button runs validation first. The request goes out only when both date fields are
        // non-blank.
        binding.btnUpdate.setOnClickListener { validateAndFuelLog() }

        binding.rvList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = UploadedImageFileListAdapter(this)
        binding.rvList.adapter = adapter
        binding.btnUpload.setOnClickListener {
            val dialog = UploadFileTypeSelectionDialog()
            dialog.setCancelable(true)
            dialog.onOptionSelect = PaperUpdateActivityInitViewClosure5x1(this)
            dialog.show(supportFragmentManager, "UploadFileTypeSelectionDialog")
        }

        // set existing files
        if (!paperLogModel.files.isNullOrEmpty()) {
            for (model in paperLogModel.files!!) {
                if (!model.subType.isNullOrEmpty() && model.subType == this.actionType) {
                    fileList.add(FileUploadResponseDataModel(model.uuid, model.downloadUrl))
                }
            }

            // The list is made visible only when at least one matching file exists.
            if (fileList.isNotEmpty()) {
                binding.rvList.visibility = View.VISIBLE
                adapter.setDataAndNotify(fileList)
            }
        }
    }

    override fun onSelectClick(model: FileUploadResponseDataModel) {
        // Opens the file's download link in the full-screen viewer.
        startActivity(Intent(this, FullScreenImageViewActivity::class.java).putExtra("IMAGE_PATH", model.downLoadLink))
    }

    override fun onRemove(model: FileUploadResponseDataModel, position: Int) {
        // Removal matches by uuid, so every entry with that uuid is dropped and position is
        // ignored.
        fileList.removeIf { it.uuid == model.uuid }
        // When the list becomes empty, the RecyclerView is only hidden. The adapter is refreshed
        // the next time a file is added.
        if (fileList.isEmpty()) {
            binding.rvList.visibility = View.GONE
        } else {
            adapter.setDataAndNotify(fileList)
            binding.rvList.visibility = View.VISIBLE
        }
    }

    override fun onProgressUpdate(progress: Int) {
        // Called by UploadRequestBody as the request body is written, moving the bar during an
        // upload.
        binding.pbProfilePic.progress = progress
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            1000 -> {
                // An empty grantResults, as when the request is interrupted, is handled like a
                // denial and shows the alert.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto()
                } else {
                    showOkButtonAlert(
                        this,
                        "",
                        getString(R.string.text_camera_permission_mandatory)
                    )
                }
            }
        }
    }

    private fun takePhoto() {
        try {
            // The target file is created before the camera starts, so the result callback can
            // upload the same file.
            capturedImageFile = IotUtils.getAppImageFile(this, "PIC_CAMERA")
            logError(capturedImageFile.absolutePath.toString(), ProfileDetailsActivity.TAG)

            //Create a new Intent with ACTION_IMAGE_CAPTURE action
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

            // Grant read access to the output URI
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            // Set the output file location
            intent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(this, "$packageName.provider", capturedImageFile)
            )

            // Resolve the Intent
            if (intent.resolveActivity(packageManager) != null) {
                // resolveActivity returns null when no camera app can handle the intent, and in
                // that case a toast is shown instead.
                takePhotoLauncher.launch(intent)
            } else {
                showToastLong(this, getString(R.string.text_operation_failed))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(this, getString(R.string.text_operation_failed))
        }
    }

    override fun onDestroy() {
        // clear() disposes every pending upload and update, so their callbacks never touch views
        // after destruction.
        compositeDisposable.clear()
        super.onDestroy()
    }

    internal suspend fun uploadCaptureImage() {

        // No image has been captured or picked yet
        if (!::capturedImageFile.isInitialized) {
            showToastLong(this, getString(R.string.text_operation_failed))
            return
        }

        logError("Actual file size: ${capturedImageFile.length()}", AddExpenseLogActivity.TAG)
        // A null compressed file throws here, before any request is built.
        val finalImage = IotUtils.getCompressedImageFile(this, capturedImageFile)!!
        // The request body reports write progress back to this activity through onProgressUpdate.
        val requestBody = UploadRequestBody(finalImage, this)
        logError("Compressed file size: ${finalImage.length()}", TAG)
        val filePart =
            MultipartBody.Part.createFormData("files", finalImage.name ?: "pic", requestBody)

        fileUploadApiService.uploadFile(
            filePart,
            IotUtils.getChannelToken(),
            "WFM"
        )
            .map { it.bodyOrError(PaperLogVM.TAG) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The bar is shown when the request starts and hidden by doAfterTerminate after
                // either callback has run.
                binding.pbProfilePic.visibility = View.VISIBLE
            }.doAfterTerminate {
                binding.pbProfilePic.visibility = View.GONE
            }.subscribe(
                { response ->
                    handleApiResponse(response)

                },
                { error ->
                    error.printStackTrace()
                    // Network errors are turned into messages: an unknown host gets the connection
                    // text, a timeout gets the retry text, and anything else, including errors
                    // from bodyOrError, gets the generic text.
                    if (error is UnknownHostException) {
                        handleApiResponse(getString(R.string.data_connection_error))
                    } else if (error is SocketTimeoutException) {
                        handleApiResponse(getString(R.string.text_request_time_out_try_again))
                    } else {
                        handleApiResponse(getString(R.string.error_occured_please_try_later))
                    }
                }
            ).also {
                // Adding the subscription to compositeDisposable lets onDestroy cancel an upload
                // still in flight.
                compositeDisposable.add(it)
            }

    }

    private fun validateAndFuelLog() {
        // The renew date is checked before the expiry date and the method stops at the first blank
        // one. With both blank, only the renew layout shows an error.
        if (binding.etRenewDate.text?.trim()?.isEmpty() == true) {
            binding.renewDatelayout.error =
                getString(R.string.please_insert_valid_information)
            return
        }

        if (binding.etExpiryDate.text?.trim()?.isEmpty() == true) {
            binding.expiryDatelayout.error =
                getString(R.string.please_insert_valid_information)
            return
        }

        updatePaperLogList()
    }

    private fun updatePaperLogList() {

        // Every entry must have a uuid, because the force-unwrap throws before any request is
        // sent.
        val fileUUIDs = ArrayList<String>()
        for (file in fileList) {
            fileUUIDs.add(file.uuid!!)
        }

        // deviceId.toLong() throws on a non-numeric id. The note is read from etNote, so edits
        // made on this screen are sent rather than the original note.
        val requestBody = UpdatePaperLogRequestModel(
            deviceId = deviceId.toLong(),
            renewalDate = renewDate,
            expriyDate = expDate,
            note = binding.etNote.text.toString(),
            paperType = actionType,
            fileUuid = fileUUIDs
        )

        apiService.updatePaperLog(
            prefs.getUserToken() ?: "",
            "WFM",
            requestBody
        ).map { it.bodyOrError(PaperLogVM.TAG) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The full-screen progressBar is used here, separate from the upload bar
                // pbProfilePic.
                binding.progressBar.visibility = View.VISIBLE
            }.doAfterTerminate {
                binding.progressBar.visibility = View.GONE
            }
            .subscribe(
                { response ->
                    handleApiResponse(response)
                },
                { error ->
                    run {
                        error.printStackTrace()
                        // Uses the same error-to-message mapping as the upload. handleApiResponse
                        // shows the message and the screen stays open.
                        if (error is UnknownHostException) {
                            handleApiResponse(getString(R.string.data_connection_error))
                        } else if (error is SocketTimeoutException) {
                            handleApiResponse(getString(R.string.text_request_time_out_try_again))
                        } else {
                            handleApiResponse(getString(R.string.error_occured_please_try_later))
                        }
                    }
                }
            ).also {
                // Kept in compositeDisposable so that leaving the screen disposes a pending
                // update.
                compositeDisposable.add(it)
            }
    }

}
