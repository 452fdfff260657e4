/*
 * Builds a task update from the given location, the four form fields, the current status and the
 * attached files' uuids, sends it through viewModel.updateTask, and passes the reply or an error
 * text to handleApiResponse on the main thread.
 */
package com.alberia.alo.ui.alo_circle.tasks

import android.location.Location
import android.view.View
import com.alberia.alo.R
import com.alberia.alo.model.alo_circle.tasks.UpdateTaskRequestModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

fun TaskDetailsActivity.updateTaskLocation(location: Location) {
    val fileNames = arrayListOf<String>()
    for (file in fileList) {
        // Every entry in fileList must have a uuid, because a null one throws here before any
        // request is sent.
        fileNames.add(file.uuid!!)
    }

    val request = UpdateTaskRequestModel(
        location.latitude,
        location.longitude,
        binding.etRiskAsseessment.text.toString(),
        binding.etProgressNote.text.toString(),
        binding.etBlocker.text.toString(),
        binding.etRemarks.text.toString(),
        status.name,
        fileNames
    )
    // The progress bar shows at subscription and hides after both success and error, since
    // doAfterTerminate runs in either case.
    compositeDisposable.add(
        viewModel.updateTask(
            apiService,
            prefs,
            taskModel.id.toString(),
            request
        )
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.progressBar.visibility = View.VISIBLE }
            .doAfterTerminate { binding.progressBar.visibility = View.GONE }
            .subscribe({ message -> handleApiResponse(message) }
            ) { e ->
                e.printStackTrace()
                // Failures go through the same handleApiResponse path as success, with no host and
                // timeout each getting their own message and anything else a generic one.
                when (e) {
                    is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
                    is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
                    else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
                }
            }
    )
}
