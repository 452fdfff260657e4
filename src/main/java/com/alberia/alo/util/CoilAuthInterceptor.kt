package com.alberia.alo.util

import okhttp3.Interceptor
import okhttp3.Response

/**
 * <h1>CoilAuthInterceptor Class</h1>
 * Adds the channel headers to Coil's image requests, as
 * IotUtils.getGlideUrlWithAuth does for Glide
 * */
class CoilAuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .addHeader("channel", "WFM")
            .addHeader("token", IotUtils.getChannelToken())
            .build()
        return chain.proceed(request)
    }
}
