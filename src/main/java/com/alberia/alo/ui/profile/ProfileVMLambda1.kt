/*
 * Adapts a ProfileVMResponseParser0 to an RxJava Function that forwards each Response to it.
 */
package com.alberia.alo.ui.profile

import io.reactivex.functions.Function

import retrofit2.Response

class ProfileVMLambda1(val classId: Int, function: ProfileVMResponseParser0) :
    Function<Response<*>, Any?> {

    val function: (Response<*>) -> Any? = function

    override fun apply(p0: Response<*>): Any? = function(p0)
}
