package com.alberia.alo.ui.map_and_location

import retrofit2.HttpException
import retrofit2.Response

/**
 * Reads the tracker API's answers (v1/getlastLocations, v2/get*LocationsHistory): a successful
 * response's body, mapped; an HTTP error is thrown, so that the caller's error path shows it.
 */
object BaseParser {
    fun <T, R> parseListResponse(response: Response<T>, map: (T) -> R): R {
        val body = response.body()
        if (!response.isSuccessful || body == null) throw HttpException(response)
        return map(body)
    }
}
