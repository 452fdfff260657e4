package com.alberia.alo.ui.b2b_features.home.data

import com.google.gson.Gson
import retrofit2.Response

/**
 * What the attendance and B2B screens' handleResponse reads from an API answer: the body model or,
 * for a refusal, the same model read from the error body (its responseHeader and message), as the
 * attendance view models map them; a plain message when neither can be read.
 */
inline fun <reified T : Any> Response<T>.bodyOrRefusal(): Any = try {
    (if (isSuccessful) body() else Gson().fromJson(errorBody()?.string(), T::class.java))
        ?: "Error Occurred!! Please try later."
} catch (e: Exception) {
    "Error Occurred!! Please try later."
}
