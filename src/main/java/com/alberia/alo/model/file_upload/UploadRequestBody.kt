/*
 * Streams a file into an OkHttp request body and reports upload progress as a percentage. writeTo
 * copies the file to the sink in 2048-byte chunks. For each chunk it posts a ProgressUpdater to
 * the main looper, which then calls the callback there.
 */
package com.alberia.alo.model.file_upload

import android.os.Handler
import android.os.Looper

import java.io.File
import java.io.FileInputStream

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import okio.BufferedSink

class UploadRequestBody(
    private val file: File,
    private val callback: UploadCallback
) : RequestBody() {

    interface UploadCallback {
        fun onProgressUpdate(progress: Int)
    }

    override fun contentLength(): Long = file.length()

    override fun contentType(): MediaType? = "multipart/form-data".toMediaTypeOrNull()

    override fun writeTo(sink: BufferedSink) {
        val contentLength = file.length()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        val `in` = FileInputStream(file)

        `in`.use { stream ->
            val handler = Handler(Looper.getMainLooper())
            var uploaded = 0L
            var read: Int
            // For a 5000-byte file the chunks are 2048, 2048 and 904 bytes, and the posted values
            // are 0, 40 and 81 percent. An empty file ends the loop at once and posts nothing.
            while (stream.read(buffer).also { read = it } != -1) {
                // Progress is reported on the main thread before each chunk is written
                handler.post(ProgressUpdater(uploaded, contentLength))
                uploaded += read.toLong()
                sink.write(buffer, 0, read)
            }
        }
    }

    inner class ProgressUpdater(
        private val mUploaded: Long,
        private val mTotal: Long
    ) : Runnable {
        override fun run() {
            // Multiplying by 100 before dividing keeps integer division from dropping everything
            // below one; the percentage is truncated, not rounded.
            callback.onProgressUpdate((100 * mUploaded / mTotal).toInt())
        }
    }

    companion object {
        private const val DEFAULT_BUFFER_SIZE = 2048
    }
}
