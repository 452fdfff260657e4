package com.alberia.alo.ui.alo_circle.tasks

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.AdapterView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityTaskDetailsBinding
import com.alberia.alo.file_upload.UploadFileTypeSelectionDialog
import com.alberia.alo.model.alo_circle.tasks.AcceptTaskResponseModel
import com.alberia.alo.model.alo_circle.tasks.RejectTaskRequestModel
import com.alberia.alo.model.alo_circle.tasks.RejectTaskResponseModel
import com.alberia.alo.model.alo_circle.tasks.TaskDetailsResponseModel
import com.alberia.alo.model.alo_circle.tasks.TaskResponseDataModel
import com.alberia.alo.model.alo_circle.tasks.UpdateTaskResponseModel
import com.alberia.alo.model.common.CommonLovModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.common.FilesDataModel
import com.alberia.alo.model.file_upload.UploadFileResponseModel
import com.alberia.alo.model.file_upload.UploadRequestBody
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.FileUploadApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.network.retrofit.FileUploadApiRetrofitClient
import com.alberia.alo.ui.vts.expense_log.ImageFileListAdapter
import com.alberia.alo.ui.vts.fuel_log.OutlineShapedSpinnerAdapter
import com.alberia.alo.util.FullScreenImageViewActivity
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showOkButtonAlert
import com.alberia.alo.util.showToastLong
import com.alberia.alo.util.uriToFile
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import retrofit2.Response
import java.io.File
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * One task of the WFM circle (opened with the task's "ID"): its details; accept or reject it while
 * nobody has taken it, else update its progress, status and files, sent with where I am
 * (updateTaskLocation).
 */
class TaskDetailsActivity : AppCompatActivity(), ImageFileListAdapter.OnSelectClickListener,
    UploadRequestBody.UploadCallback, OutlineShapedSpinnerAdapter.OnSpinnerClick {
    lateinit var binding: ActivityTaskDetailsBinding
    val compositeDisposable = CompositeDisposable()
    lateinit var prefs: SharedPreferences
    lateinit var apiService: FederalApiService
    lateinit var viewModel: TaskVM
    private lateinit var fileUploadApiService: FileUploadApiService
    private lateinit var adapter: ImageFileListAdapter
    private lateinit var taskId: String
    lateinit var taskModel: TaskResponseDataModel
    val fileList = ArrayList<FilesDataModel>()
    private val statusList = listOf("To Do", "Pending", "In Progress", "Completed").mapIndexed { i, s -> CommonLovModel(i + 1L, s) }
    var status: CommonLovModel = statusList[0]
    lateinit var capturedImageFile: File
    private var uploadImageFile: File? = null

    val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri == null) showToastLong(getString(R.string.text_no_photo_selected))
        else lifecycleScope.launch {
            try {
                capturedImageFile = uriToFile(uri, this@TaskDetailsActivity) ?: return@launch
                uploadCaptureImage()
            } catch (e: Exception) {
                e.printStackTrace()
                showToastLong(getString(R.string.text_operation_failed))
            }
        }
    }

    private val takePhotoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) lifecycleScope.launch { uploadCaptureImage() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTaskDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        taskId = intent.getStringExtra("ID").orEmpty()
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[TaskVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        fileUploadApiService = FileUploadApiRetrofitClient.apiClientService(FileUploadApiRetrofitClient.getInstance(this))
        initView()
        getTaskDetails()
    }

    private fun initView() {
        binding.backButton.setOnClickListener { finish() }
        adapter = ImageFileListAdapter(this)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        binding.spinnerStatus.adapter = OutlineShapedSpinnerAdapter(this, statusList, this, "SELECT_STATUS")
        binding.spinnerStatus.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                status = statusList[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.srList.setOnRefreshListener {
            binding.srList.isRefreshing = false
            getTaskDetails()
        }
        binding.btnAccept.setOnClickListener { call(apiService.acceptTask(getUserToken(prefs), "WFM", taskId)) }
        binding.btnReject.setOnClickListener {
            call(apiService.rejectTask(getUserToken(prefs), "WFM", taskId, RejectTaskRequestModel("${binding.etRemarks.text}")))
        }
        binding.btnUpdate.setOnClickListener { updateTask() }
        binding.btnUpload.setOnClickListener {
            if (uploadImageFile != null) {
                showToastLong(getString(R.string.text_request_in_progress_please_wait))
                return@setOnClickListener
            }
            UploadFileTypeSelectionDialog().apply {
                isCancelable = true
                onOptionSelect = TaskDetailsActivityInitViewClosure3x1(this@TaskDetailsActivity)
                show(supportFragmentManager, "UploadFileTypeSelectionDialog")
            }
        }
    }

    // The update goes with the device's last location
    @SuppressLint("MissingPermission")
    private fun updateTask() {
        if (!::taskModel.isInitialized) return
        LocationServices.getFusedLocationProviderClient(this).lastLocation.addOnSuccessListener { location: Location? ->
            if (location != null) updateTaskLocation(location)
            else showToastLong(getString(R.string.text_initialization_in_progress))
        }
    }

    private fun getTaskDetails() = call(apiService.getTaskDetailsById(taskId, getUserToken(prefs), "WFM"))

    private fun <T : Any> call(request: Single<Response<T>>) {
        compositeDisposable.add(
            request.map<Any> {
                if (it.isSuccessful) it.body()!!
                else Gson().fromJson(it.errorBody()?.string(), ErrorModel::class.java).error ?: getString(R.string.text_operation_failed)
            }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.progressBar.visibility = View.VISIBLE }
                .doAfterTerminate { binding.progressBar.visibility = View.GONE }
                .subscribe({ handleApiResponse(it) }, { handleError(it) })
        )
    }

    private fun handleError(error: Throwable) {
        error.printStackTrace()
        when (error) {
            is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
            is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
            else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
        }
    }

    fun handleApiResponse(response: Any?) {
        logWarn("handleResponse() response: $response", TAG)
        when (response) {
            is String -> showToastLong(this, response)
            is TaskDetailsResponseModel -> {
                if (response.responseHeader.resultCode == 0L && response.data != null) populateTask(response.data)
                else showToastLong(this, response.message ?: getString(R.string.text_operation_failed))
            }
            is AcceptTaskResponseModel -> done(response.responseHeader.resultCode, response.message)
            is RejectTaskResponseModel -> done(response.responseHeader.resultCode, response.message)
            is UpdateTaskResponseModel -> done(response.responseHeader.resultCode, response.message)
            is UploadFileResponseModel -> {
                binding.pbProfilePic.visibility = View.GONE
                uploadImageFile = null
                if (response.responseHeader.resultCode == 0L) {
                    response.data.forEach { fileList.add(FilesDataModel(it.downLoadLink, null, it.uuid)) }
                    showFiles()
                } else showToastLong(response.responseHeader.resultDesc)
            }
        }
    }

    private fun done(resultCode: Long, message: String?) {
        showToastLong(this, message ?: getString(if (resultCode == 0L) R.string.text_updated_successfully else R.string.text_operation_failed))
        if (resultCode == 0L) getTaskDetails()
    }

    private fun populateTask(task: TaskResponseDataModel) {
        taskModel = task
        binding.etTitle.setText(task.taskTitle)
        binding.etDescription.setText(task.taskDescription)
        binding.etAssignTo.setText(task.assignedTo)
        binding.etCreatedBy.setText(task.createdBy)
        binding.etDate.setText(task.dueDate)
        binding.etCompletionDate.setText(task.completedAt)
        binding.etPriority.setText(task.priority)
        binding.etTaskType.setText(task.taskType)
        binding.etTaskLocation.setText(task.completionAddress)
        binding.etBudget.setText(task.budget)
        binding.etBlocker.setText(task.blockerDetails)
        binding.etProgressNote.setText(task.progressNote)
        binding.etRiskAsseessment.setText(task.riskAssessment)
        binding.etRemarks.setText(task.remarks)
        binding.spinnerStatus.setSelection(statusList.indexOfFirst { it.name == task.status }.coerceAtLeast(0))
        // a task not yet taken is accepted or rejected; a taken one is updated
        val open = task.acceptedBy.isNullOrEmpty()
        binding.acceptRejectContainer.visibility = if (open) View.VISIBLE else View.GONE
        binding.updateButtonContainer.visibility = if (open) View.GONE else View.VISIBLE
        fileList.clear()
        fileList.addAll(task.files.orEmpty())
        showFiles()
    }

    private fun showFiles() {
        adapter.dataList = ArrayList(fileList)
        adapter.notifyDataSetChanged()
        binding.tvUploadedFiles.visibility = if (fileList.isEmpty()) View.GONE else View.VISIBLE
    }

    fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 1000)
        } else {
            takePhoto()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1000) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) takePhoto()
            else showOkButtonAlert("", getString(R.string.text_camera_permission_mandatory))
        }
    }

    private fun takePhoto() {
        try {
            capturedImageFile = IotUtils.getAppImageFile(this, "PIC_CAMERA")
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "$packageName.provider", capturedImageFile))
            if (intent.resolveActivity(packageManager) != null) takePhotoLauncher.launch(intent)
            else showToastLong(getString(R.string.text_operation_failed))
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(getString(R.string.text_operation_failed))
        }
    }

    suspend fun uploadCaptureImage() {
        if (!::capturedImageFile.isInitialized) {
            showToastLong(getString(R.string.text_operation_failed))
            return
        }
        val compressedImageFile = IotUtils.getCompressedImageFile(this, capturedImageFile)!!
        val part = MultipartBody.Part.createFormData("files", compressedImageFile.name, UploadRequestBody(compressedImageFile, this))
        uploadImageFile = capturedImageFile
        compositeDisposable.add(
            viewModel.updateProfilePic(fileUploadApiService, part)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.pbProfilePic.visibility = View.VISIBLE }
                .subscribe({ handleApiResponse(it) }, {
                    uploadImageFile = null
                    binding.pbProfilePic.visibility = View.GONE
                    handleError(it)
                })
        )
    }

    override fun onProgressUpdate(percentage: Int) {
        binding.pbProfilePic.progress = percentage
    }

    override fun onSpinnerClick(action: String) {
        if (action == "SELECT_STATUS") binding.spinnerStatus.performClick()
    }

    override fun onSelectClick(model: FilesDataModel) {
        startActivity(Intent(this, FullScreenImageViewActivity::class.java).putExtra("IMAGE_PATH", model.downloadUrl))
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    companion object {
        val TAG: String = TaskDetailsActivity::class.java.name
    }
}
