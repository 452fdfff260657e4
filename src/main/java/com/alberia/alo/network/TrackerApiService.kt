/*
 * Declares one endpoint that posts a location payload with caller-supplied Authorization and
 * Content-Type headers.
 */
package com.alberia.alo.network

import com.alberia.alo.model.alo_circle.location_post.PostLocationRequestBody
import com.alberia.alo.model.alo_circle.location_post.PostLocationResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface TrackerApiService {

    /**
     * Returns a Call, not a Single, so nothing is sent until the caller runs execute or enqueue.
     * Each Call instance can run only once.
     */
    @POST("api/v1/locationData")
    fun postLocationData(
        @Body postLocationRequestBody: PostLocationRequestBody,
        @Header("Authorization") authorization: String,
        @Header("Content-Type") contentType: String
    ): Call<PostLocationResponseBody>


}
