/*
 * Builds the Retrofit for the federal API and the FederalApiService proxy over it. Each
 * getInstance call makes a new OkHttp client with a 10,000,000-byte disk cache and 60-second
 * timeouts. It then adds a default Gson converter and an RxJava 2 call adapter.
 */
package com.alberia.alo.network.retrofit

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.alberia.alo.network.FederalApiService
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

object FederalApiRetrofitClient {
    @JvmStatic
    fun getInstance(context: Context): Retrofit {

        val builder: Retrofit.Builder = Retrofit.Builder()

        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor())
            .cache(Cache(File(context.cacheDir, "okhttp_cache"), (10 * 1000 * 1000).toLong()))
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()

        val gsonBuilder = GsonBuilder()
        val gson: Gson = gsonBuilder.create()
        builder.addConverterFactory(GsonConverterFactory.create(gson))
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        builder.callFactory(okHttpClient)
        // The alo.url.federal property overrides this base, and TokenRefresherWorker builds its
        // refresh URL from the same property and default.
        builder.baseUrl(System.getProperty("alo.url.federal", "https://api-two.example/app/api/"))
        return builder.build()
    }
    @JvmStatic
    fun apiClientService(retrofit: Retrofit): FederalApiService =
        retrofit.create(FederalApiService::class.java)
}
