/*
 * An RxJava Function that forwards each item to the wrapped SplashActivityVMLambda0. Every classId
 * branch makes the same call, so classId never changes the result.
 */
package com.alberia.alo.ui.splash

import io.reactivex.functions.Function

class SplashActivityVMLambda1(val classId:Int, lambda: SplashActivityVMLambda0) : Function<Any, Any?> {
    val function: Function1<Any?, Any?> = lambda

    override fun apply(o: Any): Any? {
        return when(classId){
            0->function.invoke(o)
            1->function.invoke(o)
            else->function.invoke(o)
        }
    }
}
