/*
 * Declares one multipart upload endpoint that posts a single file part and returns the Response in
 * a cold Single.
 */
package com.alberia.alo.network

import com.alberia.alo.model.file_upload.UploadFileResponseModel
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface FileUploadApiService {

    /**
     * Uses headers named token and channel instead of Authorization and Channel.
     */
    @Multipart
    @POST("upload")
    fun uploadFile(
        @Part file: MultipartBody.Part,
        @Header("token") token: String,
        @Header("channel") channel: String,
    ): Single<Response<UploadFileResponseModel>>
}
