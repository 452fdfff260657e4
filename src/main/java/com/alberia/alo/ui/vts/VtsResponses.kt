package com.alberia.alo.ui.vts

import android.util.Log
import com.alberia.alo.model.common.ErrorModel
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import retrofit2.Response

/**
 * What the VTS view models hand their screens: the body of a response, or the error text the
 * server sent (ErrorModel), as their `*VMLambda` pieces map each response.
 */
fun Response<*>.bodyOrError(tag: String): Any = try {
    Log.e(tag, code().toString())
    if (isSuccessful) {
        body()!!
    } else {
        val errorModel = Gson().fromJson(errorBody()?.string(), ErrorModel::class.java)
        Log.e(tag, "onSuccess: $errorModel")
        errorModel.error
    }
} catch (e: Exception) {
    e.printStackTrace()
    "Error Occurred!! Please try later."
}

fun <T : Any> Single<Response<T>>.mapBody(tag: String): Single<Any> = map { it.bodyOrError(tag) }

/**
 * The distinct updates of a device query, held by the view model's [disposables] until the
 * downstream is disposed or the view model is cleared.
 */
fun <T : Any> Observable<T>.heldBy(disposables: CompositeDisposable): Observable<T> =
    Observable.create { emitter ->
        val inner = distinctUntilChanged().subscribe({ emitter.onNext(it) }, { emitter.onError(it) })
        disposables.add(inner)
        emitter.setCancellable { disposables.remove(inner) }
    }
