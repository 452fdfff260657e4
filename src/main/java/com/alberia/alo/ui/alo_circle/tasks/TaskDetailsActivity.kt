package com.alberia.alo.ui.alo_circle.tasks

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityTaskDetailsBinding
import com.alberia.alo.model.alo_circle.tasks.AcceptTaskResponseModel
import com.alberia.alo.model.alo_circle.tasks.RejectTaskRequestModel
import com.alberia.alo.model.alo_circle.tasks.RejectTaskResponseModel
import com.alberia.alo.model.alo_circle.tasks.TaskDetailsResponseModel
import com.alberia.alo.model.alo_circle.tasks.TaskResponseDataModel
import com.alberia.alo.model.alo_circle.tasks.UpdateTaskRequestModel
import com.alberia.alo.model.alo_circle.tasks.UpdateTaskResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.common.FilesDataModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.vts.expense_log.ImageFileListAdapter
import com.alberia.alo.util.FullScreenImageViewActivity
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/** One task of the WFM circle: its details, and accept, reject or update it (opened with the task's "ID"). */
class TaskDetailsActivity : AppCompatActivity(), ImageFileListAdapter.OnSelectClickListener {
    lateinit var binding: ActivityTaskDetailsBinding
    private val compositeDisposable = CompositeDisposable()
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private lateinit var adapter: ImageFileListAdapter
    private lateinit var taskId: String
    private val statusList = listOf("To Do", "Pending", "In Progress", "Completed")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTaskDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        taskId = intent.getStringExtra("ID").orEmpty()
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        initView()
        getTaskDetails()
    }

    private fun initView() {
        binding.backButton.setOnClickListener { finish() }
        adapter = ImageFileListAdapter(this)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        binding.spinnerStatus.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, statusList)
        binding.srList.setOnRefreshListener {
            binding.srList.isRefreshing = false
            getTaskDetails()
        }
        binding.btnAccept.setOnClickListener { call(apiService.acceptTask(getUserToken(prefs), "WFM", taskId)) }
        binding.btnReject.setOnClickListener {
            call(apiService.rejectTask(getUserToken(prefs), "WFM", taskId, RejectTaskRequestModel("${binding.etRemarks.text}")))
        }
        binding.btnUpdate.setOnClickListener {
            val request = UpdateTaskRequestModel(
                0.0, 0.0, "${binding.etRiskAsseessment.text}", "${binding.etProgressNote.text}",
                "${binding.etBlocker.text}", "${binding.etRemarks.text}", binding.spinnerStatus.selectedItem.toString(),
                ArrayList(adapter.dataList.mapNotNull { it.uuid })
            )
            call(apiService.updateTask(getUserToken(prefs), "WFM", taskId, request))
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
                .subscribe({ handleApiResponse(it) }, {
                    it.printStackTrace()
                    when (it) {
                        is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
                        is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
                        else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
                    }
                })
        )
    }

    private fun handleApiResponse(response: Any) {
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
        }
    }

    private fun done(resultCode: Long, message: String?) {
        showToastLong(this, message ?: getString(if (resultCode == 0L) R.string.text_updated_successfully else R.string.text_operation_failed))
        if (resultCode == 0L) getTaskDetails()
    }

    private fun populateTask(task: TaskResponseDataModel) {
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
        binding.spinnerStatus.setSelection(statusList.indexOf(task.status).coerceAtLeast(0))
        // a task not yet taken is accepted or rejected; a taken one is updated
        val open = task.acceptedBy.isNullOrEmpty()
        binding.acceptRejectContainer.visibility = if (open) View.VISIBLE else View.GONE
        binding.updateButtonContainer.visibility = if (open) View.GONE else View.VISIBLE
        adapter.dataList = task.files ?: arrayListOf()
        adapter.notifyDataSetChanged()
        binding.tvUploadedFiles.visibility = if (adapter.dataList.isEmpty()) View.GONE else View.VISIBLE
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
